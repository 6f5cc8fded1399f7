/*
 * Declares an interface with no members, so it only marks a type.
 */
package ru.melrano.mobile.clickstream.interactor;

public interface SberbankAnalyticsMediator {
}
