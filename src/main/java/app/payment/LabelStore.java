/*
 * String store holding the FingerprintAuthenticator it is given; SessionFactory2 casts
 * ViewModelFactory2's result to this type.
 */
package app.payment;

public final class LabelStore extends BaseStore<String> {
    public final FingerprintAuthenticator authenticator;

    public LabelStore(FingerprintAuthenticator fingerprintAuthenticator) {
        this.authenticator = fingerprintAuthenticator;
    }
}
