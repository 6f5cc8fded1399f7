/*
 * Holds the reusable SQL that sets is_sending back to 0 on every sba_data row, with no WHERE
 * clause and no parameters.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class SberbankAnalyticsResetIsSendingStatement extends SharedSQLiteStatement {
    protected SberbankAnalyticsResetIsSendingStatement() {
        super(null);
    }

    @Override
            public final String createQuery() {
        final String query = "UPDATE sba_data SET is_sending = 0";
        return query;
    }
}
