/*
 * Stand-in for Play Billing's purchase (see BillingClient).
 */
package com.android.billingclient.api;

public class Purchase {
    private final int purchaseState;

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /**
     * The library's takes purchase JSON and a signature.
     */
    public Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
