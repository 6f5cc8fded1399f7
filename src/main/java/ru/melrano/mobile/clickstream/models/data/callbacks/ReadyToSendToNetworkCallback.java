/*
 * Declares a memberless interface; implementing it adds no methods to any class.
 */
package ru.melrano.mobile.clickstream.models.data.callbacks;

public interface ReadyToSendToNetworkCallback {
}
