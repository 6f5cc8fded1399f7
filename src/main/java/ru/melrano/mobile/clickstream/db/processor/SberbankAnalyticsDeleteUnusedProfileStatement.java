/*
 * Holds the reusable SQL that removes sba_profile rows that no sba_data row references through
 * profile_id.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class SberbankAnalyticsDeleteUnusedProfileStatement extends SharedSQLiteStatement {
    protected SberbankAnalyticsDeleteUnusedProfileStatement() {
        super(null);
    }

    @Override
            public final String createQuery() {
        // Only rows unreferenced when it runs are removed. If any sba_data.profile_id is NULL, NOT
        // IN yields NULL for every row and nothing is deleted.
        final String query = "DELETE FROM sba_profile WHERE sba_profile._id NOT IN (SELECT sba_data.profile_id FROM sba_data)";
        return query;
    }
}
