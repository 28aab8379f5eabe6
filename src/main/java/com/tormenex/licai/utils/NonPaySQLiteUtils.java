/*
 * Keeps a plain, unencrypted SQLite file with three tables: a nopay table of pending payment
 * records keyed by user_id, and two one-row flag tables, guide_table and notice_table, each
 * holding one text value. getInstance lazily creates one shared helper at schema version 11.
 * onCreate builds all three tables, and onUpgrade adds the guide and notice tables to older files.
 * Adding and listing records go through getDatabase, which reuses the handle captured during
 * create or upgrade. Deletes, flag setters given null, and the two flag checks open the helper's
 * writable or readable database directly.
 */
package com.tormenex.licai.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tormenex.licai.entity.NoPayStateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite数据库
 */
public class NonPaySQLiteUtils extends SQLiteOpenHelper {
    private SQLiteDatabase database = null; // 当前数据库
    private static NonPaySQLiteUtils instance;

    /**
     * 未支付数据表 结构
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

    //对guidetabe进行判断、是否已浏览
    private static final String guideTable = "create table if not exists guide_table"
            + "(guide_id Integer primary key autoincrement,"
            + "viewed TEXT);";

    /**
     * These are the versions onUpgrade switches on; noticeVersion is also the version the
     * one-argument constructor opens with, so raising it without a matching case makes onUpgrade
     * do nothing.
     */
    public static final int VERSION_5 = 5;
    public static final int noticeVersion = 11;

    public NonPaySQLiteUtils(Context context) {
        super(context, "trans_history.db", null, noticeVersion);
    }

    public NonPaySQLiteUtils(Context context, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    /**
     * 创建数据表
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        db.execSQL(guideTable);
        db.execSQL(datatable);
        // No guide or notice row is inserted here; the tables start empty until setGuideViewed or
        // setNoticed writes one.
        db.execSQL(notice_Table);
        Log.v("数据库", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Assigned first so the getDatabase calls below return this handle; asking the helper for
        // a database while it is upgrading would re-enter its open and fail.
        database = db;
        // Dispatches on the target version, and case 5 falls through into case 11. Tracing 3 → 11:
        // only the noticeVersion case runs, and since 3 < 5 it creates guide_table, sets it to
        // "Y", then creates notice_table. Tracing 7 → 11: it only creates notice_table, which "if
        // not exists" turns into a no-op when the table is already there.
        switch (newVersion) {
            case VERSION_5:
                db.execSQL(guideTable);
                setGuideViewed(getDatabase(), "Y");
                Log.v("数据库", "onUpgrade");
                // 继续创建通知表
            case noticeVersion:
                // Needed because an upgrade straight to 11 never enters case 5, so files older
                // than 5 would otherwise lack the guide table and its row.
                if (oldVersion < VERSION_5) {
                    db.execSQL(guideTable);
                    setGuideViewed(getDatabase(), "Y");
                }
                db.execSQL(notice_Table);
                break;
            default:
                break;
        }
    }


    /**
     * Creates the shared helper on the first call; later calls ignore their context.
     */
    public static NonPaySQLiteUtils getInstance(Context context) {
        if (instance == null)
            instance = new NonPaySQLiteUtils(context);
        return instance;
    }

    /**
     * 存入未支付数据
     *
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
    @SuppressWarnings("finally")
    public List<NoPayStateEntity> getNoPayList(String str) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("nopay", null, "user_id=?",
                    new String[]{str}, null, null, "_id desc");
            List<NoPayStateEntity> nopays = new ArrayList<NoPayStateEntity>();
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by position in datatable's order (0 _id, 1 user_id, 2
                // locked_index … 11 circle_type), so changing that order shifts every index here.
                nopays.add(new NoPayStateEntity(cursor.getInt(0), cursor
                        .getInt(2), cursor.getString(3), cursor.getString(4),
                        cursor.getInt(5), cursor.getString(6),
                        cursor.getString(1), cursor.getString(7), cursor
                        .getString(8), cursor.getString(9), cursor
                        .getString(10), cursor.getString(11)));
            }
            return nopays;
        } catch (Exception e) {
            // Any exception gives null, not an empty list; the finally block still closes the
            // cursor.
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * (分页)
     */
    public List<NoPayStateEntity> getNoPayList(String str, int page, int count) {
        Cursor cursor = null;
        try {
            // Pages are 1-based: page 2 with count 15 yields the limit "15,15", which skips this
            // user's 15 newest rows and returns up to 15 more.
            cursor = getDatabase().query("nopay", null, "user_id=?",
                    new String[]{str}, null, null, "_id desc", (count * (page - 1)) + "," + count);//将前面count*(page-1)之前的语句过滤掉
            ArrayList<NoPayStateEntity> nopays = new ArrayList<NoPayStateEntity>();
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
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * 删除未支付列表_id
     *
     */
    public void deleteNonPayBy(String str) {
        getWritableDatabase().delete("nopay", "_id=?", new String[]{str});
    }

    /**
     * 删除未支付列表,根据时间
     *
     */
    public void deleteNonPayByTime(String str) {
        // Removes every row with that purchase_date, across all users.
        getWritableDatabase().delete("nopay", "purchase_date=?", new String[]{str});
    }

    /**
     * 存入guide_table
     */
    public void setGuideViewed(SQLiteDatabase database, String viewed) {
        if (database == null) {
            database = getWritableDatabase();
        }
        Cursor cursor = database.query("guide_table", null, null, null, null,
                null, null, null);
        ContentValues values = new ContentValues();
        values.put("viewed", viewed);
        // The unfiltered update rewrites every row and insert runs only on an empty table, so this
        // keeps the table at a single row.
        if (cursor.moveToNext()) {
            database.update("guide_table", values, null, null);
        } else {
            database.insert("guide_table", null, values);
        }
        cursor.close();
    }

    /**
     * 判断向导是否已浏览
     */
    public boolean isViewed() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("guide_table", null, null, null, null,
                null, null, null);
        try {
            // Only the first row matters; column 1 is viewed.
            if (cursor.moveToNext() && TextUtils.equals(cursor.getString(1), "Y")) {
                return false;
            } else {
                return true;
            }
        } finally {
            cursor.close();
        }
    }

    //通知数据库
    private static final String notice_Table = "create table if not exists notice_table"
            + "(notice_id Integer primary key autoincrement,"
             + "isnoticed TEXT);";

    private SQLiteDatabase getDatabase() {
        // Falls back to a fresh writable handle whenever no handle was captured in onCreate or
        // onUpgrade during this instance's life.
        return database != null ? database : this.getWritableDatabase();
    }

    /**
     * Same single-row upsert as setGuideViewed, but on notice_table's isnoticed column; a null
     * database argument opens the writable database.
     */
    public void setNoticed(SQLiteDatabase database, String viewed) {
        if (database == null) {
            database = getWritableDatabase();
        }
        Cursor cursor = database.query("notice_table", null, null, null, null,
                null, null, null);
        ContentValues values = new ContentValues();
        values.put("isnoticed", viewed);
        if (cursor.moveToNext()) {
            database.update("notice_table", values, null,null);
        } else {
            database.insert("notice_table", null, values);
        }
        cursor.close();
    }
    public boolean isNotice() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("notice_table", null, null, null, null,
                null, null, null);
        try {
            // Reads isnoticed from the first row only; an empty table takes the else branch.
            if (cursor.moveToNext() && TextUtils.equals(cursor.getString(1), "Y")) {
                return false;
            } else {
                return true;
            }
        } finally {
            cursor.close();
        }
    }

}
