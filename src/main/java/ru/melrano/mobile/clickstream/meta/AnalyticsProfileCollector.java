/*
 * Declares an empty public class with no members.
 */
package ru.melrano.mobile.clickstream.meta;

public class AnalyticsProfileCollector {
}
