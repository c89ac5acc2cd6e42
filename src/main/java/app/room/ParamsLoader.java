/*
 * Callable that runs the all-params query and returns the rows as a list of ParamEntity. Room's
 * LiveData from getAllParams calls it again, while observed, whenever params_table changes. The
 * loader keeps the query for its whole life and releases it only in finalize, because each rerun
 * needs it.
 */
package app.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ParamsLoader implements Callable {

    public final ParamDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ParamsLoader(ParamDaoImpl paramDaoImpl, RoomSQLiteQuery query) {
        this.dao = paramDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // The list is presized to the row count. The cursor starts before the first row, so
            // moveToNext visits each row once, and an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ParamEntity(ParamDaoImpl.stringToType(cursor.getString(typeIndex)), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
