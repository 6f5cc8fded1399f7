/*
 * One-method contract whose load() returns a plain Object rather than T.
 */
package app.payment;

public interface Loader<T> {
    Object load();
}
