package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad sizes: g is the banner that fits the screen's width. */
public class g {
    public static final g g = new g();

    private g() {
    }
}
