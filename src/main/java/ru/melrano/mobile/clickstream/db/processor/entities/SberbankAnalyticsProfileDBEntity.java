package ru.melrano.mobile.clickstream.db.processor.entities;

/**
 * A row of sba_profile, as SberbankAnalyticsProfileInsertionAdapter inserts it.
 */
public class SberbankAnalyticsProfileDBEntity {
}
