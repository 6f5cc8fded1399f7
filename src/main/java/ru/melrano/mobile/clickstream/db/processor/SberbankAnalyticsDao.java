package ru.melrano.mobile.clickstream.db.processor;

/**
 * Room-style DAO that SberbankAnalyticsDao_Impl extends; it declares no members.
 */
public abstract class SberbankAnalyticsDao {
}
