/*
 * Wraps one SpayStateStore, fixed at construction, so it can be passed on as a single object.
 */
package app.payment;

public final class StateWrapper {
    public final SpayStateStore store;

    public StateWrapper(SpayStateStore store) {
        this.store = store;
    }
}
