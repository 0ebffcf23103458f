package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ads SDK's banner view: a plain, empty view; no ads are served. */
public class h extends View {
    private g adSize;
    private String adUnitId;
    private d_2 request;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        this.request = request;
    }
}
