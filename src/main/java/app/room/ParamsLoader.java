package app.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t90HhsaXwRMh7ht.VAN0DGLxawhOXHa;

/**
 * Maps every row of the query to a ParamEntity; a null value column stays null.
 */
public final class ParamsLoader implements Callable {

    public final ParamDaoImpl dao;
    public final VAN0DGLxawhOXHa query;

    public ParamsLoader(ParamDaoImpl paramDaoImpl, VAN0DGLxawhOXHa query) {
        this.dao = paramDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = COZpAfv9aVDCVmg.hw7qZRjCrJqY5D9_2.RbWkMgjR9Qq8mQg(this.dao.database, this.query);
        try {
            int typeIndex = JOSsMHIXGszvxEQ.hw7qZRjCrJqY5D9_2.hI24gy6hC6EHUQy(cursor, "type");
            int valueIndex = JOSsMHIXGszvxEQ.hw7qZRjCrJqY5D9_2.hI24gy6hC6EHUQy(cursor, "value");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ParamEntity(ParamDaoImpl.stringToType(cursor.getString(typeIndex)), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
            }
            return arrayList;
        } finally {
            // Runs even when a row throws, such as on an unknown type string.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // call() never releases the query, so it can run again; the release happens only here.
        this.query.HB9X0FIHGMlR1pB();
    }
}
