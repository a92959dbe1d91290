/*
 * Stand-in for Google Play billing (the in-app billing helper an app holds). Launching a purchase
 * opens the store's purchase screen with startActivityForResult; handleActivityResult answers that
 * request. The store answers unpaid unless a test's own call to setPaidForTest(true) says otherwise.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class IabHelper {
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    private static boolean paid = false;
    private int requestCode = -1;
    private String sku;
    private String payload;
    private OnIabPurchaseFinishedListener listener;

    public interface OnIabPurchaseFinishedListener {
        /** purchase is null when nothing was bought. */
        void onIabPurchaseFinished(Purchase purchase);
    }

    public static class Purchase {
        public final String orderId;
        public final String sku;
        public final String developerPayload;

        Purchase(String orderId, String sku, String developerPayload) {
            this.orderId = orderId;
            this.sku = sku;
            this.developerPayload = developerPayload;
        }
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: whether the store takes the user's payment. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        this.requestCode = requestCode;
        this.sku = sku;
        this.payload = extraData;
        this.listener = listener;
        activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku), requestCode);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || listener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener finished = listener;
        listener = null;
        boolean bought = paid && resultCode == Activity.RESULT_OK;
        finished.onIabPurchaseFinished(bought ? new Purchase("GPA." + UUID.randomUUID(), sku, payload) : null);
        return true;
    }
}
