/*
 * Holds the reusable SQL that removes sba_meta rows that no sba_data row references through
 * meta_id.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class SberbankAnalyticsDeleteUnusedMetaStatement extends SharedSQLiteStatement {
    protected SberbankAnalyticsDeleteUnusedMetaStatement() {
        super(null);
    }

    @Override
            public final String createQuery() {
        // Only rows unreferenced when it runs are removed. If any sba_data.meta_id is NULL, NOT IN
        // yields NULL for every row and nothing is deleted.
        final String query = "DELETE FROM sba_meta WHERE sba_meta._id NOT IN (SELECT sba_data.meta_id FROM sba_data)";
        return query;
    }
}
