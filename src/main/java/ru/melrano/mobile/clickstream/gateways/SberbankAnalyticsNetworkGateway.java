/*
 * Declares an empty public gateway interface with no methods.
 */
package ru.melrano.mobile.clickstream.gateways;

public interface SberbankAnalyticsNetworkGateway {
}
