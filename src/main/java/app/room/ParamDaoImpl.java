package app.room;

import android.database.Cursor;

import java.util.Locale;
import java.util.Map;

import t90HhsaXwRMh7ht.CcNtRAH4F5Kjecr_2;
import t90HhsaXwRMh7ht.LYJ8bDipPYyDBq6_2;
import t90HhsaXwRMh7ht.VAN0DGLxawhOXHa;
import t90HhsaXwRMh7ht.phhzX8aeIgXYEZ9_2;

public final class ParamDaoImpl implements ParamDao {

    public final phhzX8aeIgXYEZ9_2 database;
    public final t90HhsaXwRMh7ht.L6TjlLAg8WE39CA_2 insertionAdapter;

    public ParamDaoImpl(phhzX8aeIgXYEZ9_2 database) {
        this.database = database;
        this.insertionAdapter = new t90HhsaXwRMh7ht.L6TjlLAg8WE39CA_2(database) {
            @Override
            public final void L6TjlLAg8WE39CA(CWEwiNR2GdNL4ER.RZ5Vm13ggzLUw7U_2 statement, Object obj) {
                ParamEntity paramEntity = (ParamEntity) obj;
                ClickAction type = paramEntity.type;
                if (type == null) {
                    statement.VAN0DGLxawhOXHa(1);
                } else {
                    statement.HFZNYhpieYlsHAu(typeToString(type), 1);
                }
                String value = paramEntity.value;
                if (value == null) {
                    statement.VAN0DGLxawhOXHa(2);
                } else {
                    statement.HFZNYhpieYlsHAu(value, 2);
                }
            }

            @Override
            public final String KVshGHPFz6VSUNE() {
                // On a constraint conflict SQLite replaces the old row instead of failing, so
                // repeated inserts overwrite rather than throw.
                return "INSERT OR REPLACE INTO `params_table` (`type`,`value`) VALUES (?,?)";
            }
        };
    }

    /**
     * The call before try is paired with the one in finally, which runs even if the insert throws.
     * The call inside try is reached only on success.
     */
    public final void insert(ParamEntity paramEntity) {
        this.database.KVshGHPFz6VSUNE();
        this.database.CTUsQFdqcbg9Mnq();
        try {
            this.insertionAdapter.xWTYRMwOYP7Acbl(paramEntity);
            this.database.sCWNnRVUc0A2iYr();
        } finally {
            this.database.HB9X0FIHGMlR1pB();
        }
    }

    /**
     * Builds the observable result only; ParamsLoader, not this method, runs the query.
     */
    public final LYJ8bDipPYyDBq6_2 getAllParams() {
        VAN0DGLxawhOXHa query = VAN0DGLxawhOXHa.RZ5Vm13ggzLUw7U("SELECT * FROM params_table", 0);
        CcNtRAH4F5Kjecr_2 invalidationTracker = this.database.xWTYRMwOYP7Acbl;
        String[] tableNames = {"params_table"};
        ParamsLoader loader = new ParamsLoader(this, query);
        String[] resolvedTableNames = invalidationTracker.L6TjlLAg8WE39CA(tableNames);
        // Every observed table has to be known to the invalidation tracker
        for (String tableName : resolvedTableNames) {
            Map tableIds = invalidationTracker.L6TjlLAg8WE39CA;
            Locale locale = Locale.US;
            // Locale.US keeps the lower-casing fixed. Under a locale such as Turkish, "I" would
            // not become "i", and a valid name could fail the lookup.
            String lowerCaseName = tableName.toLowerCase(locale);
            if (!tableIds.containsKey(lowerCaseName)) {
                // Thrown before anything is observed, so a wrong table name fails at this call.
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        t90HhsaXwRMh7ht.RZ5Vm13ggzLUw7U_2 liveDataContainer = invalidationTracker.HB9X0FIHGMlR1pB;
        return new LYJ8bDipPYyDBq6_2<>((phhzX8aeIgXYEZ9_2) liveDataContainer.KVshGHPFz6VSUNE, liveDataContainer, loader, resolvedTableNames);
    }

    public final ParamEntity getParam(ClickAction clickAction) {
        VAN0DGLxawhOXHa query = VAN0DGLxawhOXHa.RZ5Vm13ggzLUw7U("SELECT * FROM params_table WHERE type == ?", 1);
        query.HFZNYhpieYlsHAu(typeToString(clickAction), 1);
        this.database.KVshGHPFz6VSUNE();
        Cursor cursor = COZpAfv9aVDCVmg.hw7qZRjCrJqY5D9_2.RbWkMgjR9Qq8mQg(this.database, query);
        try {
            int typeIndex = JOSsMHIXGszvxEQ.hw7qZRjCrJqY5D9_2.hI24gy6hC6EHUQy(cursor, "type");
            int valueIndex = JOSsMHIXGszvxEQ.hw7qZRjCrJqY5D9_2.hI24gy6hC6EHUQy(cursor, "value");
            ParamEntity paramEntity = null;
            // Only the first matching row is read; with no match the result is null.
            if (cursor.moveToFirst()) {
                paramEntity = new ParamEntity(stringToType(cursor.getString(typeIndex)), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
            }
            return paramEntity;
        } finally {
            cursor.close();
            // The query is used once here, unlike in getAllParams, so it is released right after
            // its cursor.
            query.HB9X0FIHGMlR1pB();
        }
    }

    /**
     * Inverse of typeToString and must stay in step with it. Null gives null; any other unmatched
     * text throws.
     */
    public static ClickAction stringToType(String str) {
        if (str == null) {
            return null;
        }
        String str2 = "APP_HOST";
        if (str2.equals(str)) {
            return ClickAction.APP_HOST;
        }
        str2 = "GIST_DATA";
        if (str2.equals(str)) {
            return ClickAction.GIST_DATA;
        }
        str2 = "INSTALL_REF";
        if (str2.equals(str)) {
            return ClickAction.INSTALL_REF;
        }
        str2 = "USER_STATUS";
        if (str2.equals(str)) {
            return ClickAction.USER_STATUS;
        }
        str2 = "FIRST_START";
        if (str2.equals(str)) {
            return ClickAction.FIRST_START;
        }
        str2 = "REAL_AD_ID";
        if (str2.equals(str)) {
            return ClickAction.REAL_AD_ID;
        }
        str2 = "VISITOR_ID";
        if (str2.equals(str)) {
            return ClickAction.VISITOR_ID;
        }
        str2 = "LINK_LOAD";
        if (str2.equals(str)) {
            return ClickAction.LINK_LOAD;
        }
        str2 = "PUBLIC_RSA";
        if (str2.equals(str)) {
            return ClickAction.PUBLIC_RSA;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    public static String typeToString(ClickAction clickAction) {
        if (clickAction == null) {
            return null;
        }
        // Keyed by ordinal, so reordering or inserting ClickAction constants changes the string
        // each constant is written as. Stored rows would then read back as a different constant.
        switch (clickAction.ordinal()) {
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
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + clickAction);
    }
}
