package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener; no ads are served. Nothing to override. */
public class a_2 {
}
