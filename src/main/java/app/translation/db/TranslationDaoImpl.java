/*
 * Implements TranslationDao against a RoomDatabase holding the translated_table table. The
 * constructor builds reusable write statements: insert-or-replace, delete by id, update by id, and
 * delete-all. Each blocking read acquires a pooled query, binds its arguments, runs it through
 * DBUtil.query, and maps each row column by column into a TranslatedWord. It then closes the
 * cursor and releases the query in a finally block. Writes run inside a database transaction, and
 * insert and delete are handed to CoroutinesRoom.execute so they complete through the caller's
 * Continuation. The favorite flag is stored as integer 1 or 0 and thumb as a blob.
 */
package app.translation.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.TranslatedWord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked warnings are suppressed because the adapter fields use raw types while the constructor
 * assigns parameterized instances.
 */
@SuppressWarnings("unchecked")
public final class TranslationDaoImpl implements TranslationDao {
  /**
   * Shared by every method, both for running queries and for beginning and ending transactions.
   */
  public final RoomDatabase database;

  /**
   * Writes every column with INSERT OR REPLACE, so a row that conflicts on a constraint is
   * replaced instead of making the insert fail.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTranslatedWord;

  /**
   * Deletes by id alone; every other property of the passed word is ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTranslatedWord;

  /**
   * Rewrites all eight columns of the row whose id matches the word's id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTranslatedWord;

  /**
   * Removes every row of translated_table in one statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TranslationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfTranslatedWord = new EntityInsertionAdapter<TranslatedWord>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices below: 1 id, 2 text_source, 3
        // text_target, 4 lang_source, 5 lang_target, 6 translate_type, 7 favorite, 8 thumb.
        return "INSERT OR REPLACE INTO `translated_table` (`id`,`text_source`,`text_target`,`lang_source`,`lang_target`,`translate_type`,`favorite`,`thumb`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslatedWord value) {
        // Each nullable property is bound explicitly, as SQL NULL when absent, so every one of the
        // eight placeholders receives a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTextSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTextSource());
        }
        if (value.getTextTarget() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextTarget());
        }
        if (value.getLangSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangSource());
        }
        if (value.getLangTarget() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLangTarget());
        }
        if (value.getTranslateType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTranslateType());
        }
        // Favorite maps true to 1, false to 0 and null to SQL NULL, matching how the readers below
        // convert it back.
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          // The thumbnail bytes are stored as a blob, exactly as held by the word.
          stmt.bindBlob(8, value.getThumb());
        }
      }
    };
    this.__deletionAdapterOfTranslatedWord = new EntityDeletionOrUpdateAdapter<TranslatedWord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `translated_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslatedWord value) {
        // A null id binds NULL, and since SQL never treats id = NULL as true, such a delete
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTranslatedWord = new EntityDeletionOrUpdateAdapter<TranslatedWord>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; the ninth placeholder is
        // the WHERE id, while the first rewrites id itself.
        return "UPDATE OR ABORT `translated_table` SET `id` = ?,`text_source` = ?,`text_target` = ?,`lang_source` = ?,`lang_target` = ?,`translate_type` = ?,`favorite` = ?,`thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslatedWord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTextSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTextSource());
        }
        if (value.getTextTarget() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextTarget());
        }
        if (value.getLangSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangSource());
        }
        if (value.getLangTarget() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLangTarget());
        }
        if (value.getTranslateType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTranslateType());
        }
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getThumb());
        }
        // Index 9 receives the same id as index 1, so the row keeps its id; a null id matches no
        // row and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM translated_table";
      }
    };
  }

  @Override
  public TranslatedWord findById(final Long id) {
    final String _sql = "SELECT * FROM translated_table WHERE id = ?";
    // Acquires a pooled query with one argument slot; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Room throws here if the calling thread is inside a suspending transaction, so this blocking
    // read can't run within one.
    database.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy and the null argument passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once before reading; a missing column throws instead
      // of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text_source");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "text_target");
      final int _cursorIndexOfLangSource = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_source");
      final int _cursorIndexOfLangTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_target");
      final int _cursorIndexOfTranslateType = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final TranslatedWord _result;
      // An empty result leaves moveToFirst false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final String _tmpLangSource;
        if (_cursor.isNull(_cursorIndexOfLangSource)) {
          _tmpLangSource = null;
        } else {
          _tmpLangSource = _cursor.getString(_cursorIndexOfLangSource);
        }
        final String _tmpLangTarget;
        if (_cursor.isNull(_cursorIndexOfLangTarget)) {
          _tmpLangTarget = null;
        } else {
          _tmpLangTarget = _cursor.getString(_cursorIndexOfLangTarget);
        }
        final Integer _tmpTranslateType;
        if (_cursor.isNull(_cursorIndexOfTranslateType)) {
          _tmpTranslateType = null;
        } else {
          _tmpTranslateType = _cursor.getInt(_cursorIndexOfTranslateType);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // A NULL favorite stays null, 0 becomes false, and any other integer becomes true, so both
        // 1 and 2 read as true.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getBlob(_cursorIndexOfThumb);
        }
        // Constructor arguments follow the table's column order, from id through thumb.
        _result = new TranslatedWord(_tmpId,_tmpSource,_tmpTarget,_tmpLangSource,_tmpLangTarget,_tmpTranslateType,_tmpFavorite,_tmpThumb);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TranslatedWord> findByType(final int translateType) {
    final String _sql = "SELECT * FROM translated_table WHERE translate_type = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, translateType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text_source");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "text_target");
      final int _cursorIndexOfLangSource = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_source");
      final int _cursorIndexOfLangTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_target");
      final int _cursorIndexOfTranslateType = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      // The list is presized to the row count so adding rows never has to grow it.
      final List<TranslatedWord> _result = new ArrayList<TranslatedWord>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while (_cursor.moveToNext()) {
        final TranslatedWord _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final String _tmpLangSource;
        if (_cursor.isNull(_cursorIndexOfLangSource)) {
          _tmpLangSource = null;
        } else {
          _tmpLangSource = _cursor.getString(_cursorIndexOfLangSource);
        }
        final String _tmpLangTarget;
        if (_cursor.isNull(_cursorIndexOfLangTarget)) {
          _tmpLangTarget = null;
        } else {
          _tmpLangTarget = _cursor.getString(_cursorIndexOfLangTarget);
        }
        final Integer _tmpTranslateType;
        if (_cursor.isNull(_cursorIndexOfTranslateType)) {
          _tmpTranslateType = null;
        } else {
          _tmpTranslateType = _cursor.getInt(_cursorIndexOfTranslateType);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getBlob(_cursorIndexOfThumb);
        }
        _item = new TranslatedWord(_tmpId,_tmpSource,_tmpTarget,_tmpLangSource,_tmpLangTarget,_tmpTranslateType,_tmpFavorite,_tmpThumb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final TranslatedWord w) {
    database.assertNotSuspendingTransaction();
    // Begin, write, mark successful, end: if handle throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    database.beginTransaction();
    try {
      __updateAdapterOfTranslatedWord.handle(w);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSuspend(final TranslatedWord w, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is begun inside the callable so it runs on the same thread that performs
        // the insert.
        database.beginTransaction();
        try {
          // Returns the row id SQLite assigns to the written row, including when REPLACE has
          // removed a conflicting row.
          final Long _result = __insertionAdapterOfTranslatedWord.insertAndReturnId(w);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteSuspend(final TranslatedWord w, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __deletionAdapterOfTranslatedWord.handle(w);
          database.setTransactionSuccessful();
          // Unit.INSTANCE is the completion value the Continuation expects for a call with no
          // result.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<TranslatedWord> findFavoritesByType(final int translateType) {
    final String _sql = "SELECT * FROM translated_table WHERE translate_type = ? AND favorite = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // translateType is a primitive int, so unlike the nullable arguments elsewhere it never binds
    // NULL.
    _statement.bindLong(_argIndex, translateType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text_source");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "text_target");
      final int _cursorIndexOfLangSource = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_source");
      final int _cursorIndexOfLangTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_target");
      final int _cursorIndexOfTranslateType = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final List<TranslatedWord> _result = new ArrayList<TranslatedWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslatedWord _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final String _tmpLangSource;
        if (_cursor.isNull(_cursorIndexOfLangSource)) {
          _tmpLangSource = null;
        } else {
          _tmpLangSource = _cursor.getString(_cursorIndexOfLangSource);
        }
        final String _tmpLangTarget;
        if (_cursor.isNull(_cursorIndexOfLangTarget)) {
          _tmpLangTarget = null;
        } else {
          _tmpLangTarget = _cursor.getString(_cursorIndexOfLangTarget);
        }
        final Integer _tmpTranslateType;
        if (_cursor.isNull(_cursorIndexOfTranslateType)) {
          _tmpTranslateType = null;
        } else {
          _tmpTranslateType = _cursor.getInt(_cursorIndexOfTranslateType);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // Rows reaching here all have favorite equal to 1, so this always yields true for them.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getBlob(_cursorIndexOfThumb);
        }
        _item = new TranslatedWord(_tmpId,_tmpSource,_tmpTarget,_tmpLangSource,_tmpLangTarget,_tmpTranslateType,_tmpFavorite,_tmpThumb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TranslatedWord findExisting(final String s, final String t, final String ls, final String lt,
      final Integer type) {
    final String _sql = "SELECT * FROM translated_table WHERE text_source = ? AND text_target=? AND lang_source=? AND lang_target=? AND translate_type=? LIMIT 1";
    // The query has five argument slots, filled in the placeholder order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument binds NULL, but column = NULL is never true in SQL, so any null argument
    // makes this lookup return null.
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    // Each index is set explicitly to match its placeholder: 2 text_target, 3 lang_source, 4
    // lang_target, 5 translate_type.
    _argIndex = 2;
    if (t == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, t);
    }
    _argIndex = 3;
    if (ls == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ls);
    }
    _argIndex = 4;
    if (lt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lt);
    }
    _argIndex = 5;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    // Same guard as the other blocking reads: this call must not run inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text_source");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "text_target");
      final int _cursorIndexOfLangSource = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_source");
      final int _cursorIndexOfLangTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_target");
      final int _cursorIndexOfTranslateType = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final TranslatedWord _result;
      // LIMIT 1 means at most one row arrives, so only the first is read.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        }
        final String _tmpLangSource;
        if (_cursor.isNull(_cursorIndexOfLangSource)) {
          _tmpLangSource = null;
        } else {
          _tmpLangSource = _cursor.getString(_cursorIndexOfLangSource);
        }
        final String _tmpLangTarget;
        if (_cursor.isNull(_cursorIndexOfLangTarget)) {
          _tmpLangTarget = null;
        } else {
          _tmpLangTarget = _cursor.getString(_cursorIndexOfLangTarget);
        }
        final Integer _tmpTranslateType;
        if (_cursor.isNull(_cursorIndexOfTranslateType)) {
          _tmpTranslateType = null;
        } else {
          _tmpTranslateType = _cursor.getInt(_cursorIndexOfTranslateType);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        final byte[] _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getBlob(_cursorIndexOfThumb);
        }
        _result = new TranslatedWord(_tmpId,_tmpSource,_tmpTarget,_tmpLangSource,_tmpLangTarget,_tmpTranslateType,_tmpFavorite,_tmpThumb);
      } else {
        _result = null;
      }
      // A null result tells the caller no such pair is stored yet.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed by this DAO.
  public static List<Object> emptyRecords() {
    // Returns the shared immutable empty list, so any attempt to add to it throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
