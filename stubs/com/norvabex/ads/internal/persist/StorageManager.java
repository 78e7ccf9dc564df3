// Stand-in for the ad library's StorageManager (the maker's Cupid ad SDK, not available): the
// boot-screen ads it was told of, in a small SQLite table (sequence, picture URL, download state).
package com.norvabex.ads.internal.persist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StorageManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "cupid_boot_screen.db";
    private static final String TABLE = "boot_screen";

    public StorageManager(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (clientSequence TEXT, imageUrl TEXT, downloadState INTEGER)");
    }

    public void createBootScreenTable() {
        createTable(getWritableDatabase());
    }

    public void clearBootScreenItems() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public void insertBootScreenItem(ContentValues values) {
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void updateBootScreenItem(String clientSequence, String imageUrl, int downloadState) {
        ContentValues values = new ContentValues();
        values.put("imageUrl", imageUrl);
        values.put("downloadState", downloadState);
        getWritableDatabase().update(TABLE, values, "clientSequence = ?", new String[]{clientSequence});
    }

    /** The stored item of the picture URL; empty values when there is none. */
    public ContentValues getBootScreenItem(String imageUrl) {
        ContentValues values = new ContentValues();
        Cursor cursor = getReadableDatabase().query(TABLE, null, "imageUrl = ?", new String[]{imageUrl},
                null, null, null);
        try {
            if (cursor.moveToFirst()) {
                values.put("clientSequence", cursor.getString(cursor.getColumnIndexOrThrow("clientSequence")));
                values.put("imageUrl", cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")));
                values.put("downloadState", cursor.getInt(cursor.getColumnIndexOrThrow("downloadState")));
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}
