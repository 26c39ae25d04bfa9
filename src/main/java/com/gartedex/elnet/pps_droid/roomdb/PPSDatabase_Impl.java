/*
 * Concrete Room database for the single Downloads table. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and validates the schema at version 2 and forwards lifecycle
 * events to registered callbacks. The configured factory then turns this into the SQLite open
 * helper. createInvalidationTracker watches Downloads for changes, clearAllTables empties it, and
 * downloadDao builds one shared DownloadDao_Impl on first use.
 */
package com.gartedex.elnet.pps_droid.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PPSDatabase_Impl extends PPSDatabase {
  private volatile DownloadDao _downloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2; a database file at another version needs a migration, or,
    // if the builder allowed destructive fallback, dropAllTables and createAllTables run instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Id is INTEGER PRIMARY KEY AUTOINCREMENT, so an inserted NULL id gets a value not used
        // before in this table; the other four columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Downloads` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `FilePath` TEXT, `Date` TEXT, `Time` TEXT)");
        // room_master_table keeps one fixed row holding the schema identity string, which Room
        // compares on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2697a58307ef4a0bc854e9fd959f429b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; after the table is dropped, each registered callback is
        // told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Downloads`");
        if (PPSDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called only when the database file is first created; the callbacks run after the tables
        // exist.
        if (PPSDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking started before the callbacks run, so a
        // callback can already use the database.
        PPSDatabase_Impl.this.mDatabase = _db;
        PPSDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PPSDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers after a migration; there is no FTS table here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, false marks the column as nullable; 1 in the fourth place makes Id the
        // first primary-key column and 0 keeps a column out of the key.
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloads.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        _columnsDownloads.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("FilePath", new TableInfo.Column("FilePath", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("Date", new TableInfo.Column("Date", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("Time", new TableInfo.Column("Time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloads = new TableInfo("Downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        // Any difference from the on-disk table, such as a changed type, nullability, key or an
        // extra index, gives a failed result, which Room turns into an exception carrying this
        // message.
        final TableInfo _existingDownloads = TableInfo.read(_db, "Downloads");
        if (! _infoDownloads.equals(_existingDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "Downloads(com.gartedex.elnet.pps_droid.roomdb.Downloads).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2697a58307ef4a0bc854e9fd959f429b", "f21bd0f9d90595dd9e2dda0e022261c7");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The file name comes from the builder's configuration, so every build with that name opens
    // the same file.
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Downloads is the only observed table, so only writes to it notify invalidation observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Downloads");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Downloads`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends; VACUUM runs only when no outer
      // transaction is still open, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // The volatile field is first read without a lock and checked again under the lock, so racing
    // threads still create just one DownloadDao_Impl.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
