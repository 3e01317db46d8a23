/*
 * Implements VideoDao as Room-backed storage for the `video` table, and every method is exposed as
 * a coroutine call that returns its result through the Continuation. The constructor builds two
 * reusable statement adapters. One does an insert-or-replace that binds all 17 columns, and the
 * other deletes by `sambaId`. insert and delete run their adapter inside a write transaction
 * through CoroutinesRoom.execute. getAll and getOne acquire a pooled query, resolve column indexes
 * by name, turn each row into a Video through its 17-argument constructor, and free the cursor and
 * statement afterwards. The column list, the bind indices and the constructor argument order must
 * stay aligned.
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
public final class VideoDao_AppDatabase_Impl implements VideoDao {

  // Database shared by both adapters and both queries; CoroutinesRoom.execute also uses it to pick
  // the thread and transaction mode for each call.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so each batch goes through the
  // same statement text.
  public final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  // Delete adapter; despite the generic update-or-delete type, it only ever runs the DELETE
  // statement defined below.
  public final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  public VideoDao_AppDatabase_Impl(RoomDatabase database) {
    this.__db = database;

    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a uniqueness constraint
        // replaces it instead of failing the insert. The 17 placeholders take bind indices 1 to 17
        // in the listed column order.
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

          final Integer _tmp;
          // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
          // null. The readers reverse this with `!= 0`.
          _tmp = value.isFavorite() == null ? null : (value.isFavorite() ? 1 : 0);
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
              // isWatched is bound as a plain number rather than converted from a Boolean, so it
              // round-trips as an Integer holding whatever value was stored.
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
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(database) {
      @Override
      public String createQuery() {
        // Only sambaId is used to match, so the other fields of the passed Video do not affect
        // which row is removed. If sambaId is null, the SQL comparison `= NULL` is never true and
        // no row is deleted.
        return "DELETE FROM `video` WHERE `sambaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Binds the single placeholder from the entity's sambaId, with the same null handling as
        // the insert binder.
        if (value.getSambaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSambaId());
        }
      }
    };
  }

  // Inserts every element of the array in one transaction, so a failure partway through leaves
  // none of them committed. Passing true to CoroutinesRoom.execute asks Room to run this as a
  // transactional write. The Object return type is how a suspend function appears from Java, and
  // the eventual value is Unit.
  @Override
  public Object insert(final Video[] video, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The steps must run in this order. If insert throws, setTransactionSuccessful is skipped,
        // and endTransaction in the finally block rolls back instead of committing.
        __db.beginTransaction();
        try {
          // Runs the insert-or-replace statement once per array element, each with its own bind
          // call.
          __insertionAdapterOfVideo.insert(video);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose sambaId matches the given Video, inside a write transaction. The
  // affected-row count that handle returns is discarded, so deleting an absent video completes
  // silently with Unit.
  @Override
  public Object delete(final Video video, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, the transaction is ended without being marked successful, so nothing
          // is deleted.
          __deletionAdapterOfVideo.handle(video);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads every row of the table. The statement is acquired before the coroutine starts, with zero
  // arguments, and the false flag means no transaction is opened for this read.
  @Override
  public Object getAll(Continuation<? super List<Video>> continuation) {
    final String _sql = "SELECT * FROM video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        // Runs the pooled statement and returns a cursor over all rows; the remaining arguments
        // ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop. This makes the code
          // independent of the column order that `SELECT *` returns, and it throws if the table
          // lacks any expected column.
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
          // The list is sized from the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            final String _tmpSambaId;
            // Text columns are read directly, because getString already returns null for a SQL
            // NULL.
            _tmpSambaId = _cursor.getString(_cursorIndexOfSambaId);
            final String _tmpSambaTitle;
            _tmpSambaTitle = _cursor.getString(_cursorIndexOfSambaTitle);
            final Integer _tmpWatchedTime;
            // Numeric columns are tested with isNull first so that a stored NULL reaches Video as
            // null instead of being read as a number.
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
            // Reverses the bind conversion: a stored 1 gives true, 0 gives false and NULL gives
            // null. Any other nonzero value also reads as true.
            _tmpIsFavorite = _tmp == null ? null : _tmp != 0;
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
            // The arguments follow the same column order as the insert statement; reordering
            // Video's constructor requires changing this call and the one in getOne together.
            _item = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName,_tmpIdMatricula,_tmpIdPedagogicalProject,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws. Closing the cursor frees its resources, and releasing the
          // statement returns it to Room's pool, so each getAll call acquires a fresh statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a single video by sambaId. The argument is bound before the coroutine is scheduled. A
  // null sambaId binds NULL, which the `=` comparison never matches, so that call completes with
  // null.
  @Override
  public Object getOne(final String sambaId, Continuation<? super Video> continuation) {
    final String _sql = "SELECT * FROM video WHERE sambaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sambaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sambaId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Video>() {
      @Override
      public Video call() throws Exception {
        // Executes the bound lookup and returns a cursor over the matching rows, using the same
        // query settings as getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name exactly as in getAll, and a missing column throws
          // before any row is read.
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
          // Only the first matching row is read. If several rows share the sambaId, the rest are
          // ignored, and if there are none the result is null.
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
            // Same integer-to-Boolean decoding as in getAll: 0 is false, any other number is true
            // and NULL stays null.
            _tmpIsFavorite = _tmp == null ? null : _tmp != 0;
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
            // Builds the Video with the same argument order as getAll, so both readers must change
            // together if the entity's fields change.
            _result = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName,_tmpIdMatricula,_tmpIdPedagogicalProject,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
          } else {
            // A missing row completes the coroutine with null rather than throwing, so callers
            // must handle an absent video.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement is returned to the pool whether the row was
          // found, missing, or mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
