/*
 * Stores, removes and reads Video records in the SQLite table `video` through Room, as the
 * VideoDao implementation. The constructor builds two statement adapters over one shared
 * RoomDatabase: one writes all seventeen columns with INSERT OR REPLACE, and the other deletes by
 * sambaId. Each public method wraps its work in a Callable and passes it, with the caller's
 * Continuation, to CoroutinesRoom.execute. Writes run inside a transaction, and reads map each
 * cursor row back into a Video column by column. Nullable fields map to SQL NULL in both
 * directions, and isFavorite is stored as 1, 0 or NULL.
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

import br.com.priletor.api.matrix.models.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_TestDatabase_Impl implements VideoDao {
  // Database shared by both adapters and every query below, so all statements run on its
  // connection and transaction state.
  public final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; it binds one Video per
  // execution of its statement.
  public final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  // Reused by every delete call; it binds only the sambaId of the Video passed in.
  public final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  // The database must be set before the adapters are created, because each adapter is constructed
  // against that same instance.
  public VideoDao_TestDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary key
        // replaces it instead of failing the insert. The column order here fixes the bind indexes
        // 1 to 17 used in bind below.
        return "INSERT OR REPLACE INTO `video` (`sambaId`,`sambaTitle`,`watchedTime`,`isFavorite`,`classNumber`,`videoTotalTime`,`id`,`isWatched`,`idModuloMatriz`,`subjectId`,`subjectTitle`,`teacherName`,`idMatricula`,`idPedagogicalProject`,`pedagogicalProjectName`,`idMatriz`,`teacherImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        if (value.getSambaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSambaId());
        }
        if (value.getSambaTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSambaTitle());
        }
        if (value.getWatchedTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWatchedTime());
        }
        // The Boolean isFavorite becomes an Integer before binding: true gives 1, false gives 0,
        // and null stays NULL. getAll and getOne reverse this with a non-zero test.
        final Integer _tmp;
        if (value.isFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getClassNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassNumber());
        }
        if (value.getVideoTotalTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoTotalTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.isWatched() == null) {
          stmt.bindNull(8);
        } else {
          // isWatched is already an Integer, so it is bound as-is with no boolean conversion. The
          // read side returns it as an Integer as well.
          stmt.bindLong(8, value.isWatched());
        }
        if (value.getIdModuloMatriz() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdModuloMatriz());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSubjectId());
        }
        if (value.getSubjectTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubjectTitle());
        }
        if (value.getTeacherName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeacherName());
        }
        if (value.getIdMatricula() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIdMatricula());
        }
        if (value.getIdPedagogicalProject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdPedagogicalProject());
        }
        if (value.getPedagogicalProjectName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPedagogicalProjectName());
        }
        if (value.getIdMatriz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIdMatriz());
        }
        if (value.getTeacherImg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTeacherImg());
        }
      }
    };
    // Deletion matches only on sambaId; the other fields of the Video passed in play no part in
    // choosing the row.
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video` WHERE `sambaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // A null sambaId binds NULL, and in SQL `sambaId = NULL` is never true, so such a Video
        // deletes nothing.
        if (value.getSambaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSambaId());
        }
      }
    };
  }

  @Override
  public Object insert(final Video[] videos, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction must be opened before the adapter runs so that all rows commit or roll
        // back together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideo.insert(videos);
          // Marked successful only after every row was written. If insert throws, this line is
          // skipped and endTransaction in the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is always closed; skipping it
          // would leave the database stuck in an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Video video, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle executes the DELETE for this one Video; the count of affected rows it returns
          // is not used, so a missing row raises no error.
          __deletionAdapterOfVideo.handle(video);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<Video>> continuation) {
    final String _sql = "SELECT * FROM video";
    // Zero arguments are declared because the query has no placeholders; the statement is acquired
    // here and released inside the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        // The false argument asks for the cursor without copying it first, and null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, rather than per row.
          // getColumnIndexOrThrow fails at once if the table lacks one of these columns.
          final int _cursorIndexOfSambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sambaId");
          final int _cursorIndexOfSambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sambaTitle");
          final int _cursorIndexOfWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedTime");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfClassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "classNumber");
          final int _cursorIndexOfVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTotalTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final int _cursorIndexOfIdModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "idModuloMatriz");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectTitle");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatricula");
          final int _cursorIndexOfIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedagogicalProject");
          final int _cursorIndexOfPedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "pedagogicalProjectName");
          final int _cursorIndexOfIdMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatriz");
          final int _cursorIndexOfTeacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherImg");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            final String _tmpSambaId;
            // String columns are read directly with getString. Numeric columns below first check
            // isNull, because getInt returns a primitive int that cannot express NULL.
            _tmpSambaId = _cursor.getString(_cursorIndexOfSambaId);
            final String _tmpSambaTitle;
            _tmpSambaTitle = _cursor.getString(_cursorIndexOfSambaTitle);
            final Integer _tmpWatchedTime;
            if (_cursor.isNull(_cursorIndexOfWatchedTime)) {
              _tmpWatchedTime = null;
            } else {
              // watchedTime is read back as a boxed Integer; a NULL column stays null instead of
              // becoming 0.
              _tmpWatchedTime = _cursor.getInt(_cursorIndexOfWatchedTime);
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp == null) {
              _tmpIsFavorite = null;
            } else {
              // Any non-zero stored value counts as true. For example, 1 gives true, 0 gives
              // false, and NULL gives null through the branch above.
              _tmpIsFavorite = _tmp != 0;
            }
            final String _tmpClassNumber;
            _tmpClassNumber = _cursor.getString(_cursorIndexOfClassNumber);
            final String _tmpVideoTotalTime;
            _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfVideoTotalTime);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpIsWatched;
            if (_cursor.isNull(_cursorIndexOfIsWatched)) {
              _tmpIsWatched = null;
            } else {
              _tmpIsWatched = _cursor.getInt(_cursorIndexOfIsWatched);
            }
            final Integer _tmpIdModuloMatriz;
            if (_cursor.isNull(_cursorIndexOfIdModuloMatriz)) {
              _tmpIdModuloMatriz = null;
            } else {
              _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfIdModuloMatriz);
            }
            final Integer _tmpSubjectId;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubjectId = null;
            } else {
              _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            }
            final String _tmpSubjectTitle;
            _tmpSubjectTitle = _cursor.getString(_cursorIndexOfSubjectTitle);
            final String _tmpTeacherName;
            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            final Integer _tmpIdMatricula;
            if (_cursor.isNull(_cursorIndexOfIdMatricula)) {
              _tmpIdMatricula = null;
            } else {
              _tmpIdMatricula = _cursor.getInt(_cursorIndexOfIdMatricula);
            }
            final Integer _tmpIdPedagogicalProject;
            if (_cursor.isNull(_cursorIndexOfIdPedagogicalProject)) {
              _tmpIdPedagogicalProject = null;
            } else {
              _tmpIdPedagogicalProject = _cursor.getInt(_cursorIndexOfIdPedagogicalProject);
            }
            final String _tmpPedagogicalProjectName;
            _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfPedagogicalProjectName);
            final Integer _tmpIdMatriz;
            if (_cursor.isNull(_cursorIndexOfIdMatriz)) {
              _tmpIdMatriz = null;
            } else {
              _tmpIdMatriz = _cursor.getInt(_cursorIndexOfIdMatriz);
            }
            final String _tmpTeacherImg;
            _tmpTeacherImg = _cursor.getString(_cursorIndexOfTeacherImg);
            // Arguments must follow the parameter order of Video's constructor. Many of them share
            // a type (String or Integer), so swapping two would still compile and silently store
            // values in the wrong fields.
            _item = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName,_tmpIdMatricula,_tmpIdPedagogicalProject,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            _result.add(_item);
          }
          // Returned inside try so the finally block still closes the cursor before the list
          // reaches the caller.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen on every path, including a
          // failed mapping. After release the statement goes back to Room's pool, so this Callable
          // must not run a second time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOne(final String videoId, Continuation<? super Video> continuation) {
    final String _sql = "SELECT * FROM video WHERE sambaId = ?";
    // One argument slot is declared for the single `?` placeholder, which is bound at index 1
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the Callable is created, so a later change to the caller's
    // variable cannot affect the query. A null videoId binds NULL, which `sambaId = ?` never
    // matches, so the result is null.
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    // false means this read runs outside a transaction, the same as getAll.
    return CoroutinesRoom.execute(__db, false, new Callable<Video>() {
      @Override
      public Video call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sambaId");
          final int _cursorIndexOfSambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sambaTitle");
          final int _cursorIndexOfWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedTime");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfClassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "classNumber");
          final int _cursorIndexOfVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTotalTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final int _cursorIndexOfIdModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "idModuloMatriz");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectTitle");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatricula");
          final int _cursorIndexOfIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedagogicalProject");
          final int _cursorIndexOfPedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "pedagogicalProjectName");
          final int _cursorIndexOfIdMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatriz");
          final int _cursorIndexOfTeacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherImg");
          final Video _result;
          // Only the first row is mapped. If more than one row shared this sambaId, the rest would
          // be ignored, and with no ORDER BY which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpSambaId;
            _tmpSambaId = _cursor.getString(_cursorIndexOfSambaId);
            final String _tmpSambaTitle;
            _tmpSambaTitle = _cursor.getString(_cursorIndexOfSambaTitle);
            final Integer _tmpWatchedTime;
            if (_cursor.isNull(_cursorIndexOfWatchedTime)) {
              _tmpWatchedTime = null;
            } else {
              _tmpWatchedTime = _cursor.getInt(_cursorIndexOfWatchedTime);
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp == null) {
              _tmpIsFavorite = null;
            } else {
              // Uses the same non-zero test as getAll, so both readers decode isFavorite the same
              // way.
              _tmpIsFavorite = _tmp != 0;
            }
            final String _tmpClassNumber;
            _tmpClassNumber = _cursor.getString(_cursorIndexOfClassNumber);
            final String _tmpVideoTotalTime;
            _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfVideoTotalTime);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpIsWatched;
            if (_cursor.isNull(_cursorIndexOfIsWatched)) {
              _tmpIsWatched = null;
            } else {
              _tmpIsWatched = _cursor.getInt(_cursorIndexOfIsWatched);
            }
            final Integer _tmpIdModuloMatriz;
            if (_cursor.isNull(_cursorIndexOfIdModuloMatriz)) {
              _tmpIdModuloMatriz = null;
            } else {
              _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfIdModuloMatriz);
            }
            final Integer _tmpSubjectId;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubjectId = null;
            } else {
              _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            }
            final String _tmpSubjectTitle;
            _tmpSubjectTitle = _cursor.getString(_cursorIndexOfSubjectTitle);
            final String _tmpTeacherName;
            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            final Integer _tmpIdMatricula;
            if (_cursor.isNull(_cursorIndexOfIdMatricula)) {
              _tmpIdMatricula = null;
            } else {
              _tmpIdMatricula = _cursor.getInt(_cursorIndexOfIdMatricula);
            }
            final Integer _tmpIdPedagogicalProject;
            if (_cursor.isNull(_cursorIndexOfIdPedagogicalProject)) {
              _tmpIdPedagogicalProject = null;
            } else {
              _tmpIdPedagogicalProject = _cursor.getInt(_cursorIndexOfIdPedagogicalProject);
            }
            final String _tmpPedagogicalProjectName;
            _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfPedagogicalProjectName);
            final Integer _tmpIdMatriz;
            if (_cursor.isNull(_cursorIndexOfIdMatriz)) {
              _tmpIdMatriz = null;
            } else {
              _tmpIdMatriz = _cursor.getInt(_cursorIndexOfIdMatriz);
            }
            final String _tmpTeacherImg;
            _tmpTeacherImg = _cursor.getString(_cursorIndexOfTeacherImg);
            // Built with the same argument order as in getAll; keep the two in step if Video's
            // constructor changes.
            _result = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName,_tmpIdMatricula,_tmpIdPedagogicalProject,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
          } else {
            // An empty result is signalled with null, not an exception, so callers must check for
            // it.
            _result = null;
          }
          return _result;
        } finally {
          // Releases the cursor and pooled statement even when mapping throws, the same as getAll.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
