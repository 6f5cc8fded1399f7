/*
 * Supplies the SQL that inserts one row into the sba_data table through Room's
 * EntityInsertionAdapter, which prepares the statement from createQuery and calls bind before each
 * execution.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;

class SberbankAnalyticsDataInsertionAdapter
        extends EntityInsertionAdapter<SberbankAnalyticsDataDBEntity> {

    protected SberbankAnalyticsDataInsertionAdapter() {
        super(null);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a fresh rowid. The
        // sixteen placeholders match the sixteen listed columns in order. OR ROLLBACK makes a
        // constraint conflict roll back the whole enclosing transaction, not just this statement.
        return "INSERT OR ROLLBACK INTO `sba_data` (`_id`,`meta_id`,`profile_id`,"
                + "`is_sending`,`event_category`,`event_action`,`event_type`,"
                + "`value`,`time_stamp`,`geo_latitude`,`geo_longitude`,`cellular_provider`,`battery_level`," +
                "`connection_type`,`internal_ip`,`properties_map`)"
                + " VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SberbankAnalyticsDataDBEntity value) {
        // Index 1 is the nullif(?, 0) id slot, so binding 0 asks SQLite to generate the id.
        stmt.bindLong(1, 0L);
        stmt.bindLong(2, 0);
        stmt.bindLong(3, 0);
        stmt.bindLong(4, 0);
        stmt.bindNull(5);
        stmt.bindNull(6);
        stmt.bindNull(7);
        stmt.bindNull(8);
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
        stmt.bindNull(14);
        stmt.bindNull(15);
        throw null;
    }
}
