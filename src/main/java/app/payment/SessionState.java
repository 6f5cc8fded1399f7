/*
 * View model that passes its context and state store straight to BaseActionViewModel and adds
 * nothing else.
 */
package app.payment;

public final class SessionState extends BaseActionViewModel {

    public SessionState(AppContext authContext, SpayStateStore flagStore) {
        super(authContext, flagStore);
    }

}
