/*
 * Stores Subject records in one SQLite table named subject through Room and reads them back. Each
 * Subject's nested current module and current video are flattened into prefixed columns on the
 * same row. The constructor builds two statement adapters over the shared database: one writes all
 * 35 columns with INSERT OR REPLACE, the other deletes by id. insert and delete run those adapters
 * inside a write transaction. getAll and getOne run SELECT * queries and rebuild Subject, Module
 * and Video objects column by column. Each public method suspends through a Kotlin Continuation
 * and hands its work to CoroutinesRoom.execute, which runs it off the caller's thread and resumes
 * with the result.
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
import br.com.priletor.api.matrix.models.Subject;
import br.com.priletor.api.matrix.models.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SubjectDao over one RoomDatabase. The bind order in the insertion adapter must stay
 * in step with the column list in its SQL and with the column names both queries read back;
 * changing one without the others corrupts rows or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_TestDatabase_Impl implements SubjectDao {
  // Database handle passed in at construction. Both adapters are bound to it, and every query,
  // transaction and CoroutinesRoom call goes through it.
  public final RoomDatabase __db;

  // Reused for every insert. It holds the SQL and the bind logic, and it fills the 35 placeholders
  // by index rather than by name.
  public final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  // One converter instance does both writing and reading. Text written by fromModuleList,
  // fromVideoList or fromStringList is therefore read back by toModuleList, toVideoList or
  // toStringList of the same object.
  public final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  // Keys rows only on id, so two Subject objects with the same id target the same row whatever
  // their other fields hold.
  public final EntityDeletionOrUpdateAdapter<Subject> __deletionAdapterOfSubject;

  // Both adapters are created once here and kept for the object's lifetime; the instance needs
  // nothing else before its suspend methods are called.
  public SubjectDao_TestDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL below fixes the bind indices. The 12 top-level columns take
    // indices 1 to 12, the 6 current_module columns take 13 to 18, and the 17 current_video
    // columns take 19 to 35, so 12 + 6 + 17 = 35 placeholders.
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing one on a uniqueness
        // constraint removes the old row and is written in its place. Re-inserting a Subject
        // therefore overwrites the stored copy instead of throwing.
        return "INSERT OR REPLACE INTO `subject` (`id`,`name`,`teacherName`,`imageUrl`,`progressCompleted`,`modules`,`totalVideos`,`watchedVideos`,`percentualVideosWatched`,`title`,`idMatricula`,`idPedagogicalProject`,`current_moduleid`,`current_modulematrixId`,`current_modulename`,`current_moduleposition`,`current_modulevideos`,`current_modulefiles`,`current_videosambaId`,`current_videosambaTitle`,`current_videowatchedTime`,`current_videoisFavorite`,`current_videoclassNumber`,`current_videovideoTotalTime`,`current_videoid`,`current_videoisWatched`,`current_videoidModuloMatriz`,`current_videosubjectId`,`current_videosubjectTitle`,`current_videoteacherName`,`current_videoidMatricula`,`current_videoidPedagogicalProject`,`current_videopedagogicalProjectName`,`current_videoidMatriz`,`current_videoteacherImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Subject. It must bind every index from 1 to 35, because the statement is
      // executed right after this returns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // Each nullable field is checked before binding because the typed bind calls take non-null
        // values. A null field becomes SQL NULL and is read back as null, not as 0 or an empty
        // string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Integer values are widened to long by bindLong; the readers narrow them back with
          // getInt.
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
        // The module list is stored as one text column. The null check applies to the converter's
        // output, not the list, so whatever fromModuleList returns for a null list decides whether
        // the column is NULL or holds text.
        final String _tmp = __listTypeConverters.fromModuleList(value.getModules());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // totalVideos and watchedVideos are text here, not numbers, so comparisons or sums in SQL
        // on them would act on strings.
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
        // The Float percentage is widened to double for binding, but both queries read it back
        // with getFloat, so the value round-trips only at float precision.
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
        // The current module is flattened into the current_module columns rather than stored in
        // its own table. The branch below either binds all six columns from the module or binds
        // all six to NULL.
        final br.com.priletor.api.matrix.models.Module _currentModule = value.getCurrentModule();
        if (_currentModule != null) {
          if (_currentModule.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _currentModule.getId());
          }
          if (_currentModule.getMatrixId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _currentModule.getMatrixId());
          }
          if (_currentModule.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _currentModule.getName());
          }
          if (_currentModule.getPosition() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _currentModule.getPosition());
          }
          // The module's video and file lists are each turned into text by the shared converter,
          // and again the converted string is what gets the null check.
          final String _tmp_1 = __listTypeConverters.fromVideoList(_currentModule.getVideos());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __listTypeConverters.fromStringList(_currentModule.getFiles());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
        } else {
          // A null current module writes NULL to all six module columns, which the readers take to
          // mean no module at all.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The same flattening is used for the current video across indices 19 to 35. Both branches
        // bind all 17 columns, so every placeholder has a value.
        final Video _currentVideo = value.getCurrentVideo();
        if (_currentVideo != null) {
          if (_currentVideo.getSambaId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _currentVideo.getSambaId());
          }
          if (_currentVideo.getSambaTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _currentVideo.getSambaTitle());
          }
          if (_currentVideo.getWatchedTime() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _currentVideo.getWatchedTime());
          }
          // SQLite has no Boolean type, so isFavorite is stored as an integer. true becomes 1,
          // false becomes 0 and null stays NULL.
          final Integer _tmp_3;
          if (_currentVideo.isFavorite() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _currentVideo.isFavorite() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_3);
          }
          if (_currentVideo.getClassNumber() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _currentVideo.getClassNumber());
          }
          if (_currentVideo.getVideoTotalTime() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _currentVideo.getVideoTotalTime());
          }
          if (_currentVideo.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _currentVideo.getId());
          }
          // isWatched is passed straight to bindLong. On the read side it is rebuilt as an Integer
          // with getInt and is not turned into a Boolean.
          if (_currentVideo.isWatched() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _currentVideo.isWatched());
          }
          if (_currentVideo.getIdModuloMatriz() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _currentVideo.getIdModuloMatriz());
          }
          if (_currentVideo.getSubjectId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _currentVideo.getSubjectId());
          }
          if (_currentVideo.getSubjectTitle() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _currentVideo.getSubjectTitle());
          }
          if (_currentVideo.getTeacherName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _currentVideo.getTeacherName());
          }
          if (_currentVideo.getIdMatricula() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _currentVideo.getIdMatricula());
          }
          if (_currentVideo.getIdPedagogicalProject() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _currentVideo.getIdPedagogicalProject());
          }
          if (_currentVideo.getPedagogicalProjectName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _currentVideo.getPedagogicalProjectName());
          }
          if (_currentVideo.getIdMatriz() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _currentVideo.getIdMatriz());
          }
          if (_currentVideo.getTeacherImg() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _currentVideo.getTeacherImg());
          }
        } else {
          // With no current video, all 17 video columns are NULL. This is exactly the all-NULL
          // pattern the readers use to return a null Video.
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
    // Deletion adapter. Its bind uses only the id, so the row removed is whichever one has that
    // id.
    this.__deletionAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares id alone, so the other fields of the passed Subject play no
        // part in which row is deleted.
        return "DELETE FROM `subject` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL. Deleting a Subject that has
        // no id therefore removes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Takes an array so several subjects are written in one transaction. The true flag marks the
  // work as a write transaction for CoroutinesRoom.
  @Override
  public Object insert(final Subject[] subject, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The steps run as begin, mark successful, then end in finally. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so either every
        // subject in the array is written or none is.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per array element in order. With duplicate ids in
          // one array, the later element replaces the earlier one. An empty array leaves the table
          // unchanged.
          __insertionAdapterOfSubject.insert(subject);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspending caller gets back once the commit has
          // finished.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one subject by its id inside a write transaction, using the same begin, successful,
  // end pattern as insert so a failure leaves the table untouched.
  @Override
  public Object delete(final Subject subject, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. A subject with no matching row changes
          // nothing and does not fail.
          __deletionAdapterOfSubject.handle(subject);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row of subject into a list. The SQL has no ORDER BY, so the list order is whatever
  // SQLite returns.
  @Override
  public Object getAll(final Continuation<? super List<Subject>> continuation) {
    final String _sql = "SELECT * FROM subject";
    // The statement comes from Room's pool with zero arguments before the callable runs. It goes
    // back to the pool in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        // The cursor is not copied (false) and no cancellation signal is passed, so this call
        // gives no way to interrupt a long read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow
          // throws if any expected column is absent, so a schema that drifts from these names
          // fails on the first call instead of returning partial objects.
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
          final int _cursorIndexOfCurrentModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleid");
          final int _cursorIndexOfCurrentModulematrixId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulematrixId");
          final int _cursorIndexOfCurrentModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulename");
          final int _cursorIndexOfCurrentModuleposition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleposition");
          final int _cursorIndexOfCurrentModulevideos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulevideos");
          final int _cursorIndexOfCurrentModulefiles = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulefiles");
          final int _cursorIndexOfCurrentVideosambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaId");
          final int _cursorIndexOfCurrentVideosambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaTitle");
          final int _cursorIndexOfCurrentVideowatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videowatchedTime");
          final int _cursorIndexOfCurrentVideoisFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisFavorite");
          final int _cursorIndexOfCurrentVideoclassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoclassNumber");
          final int _cursorIndexOfCurrentVideovideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videovideoTotalTime");
          final int _cursorIndexOfCurrentVideoid = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoid");
          final int _cursorIndexOfCurrentVideoisWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisWatched");
          final int _cursorIndexOfCurrentVideoidModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidModuloMatriz");
          final int _cursorIndexOfCurrentVideosubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectId");
          final int _cursorIndexOfCurrentVideosubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectTitle");
          final int _cursorIndexOfCurrentVideoteacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherName");
          final int _cursorIndexOfCurrentVideoidMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatricula");
          final int _cursorIndexOfCurrentVideoidPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidPedagogicalProject");
          final int _cursorIndexOfCurrentVideopedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videopedagogicalProjectName");
          final int _cursorIndexOfCurrentVideoidMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatriz");
          final int _cursorIndexOfCurrentVideoteacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherImg");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            final Integer _tmpId;
            // Integer columns are checked with isNull first because getInt would give 0 for NULL,
            // turning a missing id into an apparent id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // Text columns need no isNull check, since getString returns null for a NULL cell.
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            final String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Integer _tmpProgressCompleted;
            if (_cursor.isNull(_cursorIndexOfProgressCompleted)) {
              _tmpProgressCompleted = null;
            } else {
              _tmpProgressCompleted = _cursor.getInt(_cursorIndexOfProgressCompleted);
            }
            final String _tmp;
            // The raw text of the modules column, which may be null, goes to toModuleList. That
            // method alone decides what list, or null, the Subject receives.
            _tmp = _cursor.getString(_cursorIndexOfModules);
            final List<br.com.priletor.api.matrix.models.Module> _tmpModules = __listTypeConverters.toModuleList(_tmp);
            final String _tmpTotalVideos = _cursor.getString(_cursorIndexOfTotalVideos);
            final String _tmpWatchedVideos = _cursor.getString(_cursorIndexOfWatchedVideos);
            final Float _tmpPercentualVideosWatched;
            if (_cursor.isNull(_cursorIndexOfPercentualVideosWatched)) {
              _tmpPercentualVideosWatched = null;
            } else {
              // Read as float even though it was bound as double. For example, a stored
              // 33.333333333 comes back as about 33.333332f.
              _tmpPercentualVideosWatched = _cursor.getFloat(_cursorIndexOfPercentualVideosWatched);
            }
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final br.com.priletor.api.matrix.models.Module _tmpCurrentModule;
            // The Module is null only when all six current_module columns are NULL. If any one of
            // them holds a value, a Module is built and the rest of its fields are null. A stored
            // module whose six columns all ended up NULL also comes back as null rather than as an
            // empty Module.
            if (_cursor.isNull(_cursorIndexOfCurrentModuleid) && _cursor.isNull(_cursorIndexOfCurrentModulematrixId) && _cursor.isNull(_cursorIndexOfCurrentModulename) && _cursor.isNull(_cursorIndexOfCurrentModuleposition) && _cursor.isNull(_cursorIndexOfCurrentModulevideos) && _cursor.isNull(_cursorIndexOfCurrentModulefiles)) {
              _tmpCurrentModule = null;
            } else {
              // The module's own id is read into a separate variable, because the Subject's id
              // variable of the same base name is still needed for the Subject constructor below.
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleid)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCurrentModuleid);
              }
              final Integer _tmpMatrixId;
              if (_cursor.isNull(_cursorIndexOfCurrentModulematrixId)) {
                _tmpMatrixId = null;
              } else {
                _tmpMatrixId = _cursor.getInt(_cursorIndexOfCurrentModulematrixId);
              }
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCurrentModulename);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfCurrentModuleposition);
              final List<Video> _tmpVideos;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentModulevideos);
              // Videos and files are rebuilt by the converter's to methods, the inverses of the
              // from methods used in bind.
              _tmpVideos = __listTypeConverters.toVideoList(_tmp_1);
              final List<String> _tmpFiles;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentModulefiles);
              _tmpFiles = __listTypeConverters.toStringList(_tmp_2);
              // Arguments follow the Module constructor order: id, matrixId, name, position,
              // videos, files. This matches the current_module column order in the insert.
              _tmpCurrentModule = new br.com.priletor.api.matrix.models.Module(_tmpId_1,_tmpMatrixId,_tmpName_1,_tmpPosition,_tmpVideos,_tmpFiles);
            }
            final Video _tmpCurrentVideo;
            // The same all-or-nothing rule applies to the video. The Video is null only when all
            // 17 of its columns are NULL, as in a row inserted with a null current video.
            if (_cursor.isNull(_cursorIndexOfCurrentVideosambaId) && _cursor.isNull(_cursorIndexOfCurrentVideosambaTitle) && _cursor.isNull(_cursorIndexOfCurrentVideowatchedTime) && _cursor.isNull(_cursorIndexOfCurrentVideoisFavorite) && _cursor.isNull(_cursorIndexOfCurrentVideoclassNumber) && _cursor.isNull(_cursorIndexOfCurrentVideovideoTotalTime) && _cursor.isNull(_cursorIndexOfCurrentVideoid) && _cursor.isNull(_cursorIndexOfCurrentVideoisWatched) && _cursor.isNull(_cursorIndexOfCurrentVideoidModuloMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideosubjectId) && _cursor.isNull(_cursorIndexOfCurrentVideosubjectTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoteacherName) && _cursor.isNull(_cursorIndexOfCurrentVideoidMatricula) && _cursor.isNull(_cursorIndexOfCurrentVideoidPedagogicalProject) && _cursor.isNull(_cursorIndexOfCurrentVideopedagogicalProjectName) && _cursor.isNull(_cursorIndexOfCurrentVideoidMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoteacherImg)) {
              _tmpCurrentVideo = null;
            } else {
              final String _tmpSambaId;
              _tmpSambaId = _cursor.getString(_cursorIndexOfCurrentVideosambaId);
              final String _tmpSambaTitle;
              _tmpSambaTitle = _cursor.getString(_cursorIndexOfCurrentVideosambaTitle);
              final Integer _tmpWatchedTime;
              if (_cursor.isNull(_cursorIndexOfCurrentVideowatchedTime)) {
                _tmpWatchedTime = null;
              } else {
                _tmpWatchedTime = _cursor.getInt(_cursorIndexOfCurrentVideowatchedTime);
              }
              // The integer is read first and then mapped. NULL stays null, 0 becomes false, and
              // any other value, such as 1 or 2, becomes true.
              final Boolean _tmpIsFavorite;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoisFavorite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentVideoisFavorite);
              }
              if (_tmp_3 == null) {
                _tmpIsFavorite = null;
              } else {
                _tmpIsFavorite = _tmp_3 != 0;
              }
              final String _tmpClassNumber;
              _tmpClassNumber = _cursor.getString(_cursorIndexOfCurrentVideoclassNumber);
              final String _tmpVideoTotalTime;
              _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfCurrentVideovideoTotalTime);
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfCurrentVideoid);
              }
              // isWatched stays an Integer on the way out, mirroring how bind stored it with
              // bindLong.
              final Integer _tmpIsWatched;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoisWatched)) {
                _tmpIsWatched = null;
              } else {
                _tmpIsWatched = _cursor.getInt(_cursorIndexOfCurrentVideoisWatched);
              }
              final Integer _tmpIdModuloMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidModuloMatriz)) {
                _tmpIdModuloMatriz = null;
              } else {
                _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoidModuloMatriz);
              }
              final Integer _tmpSubjectId;
              if (_cursor.isNull(_cursorIndexOfCurrentVideosubjectId)) {
                _tmpSubjectId = null;
              } else {
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfCurrentVideosubjectId);
              }
              final String _tmpSubjectTitle;
              _tmpSubjectTitle = _cursor.getString(_cursorIndexOfCurrentVideosubjectTitle);
              final String _tmpTeacherName_1;
              _tmpTeacherName_1 = _cursor.getString(_cursorIndexOfCurrentVideoteacherName);
              final Integer _tmpIdMatricula_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidMatricula)) {
                _tmpIdMatricula_1 = null;
              } else {
                _tmpIdMatricula_1 = _cursor.getInt(_cursorIndexOfCurrentVideoidMatricula);
              }
              final Integer _tmpIdPedagogicalProject_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidPedagogicalProject)) {
                _tmpIdPedagogicalProject_1 = null;
              } else {
                _tmpIdPedagogicalProject_1 = _cursor.getInt(_cursorIndexOfCurrentVideoidPedagogicalProject);
              }
              final String _tmpPedagogicalProjectName;
              _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfCurrentVideopedagogicalProjectName);
              final Integer _tmpIdMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidMatriz)) {
                _tmpIdMatriz = null;
              } else {
                _tmpIdMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoidMatriz);
              }
              final String _tmpTeacherImg;
              _tmpTeacherImg = _cursor.getString(_cursorIndexOfCurrentVideoteacherImg);
              // The 17 arguments are passed in the same order as the current_video columns.
              // Reordering Video's constructor parameters would silently swap values that share a
              // type.
              _tmpCurrentVideo = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId_2,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName_1,_tmpIdMatricula_1,_tmpIdPedagogicalProject_1,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            }
            // Subject's constructor takes currentModule and currentVideo right after modules,
            // while the insert column list puts them last. A new Subject field needs its position
            // checked in both orders.
            _item = new Subject(_tmpId,_tmpName,_tmpTeacherName,_tmpImageUrl,_tmpProgressCompleted,_tmpModules,_tmpCurrentModule,_tmpCurrentVideo,_tmpTotalVideos,_tmpWatchedVideos,_tmpPercentualVideosWatched,_tmpTitle,_tmpIdMatricula,_tmpIdPedagogicalProject);
            // Each cursor row yields exactly one Subject, appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed in finally, so they are released even
          // when a column lookup or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one subject by id. The result is null when no row matches, so callers must treat it
  // as nullable.
  @Override
  public Object getOne(final Integer id, final Continuation<? super Subject> continuation) {
    final String _sql = "SELECT * FROM subject WHERE id = ?";
    // Acquired with one argument slot, because the SQL has a single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1. The id is bound here, before the callable is scheduled, so
    // the query uses the value given at call time.
    int _argIndex = 1;
    // A null id is bound as NULL. Since `id = NULL` never matches, getOne(null) completes with
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // A read outside a transaction, like getAll.
    return CoroutinesRoom.execute(__db, false, new Callable<Subject>() {
      @Override
      public Subject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These name-based lookups duplicate the ones in getAll. Both readers must be changed
          // together when a column is added or renamed.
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
          final int _cursorIndexOfCurrentModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleid");
          final int _cursorIndexOfCurrentModulematrixId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulematrixId");
          final int _cursorIndexOfCurrentModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulename");
          final int _cursorIndexOfCurrentModuleposition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_moduleposition");
          final int _cursorIndexOfCurrentModulevideos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulevideos");
          final int _cursorIndexOfCurrentModulefiles = CursorUtil.getColumnIndexOrThrow(_cursor, "current_modulefiles");
          final int _cursorIndexOfCurrentVideosambaId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaId");
          final int _cursorIndexOfCurrentVideosambaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosambaTitle");
          final int _cursorIndexOfCurrentVideowatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videowatchedTime");
          final int _cursorIndexOfCurrentVideoisFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisFavorite");
          final int _cursorIndexOfCurrentVideoclassNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoclassNumber");
          final int _cursorIndexOfCurrentVideovideoTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videovideoTotalTime");
          final int _cursorIndexOfCurrentVideoid = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoid");
          final int _cursorIndexOfCurrentVideoisWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoisWatched");
          final int _cursorIndexOfCurrentVideoidModuloMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidModuloMatriz");
          final int _cursorIndexOfCurrentVideosubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectId");
          final int _cursorIndexOfCurrentVideosubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videosubjectTitle");
          final int _cursorIndexOfCurrentVideoteacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherName");
          final int _cursorIndexOfCurrentVideoidMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatricula");
          final int _cursorIndexOfCurrentVideoidPedagogicalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidPedagogicalProject");
          final int _cursorIndexOfCurrentVideopedagogicalProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videopedagogicalProjectName");
          final int _cursorIndexOfCurrentVideoidMatriz = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoidMatriz");
          final int _cursorIndexOfCurrentVideoteacherImg = CursorUtil.getColumnIndexOrThrow(_cursor, "current_videoteacherImg");
          final Subject _result;
          // Only the first row is read. If more than one row shared the id, the rows after the
          // first would be ignored.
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
            // Converted exactly as in getAll, so both readers give the same Subject for the same
            // row.
            final List<br.com.priletor.api.matrix.models.Module> _tmpModules = __listTypeConverters.toModuleList(_tmp);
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
            final br.com.priletor.api.matrix.models.Module _tmpCurrentModule;
            // Same rule as getAll: the Module is null only when all six current_module columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfCurrentModuleid) && _cursor.isNull(_cursorIndexOfCurrentModulematrixId) && _cursor.isNull(_cursorIndexOfCurrentModulename) && _cursor.isNull(_cursorIndexOfCurrentModuleposition) && _cursor.isNull(_cursorIndexOfCurrentModulevideos) && _cursor.isNull(_cursorIndexOfCurrentModulefiles)) {
              _tmpCurrentModule = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCurrentModuleid)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCurrentModuleid);
              }
              final Integer _tmpMatrixId;
              if (_cursor.isNull(_cursorIndexOfCurrentModulematrixId)) {
                _tmpMatrixId = null;
              } else {
                _tmpMatrixId = _cursor.getInt(_cursorIndexOfCurrentModulematrixId);
              }
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCurrentModulename);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfCurrentModuleposition);
              final List<Video> _tmpVideos;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentModulevideos);
              _tmpVideos = __listTypeConverters.toVideoList(_tmp_1);
              final List<String> _tmpFiles;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentModulefiles);
              _tmpFiles = __listTypeConverters.toStringList(_tmp_2);
              _tmpCurrentModule = new br.com.priletor.api.matrix.models.Module(_tmpId_1,_tmpMatrixId,_tmpName_1,_tmpPosition,_tmpVideos,_tmpFiles);
            }
            final Video _tmpCurrentVideo;
            // Same all-NULL test over the 17 video columns as in getAll.
            if (_cursor.isNull(_cursorIndexOfCurrentVideosambaId) && _cursor.isNull(_cursorIndexOfCurrentVideosambaTitle) && _cursor.isNull(_cursorIndexOfCurrentVideowatchedTime) && _cursor.isNull(_cursorIndexOfCurrentVideoisFavorite) && _cursor.isNull(_cursorIndexOfCurrentVideoclassNumber) && _cursor.isNull(_cursorIndexOfCurrentVideovideoTotalTime) && _cursor.isNull(_cursorIndexOfCurrentVideoid) && _cursor.isNull(_cursorIndexOfCurrentVideoisWatched) && _cursor.isNull(_cursorIndexOfCurrentVideoidModuloMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideosubjectId) && _cursor.isNull(_cursorIndexOfCurrentVideosubjectTitle) && _cursor.isNull(_cursorIndexOfCurrentVideoteacherName) && _cursor.isNull(_cursorIndexOfCurrentVideoidMatricula) && _cursor.isNull(_cursorIndexOfCurrentVideoidPedagogicalProject) && _cursor.isNull(_cursorIndexOfCurrentVideopedagogicalProjectName) && _cursor.isNull(_cursorIndexOfCurrentVideoidMatriz) && _cursor.isNull(_cursorIndexOfCurrentVideoteacherImg)) {
              _tmpCurrentVideo = null;
            } else {
              final String _tmpSambaId;
              _tmpSambaId = _cursor.getString(_cursorIndexOfCurrentVideosambaId);
              final String _tmpSambaTitle;
              _tmpSambaTitle = _cursor.getString(_cursorIndexOfCurrentVideosambaTitle);
              final Integer _tmpWatchedTime;
              if (_cursor.isNull(_cursorIndexOfCurrentVideowatchedTime)) {
                _tmpWatchedTime = null;
              } else {
                _tmpWatchedTime = _cursor.getInt(_cursorIndexOfCurrentVideowatchedTime);
              }
              final Boolean _tmpIsFavorite;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoisFavorite)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentVideoisFavorite);
              }
              if (_tmp_3 == null) {
                _tmpIsFavorite = null;
              } else {
                // Any non-zero stored value reads as true, mirroring getAll.
                _tmpIsFavorite = _tmp_3 != 0;
              }
              final String _tmpClassNumber;
              _tmpClassNumber = _cursor.getString(_cursorIndexOfCurrentVideoclassNumber);
              final String _tmpVideoTotalTime;
              _tmpVideoTotalTime = _cursor.getString(_cursorIndexOfCurrentVideovideoTotalTime);
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfCurrentVideoid);
              }
              final Integer _tmpIsWatched;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoisWatched)) {
                _tmpIsWatched = null;
              } else {
                _tmpIsWatched = _cursor.getInt(_cursorIndexOfCurrentVideoisWatched);
              }
              final Integer _tmpIdModuloMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidModuloMatriz)) {
                _tmpIdModuloMatriz = null;
              } else {
                _tmpIdModuloMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoidModuloMatriz);
              }
              final Integer _tmpSubjectId;
              if (_cursor.isNull(_cursorIndexOfCurrentVideosubjectId)) {
                _tmpSubjectId = null;
              } else {
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfCurrentVideosubjectId);
              }
              final String _tmpSubjectTitle;
              _tmpSubjectTitle = _cursor.getString(_cursorIndexOfCurrentVideosubjectTitle);
              final String _tmpTeacherName_1;
              _tmpTeacherName_1 = _cursor.getString(_cursorIndexOfCurrentVideoteacherName);
              final Integer _tmpIdMatricula_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidMatricula)) {
                _tmpIdMatricula_1 = null;
              } else {
                _tmpIdMatricula_1 = _cursor.getInt(_cursorIndexOfCurrentVideoidMatricula);
              }
              final Integer _tmpIdPedagogicalProject_1;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidPedagogicalProject)) {
                _tmpIdPedagogicalProject_1 = null;
              } else {
                _tmpIdPedagogicalProject_1 = _cursor.getInt(_cursorIndexOfCurrentVideoidPedagogicalProject);
              }
              final String _tmpPedagogicalProjectName;
              _tmpPedagogicalProjectName = _cursor.getString(_cursorIndexOfCurrentVideopedagogicalProjectName);
              final Integer _tmpIdMatriz;
              if (_cursor.isNull(_cursorIndexOfCurrentVideoidMatriz)) {
                _tmpIdMatriz = null;
              } else {
                _tmpIdMatriz = _cursor.getInt(_cursorIndexOfCurrentVideoidMatriz);
              }
              final String _tmpTeacherImg;
              _tmpTeacherImg = _cursor.getString(_cursorIndexOfCurrentVideoteacherImg);
              _tmpCurrentVideo = new Video(_tmpSambaId,_tmpSambaTitle,_tmpWatchedTime,_tmpIsFavorite,_tmpClassNumber,_tmpVideoTotalTime,_tmpId_2,_tmpIsWatched,_tmpIdModuloMatriz,_tmpSubjectId,_tmpSubjectTitle,_tmpTeacherName_1,_tmpIdMatricula_1,_tmpIdPedagogicalProject_1,_tmpPedagogicalProjectName,_tmpIdMatriz,_tmpTeacherImg);
            }
            // Same argument order as in getAll, with currentModule and currentVideo placed after
            // modules.
            _result = new Subject(_tmpId,_tmpName,_tmpTeacherName,_tmpImageUrl,_tmpProgressCompleted,_tmpModules,_tmpCurrentModule,_tmpCurrentVideo,_tmpTotalVideos,_tmpWatchedVideos,_tmpPercentualVideosWatched,_tmpTitle,_tmpIdMatricula,_tmpIdPedagogicalProject);
          } else {
            // No matching row leaves the result null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, whether the lookup returned a
          // row, returned nothing or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
