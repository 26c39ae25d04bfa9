package com.gartedex.elnet.pps_droid.roomdb;

import android.database.Cursor;

import androidx.room.i_2;
import androidx.room.l_2;

import b.o.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDao_Impl implements DownloadDao {
  private final i_2 __db;

  private final androidx.room.b_2<Download> __insertionAdapterOfDownload;

  public DownloadDao_Impl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new androidx.room.b_2<Download>(__db) {
      @Override
      public String d() {
        // OR ABORT makes an insert with an existing Id fail with a constraint error instead of
        // replacing that row.
        return "INSERT OR ABORT INTO `Downloads` (`Id`,`Title`,`FilePath`,`Date`,`Time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, Download value) {
        // Parameters are 1-based in the INSERT column order. A null id binds NULL so SQLite
        // assigns the next key, while a set id is inserted as given.
        if (value.getId() == null) {
          stmt.E(1);
        } else {
          stmt.a0(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.E(2);
        } else {
          stmt.u(2, value.getTitle());
        }
        if (value.getFilePath() == null) {
          stmt.E(3);
        } else {
          stmt.u(3, value.getFilePath());
        }
        if (value.getDate() == null) {
          stmt.E(4);
        } else {
          stmt.u(4, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.E(5);
        } else {
          stmt.u(5, value.getTime());
        }
      }
    };
  }

  @Override
  public void insert(Download download) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfDownload.h(download);
      __db.s();
    } finally {
      __db.h();
    }
  }

  @Override
  public List<Download> getAllDownloads() {
    // Highest Id first, which under AUTOINCREMENT puts the most recently inserted row first.
    final String _sql = "SELECT * FROM Downloads ORDER BY Id DESC";
    final l_2 _statement = l_2.e(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.r.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.r.b_2.b(_cursor, "Id");
      final int _cursorIndexOfTitle = androidx.room.r.b_2.b(_cursor, "Title");
      final int _cursorIndexOfFilePath = androidx.room.r.b_2.b(_cursor, "FilePath");
      final int _cursorIndexOfDate = androidx.room.r.b_2.b(_cursor, "Date");
      final int _cursorIndexOfTime = androidx.room.r.b_2.b(_cursor, "Time");
      // An empty table gives an empty list, never null.
      final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Download _item;
        _item = new Download();
        final Integer _tmpId;
        // NULL must be checked explicitly because an int result cannot represent it. String
        // columns need no check because getString returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally keeps an exception during mapping from leaking the cursor.
      _cursor.close();
      _statement.v();
    }
  }
}
