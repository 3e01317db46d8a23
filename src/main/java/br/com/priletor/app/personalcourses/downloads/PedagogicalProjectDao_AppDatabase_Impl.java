/*
 * Stores PedagogicalProject rows in the pedagogicalprojects table and reads them back, each method
 * returning its result through a Kotlin continuation. Writes go through two adapters built once in
 * the constructor: the insertion adapter binds all five columns for INSERT OR REPLACE, and the
 * deletion adapter binds only the id. Reads acquire a pooled RoomSQLiteQuery, run it on a cursor
 * and turn each row into a project with readProject; getOne and getSubjectModules share queryOne.
 * The subjects list passes through one ListTypeConverters instance in both directions, and
 * isConsulting is kept as 1, 0 or NULL.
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
import br.com.priletor.api.matrix.models.PedagogicalProject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for the `pedagogicalprojects` table, with the SQL of
 * {@link PedagogicalProjectDao}. The @Ignore fields are not stored: a read project is built with
 * the no-argument constructor and its stored fields set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PedagogicalProjectDao_AppDatabase_Impl implements PedagogicalProjectDao {
  // The database every adapter and query here runs against: writes open their transactions on it,
  // and reads hand it to DBUtil.query.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, which prepares the INSERT OR
  // REPLACE statement and binds each project through bind.
  public final EntityInsertionAdapter<PedagogicalProject> __insertionAdapterOfPedagogicalProject;

  // One converter shared by the insert binding and readProject, so subjects are written and read
  // back in the same string form.
  public final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  // Built in the constructor; handle binds the project's id and runs the DELETE, so only the id of
  // the passed project matters.
  public final EntityDeletionOrUpdateAdapter<PedagogicalProject> __deletionAdapterOfPedagogicalProject;

  public PedagogicalProjectDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPedagogicalProject = new EntityInsertionAdapter<PedagogicalProject>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `pedagogicalprojects` (`id`,`name`,`subjects`,`isConsulting`,`planner`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedagogicalProject value) {
        // Each nullable field is checked first because the bind calls take primitives; a null
        // becomes SQL NULL in its column.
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
        // Subjects are stored as the converter's string; a null from the converter stores NULL.
        final String _tmp = __listTypeConverters.fromSubjectList(value.getSubjects());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // isConsulting is stored as an integer: true binds 1, false binds 0 and null binds NULL;
        // readProject reverses this.
        final Integer _tmp_1;
        if (value.isConsulting() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isConsulting() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getPlanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlanner());
        }
      }
    };
    this.__deletionAdapterOfPedagogicalProject = new EntityDeletionOrUpdateAdapter<PedagogicalProject>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; a project with a null id binds NULL, and since id = NULL is never
        // true in SQL, no row is deleted.
        return "DELETE FROM `pedagogicalprojects` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedagogicalProject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final PedagogicalProject[] project, Continuation<? super Unit> arg1) {
    // The true flag runs this write as a transaction on Room's coroutine runner; completion
    // arrives through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All projects in the array share one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPedagogicalProject.insert(project);
          // Marked successful only after every row is written; without this call endTransaction
          // would discard the writes.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final PedagogicalProject pedagogicalProject, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as insert; deleting a project that matches no row changes
          // nothing and does not throw.
          __deletionAdapterOfPedagogicalProject.handle(pedagogicalProject);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAll(Continuation<? super List<PedagogicalProject>> arg0) {
    final String _sql = "SELECT * FROM pedagogicalprojects";
    // Taken from Room's pool with no arguments; the finally block releases it after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PedagogicalProject>>() {
      @Override
      public List<PedagogicalProject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<PedagogicalProject> _result = new ArrayList<PedagogicalProject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readProject(_cursor));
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
  public Object getOne(final Integer id, Continuation<? super PedagogicalProject> arg1) {
    final String _sql = "SELECT * FROM pedagogicalprojects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so getOne(null) resolves to null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return queryOne(_statement, arg1);
  }

  @Override
  public Object getSubjectModules(final int pedagogicalProjectId, Continuation<? super PedagogicalProject> arg1) {
    final String _sql = "SELECT * FROM pedagogicalprojects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same query as getOne, but the primitive int cannot be null, so it is bound directly.
    _statement.bindLong(_argIndex, pedagogicalProjectId);
    return queryOne(_statement, arg1);
  }

  /** Runs a query for one project; no row gives null. */
  public Object queryOne(final RoomSQLiteQuery _statement, Continuation<? super PedagogicalProject> arg1) {
    return CoroutinesRoom.execute(__db, false, new Callable<PedagogicalProject>() {
      @Override
      public PedagogicalProject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty result, which gives null; otherwise only the first
          // row is read and any others are ignored.
          return _cursor.moveToFirst() ? readProject(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /** Builds the PedagogicalProject of the cursor's current row. */
  public PedagogicalProject readProject(Cursor _cursor) {
    // Columns are looked up by name for every row read, so getAll repeats these lookups per row; a
    // result missing any of these columns throws here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
    final int _cursorIndexOfIsConsulting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsulting");
    final int _cursorIndexOfPlanner = CursorUtil.getColumnIndexOrThrow(_cursor, "planner");
    final PedagogicalProject _item = new PedagogicalProject();
    // id, isConsulting and planner check isNull first, so a NULL stays null instead of being read
    // as an int.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _item.setId(null);
    } else {
      _item.setId(_cursor.getInt(_cursorIndexOfId));
    }
    _item.setName(_cursor.getString(_cursorIndexOfName));
    // The stored string goes back through the same converter that wrote it in bind.
    _item.setSubjects(__listTypeConverters.toSubjectList(_cursor.getString(_cursorIndexOfSubjects)));
    if (_cursor.isNull(_cursorIndexOfIsConsulting)) {
      _item.setConsulting(null);
    } else {
      // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
      _item.setConsulting(_cursor.getInt(_cursorIndexOfIsConsulting) != 0);
    }
    if (_cursor.isNull(_cursorIndexOfPlanner)) {
      _item.setPlanner(null);
    } else {
      _item.setPlanner(_cursor.getInt(_cursorIndexOfPlanner));
    }
    return _item;
  }
}
