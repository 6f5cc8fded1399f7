/*
 * String store holding the FingerprintAuthenticator it is given; SessionFactory2 casts
 * FingerprintInteractorFactory's result to this type.
 */
package app.payment;

public final class TextStore extends BaseStore<String> {
    public final FingerprintAuthenticator authenticator;

    public TextStore(FingerprintAuthenticator fingerprintAuthenticator) {
        this.authenticator = fingerprintAuthenticator;
    }
}
