/*
 * Declares an empty final class with no fields or methods.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

public final class SberbankAnalyticsTextInputHandlerStorage {
}
