/*
 * Declares an empty public converter class with no members.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

public class SberbankAnalyticsDataDBEntityConverter {
}
