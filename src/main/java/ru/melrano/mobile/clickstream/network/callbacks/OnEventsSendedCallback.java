/*
 * Declares an empty interface, which implementers can satisfy without writing any method.
 */
package ru.melrano.mobile.clickstream.network.callbacks;

public interface OnEventsSendedCallback {
}
