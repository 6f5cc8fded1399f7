/*
 * Fingerprint settings over String values that keep the caller's list reference as given.
 */
package app.payment;

import java.util.List;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public final class FingerprintAllowList extends FingerprintSettings<String> {
    public final List entries;

    public FingerprintAllowList(List list) {
        this.entries = list;
    }
}
