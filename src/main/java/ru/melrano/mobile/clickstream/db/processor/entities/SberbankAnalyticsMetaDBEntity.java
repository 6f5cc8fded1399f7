package ru.melrano.mobile.clickstream.db.processor.entities;

/**
 * A row of sba_meta, as SberbankAnalyticsMetaInsertionAdapter inserts it.
 */
public class SberbankAnalyticsMetaDBEntity {
}
