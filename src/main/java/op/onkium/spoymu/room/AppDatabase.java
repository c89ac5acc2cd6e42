/*
 * Declares the Room database that exposes ParamDao, with a companion that builds one shared
 * instance on first request using double-checked locking over a volatile field.
 */
package op.onkium.spoymu.room;

import android.content.Context;

import app.room.ParamDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public final static Companion companion = new Companion();

    public abstract ParamDao paramsDao();

    /**
     * Volatile, so a thread that reads it without taking the lock sees a fully built database.
     */
    public static volatile AppDatabase instance;

    public static final class Companion {

        public final AppDatabase getInstance(Context context) {
            AppDatabase appDb = instance;
            if (appDb == null) {
                synchronized (this) {
                    // Read again under the lock: a thread that waited here takes the instance the
                    // thread before it built.
                    appDb = instance;
                    if (appDb == null) {
                        // Using the application context means the cached database does not keep a
                        // reference to the caller's activity or fragment context.
                        final Context appContext = context.getApplicationContext();
                        // The database file is named plinko_olimpus.
                        appDb = Room.databaseBuilder(appContext, AppDatabase.class, "plinko_olimpus").build();
                        instance = appDb;
                    }
                }
            }
            return appDb;
        }

    }

}
