/*
 * Keeps an SQLCipher-encrypted SQLite file with two tables: a one-row guide_table flag and a nopay
 * table of pending payment records keyed by user_id. getInstance lazily creates one shared helper.
 * Every read and write goes through getDatabase, which reuses the handle captured in onCreate or
 * onUpgrade, or else opens a writable encrypted one. onCreate builds both tables and seeds the
 * guide flag with "Y"; an upgrade to version 2 resets it to "N". Records are added one row at a
 * time, listed newest first (whole or by page), and deleted by _id or by purchase_date.
 */
package com.tormenex.licai.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tormenex.licai.entity.NoPayStateEntity;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * 新手向导、未支付数据的加密数据库
 */
public class HBSQLiteUtils extends SQLiteOpenHelper {
	private SQLiteDatabase database = null; // 当前数据库
	private static HBSQLiteUtils instance;

	/**
	 * 非支付数据表 结构
	 */
	public static final String datatable = "create table if not exists nopay(_id Integer "
			+ "primary key autoincrement,"
			+ "user_id TEXT,"
			+ "locked_index Integer,"
			+ "input_money TEXT,"
			+ "pay_way TEXT,"
			+ "btn_invite TEXT,"
			+ "invite_code Text,"
			+ "purchase_date TEXT,"
			+ "locked_time TEXT," + "finace_name TEXT," + "finace_id TEXT," + "circle_type TEXT);";

	private static final String guideTable = "create table if not exists guide_table"
			+ "(guide_id Integer primary key autoincrement,"
			+ "viewed TEXT);";
	public static final int noPayVersion = 1;// 向导版本号

	public HBSQLiteUtils(Context context) {
		super(context, "hb_data.db", null, noPayVersion);
	}

	public HBSQLiteUtils(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Must be assigned before setGuideViewed below, so that getDatabase returns this handle
		// instead of asking the helper to open the file again while it is still being created,
		// which SQLiteOpenHelper rejects as a recursive call.
		database = db;
		db.execSQL(guideTable);
		db.execSQL(datatable);
		// 表创建后再写入向导状态
		setGuideViewed(getDatabase(), "Y");
		Log.v("数据库", "onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		database = db;
		// Switches on the target version only, so an upgrade from any older version to 2 clears
		// the guide flag, and any other target leaves the data untouched.
		switch (newVersion) {
		case 2:
			setGuideViewed(getDatabase(), "N");// 若升级则向导清除，再次显示
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the shared helper on the first call; later calls return it and ignore their context
	 * argument.
	 */
	public static HBSQLiteUtils getInstance(Context context) {
		if (instance == null) {
			instance = new HBSQLiteUtils(context);
		}

		return instance;
	}

	/**
	 * 存入未支付数据
	 * 
	 * @param nopay
	 */
	public void AddNewNoPay(NoPayStateEntity nopay) {
		ContentValues values = new ContentValues();
		values.put("locked_index", nopay.getLocked_index());
		values.put("input_money", nopay.getInput_money());
		values.put("pay_way", nopay.getPay_way());
		values.put("btn_invite", nopay.getBtn_invite());
		values.put("invite_code", nopay.getInvite_code());
		values.put("user_id", nopay.getUser_id());
		values.put("purchase_date", nopay.getPurchase_date());
		values.put("locked_time", nopay.getLocked_time());
		values.put("finace_name", nopay.getFiance_name());
		values.put("finace_id", nopay.getFinace_id());
		values.put("circle_type", nopay.getCircleType());
		getDatabase().insert("nopay", "_id", values);
	}

	/**
	 * 获取未支付列表(user_id)
	 */
	public List<NoPayStateEntity> getNoPayList(String str) {
		Cursor cursor = null;
		try {
			cursor = getDatabase().query("nopay", null, "user_id=?",
					new String[] { str }, null, null, "_id desc");
			List<NoPayStateEntity> nopays = new ArrayList<NoPayStateEntity>();
			while (cursor != null && cursor.moveToNext()) {
				// Columns are read by position in datatable's order (0 _id, 1 user_id, 2
				// locked_index … 11 circle_type), so adding or reordering columns there shifts
				// every index here.
				nopays.add(new NoPayStateEntity(cursor.getInt(0), cursor
						.getInt(2), cursor.getString(3), cursor.getString(4),
						cursor.getInt(5), cursor.getString(6),
						cursor.getString(1), cursor.getString(7), cursor
								.getString(8), cursor.getString(9), cursor
								.getString(10), cursor.getString(11)));
			}
			return nopays;
		} catch (Exception e) {
			// Any failure yields null rather than an empty list, so callers must check for null;
			// the finally block still closes the cursor.
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * (分页)
	 */
	public List<NoPayStateEntity> getNoPayList(String str,int page,int count) {
		Cursor cursor = null;
		try {
			// The limit string is "offset,count" with 1-based pages: page 3 with count 10 gives
			// "20,10", which skips the 20 newest rows and returns the next 10.
			cursor = getDatabase().query("nopay", null, "user_id=?",
					new String[] { str }, null, null, "_id desc",(count*(page-1))+","+count);//将前面count*(page-1)之前的语句过滤掉
			List<NoPayStateEntity> nopays = new ArrayList<NoPayStateEntity>();
			while (cursor != null && cursor.moveToNext()) {
				nopays.add(new NoPayStateEntity(cursor.getInt(0), cursor
						.getInt(2), cursor.getString(3), cursor.getString(4),
						cursor.getInt(5), cursor.getString(6),
						cursor.getString(1), cursor.getString(7), cursor
								.getString(8), cursor.getString(9), cursor
								.getString(10), cursor.getString(11)));
			}
			return nopays;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 删除未支付列表
	 * 
	 * @param str
	 */
	public void deleteNonPayBy(String str) {
		getDatabase().delete("nopay", "_id=?", new String[] { str });
	}

	/**
	 * 删除未支付列表
	 * 
	 * @param str
	 */
	public void deleteNonPayByTime(String str) {
		// Removes every row with that purchase_date, whatever its user_id.
		getDatabase().delete("nopay", "purchase_date=?", new String[] { str });
	}

	/**
	 * 存入guide_table
	 * 
	 * @param database
	 * @param viewed
	 *            "N"
	 */
	public void setGuideViewed(SQLiteDatabase database, String viewed) {
		if (database == null) {
			database = getDatabase();
		}
		Cursor cursor = database.query("guide_table", null, null, null, null,
				null, null, null);
		ContentValues values = new ContentValues();
		values.put("viewed", viewed);
		// update with no where clause rewrites every row, and insert runs only when the table is
		// empty, so calls through here keep at most one guide row.
		if (cursor.moveToNext()) {
			database.update("guide_table", values,null,null);
		} else {
			database.insert("guide_table", null, values);
		}
		cursor.close();
	}

	/**
	 * 判断向导是否已浏览
	 */
	public boolean isViewed() {
		SQLiteDatabase database = getDatabase();
		Cursor cursor = database.query("guide_table", null, null, null, null,
				null, null, null);
		if (cursor.moveToNext()
				&& TextUtils.equals(cursor.getString(1), "Y")) {
			cursor.close();
			return false;
		} else {
			cursor.close();
			return true;
		}
	}


	private SQLiteDatabase getDatabase() {
		return database != null ? database : openDatabase();
	}

	/**
	 * 打开数据库--返回数据库
	 */
	private SQLiteDatabase openDatabase() {
		// SQLCipher opens the encrypted file with this passphrase; it must match the one the file
		// was created with, or existing data cannot be read.
		return getWritableDatabase("DATABASE_PASSPHRASE");
	}


}
