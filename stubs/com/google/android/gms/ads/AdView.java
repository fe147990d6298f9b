/*
 * Stand-in for the Google Mobile Ads SDK's banner view: no ad server is reached,
 * so it never has an ad and stays an empty view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // no ad server: nothing is loaded
    }
}
