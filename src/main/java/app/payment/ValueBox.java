/*
 * Holds one value fixed at construction plus a mutable expired flag that starts false.
 */
package app.payment;

public final class ValueBox<T> {
    public final Object timeProvider;
    public boolean expired;

    public ValueBox(Object value) {
        this.timeProvider = value;
    }
}
