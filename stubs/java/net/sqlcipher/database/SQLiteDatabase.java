// Stand-in for SQLCipher (net.sqlcipher.database.SQLiteDatabase): an encrypted-database library
// whose native code is Android-only. This one works over android.database.sqlite, unencrypted.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Each call goes straight to the wrapped platform database, so the file is plain SQLite that opens
 * without a key, unlike SQLCipher, whose file cannot be read without its key.
 */
public class SQLiteDatabase {
	private final android.database.sqlite.SQLiteDatabase db;

	SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		return db.insert(table, nullColumnHack, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return db.update(table, values, whereClause, whereArgs);
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		return db.delete(table, whereClause, whereArgs);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy) {
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	public interface CursorFactory {
	}
}
