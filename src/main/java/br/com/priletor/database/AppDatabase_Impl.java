/*
 * Implements the AppDatabase Room database over four tables: pedagogicalprojects, subject, module
 * and video. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates
 * those tables and forwards lifecycle events to any registered callbacks. The schema's identity
 * hash is written into room_master_table and passed to RoomOpenHelper, so an existing file is
 * checked against it when opened. createInvalidationTracker lists the same four tables so observed
 * queries refresh after writes, and clearAllTables empties all four in one transaction before
 * compacting the file. Each DAO accessor lazily builds one DAO per database instance, and that DAO
 * is handed this object to run its queries.
 */
package br.com.priletor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.priletor.app.personalcourses.downloads.ModuleDao;
import br.com.priletor.app.personalcourses.downloads.ModuleDao_AppDatabase_Impl;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao_AppDatabase_Impl;
import br.com.priletor.app.personalcourses.downloads.SubjectDao;
import br.com.priletor.app.personalcourses.downloads.SubjectDao_AppDatabase_Impl;
import br.com.priletor.app.personalcourses.downloads.VideoDao;
import br.com.priletor.app.personalcourses.downloads.VideoDao_AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the four DAO fields starts null and is set at most once, by its accessor under the
  // lock; volatile lets a thread reading it without the lock see a fully built DAO.
  public volatile ModuleDao _moduleDao;

  public volatile PedagogicalProjectDao _pedagogicalProjectDao;

  public volatile SubjectDao _subjectDao;

  public volatile VideoDao _videoDao;

  // The returned helper opens the file lazily, so none of the delegate methods below run until the
  // first getReadableDatabase or getWritableDatabase call.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) is the schema version. A schema change needs a new version, a migration and new
    // hashes, or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the file has no schema yet; the IF NOT EXISTS clauses make a repeated run
      // leave existing tables and rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT lets SQLite assign id when a row is inserted with a null id; subjects is
        // the only NOT NULL column, so inserting a row without it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pedagogicalprojects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `subjects` TEXT NOT NULL, `isConsulting` INTEGER, `planner` INTEGER)");
        // The columns prefixed current_module and current_video repeat, in the same order, the six
        // module columns and the seventeen video columns, so each subject row holds its own copy
        // of one module and one video; that copy's sambaId is nullable, unlike in the video table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER, `name` TEXT, `teacherName` TEXT, `imageUrl` TEXT, `progressCompleted` INTEGER, `modules` TEXT NOT NULL, `totalVideos` TEXT, `watchedVideos` TEXT, `percentualVideosWatched` REAL, `title` TEXT, `idMatricula` INTEGER, `idPedagogicalProject` INTEGER, `current_moduleid` INTEGER, `current_modulematrixId` INTEGER, `current_modulename` TEXT, `current_moduleposition` TEXT, `current_modulevideos` TEXT, `current_modulefiles` TEXT, `current_videosambaId` TEXT, `current_videosambaTitle` TEXT, `current_videowatchedTime` INTEGER, `current_videoisFavorite` INTEGER, `current_videoclassNumber` TEXT, `current_videovideoTotalTime` TEXT, `current_videoid` INTEGER, `current_videoisWatched` INTEGER, `current_videoidModuloMatriz` INTEGER, `current_videosubjectId` INTEGER, `current_videosubjectTitle` TEXT, `current_videoteacherName` TEXT, `current_videoidMatricula` INTEGER, `current_videoidPedagogicalProject` INTEGER, `current_videopedagogicalProjectName` TEXT, `current_videoidMatriz` INTEGER, `current_videoteacherImg` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`id` INTEGER, `matrixId` INTEGER, `name` TEXT, `position` TEXT, `videos` TEXT, `files` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by the text sambaId, not by id; id is an ordinary nullable column here,
        // so two videos may share an id but never a sambaId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`sambaId` TEXT NOT NULL, `sambaTitle` TEXT, `watchedTime` INTEGER, `isFavorite` INTEGER, `classNumber` TEXT, `videoTotalTime` TEXT, `id` INTEGER, `isWatched` INTEGER, `idModuloMatriz` INTEGER, `subjectId` INTEGER, `subjectTitle` TEXT, `teacherName` TEXT, `idMatricula` INTEGER, `idPedagogicalProject` INTEGER, `pedagogicalProjectName` TEXT, `idMatriz` INTEGER, `teacherImg` TEXT, PRIMARY KEY(`sambaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single hash row instead of adding a second one; the
        // hash written here must equal the first string passed to RoomOpenHelper at the end of
        // this delegate, or the stored and expected hashes disagree on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73b6cad5047a30444e4951cd396643d8')");
      }

      // Drops the four data tables but not room_master_table; listeners learn of the data loss
      // only after every drop has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pedagogicalprojects`");
        _db.execSQL("DROP TABLE IF EXISTS `subject`");
        _db.execSQL("DROP TABLE IF EXISTS `module`");
        _db.execSQL("DROP TABLE IF EXISTS `video`");
        // mCallbacks stays null when no callback was added while building the database, so each
        // forwarding loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the event; the tables already exist because createAllTables runs first for a
      // new file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is stored and the invalidation tracker initialised before user callbacks run, so
      // a callback that queries or writes already works against a tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any Room FTS content-sync triggers before migrations run, so table changes during
      // a migration are not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables in this schema, there are no sync triggers to recreate
      // after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with the one on disk, in the order
      // pedagogicalprojects, subject, module, video, and returns at the first mismatch; true is
      // returned only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 5 is the column count; it only sizes the map, so a wrong value costs
        // nothing but a resize.
        final HashMap<String, TableInfo.Column> _columnsPedagogicalprojects = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, NOT NULL flag, position in the primary key (0
        // means not part of it) and default value; here id is a nullable INTEGER and the first key
        // column.
        _columnsPedagogicalprojects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPedagogicalprojects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // true mirrors the NOT NULL in the create statement; if the two disagree, validation of an
        // existing file fails.
        _columnsPedagogicalprojects.put("subjects", new TableInfo.Column("subjects", "TEXT", true, 0, null, 1));
        _columnsPedagogicalprojects.put("isConsulting", new TableInfo.Column("isConsulting", "INTEGER", false, 0, null, 1));
        _columnsPedagogicalprojects.put("planner", new TableInfo.Column("planner", "INTEGER", false, 0, null, 1));
        // Empty sets: this table is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedagogicalprojects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedagogicalprojects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedagogicalprojects = new TableInfo("pedagogicalprojects", _columnsPedagogicalprojects, _foreignKeysPedagogicalprojects, _indicesPedagogicalprojects);
        // TableInfo.read describes the table as it actually is in the open database; for a missing
        // table it finds no columns, which also fails the comparison.
        final TableInfo _existingPedagogicalprojects = TableInfo.read(_db, "pedagogicalprojects");
        if (! _infoPedagogicalprojects.equals(_existingPedagogicalprojects)) {
          // The message names the table, its model class and both descriptions, so a failed
          // migration shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "pedagogicalprojects(br.com.priletor.api.matrix.models.PedagogicalProject).\n"
                  + " Expected:\n" + _infoPedagogicalprojects + "\n"
                  + " Found:\n" + _existingPedagogicalprojects);
        }
        // 35 columns = 12 of the subject itself + 6 current_module + 17 current_video.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(35);
        // As in the create statement, the key column id is nullable here (NOT NULL flag false).
        _columnsSubject.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSubject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSubject.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, 1));
        _columnsSubject.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSubject.put("progressCompleted", new TableInfo.Column("progressCompleted", "INTEGER", false, 0, null, 1));
        // modules is the only NOT NULL column in subject.
        _columnsSubject.put("modules", new TableInfo.Column("modules", "TEXT", true, 0, null, 1));
        _columnsSubject.put("totalVideos", new TableInfo.Column("totalVideos", "TEXT", false, 0, null, 1));
        _columnsSubject.put("watchedVideos", new TableInfo.Column("watchedVideos", "TEXT", false, 0, null, 1));
        _columnsSubject.put("percentualVideosWatched", new TableInfo.Column("percentualVideosWatched", "REAL", false, 0, null, 1));
        _columnsSubject.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSubject.put("idMatricula", new TableInfo.Column("idMatricula", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("idPedagogicalProject", new TableInfo.Column("idPedagogicalProject", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_moduleid", new TableInfo.Column("current_moduleid", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_modulematrixId", new TableInfo.Column("current_modulematrixId", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_modulename", new TableInfo.Column("current_modulename", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_moduleposition", new TableInfo.Column("current_moduleposition", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_modulevideos", new TableInfo.Column("current_modulevideos", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_modulefiles", new TableInfo.Column("current_modulefiles", "TEXT", false, 0, null, 1));
        // Nullable copy of sambaId, matching the create statement, even though sambaId is NOT NULL
        // in the video table.
        _columnsSubject.put("current_videosambaId", new TableInfo.Column("current_videosambaId", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videosambaTitle", new TableInfo.Column("current_videosambaTitle", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videowatchedTime", new TableInfo.Column("current_videowatchedTime", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoisFavorite", new TableInfo.Column("current_videoisFavorite", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoclassNumber", new TableInfo.Column("current_videoclassNumber", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videovideoTotalTime", new TableInfo.Column("current_videovideoTotalTime", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videoid", new TableInfo.Column("current_videoid", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoisWatched", new TableInfo.Column("current_videoisWatched", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoidModuloMatriz", new TableInfo.Column("current_videoidModuloMatriz", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videosubjectId", new TableInfo.Column("current_videosubjectId", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videosubjectTitle", new TableInfo.Column("current_videosubjectTitle", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videoteacherName", new TableInfo.Column("current_videoteacherName", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videoidMatricula", new TableInfo.Column("current_videoidMatricula", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoidPedagogicalProject", new TableInfo.Column("current_videoidPedagogicalProject", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videopedagogicalProjectName", new TableInfo.Column("current_videopedagogicalProjectName", "TEXT", false, 0, null, 1));
        _columnsSubject.put("current_videoidMatriz", new TableInfo.Column("current_videoidMatriz", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("current_videoteacherImg", new TableInfo.Column("current_videoteacherImg", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "subject");
        if (! _infoSubject.equals(_existingSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "subject(br.com.priletor.api.matrix.models.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Six columns, with id as the only primary key column and every column nullable.
        final HashMap<String, TableInfo.Column> _columnsModule = new HashMap<String, TableInfo.Column>(6);
        _columnsModule.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsModule.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", false, 0, null, 1));
        _columnsModule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsModule.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsModule.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, 1));
        _columnsModule.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule = new TableInfo("module", _columnsModule, _foreignKeysModule, _indicesModule);
        final TableInfo _existingModule = TableInfo.read(_db, "module");
        if (! _infoModule.equals(_existingModule)) {
          return new RoomOpenHelper.ValidationResult(false, "module(br.com.priletor.api.matrix.models.Module).\n"
                  + " Expected:\n" + _infoModule + "\n"
                  + " Found:\n" + _existingModule);
        }
        // Seventeen columns; sambaId is NOT NULL and key position 1, the only key column.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(17);
        _columnsVideo.put("sambaId", new TableInfo.Column("sambaId", "TEXT", true, 1, null, 1));
        _columnsVideo.put("sambaTitle", new TableInfo.Column("sambaTitle", "TEXT", false, 0, null, 1));
        _columnsVideo.put("watchedTime", new TableInfo.Column("watchedTime", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("classNumber", new TableInfo.Column("classNumber", "TEXT", false, 0, null, 1));
        _columnsVideo.put("videoTotalTime", new TableInfo.Column("videoTotalTime", "TEXT", false, 0, null, 1));
        // id is in no key here (position 0), matching the create statement where sambaId alone is
        // the key.
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("idModuloMatriz", new TableInfo.Column("idModuloMatriz", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("subjectTitle", new TableInfo.Column("subjectTitle", "TEXT", false, 0, null, 1));
        _columnsVideo.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, 1));
        _columnsVideo.put("idMatricula", new TableInfo.Column("idMatricula", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("idPedagogicalProject", new TableInfo.Column("idPedagogicalProject", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("pedagogicalProjectName", new TableInfo.Column("pedagogicalProjectName", "TEXT", false, 0, null, 1));
        _columnsVideo.put("idMatriz", new TableInfo.Column("idMatriz", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("teacherImg", new TableInfo.Column("teacherImg", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "video");
        if (! _infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video(br.com.priletor.api.matrix.models.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // Reached only when all four tables matched; a null message means no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "73b6cad5047a30444e4951cd396643d8", "02724ea408f85f8096d89ee53724b568");
    // The callback is the RoomOpenHelper built above, so every create, upgrade and open event for
    // this file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration Room was built with; the helper is returned without
    // opening the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only the four tables named here are watched; a query reading a table left out of this list
  // would not be refreshed when that table changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pedagogicalprojects","subject","module","video");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own transaction methods are used rather than _db's, so Room's bookkeeping
      // around transactions still runs.
      super.beginTransaction();
      // No foreign keys join these tables, so the order of the four deletes does not matter.
      _db.execSQL("DELETE FROM `pedagogicalprojects`");
      _db.execSQL("DELETE FROM `subject`");
      _db.execSQL("DELETE FROM `module`");
      _db.execSQL("DELETE FROM `video`");
      // Without this mark, endTransaction rolls back all four deletes together.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when a delete throws; the checkpoint and
      // VACUUM below then still run.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; otherwise it rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the unlocked read is the fast path, and the second check under the
  // lock keeps two racing threads from building two DAOs.
  @Override
  public ModuleDao moduleDao() {
    if (_moduleDao != null) {
      return _moduleDao;
    } else {
      synchronized(this) {
        if(_moduleDao == null) {
          _moduleDao = new ModuleDao_AppDatabase_Impl(this);
        }
        return _moduleDao;
      }
    }
  }

  // Same once-only creation as moduleDao, guarded by the same lock on this.
  @Override
  public PedagogicalProjectDao pedagogicalProjectDao() {
    if (_pedagogicalProjectDao != null) {
      return _pedagogicalProjectDao;
    } else {
      synchronized(this) {
        if(_pedagogicalProjectDao == null) {
          _pedagogicalProjectDao = new PedagogicalProjectDao_AppDatabase_Impl(this);
        }
        return _pedagogicalProjectDao;
      }
    }
  }

  // Same once-only creation as moduleDao; the subject DAO is built with this database and shares
  // its connection.
  @Override
  public SubjectDao subjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_AppDatabase_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  // Same once-only creation as moduleDao; every caller receives the one VideoDao instance for this
  // database.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_AppDatabase_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
