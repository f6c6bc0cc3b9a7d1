/*
 * Stand-in for the Google Mobile Ads SDK's entry point (see AdRequest): initialisation completes on
 * the main looper after the call has returned; the ads' volume is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static float appVolume = 1f;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
