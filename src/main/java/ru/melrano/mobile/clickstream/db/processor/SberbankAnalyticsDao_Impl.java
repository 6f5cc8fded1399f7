/*
 * Declares an empty final subclass of the DAO that adds no members of its own.
 */
package ru.melrano.mobile.clickstream.db.processor;

public final class SberbankAnalyticsDao_Impl extends SberbankAnalyticsDao {
}
