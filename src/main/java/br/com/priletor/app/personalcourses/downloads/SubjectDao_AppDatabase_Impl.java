/*
 * Stores Subject records in the SQLite table subject through Room and reads them back. Each
 * Subject, its module list, its current module and its current video are flattened into one
 * 35-column row. The constructor builds two statement adapters on the shared RoomDatabase: one
 * writes a row with INSERT OR REPLACE, and the other deletes a row by id. insert and delete run
 * those adapters inside a write transaction, while getAll and getOne run a SELECT and rebuild
 * Subject, Module and Video objects column by column. Every call hands its work to
 * CoroutinesRoom.execute, so callers suspend until the database work finishes.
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
import br.com.priletor.api.matrix.models.Subject;
import br.com.priletor.api.matrix.models.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SubjectDao against one RoomDatabase. The write side and the read side must agree on
 * column names, on placeholder order and on how each value is encoded, because nothing here checks
 * that the two match.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_AppDatabase_Impl implements SubjectDao {
  // The database every adapter and query runs against. It is passed to both adapters and to each
  // CoroutinesRoom.execute call, so they all share its connections and its transaction state.
  public final RoomDatabase __db;

  // Writes one row per Subject. The adapter reuses its prepared statement across calls and rebinds
  // every placeholder for each entity.
  public final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  // A single converter instance shared by bind and by both read methods. It turns the modules,
  // videos and files lists into string column values and back again, so changing its format
  // affects rows that are already stored.
  public final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  // Deletes a row using only the Subject's id. Every other field of the passed object is ignored.
  public final EntityDeletionOrUpdateAdapter<Subject> __deletionAdapterOfSubject;

  // Only builds the two adapters around the given database. Creating them runs no SQL, and the
  // statements are prepared only when insert or delete first uses them.
  public SubjectDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL, and bind fills its 35
    // placeholders from one Subject.
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers. id is 1, the Subject scalars and the
        // modules column run through idPedagogicalProject at 12, current_module* takes 13 to 18
        // and current_video* takes 19 to 35. With OR REPLACE, a row that conflicts on a primary
        // key or unique constraint is removed and the new row is inserted in its place. Adding a
        // column means adding a placeholder and renumbering every later bind call.
        return "INSERT OR REPLACE INTO `subject` (`id`,`name`,`teacherName`,`imageUrl`,`progressCompleted`,`modules`,`totalVideos`,`watchedVideos`,`percentualVideosWatched`,`title`,`idMatricula`,`idPedagogicalProject`,`current_moduleid`,`current_modulematrixId`,`current_modulename`,`current_moduleposition`,`current_modulevideos`,`current_modulefiles`,`current_videosambaId`,`current_videosambaTitle`,`current_videowatchedTime`,`current_videoisFavorite`,`current_videoclassNumber`,`current_videovideoTotalTime`,`current_videoid`,`current_videoisWatched`,`current_videoidModuloMatriz`,`current_videosubjectId`,`current_videosubjectTitle`,`current_videoteacherName`,`current_videoidMatricula`,`current_videoidPedagogicalProject`,`current_videopedagogicalProjectName`,`current_videoidMatriz`,`current_videoteacherImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets all 35 placeholders for each Subject, binding NULL explicitly where a value is null.
      // SQLite keeps earlier bindings when a prepared statement is reused, so skipping an index
      // would leak the previous Subject's value into this row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // Nullable Integer fields are checked before bindLong. Unboxing a null would throw, and an
        // int value widens to long without change.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTeacherName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTeacherName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getProgressCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProgressCompleted());
        }
        // The module list is stored as one string from the converter. A null string from the
        // converter becomes SQL NULL.
        final String _tmp = __listTypeConverters.fromModuleList(value.getModules());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // totalVideos and watchedVideos are Strings, so they are bound as text, not numbers.
        // Comparing them in SQL would compare text.
        if (value.getTotalVideos() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalVideos());
        }
        if (value.getWatchedVideos() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWatchedVideos());
        }
        // The Float is widened to double for bindDouble. Widening is exact, so getFloat on read
        // narrows it back to the same float value.
        if (value.getPercentualVideosWatched() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPercentualVideosWatched());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getIdMatricula() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdMatricula());
        }
        if (value.getIdPedagogicalProject() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIdPedagogicalProject());
        }
        // The current module is flattened into six current_module* columns, 13 to 18, rather than
        // stored as a separate row.
        final Module _tmpCurrentModule = value.getCurrentModule();
        if (_tmpCurrentModule != null) {
          if (_tmpCurrentModule.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCurrentModule.getId());
          }
          if (_tmpCurrentModule.getMatrixId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCurrentModule.getMatrixId());
          }
          if (_tmpCurrentModule.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCurrentModule.getName());
          }
          if (_tmpCurrentModule.getPosition() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCurrentModule.getPosition());
          }
          // The module's video list and file list each become one string column through the shared
          // converter. A null result is stored as NULL.
          final String _tmp_1 = __listTypeConverters.fromVideoList(_tmpCurrentModule.getVideos());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __listTypeConverters.fromStringList(_tmpCurrentModule.getFiles());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
        } else {
          // With no current module, all six of its columns are set to NULL. The read side treats
          // six NULLs as "no module", so a Module whose six values are all null is written the
          // same way and reads back as null.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The current video is flattened into 17 current_video* columns, 19 to 35, in the same
        // order as the column list in createQuery.
        final Video _tmpCurrentVideo = value.getCurrentVideo();
        if (_tmpCurrentVideo != null) {
          if (_tmpCurrentVideo.getSambaId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCurrentVideo.getSambaId());
          }
          if (_tmpCurrentVideo.getSambaTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCurrentVideo.getSambaTitle());
          }
          if (_tmpCurrentVideo.getWatchedTime() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpCurrentVideo.getWatchedTime());
          }
          // A Boolean isFavorite is encoded as 1 for true and 0 for false, and a null stays NULL.
          // The read side turns any non-zero integer back into true.
          final Integer _tmp_3;
          if (_tmpCurrentVideo.isFavorite() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpCurrentVideo.isFavorite() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_3);
          }
          if (_tmpCurrentVideo.getClassNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCurrentVideo.getClassNumber());
          }
          if (_tmpCurrentVideo.getVideoTotalTime() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCurrentVideo.getVideoTotalTime());
          }
          if (_tmpCurrentVideo.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpCurrentVideo.getId());
          }
          // isWatched is an Integer and is bound as its raw number. It is not passed through the
          // 1/0 Boolean conversion used for isFavorite.
          if (_tmpCurrentVideo.isWatched() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpCurrentVideo.isWatched());
          }
          if (_tmpCurrentVideo.getIdModuloMatriz() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpCurrentVideo.getIdModuloMatriz());
          }
          if (_tmpCurrentVideo.getSubjectId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpCurrentVideo.getSubjectId());
          }
          if (_tmpCurrentVideo.getSubjectTitle() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCurrentVideo.getSubjectTitle());
          }
          if (_tmpCurrentVideo.getTeacherName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCurrentVideo.getTeacherName());
          }
          if (_tmpCurrentVideo.getIdMatricula() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpCurrentVideo.getIdMatricula());
          }
          if (_tmpCurrentVideo.getIdPedagogicalProject() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpCurrentVideo.getIdPedagogicalProject());
          }
          if (_tmpCurrentVideo.getPedagogicalProjectName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCurrentVideo.getPedagogicalProjectName());
          }
          if (_tmpCurrentVideo.getIdMatriz() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpCurrentVideo.getIdMatriz());
          }
          if (_tmpCurrentVideo.getTeacherImg() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCurrentVideo.getTeacherImg());
          }
        } else {
          // With no current video, all 17 video columns become NULL. This mirrors the module case
          // and lets the read side return a null Video.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Anonymous deletion adapter. Its single placeholder is the Subject id.
    this.__deletionAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // Only the id column decides which row goes. A Subject whose other fields differ from the
        // stored row still deletes that row.
        return "DELETE FROM `subject` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so such a Subject deletes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Suspends the caller while the callable runs. Passing true asks CoroutinesRoom to run it as
  // transactional work. The Continuation parameter and the Object return value are how a Kotlin
  // suspend function is called from Java.
  @Override
  public Object insert(final Subject[] subject, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction wraps the whole array, so the insert is all-or-nothing. For example, if
        // the second of three Subjects fails to insert, the exception skips
        // setTransactionSuccessful and the first row is rolled back too.
        __db.beginTransaction();
        try {
          // Each element is bound and executed in array order. An empty array writes nothing and
          // commits an empty transaction. If two elements collide on a unique key, the later one
          // replaces the earlier under OR REPLACE.
          __insertionAdapterOfSubject.insert(subject);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction always runs, even after an exception. It commits only when
          // setTransactionSuccessful was reached, and otherwise rolls back.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Suspends the caller while one Subject is deleted by id inside its own write transaction.
  @Override
  public Object delete(final Subject subject, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it deleted, but that count is discarded. Deleting a
          // Subject that is not stored is indistinguishable from a successful delete.
          __deletionAdapterOfSubject.handle(subject);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Reads every row of subject and returns a list of Subjects in cursor order, suspending the
  // caller until the query completes.
  @Override
  public Object getAll(Continuation<? super List<Subject>> arg0) {
    final String _sql = "SELECT * FROM subject";
    // The query object comes from Room's pool with zero arguments. It must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the read as a plain query, without an explicit transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        // Opens the cursor on the shared database. No cancellation signal is supplied, so the
        // query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, so the stored column
          // order does not matter. If any named column is missing, the lookup throws before any
          // row is read. getOne repeats these lookups, so a renamed column must be changed in both
          // methods.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfProgressCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "progressCompleted");
          final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
          final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideos");
          final int _cursorIndexOfWatchedVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedVideos");
          final int _cursorIndexOfPercentualVideosWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "percentualVideosWatched");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatricula");
          final int _cursorIndexOfIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedagogicalProject");
          final int _cursorIndexOfCurrentModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleid");
          final int _cursorIndexOfCurrentModuleMatrixId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulematrixId");
          final int _cursorIndexOfCurrentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulename");
          final int _cursorIndexOfCurrentModulePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleposition");
          final int _cursorIndexOfCurrentModuleVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulevideos");
          final int _cursorIndexOfCurrentModuleFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulefiles");
          final int _cursorIndexOfCurrentVideoSambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaId");
          final int _cursorIndexOfCurrentVideoSambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaTitle");
          final int _cursorIndexOfCurrentVideoWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videowatchedTime");
          final int _cursorIndexOfCurrentVideoIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisFavorite");
          final int _cursorIndexOfCurrentVideoClassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoclassNumber");
          final int _cursorIndexOfCurrentVideoVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videovideoTotalTime");
          final int _cursorIndexOfCurrentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoid");
          final int _cursorIndexOfCurrentVideoIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisWatched");
          final int _cursorIndexOfCurrentVideoIdModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidModuloMatriz");
          final int _cursorIndexOfCurrentVideoSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectId");
          final int _cursorIndexOfCurrentVideoSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectTitle");
          final int _cursorIndexOfCurrentVideoTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherName");
          final int _cursorIndexOfCurrentVideoIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatricula");
          final int _cursorIndexOfCurrentVideoIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidPedagogicalProject");
          final int _cursorIndexOfCurrentVideoPedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videopedagogicalProjectName");
          final int _cursorIndexOfCurrentVideoIdMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatriz");
          final int _cursorIndexOfCurrentVideoTeacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherImg");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            final Integer _tmpId;
            // Cursor.getInt returns 0 for a NULL cell, so nullable integer columns are checked
            // with isNull first. This keeps an absent value as null instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            // getString returns null for a NULL cell, so String columns need no isNull check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTeacherName;
            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Integer _tmpProgressCompleted;
            if (_cursor.isNull(_cursorIndexOfProgressCompleted)) {
              _tmpProgressCompleted = null;
            } else {
              _tmpProgressCompleted = _cursor.getInt(_cursorIndexOfProgressCompleted);
            }
            final String _tmp;
            // The modules text column is parsed back into a Module list by the same converter that
            // wrote it.
            _tmp = _cursor.getString(_cursorIndexOfModules);
            final List<Module> _tmpModules;
            _tmpModules = __listTypeConverters.toModuleList(_tmp);
            final String _tmpTotalVideos;
            _tmpTotalVideos = _cursor.getString(_cursorIndexOfTotalVideos);
            final String _tmpWatchedVideos;
            _tmpWatchedVideos = _cursor.getString(_cursorIndexOfWatchedVideos);
            final Float _tmpPercentualVideosWatched;
            if (_cursor.isNull(_cursorIndexOfPercentualVideosWatched)) {
              _tmpPercentualVideosWatched = null;
            } else {
              // getFloat narrows the stored double. Because bind widened a float, the value comes
              // back unchanged.
              _tmpPercentualVideosWatched = _cursor.getFloat(_cursorIndexOfPercentualVideosWatched);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final Module _tmpCurrentModule;
            // The current module is null only when all six of its columns are NULL. If any one
            // holds a value, a Module is built. For example, a row with only current_modulename
            // set yields a Module with that name, a null id and a null matrixId, and lists
            // converted from NULL text.
            if (_cursor.isNull(_cursorIndexOfCurrentModuleId) && _cursor.isNull(_cursorIndexOfCurrentModuleMatrixId) && _cursor.isNull(_cursorIndexOfCurrentModuleName) && _cursor.isNull(_cursorIndexOfCurrentModulePosition) && _cursor.isNull(_cursorIndexOfCurrentModuleVideos) && _cursor.isNull(_cursorIndexOfCurrentModuleFiles)) {
              _tmpCurrentModule = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCurrentModuleId);
              }
              final Integer _tmpMatrixId;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleMatrixId)) {
                _tmpMatrixId = null;
              } else {
                _tmpMatrixId = _cursor.getInt(_cursorIndexOfCurrentModuleMatrixId);
              }
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCurrentModuleName);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfCurrentModulePosition);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentModuleVideos);
              final List<Video> _tmpVideos;
              // Both list columns of the module go through the shared converter, mirroring
              // fromVideoList and fromStringList in bind.
              _tmpVideos = __listTypeConverters.toVideoList(_tmp_1);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentModuleFiles);
              final List<String> _tmpFiles;
              _tmpFiles = __listTypeConverters.toStringList(_tmp_2);
              // The constructor arguments follow id, matrixId, name, position, videos, files. This
              // matches the order of the six current_module* columns.
              _tmpCurrentModule = new Module(_tmpId_1,_tmpMatrixId,_tmpName_1,_tmpPosition,_tmpVideos,_tmpFiles);
            }
            final Video _tmpCurrentVideo;
            // The current video is null only when all 17 of its columns are NULL. One non-null
            // column, such as current_videoid alone, is enough to build a Video with every other
            // field null.
            if (_cursor.isNull(_cursorIndexOfCurrentVideoSambaId) && _cursor.isNull(_cursorIndexOfCurrentVideoSambaTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoWatchedTime) && _cursor.isNull(_cursorIndexOfCurrentVideoIsFavorite) && _cursor.isNull(_cursorIndexOfCurrentVideoClassNumber) && _cursor.isNull(_cursorIndexOfCurrentVideoVideoTotalTime) && _cursor.isNull(_cursorIndexOfCurrentVideoId) && _cursor.isNull(_cursorIndexOfCurrentVideoIsWatched) && _cursor.isNull(_cursorIndexOfCurrentVideoIdModuloMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoSubjectId) && _cursor.isNull(_cursorIndexOfCurrentVideoSubjectTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoTeacherName) && _cursor.isNull(_cursorIndexOfCurrentVideoIdMatricula) && _cursor.isNull(_cursorIndexOfCurrentVideoIdPedagogicalProject) && _cursor.isNull(_cursorIndexOfCurrentVideoPedagogicalProjectName) && _cursor.isNull(_cursorIndexOfCurrentVideoIdMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoTeacherImg)) {
              _tmpCurrentVideo = null;
            } else {
              final String _tmpSambaId;
              _tmpSambaId = _cursor.getString(_cursorIndexOfCurrentVideoSambaId);
              final String _tmpSambaTitle;
              _tmpSambaTitle = _cursor.getString(_cursorIndexOfCurrentVideoSambaTitle);
              final Integer _tmpWatchedTime;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoWatchedTime)) {
                _tmpWatchedTime = null;
              } else {
                _tmpWatchedTime = _cursor.getInt(_cursorIndexOfCurrentVideoWatchedTime);
              }
              final Boolean _tmpIsFavorite;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIsFavorite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentVideoIsFavorite);
              }
              if (_tmp_3 == null) {
                _tmpIsFavorite = null;
              } else {
                // Any non-zero stored integer reads as true, so a stored 2 gives true, while 0
                // gives false and NULL gives null.
                _tmpIsFavorite = _tmp_3 != 0;
              }
              final String _tmpClassNumber;
              _tmpClassNumber = _cursor.getString(_cursorIndexOfCurrentVideoClassNumber);
              final String _tmpVideoTotalTime;
              _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfCurrentVideoVideoTotalTime);
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfCurrentVideoId);
              }
              final Integer _tmpIsWatched;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIsWatched)) {
                _tmpIsWatched = null;
              } else {
                // isWatched is read back as the raw Integer that bind stored, with no Boolean
                // conversion.
                _tmpIsWatched = _cursor.getInt(_cursorIndexOfCurrentVideoIsWatched);
              }
              final Integer _tmpIdModuloMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdModuloMatriz)) {
                _tmpIdModuloMatriz = null;
              } else {
                _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoIdModuloMatriz);
              }
              final Integer _tmpSubjectId;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoSubjectId)) {
                _tmpSubjectId = null;
              } else {
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfCurrentVideoSubjectId);
              }
              final String _tmpSubjectTitle;
              _tmpSubjectTitle = _cursor.getString(_cursorIndexOfCurrentVideoSubjectTitle);
              final String _tmpTeacherName_1;
              _tmpTeacherName_1 = _cursor.getString(_cursorIndexOfCurrentVideoTeacherName);
              final Integer _tmpIdMatricula_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdMatricula)) {
                _tmpIdMatricula_1 = null;
              } else {
                _tmpIdMatricula_1 = _cursor.getInt(_cursorIndexOfCurrentVideoIdMatricula);
              }
              final Integer _tmpIdPedagogicalProject_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdPedagogicalProject)) {
                _tmpIdPedagogicalProject_1 = null;
              } else {
                _tmpIdPedagogicalProject_1 = _cursor.getInt(_cursorIndexOfCurrentVideoIdPedagogicalProject);
              }
              final String _tmpPedagogicalProjectName;
              _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfCurrentVideoPedagogicalProjectName);
              final Integer _tmpIdMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdMatriz)) {
                _tmpIdMatriz = null;
              } else {
                _tmpIdMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoIdMatriz);
              }
              final String _tmpTeacherImg;
              _tmpTeacherImg = _cursor.getString(_cursorIndexOfCurrentVideoTeacherImg);
              // The seventeen Video arguments follow the same order as the current_video* columns,
              // starting with sambaId and ending with teacherImg.
              _tmpCurrentVideo = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId_2,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName_1,_tmpIdMatricula_1,_tmpIdPedagogicalProject_1,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            }
            // In the Subject constructor, currentModule and currentVideo come right after modules
            // and before totalVideos. This order differs from the table's column order, so a
            // change to either must be made with care.
            _item = new Subject(_tmpId,_tmpName,_tmpTeacherName,_tmpImageUrl,_tmpProgressCompleted,_tmpModules,_tmpCurrentModule,_tmpCurrentVideo,_tmpTotalVideos,_tmpWatchedVideos,_tmpPercentualVideosWatched,_tmpTitle,_tmpIdMatricula,_tmpIdPedagogicalProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally. Both happen even when a
          // lookup or a converter throws, so the pool entry is not lost.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Looks up one Subject by id, suspending the caller. The result is null when no row matches.
  @Override
  public Object getOne(final Integer id, Continuation<? super Subject> arg1) {
    final String _sql = "SELECT * FROM subject WHERE id = ?";
    // The pooled query is acquired with room for one argument, the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound now, on the caller's thread, before the callable runs. The query later
    // executes with the id as it was at call time.
    int _argIndex = 1;
    // A null id binds NULL. Because `id = NULL` matches no row, this path returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Subject>() {
      @Override
      public Subject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfProgressCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "progressCompleted");
          final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
          final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideos");
          final int _cursorIndexOfWatchedVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedVideos");
          final int _cursorIndexOfPercentualVideosWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "percentualVideosWatched");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatricula");
          final int _cursorIndexOfIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedagogicalProject");
          final int _cursorIndexOfCurrentModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleid");
          final int _cursorIndexOfCurrentModuleMatrixId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulematrixId");
          final int _cursorIndexOfCurrentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulename");
          final int _cursorIndexOfCurrentModulePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleposition");
          final int _cursorIndexOfCurrentModuleVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulevideos");
          final int _cursorIndexOfCurrentModuleFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulefiles");
          final int _cursorIndexOfCurrentVideoSambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaId");
          final int _cursorIndexOfCurrentVideoSambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaTitle");
          final int _cursorIndexOfCurrentVideoWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videowatchedTime");
          final int _cursorIndexOfCurrentVideoIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisFavorite");
          final int _cursorIndexOfCurrentVideoClassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoclassNumber");
          final int _cursorIndexOfCurrentVideoVideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videovideoTotalTime");
          final int _cursorIndexOfCurrentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoid");
          final int _cursorIndexOfCurrentVideoIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisWatched");
          final int _cursorIndexOfCurrentVideoIdModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidModuloMatriz");
          final int _cursorIndexOfCurrentVideoSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectId");
          final int _cursorIndexOfCurrentVideoSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectTitle");
          final int _cursorIndexOfCurrentVideoTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherName");
          final int _cursorIndexOfCurrentVideoIdMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatricula");
          final int _cursorIndexOfCurrentVideoIdPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidPedagogicalProject");
          final int _cursorIndexOfCurrentVideoPedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videopedagogicalProjectName");
          final int _cursorIndexOfCurrentVideoIdMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatriz");
          final int _cursorIndexOfCurrentVideoTeacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherImg");
          final Subject _result;
          // Only the first row is decoded. If several rows ever matched, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTeacherName;
            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Integer _tmpProgressCompleted;
            if (_cursor.isNull(_cursorIndexOfProgressCompleted)) {
              _tmpProgressCompleted = null;
            } else {
              _tmpProgressCompleted = _cursor.getInt(_cursorIndexOfProgressCompleted);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModules);
            final List<Module> _tmpModules;
            _tmpModules = __listTypeConverters.toModuleList(_tmp);
            final String _tmpTotalVideos;
            _tmpTotalVideos = _cursor.getString(_cursorIndexOfTotalVideos);
            final String _tmpWatchedVideos;
            _tmpWatchedVideos = _cursor.getString(_cursorIndexOfWatchedVideos);
            final Float _tmpPercentualVideosWatched;
            if (_cursor.isNull(_cursorIndexOfPercentualVideosWatched)) {
              _tmpPercentualVideosWatched = null;
            } else {
              _tmpPercentualVideosWatched = _cursor.getFloat(_cursorIndexOfPercentualVideosWatched);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final Module _tmpCurrentModule;
            // The same all-NULL rule as in getAll decides whether the current module is null.
            if (_cursor.isNull(_cursorIndexOfCurrentModuleId) && _cursor.isNull(_cursorIndexOfCurrentModuleMatrixId) && _cursor.isNull(_cursorIndexOfCurrentModuleName) && _cursor.isNull(_cursorIndexOfCurrentModulePosition) && _cursor.isNull(_cursorIndexOfCurrentModuleVideos) && _cursor.isNull(_cursorIndexOfCurrentModuleFiles)) {
              _tmpCurrentModule = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCurrentModuleId);
              }
              final Integer _tmpMatrixId;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleMatrixId)) {
                _tmpMatrixId = null;
              } else {
                _tmpMatrixId = _cursor.getInt(_cursorIndexOfCurrentModuleMatrixId);
              }
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCurrentModuleName);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfCurrentModulePosition);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentModuleVideos);
              final List<Video> _tmpVideos;
              _tmpVideos = __listTypeConverters.toVideoList(_tmp_1);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentModuleFiles);
              final List<String> _tmpFiles;
              _tmpFiles = __listTypeConverters.toStringList(_tmp_2);
              _tmpCurrentModule = new Module(_tmpId_1,_tmpMatrixId,_tmpName_1,_tmpPosition,_tmpVideos,_tmpFiles);
            }
            final Video _tmpCurrentVideo;
            // As in getAll, the current video is null only when all 17 current_video* columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfCurrentVideoSambaId) && _cursor.isNull(_cursorIndexOfCurrentVideoSambaTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoWatchedTime) && _cursor.isNull(_cursorIndexOfCurrentVideoIsFavorite) && _cursor.isNull(_cursorIndexOfCurrentVideoClassNumber) && _cursor.isNull(_cursorIndexOfCurrentVideoVideoTotalTime) && _cursor.isNull(_cursorIndexOfCurrentVideoId) && _cursor.isNull(_cursorIndexOfCurrentVideoIsWatched) && _cursor.isNull(_cursorIndexOfCurrentVideoIdModuloMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoSubjectId) && _cursor.isNull(_cursorIndexOfCurrentVideoSubjectTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoTeacherName) && _cursor.isNull(_cursorIndexOfCurrentVideoIdMatricula) && _cursor.isNull(_cursorIndexOfCurrentVideoIdPedagogicalProject) && _cursor.isNull(_cursorIndexOfCurrentVideoPedagogicalProjectName) && _cursor.isNull(_cursorIndexOfCurrentVideoIdMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoTeacherImg)) {
              _tmpCurrentVideo = null;
            } else {
              final String _tmpSambaId;
              _tmpSambaId = _cursor.getString(_cursorIndexOfCurrentVideoSambaId);
              final String _tmpSambaTitle;
              _tmpSambaTitle = _cursor.getString(_cursorIndexOfCurrentVideoSambaTitle);
              final Integer _tmpWatchedTime;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoWatchedTime)) {
                _tmpWatchedTime = null;
              } else {
                _tmpWatchedTime = _cursor.getInt(_cursorIndexOfCurrentVideoWatchedTime);
              }
              final Boolean _tmpIsFavorite;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIsFavorite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentVideoIsFavorite);
              }
              if (_tmp_3 == null) {
                _tmpIsFavorite = null;
              } else {
                _tmpIsFavorite = _tmp_3 != 0;
              }
              final String _tmpClassNumber;
              _tmpClassNumber = _cursor.getString(_cursorIndexOfCurrentVideoClassNumber);
              final String _tmpVideoTotalTime;
              _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfCurrentVideoVideoTotalTime);
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfCurrentVideoId);
              }
              final Integer _tmpIsWatched;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIsWatched)) {
                _tmpIsWatched = null;
              } else {
                _tmpIsWatched = _cursor.getInt(_cursorIndexOfCurrentVideoIsWatched);
              }
              final Integer _tmpIdModuloMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdModuloMatriz)) {
                _tmpIdModuloMatriz = null;
              } else {
                _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoIdModuloMatriz);
              }
              final Integer _tmpSubjectId;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoSubjectId)) {
                _tmpSubjectId = null;
              } else {
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfCurrentVideoSubjectId);
              }
              final String _tmpSubjectTitle;
              _tmpSubjectTitle = _cursor.getString(_cursorIndexOfCurrentVideoSubjectTitle);
              final String _tmpTeacherName_1;
              _tmpTeacherName_1 = _cursor.getString(_cursorIndexOfCurrentVideoTeacherName);
              final Integer _tmpIdMatricula_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdMatricula)) {
                _tmpIdMatricula_1 = null;
              } else {
                _tmpIdMatricula_1 = _cursor.getInt(_cursorIndexOfCurrentVideoIdMatricula);
              }
              final Integer _tmpIdPedagogicalProject_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdPedagogicalProject)) {
                _tmpIdPedagogicalProject_1 = null;
              } else {
                _tmpIdPedagogicalProject_1 = _cursor.getInt(_cursorIndexOfCurrentVideoIdPedagogicalProject);
              }
              final String _tmpPedagogicalProjectName;
              _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfCurrentVideoPedagogicalProjectName);
              final Integer _tmpIdMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoIdMatriz)) {
                _tmpIdMatriz = null;
              } else {
                _tmpIdMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoIdMatriz);
              }
              final String _tmpTeacherImg;
              _tmpTeacherImg = _cursor.getString(_cursorIndexOfCurrentVideoTeacherImg);
              _tmpCurrentVideo = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId_2,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName_1,_tmpIdMatricula_1,_tmpIdPedagogicalProject_1,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            }
            // The Subject is assembled with the same argument order as in getAll, with the module
            // and video placed right after modules.
            _result = new Subject(_tmpId,_tmpName,_tmpTeacherName,_tmpImageUrl,_tmpProgressCompleted,_tmpModules,_tmpCurrentModule,_tmpCurrentVideo,_tmpTotalVideos,_tmpWatchedVideos,_tmpPercentualVideosWatched,_tmpTitle,_tmpIdMatricula,_tmpIdPedagogicalProject);
          } else {
            // No matching row gives a null result, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The same cleanup as getAll: the cursor is closed, then the pooled query is released,
          // even on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
