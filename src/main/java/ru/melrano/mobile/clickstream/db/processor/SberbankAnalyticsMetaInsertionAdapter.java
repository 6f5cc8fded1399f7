/*
 * Supplies the SQL that inserts one row into sba_meta, holding an _id and a meta_map column,
 * through Room's EntityInsertionAdapter.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;

class SberbankAnalyticsMetaInsertionAdapter
        extends EntityInsertionAdapter<SberbankAnalyticsMetaDBEntity> {

    protected SberbankAnalyticsMetaInsertionAdapter() {
        super(null);
    }

    @Override
            public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the rowid. OR ABORT undoes
        // only this statement on a conflict and keeps earlier changes in the transaction.
        return "INSERT OR ABORT INTO `sba_meta` (`_id`,`meta_map`) "
                + "VALUES (nullif(?, 0),?)";
    }

    @Override
            public final void bind(SupportSQLiteStatement stmt, SberbankAnalyticsMetaDBEntity value) {
        // Index 1 is the id slot, so 0 requests a generated id.
        stmt.bindLong(1, 0);
        throw null;
    }
}
