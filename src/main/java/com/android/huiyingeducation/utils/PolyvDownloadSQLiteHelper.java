/*
 * Stores downloaded videos as one row per vid in table downloadlist of downloadlist.db, schema
 * version 1. A single instance over the application context serves all callers. insert writes the
 * descriptive columns, update sets the progress columns of an existing vid, and getAll reads the
 * descriptive columns back.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;

/**
 * The list of downloaded lesson videos (one row per vid) with their progress.
 */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) {
        super(context, "downloadlist.db", null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived single instance from holding an
            // Activity.
            instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making vid the primary key allows only one row per vid; percent and total start at 0.
        db.execSQL("CREATE TABLE downloadlist (vid TEXT PRIMARY KEY, duration TEXT, filesize INTEGER,"
                + " bitrate INTEGER, title TEXT, percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(PolyvDownloadInfo info) {
        // INSERT OR REPLACE deletes an existing row with the same vid and inserts a new one, so
        // re-inserting a vid resets its percent and total to 0.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO downloadlist (vid, duration, filesize, bitrate, title)"
                + " VALUES (?, ?, ?, ?, ?)", new Object[]{info.getVid(), info.getDuration(), info.getFilesize(),
                info.getBitrate(), info.getTitle()});
    }

    public void update(PolyvDownloadInfo info, long percent, long total) {
        // Matches by vid only; a vid that was never inserted changes no row and adds none.
        getWritableDatabase().execSQL("UPDATE downloadlist SET percent = ?, total = ? WHERE vid = ?",
                new Object[]{percent, total, info.getVid()});
    }

    public LinkedList<PolyvDownloadInfo> getAll() {
        LinkedList<PolyvDownloadInfo> list = new LinkedList<>();
        // The try-with-resources block closes the cursor; with no ORDER BY, rows come back in the
        // order SQLite returns them.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT vid, duration, filesize, bitrate, title FROM downloadlist", null)) {
            while (c.moveToNext()) {
                // The column indexes follow the order of the SELECT list.
                list.add(new PolyvDownloadInfo(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3), c.getString(4)));
            }
        }
        return list;
    }
}
