/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad: no ad server is reached,
 * so it never has an ad loaded and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        // no ad server: nothing is loaded
    }

    public void show() {
        // nothing loaded, nothing shown
    }
}
