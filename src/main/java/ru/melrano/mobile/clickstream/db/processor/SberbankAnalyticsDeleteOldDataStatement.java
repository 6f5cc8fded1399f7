/*
 * Holds the reusable SQL that deletes sba_data rows whose time_stamp falls on or before a given
 * date.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class SberbankAnalyticsDeleteOldDataStatement extends SharedSQLiteStatement {
    protected SberbankAnalyticsDeleteOldDataStatement() {
        super(null);
    }

    @Override
            public final String createQuery() {
        // date() reduces both sides to a calendar day, so rows from any time on the bound day
        // itself are removed too.
        final String query = "DELETE FROM sba_data WHERE date(time_stamp) <= date(?)";
        return query;
    }
}
