/*
 * Serves a single SQLite table of module, key and value rows through the ContentProvider
 * interface. Every operation ignores the URI's path and runs against the same table, passing the
 * caller's selection, arguments and sort order straight to SQLite. The static table name is also
 * used as the database name. The helper creates the table on first use and rebuilds it empty when
 * the version changes.
 */
package com.bralazo.wonderland.lib.share.basic.system.contentprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class BaseContentProvider extends ContentProvider {

    private static String tableName = "preference";
    private DatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext(), tableName);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
    			String[] selectionArgs, String sortOrder) {
    	Cursor cursor = 
       dbHelper.getReadableDatabase().query(tableName, projection, selection, 
    		    selectionArgs, 
    		    null, // No group by 
    		    null, // No having
    		    sortOrder);
    	return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
    	// Because of CONFLICT_REPLACE, inserting an existing key overwrites its row instead of
    	// failing. If the insert still fails, rowId is -1 and the returned URI ends in -1.
    	long rowId = dbHelper.getWritableDatabase().insertWithOnConflict(tableName, null, values,
    			SQLiteDatabase.CONFLICT_REPLACE);
    	Uri rowUri = ContentUris.withAppendedId(uri, rowId);
    	// Observers registered on the caller's URI are notified after each insert.
    	getContext().getContentResolver().notifyChange(uri, null);
        return rowUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(tableName, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
    		String[] selectionArgs) {

        return dbHelper.getWritableDatabase().update(tableName, values, selection, selectionArgs);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context,
				String name) {
			super(context, name, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// key is unique on its own as well as with module, so the same key under two modules
			// still collides; insert replaces the row it collides with, under either constraint.
			db.execSQL("CREATE TABLE " + tableName + " (module varchar(50),key varchar(50) " +
					"unique,value varchar(80),CONSTRAINT unique_name UNIQUE (MODULE, KEY) " +
					"ON CONFLICT REPLACE)");
		}

		/**
		 * Dropping and recreating the table loses every stored row. With the version fixed at 1,
		 * this runs only if that number is raised.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS "+tableName);
			onCreate(db);
		}
    }
}
