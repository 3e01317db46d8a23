/*
 * Stores and reads Module rows through Room as suspend functions. Each call hands a Callable to
 * CoroutinesRoom.execute, which runs it on Room's executor and resumes the caller with the result.
 * Writes use two adapters made in the constructor, an INSERT OR REPLACE for insert and a delete by
 * id for delete, each inside a transaction. The videos and files lists are turned into text by one
 * ListTypeConverters instance on the way in and back into lists on the way out. getAll and getOne
 * share readModule to turn a cursor row into a Module.
 */
package br.com.priletor.app.personalcourses.downloads;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.priletor.api.matrix.ListTypeConverters;
import br.com.priletor.api.matrix.models.Module;
import br.com.priletor.api.matrix.models.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for the `module` table, with the SQL of {@link ModuleDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDao_AppDatabase_Impl implements ModuleDao {
  public final RoomDatabase __db;

  // Its statement binds the six columns in the order of the SQL below, placeholders 1 to 6.
  public final EntityInsertionAdapter<Module> __insertionAdapterOfModule;

  // One instance serves both bind and readModule, so a list is written and read by the same
  // converter pair.
  public final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  public final EntityDeletionOrUpdateAdapter<Module> __deletionAdapterOfModule;

  public ModuleDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule = new EntityInsertionAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, such as a repeated key, SQLite drops the old row and writes
        // the new one instead of failing.
        return "INSERT OR REPLACE INTO `module` (`id`,`matrixId`,`name`,`position`,`videos`,`files`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        // Each nullable field binds SQL NULL rather than a value; the Integer id widens to long
        // for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMatrixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMatrixId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          // position is text, so it is bound as a string.
          stmt.bindString(4, value.getPosition());
        }
        // A null result from the converter binds NULL in the videos column.
        final String _tmp = __listTypeConverters.fromVideoList(value.getVideos());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __listTypeConverters.fromStringList(value.getFiles());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfModule = new EntityDeletionOrUpdateAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        // Only id is used. With a null id the statement binds NULL, and `id = NULL` matches no
        // row, so nothing is deleted.
        return "DELETE FROM `module` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Module[] module, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls all of them back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule.insert(module);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final Module module, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is dropped here.
          __deletionAdapterOfModule.handle(module);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAll(Continuation<? super List<Module>> arg0) {
    final String _sql = "SELECT * FROM module";
    // Acquired outside the callable and released in its finally, so the pooled statement returns
    // even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Module>>() {
      @Override
      public List<Module> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readModule(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getOne(final Integer id, Continuation<? super Module> arg1) {
    final String _sql = "SELECT * FROM module WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Module>() {
      @Override
      public Module call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row gives null: the caller then stores the module.
          return _cursor.moveToFirst() ? readModule(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /** Builds the Module of the cursor's current row. */
  public Module readModule(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMatrixId = CursorUtil.getColumnIndexOrThrow(_cursor, "matrixId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
    final Integer _tmpId;
    // getInt can't tell NULL from 0, hence the isNull check before it.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpMatrixId;
    if (_cursor.isNull(_cursorIndexOfMatrixId)) {
      _tmpMatrixId = null;
    } else {
      _tmpMatrixId = _cursor.getInt(_cursorIndexOfMatrixId);
    }
    final String _tmpName;
    // getString already yields null for NULL, so strings need no check.
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpPosition;
    _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
    final List<Video> _tmpVideos;
    _tmpVideos = __listTypeConverters.toVideoList(_cursor.getString(_cursorIndexOfVideos));
    final List<String> _tmpFiles;
    _tmpFiles = __listTypeConverters.toStringList(_cursor.getString(_cursorIndexOfFiles));
    // Arguments follow the Module constructor's order: id, matrixId, name, position, videos,
    // files.
    return new Module(_tmpId,_tmpMatrixId,_tmpName,_tmpPosition,_tmpVideos,_tmpFiles);
  }
}
