/*
 * Stores and reads chat messages in the `chat_table` SQLite table through Room, mapping each row
 * to a `ChatMessage` and back. The constructor builds reusable insert, delete, update and
 * delete-all statements. The blocking queries run on the caller's thread, while the `Continuation`
 * methods and the `Flow` hand their work to Room's coroutine helpers as `Callable`s. Every read
 * copies the same nine columns into a new `ChatMessage`: nullable columns become Java null and
 * integer flags become booleans. Writes run inside an explicit transaction on the shared `__db`,
 * and the static accessors let the anonymous callables reach this instance's database and
 * adapters.
 */
package app.translation.db;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import entity.ChatMessage;

/**
 * Room data-access implementation for `ChatMessage` rows. All statements are bound to the single
 * `RoomDatabase` passed to the constructor.
 */
public final class ChatDaoImpl implements ChatDao {
    /**
     * Shared database handle used by every query, transaction and adapter in this class.
     */
    public final RoomDatabase __db;
    /**
     * Builds the insert statement and binds a message's nine fields in column order.
     */
    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;
    /**
     * Deletes the row whose `id` matches the message's id.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;
    /**
     * Rewrites all nine columns of the row whose `id` matches the message's id.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;
    /**
     * A single `DELETE FROM chat_table` statement that Room can reuse across calls instead of
     * recompiling it each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and creates the adapters here. Room compiles the SQL later, when a
     * statement is first used.
     */
    public ChatDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any row that conflicts on a uniqueness constraint
                // before inserting. Re-inserting a message with an existing key therefore
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `chat_table` (`id`,`package_id`,`app_name`,`body`,`title`,`time`,`is_read`,`is_sender`,`total_count`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list above: id=1 through
            // total_count=9. Reordering either side without the other would shift values into the
            // wrong columns.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChatMessage chatMessage) {
                // Each nullable field is checked first because the bind methods take non-null
                // values. A null becomes SQL NULL.
                if (chatMessage.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, chatMessage.getId());
                }
                if (chatMessage.getPackageId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, chatMessage.getPackageId());
                }
                if (chatMessage.getAppName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, chatMessage.getAppName());
                }
                if (chatMessage.getBody() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, chatMessage.getBody());
                }
                if (chatMessage.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, chatMessage.getTitle());
                }
                if (chatMessage.getTime() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, chatMessage.getTime());
                }
                // is_read is a nullable Boolean, so it has three states: NULL, 0 or 1. true is
                // stored as 1 and false as 0.
                Boolean isRead = chatMessage.isRead();
                if (isRead == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, isRead.booleanValue() ? 1 : 0);
                }
                // is_sender and total_count are primitives with no null case. They are always
                // written as integers.
                supportSQLiteStatement.bindLong(8, chatMessage.isSender() ? 1 : 0);
                supportSQLiteStatement.bindLong(9, (long) chatMessage.getTotalCount());
            }
        };
        this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // With a null id, `id = NULL` is never true in SQL, so no row is deleted.
                return "DELETE FROM `chat_table` WHERE `id` = ?";
            }

            // Binds only the key, because the WHERE clause needs nothing else.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChatMessage chatMessage) {
                if (chatMessage.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, chatMessage.getId());
                }
            }
        };
        this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // OR ABORT rolls back just this statement if it breaks a constraint and reports
                // the error to the caller. The id appears twice: once as a column to set and once
                // in the WHERE clause.
                return "UPDATE OR ABORT `chat_table` SET `id` = ?,`package_id` = ?,`app_name` = ?,`body` = ?,`title` = ?,`time` = ?,`is_read` = ?,`is_sender` = ?,`total_count` = ? WHERE `id` = ?";
            }

            // Binds placeholders 1–9 exactly as the insert does. It then binds the id again as
            // placeholder 10 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChatMessage chatMessage) {
                if (chatMessage.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, chatMessage.getId());
                }
                if (chatMessage.getPackageId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, chatMessage.getPackageId());
                }
                if (chatMessage.getAppName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, chatMessage.getAppName());
                }
                if (chatMessage.getBody() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, chatMessage.getBody());
                }
                if (chatMessage.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, chatMessage.getTitle());
                }
                if (chatMessage.getTime() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, chatMessage.getTime());
                }
                Boolean isRead = chatMessage.isRead();
                if (isRead == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, isRead.booleanValue() ? 1 : 0);
                }
                supportSQLiteStatement.bindLong(8, chatMessage.isSender() ? 1 : 0);
                supportSQLiteStatement.bindLong(9, (long) chatMessage.getTotalCount());
                // A null id binds NULL here, so `WHERE id = NULL` matches nothing and the update
                // changes zero rows.
                if (chatMessage.getId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, chatMessage.getId());
                }
            }
        };
        // Holds no bound arguments, so every use clears the whole table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_table";
            }
        };
    }

    /**
     * Returns a list with at most one element: the row with the highest id for this package. A
     * package with no rows gives an empty list.
     */
    @Override
    public List<ChatMessage> getLatestForPackage(String packageId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_table WHERE package_id = ? ORDER BY id DESC LIMIT 1", 1);
        // A null packageId binds NULL, and `package_id = NULL` matches no row, so the result is
        // empty.
        if (packageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageId);
        }
        // Room's check that this blocking query is not run inside a coroutine transaction on the
        // current thread.
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        List<ChatMessage> list;
        try {
            // Each lookup throws if the column is missing from the result. A schema mismatch
            // therefore fails here instead of during row reading.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
            int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
            // Pre-sizes the list to the number of rows in the cursor.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Checks isNull first because `getLong` and `getInt` return 0 for a NULL column.
                // That would lose the difference between an absent value and 0.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String rowPackageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                // Any non-zero integer reads back as true. For example, 1 gives true, 0 gives
                // false and NULL gives null.
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                // is_sender and total_count are read without a null check. A NULL there reads as
                // 0, which becomes false or a count of 0.
                boolean isSender = cursor.getInt(isSenderIndex) != 0;
                int totalCount = cursor.getInt(totalCountIndex);
                list.add(new ChatMessage(id, rowPackageId, appName, body, title, time, isRead, isSender, totalCount));
            }
        } finally {
            // Closes the cursor and returns the pooled query in all cases, including when a column
            // lookup throws.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Returns one row per distinct title for the package. Rows with a NULL title form a single
     * group of their own.
     */
    @Override
    public List<ChatMessage> getChatsGroupedByTitle(String packageId) {
        // With a bare MAX aggregate, SQLite takes the other selected columns from the row that
        // holds the maximum. Each group therefore yields its newest row by id. The extra MAX(id)
        // column is left unread by the mapping below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *, MAX(id) FROM chat_table WHERE package_id = ? GROUP BY title", 1);
        if (packageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageId);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        List<ChatMessage> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
            int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String rowPackageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                boolean isSender = cursor.getInt(isSenderIndex) != 0;
                int totalCount = cursor.getInt(totalCountIndex);
                list.add(new ChatMessage(id, rowPackageId, appName, body, title, time, isRead, isSender, totalCount));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Emits a new list each time `chat_table` changes, because Room re-runs the callable when that
     * table is invalidated.
     */
    @Override
    public Flow<List<ChatMessage>> observeRecentChats(int limit) {
        // time is bound and read as a string, so ORDER BY time compares text character by
        // character. In SQLite, a negative limit means no upper bound.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_table ORDER BY time DESC LIMIT ?", 1);
        acquire.bindLong(1, (long) limit);
        // false means the query is not wrapped in a transaction. The table-name array is what Room
        // watches for invalidation.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"chat_table"}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() {
                // The same bound query object is reused on every re-run of this callable. It is
                // not released after each run.
                Cursor cursor = DBUtil.query(ChatDaoImpl.getDb(ChatDaoImpl.this), acquire, false, null);
                List<ChatMessage> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
                    int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                        Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                        boolean isSender = cursor.getInt(isSenderIndex) != 0;
                        int totalCount = cursor.getInt(totalCountIndex);
                        list.add(new ChatMessage(id, packageId, appName, body, title, time, isRead, isSender, totalCount));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The pooled query goes back to Room's pool only when this callable is
            // garbage-collected, since the Flow may run it again at any time before then.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Suspends until the insert is done, then resumes with the new row's id as a Long.
     */
    @Override
    public Object insertChat(final ChatMessage chatMessage, Continuation<? super Long> continuation) {
        // The true argument marks this as a transactional write for Room's coroutine dispatch.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // begin, setTransactionSuccessful, endTransaction: if the insert throws, the
                // success mark is skipped and endTransaction rolls the transaction back.
                ChatDaoImpl.getDb(ChatDaoImpl.this).beginTransaction();
                Long id;
                try {
                    // Binds through the insert adapter's OR REPLACE statement and returns the
                    // inserted row id.
                    id = ChatDaoImpl.getInsertionAdapter(ChatDaoImpl.this).insertAndReturnId(chatMessage);
                    ChatDaoImpl.getDb(ChatDaoImpl.this).setTransactionSuccessful();
                } finally {
                    ChatDaoImpl.getDb(ChatDaoImpl.this).endTransaction();
                }
                return id;
            }
        }, continuation);
    }

    /**
     * Pages through one conversation, identified by package and title, newest id first. For
     * example, limit 20 with offset 40 returns the 41st to 60th newest rows, and an offset past
     * the end gives an empty list.
     */
    @Override
    public Object getChatsPage(String title, String packageId, int limit, int offset, Continuation<? super List<ChatMessage>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_table WHERE package_id = ? AND title = ? ORDER BY id DESC LIMIT ? OFFSET ?", 4);
        // A null packageId or title binds NULL, and a NULL match is never true, so the page comes
        // back empty.
        if (packageId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, packageId);
        }
        if (title == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, title);
        }
        acquire.bindLong(3, (long) limit);
        acquire.bindLong(4, (long) offset);
        // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Read-only, so no transaction is requested. The query object is captured by the callable,
        // which releases it when done.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.getDb(ChatDaoImpl.this), acquire, false, null);
                List<ChatMessage> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
                    int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String rowPackageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        String rowTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                        Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                        boolean isSender = cursor.getInt(isSenderIndex) != 0;
                        int totalCount = cursor.getInt(totalCountIndex);
                        list.add(new ChatMessage(id, rowPackageId, appName, body, rowTitle, time, isRead, isSender, totalCount));
                    }
                } finally {
                    cursor.close();
                    // Released inside the callable because this query is bound once and run once.
                    // The Flow query above has to stay bound for repeated runs instead.
                    acquire.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Suspends until the row whose id matches the message has been rewritten.
     */
    @Override
    public Object updateChat(final ChatMessage chatMessage, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ChatDaoImpl.getDb(ChatDaoImpl.this).beginTransaction();
                try {
                    // The returned count of updated rows is dropped. A message whose id matches no
                    // row completes without an error.
                    ChatDaoImpl.getUpdateAdapter(ChatDaoImpl.this).handle(chatMessage);
                    ChatDaoImpl.getDb(ChatDaoImpl.this).setTransactionSuccessful();
                    // The return sits inside the try, so the finally block still runs and commits
                    // the transaction before the method yields `Unit`.
                    return Unit.INSTANCE;
                } finally {
                    ChatDaoImpl.getDb(ChatDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns one row per package_id. Its total_count is replaced by that package's number of
     * unread rows.
     */
    @Override
    public List<ChatMessage> getAllLatestChats() {
        // COUNT skips NULLs, and the CASE gives NULL unless is_read is 0. Only rows with is_read =
        // 0 are counted; NULL and 1 are not. For example, a package with flags 0, 0, 1 and NULL
        // counts 2. No MIN or MAX is selected, so the other columns come from a row of the group
        // that SQLite chooses.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *, COUNT(CASE WHEN is_read = 0 THEN 1 END) as total_count FROM chat_table  GROUP BY package_id", 0);
        // Takes no bound arguments, which is why the query is acquired with 0.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        List<ChatMessage> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
            int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                boolean isSender = cursor.getInt(isSenderIndex) != 0;
                int totalCount = cursor.getInt(totalCountIndex);
                list.add(new ChatMessage(id, packageId, appName, body, title, time, isRead, isSender, totalCount));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Returns a summary of the unread rows for one package, with total_count set to how many there
     * are.
     */
    @Override
    public ChatMessage getUnreadSummary(String packageId) {
        // An aggregate with no GROUP BY always yields exactly one row. If nothing matches, COUNT
        // is 0 and every bare column is NULL. For example, three unread rows give total_count 3,
        // with the other fields taken from one of those rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *, COUNT(package_id) as total_count FROM chat_table WHERE is_read = 0 AND package_id = ?", 1);
        if (packageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageId);
        }
        __db.assertNotSuspendingTransaction();
        ChatMessage result = null;
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            int isSenderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sender");
            int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
            // Only the first row is read, since the aggregate produces a single row. result
            // therefore stays null only if the cursor is empty.
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String rowPackageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                // In the no-match case, is_sender reads NULL as false. The returned message then
                // has a null id, package, text and read flag.
                boolean isSender = cursor.getInt(isSenderIndex) != 0;
                int totalCount = cursor.getInt(totalCountIndex);
                result = new ChatMessage(id, rowPackageId, appName, body, title, time, isRead, isSender, totalCount);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }

    // Accessors used by the query and transaction callables.
    public static RoomDatabase getDb(ChatDaoImpl chatDaoImpl) {
        return chatDaoImpl.__db;
    }

    public static EntityInsertionAdapter<ChatMessage> getInsertionAdapter(ChatDaoImpl chatDaoImpl) {
        return chatDaoImpl.__insertionAdapterOfChatMessage;
    }

    public static EntityDeletionOrUpdateAdapter<ChatMessage> getUpdateAdapter(ChatDaoImpl chatDaoImpl) {
        return chatDaoImpl.__updateAdapterOfChatMessage;
    }

    /**
     * This DAO's columns map straight to SQLite types, so no Room type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
