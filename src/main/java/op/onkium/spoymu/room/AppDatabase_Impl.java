/*
 * Implements AppDatabase for Room. Its open helper delegate creates params_table and
 * room_master_table, checks the stored schema on open, and forwards open events to registered
 * callbacks. The invalidation tracker watches params_table. clearAllTables empties that table, and
 * paramsDao lazily creates one ParamDaoImpl, shared through double-checked locking.
 */
package op.onkium.spoymu.room;

import android.content.Context;

import app.room.ParamDao;
import app.room.ParamDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked read in paramsDao sees a fully constructed DAO.
   */
  public volatile ParamDaoImpl _paramsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate declares schema version 1, and getAutoMigrations supplies no automatic
    // migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // type and value together form the primary key, so a row is unique only by that pair; the
        // same type may appear with different values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `params_table` (`type` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `value`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored identity hash equals the first hash passed to RoomOpenHelper below, so the
        // two must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8012fcc496a3c13c96006d4351c0126')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Only params_table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `params_table`");
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            // The callbacks have no drop hook; each entry is only checked for null.
            AppDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            // The callbacks have no create hook; each entry is only checked for null.
            AppDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before callbacks run, so callbacks
        // see a ready database.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step, ahead of onPostMigrate.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsParamsTable = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the column's position in the primary key, 1 for type and 2 for
        // value, matching PRIMARY KEY(type, value).
        _columnsParamsTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsParamsTable.put("value", new TableInfo.Column("value", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysParamsTable = new HashSet(0);
        final HashSet _indicesParamsTable = new HashSet(0);
        final TableInfo _infoParamsTable = new TableInfo("params_table", _columnsParamsTable, _foreignKeysParamsTable, _indicesParamsTable);
        final TableInfo _existingParamsTable = TableInfo.read(db, "params_table");
        // TableInfo equality compares columns, foreign keys and indices. Any difference makes
        // validation fail, and the message prints the expected and found descriptions side by
        // side.
        if (!_infoParamsTable.equals(_existingParamsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "params_table(op.onkium.spoymu.room.RoomEntity).\n"
                  + " Expected:\n" + _infoParamsTable + "\n"
                  + " Found:\n" + _existingParamsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8012fcc496a3c13c96006d4351c0126", "3c2e69c7cdb93ff5eecdcd792ce90abe");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory supplied in config decides the concrete helper; it receives the database name
    // from config and this delegate as its callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered, so params_table is the only table whose changes
    // are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "params_table");
  }

  @Override
  public final void clearAllTables() {
    // Rows are deleted but the table and its schema stay, unlike dropAllTables.
    super.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `params_table`");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ParamDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ParamDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final ParamDao paramsDao() {
    // Fast path without locking once the DAO exists.
    if (_paramsDao != null) {
      return _paramsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads arriving together create only one
        // ParamDaoImpl.
        if(_paramsDao == null) {
          _paramsDao = new ParamDaoImpl(this);
        }
        return _paramsDao;
      }
    }
  }
}
