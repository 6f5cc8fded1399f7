/*
 * Use case holding a fingerprint authenticator and a state repository, both fixed at construction.
 */
package app.payment;

public final class StateViewModel extends BaseUseCase {
    public final FingerprintAuthenticator repository;
    public final StateRepository stateSource;

    public StateViewModel(FingerprintAuthenticator repository, StateRepository stateSource) {
        this.repository = repository;
        this.stateSource = stateSource;
    }
}
