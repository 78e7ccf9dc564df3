/*
 * Keeps the login cookie in the account table as key/value rows grouped by class, through the
 * SQLiteOpenHelper it is given. saveCookie writes a cookie row and an update_time row with
 * replace, and getCookie reads the value column of the first cookie row. With a null helper
 * nothing is written and getCookie returns an empty string; SQLite errors are logged, never
 * thrown.
 */
package com.bralazo.wonderland.lib.share.basic.history.account;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

public class AccountCache
{
    private SQLiteOpenHelper dbHelper;

    public AccountCache(SQLiteOpenHelper dbHelper)
    {
        this.dbHelper = dbHelper;
    }

    public void saveCookie(String cookie)
    {
        ContentValues values = new ContentValues();
        values.put("class", "login");
        values.put("key", "cookie");
        values.put("value", cookie);
        // Each row has its own try, so update_time is still written when the cookie write fails.
        try
        {
            if (dbHelper != null)
                dbHelper.getWritableDatabase().replace("account", null, values);
        } catch (SQLiteException e)
        {
            LogUtil.errorThrowable("AccountDbCache", "put(cookie) error! ", e);
        }

        // Time of the save, stored as a decimal string in the value column.
        String time = String.valueOf(DeviceUtils.getCurrentTime());
        ContentValues values1 = new ContentValues();
        values1.put("class", "login");
        values1.put("key", "update_time");
        values1.put("value", time);
        try
        {
            if (dbHelper != null)
                dbHelper.getWritableDatabase().replace("account", null, values1);
        } catch (SQLiteException e)
        {
            LogUtil.errorThrowable("AccountDbCache", "put(" + time + ") error! ", e);
        }
    }

    public String getCookie()
    {
        String retStr = "";
        try
        {
            if (dbHelper != null)
            {
                Cursor c = dbHelper.getWritableDatabase().query("account", null,
                        "class=? and key=?", new String[]
                                {"login", "cookie"},
                        null, null, null);
                // No matching row leaves retStr as the empty string.
                if (c != null)
                {
                    if (c.moveToFirst())
                    {
                        // value may come back null for a NULL column, which the log check below
                        // allows for.
                        retStr = c.getString(c.getColumnIndex("value"));
                    }
                    c.close();
                }
            }
        } catch (SQLiteException e)
        {
            LogUtil.errorThrowable("AccountDbCache", "query cookie error! ", e);
        } catch (CursorIndexOutOfBoundsException e)
        {
            LogUtil.errorThrowable("AccountDbCache", "query cookie error!  CursorIndexOutOfBoundsException", e);
        }

        // Only whether a cookie exists is logged, never its value.
        if (LogUtil.enabled)
        {
            LogUtil.debug("AccountDbCache", "query cookie " + (retStr == null || retStr.isEmpty() ? "empty" : "found"));
        }
        return retStr;
    }

}
