/*
 * Room-backed ParamDao over params_table, which has the columns type and value. Inserts go through
 * an insertion adapter that binds each entity to an INSERT OR REPLACE statement. Reads run SELECT
 * queries and map rows back to ParamEntity. The static converters turn ClickAction constants into
 * the stored text and back. getAllParams hands its query to ParamsLoader so the invalidation
 * tracker can rerun it after the table changes.
 */
package app.room;

import android.database.Cursor;


import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ParamDaoImpl implements ParamDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<ParamEntity> insertionAdapter;

    public ParamDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the type text to parameter 1 and the value to parameter 2, using NULL for a
        // missing field. A row that conflicts on a unique key is replaced rather than failing the
        // insert.
        this.insertionAdapter = new EntityInsertionAdapter<ParamEntity>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, ParamEntity paramEntity) {
                ClickAction type = paramEntity.type;
                if (type == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, typeToString(type));
                }
                String value = paramEntity.value;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `params_table` (`type`,`value`) VALUES (?,?)";
            }
        };
    }

    public final void insert(ParamEntity paramEntity) {
        // Room throws here if this thread is inside a suspending transaction. Beginning and ending
        // explicitly makes the insert atomic. endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(paramEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final LiveData<List<ParamEntity>> getAllParams() {
        // The query takes no arguments. Ownership passes to ParamsLoader, which releases it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM params_table", 0);
        ParamsLoader loader = new ParamsLoader(this, query);
        // Fails at this call when a table name is unknown to the invalidation tracker.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"params_table"}, false, loader);
    }

    public final ParamEntity getParam(ClickAction type) {
        // Matches rows whose type column equals the converted text; for example, a constant with
        // ordinal 4 is searched as "GIST_DATA". Only the first matching row is read, and null is
        // returned when none match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM params_table WHERE type == ?", 1);
        query.bindString(1, typeToString(type));
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            ParamEntity paramEntity = null;
            if (cursor.moveToFirst()) {
                paramEntity = new ParamEntity(stringToType(cursor.getString(typeIndex)), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
            }
            return paramEntity;
        } finally {
            // The cursor and the pooled query are released on every path, including an exception
            // while reading.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inverse of typeToString: maps stored text to the constant of the same name. A null column
     * gives null, and text matching no constant throws.
     */
    public static ClickAction stringToType(String value) {
        if (value == null) {
            return null;
        }
        if ("APP_HOST".equals(value)) {
            return ClickAction.APP_HOST;
        }
        if ("GIST_DATA".equals(value)) {
            return ClickAction.GIST_DATA;
        }
        if ("INSTALL_REF".equals(value)) {
            return ClickAction.INSTALL_REF;
        }
        if ("USER_STATUS".equals(value)) {
            return ClickAction.USER_STATUS;
        }
        if ("FIRST_START".equals(value)) {
            return ClickAction.FIRST_START;
        }
        if ("REAL_AD_ID".equals(value)) {
            return ClickAction.REAL_AD_ID;
        }
        if ("VISITOR_ID".equals(value)) {
            return ClickAction.VISITOR_ID;
        }
        if ("LINK_LOAD".equals(value)) {
            return ClickAction.LINK_LOAD;
        }
        if ("PUBLIC_RSA".equals(value)) {
            return ClickAction.PUBLIC_RSA;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Picks the stored text by the constant's ordinal, so the text written for a constant depends
     * on its position in ClickAction. Reordering the enum changes what new rows hold. Null maps to
     * null.
     */
    public static String typeToString(ClickAction type) {
        if (type == null) {
            return null;
        }
        switch (type.ordinal()) {
            case 0:
                return "INSTALL_REF";
            case 1:
                return "LINK_LOAD";
            case 2:
                return "USER_STATUS";
            case 3:
                return "FIRST_START";
            case 4:
                return "GIST_DATA";
            case 5:
                return "APP_HOST";
            case 6:
                return "PUBLIC_RSA";
            case 7:
                return "REAL_AD_ID";
            case 8:
                return "VISITOR_ID";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
    }
}
