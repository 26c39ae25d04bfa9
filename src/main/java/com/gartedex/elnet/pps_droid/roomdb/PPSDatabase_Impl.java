package com.gartedex.elnet.pps_droid.roomdb;

import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.r.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PPSDatabase_Impl extends PPSDatabase {
  /**
   * The field is volatile so the unlocked null check in downloadDao sees a fully assigned instance
   * written by another thread.
   */
  private volatile DownloadDao _downloadDao;

  @Override
  protected b.o.a.c_2 g(androidx.room.a_2 configuration) {
    final k_2 _openCallback = new k_2(configuration, new k_2.a_2(2) {
      @Override
      public void a(b.o.a.b_2 _db) {
        // Because Id is AUTOINCREMENT, a null Id gets a new key and keys are never reused after
        // deletes. Every other column accepts NULL.
        _db.t("CREATE TABLE IF NOT EXISTS `Downloads` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `FilePath` TEXT, `Date` TEXT, `Time` TEXT)");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is overwritten with a fixed string. The same string is the first of the two
        // passed after this callback, so change them together.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2697a58307ef4a0bc854e9fd959f429b')");
      }

      @Override
      public void b(b.o.a.b_2 _db) {
        // This drops the table and every stored download before the listeners run.
        _db.t("DROP TABLE IF EXISTS `Downloads`");
        if (PPSDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.g.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(b.o.a.b_2 _db) {
        if (PPSDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.g.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.o.a.b_2 _db) {
        // The database is stored before n(_db) and the listeners run.
        PPSDatabase_Impl.this.a = _db;
        PPSDatabase_Impl.this.n(_db);
        if (PPSDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PPSDatabase_Impl.this.g.size(); _i < _size; _i++) {
            PPSDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.o.a.b_2 _db) {
      }

      @Override
      public void f(b.o.a.b_2 _db) {
        androidx.room.r.c_2.a(_db);
      }

      @Override
      protected k_2.b_2 g(b.o.a.b_2 _db) {
        // These entries must list the same five columns and types as the CREATE TABLE statement. A
        // mismatch makes equals fail and returns false below.
        final HashMap<String, e_2.a_2> _columnsDownloads = new HashMap<String, e_2.a_2>(5);
        _columnsDownloads.put("Id", new e_2.a_2("Id", "INTEGER", false, 1, null, 1));
        _columnsDownloads.put("Title", new e_2.a_2("Title", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("FilePath", new e_2.a_2("FilePath", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("Date", new e_2.a_2("Date", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("Time", new e_2.a_2("Time", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysDownloads = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesDownloads = new HashSet<e_2.d_2>(0);
        final e_2 _infoDownloads = new e_2("Downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final e_2 _existingDownloads = e_2.a(_db, "Downloads");
        if (! _infoDownloads.equals(_existingDownloads)) {
          // The message prints the expected and found table descriptions side by side.
          return new k_2.b_2(false, "Downloads(com.gartedex.elnet.pps_droid.roomdb.Downloads).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        return new k_2.b_2(true, null);
      }
    }, "2697a58307ef4a0bc854e9fd959f429b", "f21bd0f9d90595dd9e2dda0e022261c7");
    final b.o.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.o.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final b.o.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  protected f_2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "Downloads");
  }

  @Override
  public void d() {
    // Every row is deleted. The finally steps run even if the DELETE throws.
    super.a();
    final b.o.a.b_2 _db = super.j().b();
    try {
      super.c();
      _db.t("DELETE FROM `Downloads`");
      super.s();
    } finally {
      super.h();
      // The cursor is closed at once because only the checkpoint's side effect is wanted.
      _db.o0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.P()) {
        _db.t("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // The fast path takes no lock. The second null check inside the lock stops two threads from
    // each creating a DownloadDao_Impl.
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
