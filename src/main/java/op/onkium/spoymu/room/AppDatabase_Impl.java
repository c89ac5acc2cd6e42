package op.onkium.spoymu.room;

import android.content.Context;

import app.room.ParamDao;
import app.room.ParamDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.SchemaOpenHelper;

import schema.TableSchema;

import sqlhelper.OpenHelper;

import sqlite.SqlDatabase;

import support.Helpers;

/**
 * Concrete database with one table, params_table, and one DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile ParamDaoImpl _paramsDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    // Delegate(1) sets schema version 1.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SqlDatabase db) {
        // The composite primary key rejects a repeated (type, value) pair, but one type may hold
        // many values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `params_table` (`type` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `value`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored identity hash equals the first hash passed to SchemaOpenHelper below, so the
        // two must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8012fcc496a3c13c96006d4351c0126')");
      }

      @Override
      public final void dropAllTables(final SqlDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `params_table`");
        final List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            // The callbacks have no drop hook; each entry is only checked for null.
            AppDatabase_Impl.this.callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SqlDatabase db) {
        final List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            // The callbacks have no create hook; each entry is only checked for null.
            AppDatabase_Impl.this.callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SqlDatabase db) {
        // The database field and change tracking are set up before user callbacks run, so
        // callbacks see an opened database.
        AppDatabase_Impl.this.database = db;
        AppDatabase_Impl.this.initInvalidationTracker(db);
        final List<?> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            AppDatabase_Impl.this.callbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SqlDatabase db) {
        Helpers.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate() {
      }

      @Override
      public final SchemaOpenHelper.ValidationResult onValidateSchema(
          final SqlDatabase db) {
        // Both columns are TEXT and not null. The fourth argument, 1 and 2, follows the order in
        // PRIMARY KEY(`type`, `value`).
        final HashMap<String, TableSchema.Column> _columnsParamsTable = new HashMap<String, TableSchema.Column>(2);
        _columnsParamsTable.put("type", new TableSchema.Column("type", "TEXT", true, 1, null, 1));
        _columnsParamsTable.put("value", new TableSchema.Column("value", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysParamsTable = new HashSet(0);
        final HashSet _indicesParamsTable = new HashSet(0);
        final TableSchema _infoParamsTable = new TableSchema("params_table", _columnsParamsTable, _foreignKeysParamsTable, _indicesParamsTable);
        final TableSchema _existingParamsTable = TableSchema.read(db, "params_table");
        // Any difference from the table read from disk yields a failed result whose message lists
        // the expected and found schemas. A match yields a null message.
        if (!_infoParamsTable.equals(_existingParamsTable)) {
          return new SchemaOpenHelper.ValidationResult("params_table(op.onkium.spoymu.room.RoomEntity).\n"
                  + " Expected:\n" + _infoParamsTable + "\n"
                  + " Found:\n" + _existingParamsTable, false);
        }
        return new SchemaOpenHelper.ValidationResult(null, true);
      }
    }, "d8012fcc496a3c13c96006d4351c0126", "3c2e69c7cdb93ff5eecdcd792ce90abe");
    final Context _context = config.context;
    final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, config.name, _openCallback, false);
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final ChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only params_table is tracked, with no shadow or view tables.
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "params_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ParamDao needs no type converters.
    _typeConvertersMap.put(ParamDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations exist.
    return Arrays.asList(new SchemaMigration[0]);
  }

  @Override
  public final ParamDao paramsDao() {
    // Lazy creation with a double check. The volatile field allows the unlocked fast path, and the
    // second null check inside the lock stops two threads from each creating a DAO.
    if (_paramsDao != null) {
      return _paramsDao;
    } else {
      synchronized(this) {
        if(_paramsDao == null) {
          _paramsDao = new ParamDaoImpl(this);
        }
        return _paramsDao;
      }
    }
  }
}
