// Stand-in for Google Play Billing (com.android.billingclient:billing), a billing service that cannot run
// here (no Play Store): just the members the app calls. No purchase ever succeeds (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
