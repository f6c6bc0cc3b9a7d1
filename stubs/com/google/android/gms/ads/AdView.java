/*
 * Stand-in for the Google Mobile Ads SDK's banner view (see AdRequest): an empty view, no network
 * and no ad content. A load succeeds, reported on the main looper after loadAd has returned; a click
 * on the view is reported as an ad click.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (adListener != null) adListener.onAdClicked();
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        adListener = null;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
