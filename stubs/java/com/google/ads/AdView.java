package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view (the ad SDK is served by no registry): an empty view
 * that takes no space; loadAd fetches and shows nothing.
 */
public class AdView extends View {

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    /**
     * The SDK's loadAd requests an ad over the network; this ignores the request.
     */
    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
