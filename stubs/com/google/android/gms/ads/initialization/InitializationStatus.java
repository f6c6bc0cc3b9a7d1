/*
 * Stand-in for the Google Mobile Ads SDK's initialisation status (see AdRequest).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
