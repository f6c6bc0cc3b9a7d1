/*
 * Stand-in for Play Billing (com.android.billingclient:billing), which is not served here; billing
 * is not rebuilt. It connects with OK and answers unpaid: an OK response with no purchases. Only a
 * test's own call to setOwnedPurchases hands it a purchase. Results reach their listeners on the
 * main looper after the call has returned.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the in-app purchases that the account owns from now on. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        ownedPurchases.clear();
        ownedPurchases.addAll(purchases);
    }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // Every purchase the stand-in knows is an in-app one.
        List<Purchase> purchases = new ArrayList<>();
        if (ProductType.INAPP.equals(params.productType)) purchases.addAll(ownedPurchases);
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    /** The stand-in holds no service connection, so there is nothing to release. */
    public void endConnection() {
    }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
