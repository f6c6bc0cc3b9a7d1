/*
 * Stand-in for the consent SDK's form listener (see ConsentInformation).
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
