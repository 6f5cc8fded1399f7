package ru.melrano.mobile.clickstream.db.processor.entities;

/**
 * A row of sba_data, as SberbankAnalyticsDataInsertionAdapter inserts it.
 */
public class SberbankAnalyticsDataDBEntity {
}
