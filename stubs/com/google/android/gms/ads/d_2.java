package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request; no ads are served. */
public class d_2 {
    d_2() {
    }
}
