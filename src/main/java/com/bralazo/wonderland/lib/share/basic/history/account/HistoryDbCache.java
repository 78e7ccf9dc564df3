/*
 * Stores watch-history entries in the history_kid table of the local_cache.db SQLite database and
 * rebuilds them as HistoryData. put flattens an entry's episode (mEPGData) and album (mAlbumData)
 * into one row keyed by album id and the current auth cookie, deleting any earlier row for that
 * album first. getFromTv, getFromAlbum and getHistoryList read rows back through
 * createInfoFromCursor, which depends on the order of the columns array. trimHistory and clearAll
 * prune the table. The inner DbHelper creates the table, adds an account table on every open, and
 * migrates or rebuilds history_kid by schema version.
 */
package com.bralazo.wonderland.lib.share.basic.history.account;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryDbCache
{
  // Column order matches the indexes read in createInfoFromCursor.
  private static final String[] columns = { "albumid", "tvid", "playorder", "playtime", "addtime", "uploadtime", "token", "vid", "name", "duration", "pic", "tvpic", "tvsets", "is3d", "isseries", "exclusive", "ispurchase", "channelid", "is1080p", "soucecode", "time", "tvname", "type", "individemand", "committed", "isvip", "iscoupon", "istvod", "ispackage", "episvip", "episcoupon", "epistvod", "epispackage", "eppaymark", "tvcount", "reserved1", "reserved2", "reserved3", "hdr", "eppaymarkurl", "epviptype", "businessTypes", "language" };
  
  private final Context context;
  private final int cacheId;
  /**
   * SQLiteOpenHelper opens the file lazily, so the first getWritableDatabase call in any method is
   * what runs onCreate, onUpgrade or onDowngrade and onOpen.
   */
  private SQLiteOpenHelper dbHelper;
  
  public HistoryDbCache(int cacheId)
  {
    this.context = AppContext.getInstance().getContext();
    this.cacheId = cacheId;
    // Schema version 8; raising it runs onUpgrade, which only has explicit migration steps for
    // certain version pairs.
    this.dbHelper = new DbHelper(this.context, "local_cache.db", 8);
  }
  
  public SQLiteOpenHelper getDbHelper()
  {
    return this.dbHelper;
  }
  
  /**
   * The composite key (albumid, token) allows one row per album per auth cookie, which the replace
   * in put depends on. A new column must be added here, in the columns array at a matching
   * position, in createInfoFromCursor, and in an onUpgrade step.
   */
  public static String createTableSql()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("CREATE TABLE IF NOT EXISTS ");
    builder.append("history_kid");
    builder.append("(");
    builder.append("albumid").append(" TEXT,");
    builder.append("tvid").append(" TEXT,");
    builder.append("playorder").append(" INTEGER,");
    builder.append("playtime").append(" INTEGER,");
    builder.append("addtime").append(" INTEGER,");
    builder.append("uploadtime").append(" INTEGER,");
    builder.append("token").append(" TEXT,");
    builder.append("vid").append(" TEXT,");
    builder.append("name").append(" TEXT,");
    builder.append("duration").append(" INTEGER,");
    builder.append("pic").append(" TEXT,");
    builder.append("tvpic").append(" TEXT,");
    builder.append("tvsets").append(" INTEGER,");
    builder.append("is3d").append(" INTEGER,");
    builder.append("isseries").append(" INTEGER,");
    builder.append("exclusive").append(" INTEGER,");
    builder.append("ispurchase").append(" INTEGER,");
    builder.append("channelid").append(" INTEGER,");
    builder.append("is1080p").append(" INTEGER,");
    builder.append("soucecode").append(" TEXT,");
    builder.append("time").append(" TEXT,");
    builder.append("tvname").append(" TEXT,");
    builder.append("type").append(" INTEGER,");
    builder.append("individemand").append(" INTEGER,");
    builder.append("committed").append(" INTEGER,");
    builder.append("isvip").append(" INTEGER,");
    builder.append("iscoupon").append(" INTEGER,");
    builder.append("istvod").append(" INTEGER,");
    builder.append("ispackage").append(" INTEGER,");
    builder.append("episvip").append(" INTEGER,");
    builder.append("episcoupon").append(" INTEGER,");
    builder.append("epistvod").append(" INTEGER,");
    builder.append("epispackage").append(" INTEGER,");
    builder.append("eppaymark").append(" INTEGER,");
    builder.append("tvcount").append(" INTEGER,");
    builder.append("reserved1").append(" TEXT,");
    builder.append("reserved2").append(" TEXT,");
    builder.append("reserved3").append(" TEXT,");
    builder.append("hdr").append(" TEXT,");
    builder.append("eppaymarkurl").append(" TEXT,");
    builder.append("epviptype").append(" TEXT,");
    builder.append("businessTypes").append(" TEXT,");
    builder.append("language").append(" INTEGER,");
    builder.append("PRIMARY KEY(").append("albumid").append(",").append("token").append(")");
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * data must not be null. Entries with no mEPGData are skipped without a write.
   */
  public void put(HistoryData data)
  {
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "put(" + data + ")");
    }
    
    if (data.mEPGData != null)
    {
      if (data.mAlbumData == null) {
        // With no album object, the episode doubles as the album, so the album columns below come
        // from the episode; this also changes the caller's object.
        data.mAlbumData = data.mEPGData;
      }
      ContentValues values = new ContentValues(64);
      values.put("playtime", Long.valueOf(data.mPlaytime));
      values.put("addtime", Long.valueOf(data.mAddTime));
      values.put("uploadtime", Long.valueOf(data.mUploadTime));
      // The current auth cookie is part of the primary key, but removeAlbum below deletes by album
      // id alone, so only the latest account's row for an album survives.
      values.put("token", UserManager.getInstance().getAuthCookie());
      values.put("vid", data.mVid);
      values.put("name", data.getName());
      long albumId;
      // Example: parentId 0 and qipuId 555 store albumid 555; parentId 901 stores albumid 901
      // while tvid keeps 555.
      if (data.mEPGData.parentId == 0L) {
        albumId = data.mEPGData.qipuId;
      } else {
        albumId = data.mEPGData.parentId;
      }
      values.put("albumid", Long.valueOf(albumId));
      values.put("tvid", Long.valueOf(data.mEPGData.qipuId));
      values.put("playorder", Long.valueOf(data.mEPGData.order));
      values.put("duration", Long.valueOf(data.mEPGData.len));
      values.put("time", data.mEPGData.publishTime);
      values.put("tvname", data.mEPGData.name);
      values.put("reserved1", data.mEPGData.drm);
      values.put("reserved3", String.valueOf(data.mEPGData.contentType));
      
      values.put("pic", data.mAlbumData.albumPic);
      values.put("tvpic", data.mAlbumData.posterPic);
      values.put("tvsets", Long.valueOf(data.mAlbumData.total));
      values.put("is3d", Long.valueOf(data.mAlbumData.is3D));
      values.put("isseries", Long.valueOf(data.mAlbumData.isSeries));
      values.put("exclusive", Long.valueOf(data.mAlbumData.isExclusive));
      values.put("ispurchase", Integer.valueOf(data.isVip() ? 1 : 0));
      values.put("channelid", Long.valueOf(data.mAlbumData.chnId));
      values.put("is1080p", Long.valueOf(data.mAlbumData.is1080));
      values.put("soucecode", Long.valueOf(data.mAlbumData.sourceCode));
      values.put("tvcount", Long.valueOf(data.mAlbumData.count));
      values.put("reserved2", data.mAlbumData.shortName);
      values.put("language", Integer.valueOf(data.mAlbumData.language));
      
      // These four columns are always written as fixed values, so rows read back get type 0,
      // indiviDemand 0 and empty businessTypes and hdr; committed is never written here.
      values.put("type", Integer.valueOf(0));
      values.put("individemand", Integer.valueOf(0));
      values.put("businessTypes", "");
      values.put("hdr", "");
      
      // When either vipInfo is null, its columns are left NULL in the row.
      if (data.mEPGData.vipInfo != null)
      {
        values.put("isvip", Long.valueOf(data.mEPGData.vipInfo.isVip));
        values.put("iscoupon", Long.valueOf(data.mEPGData.vipInfo.isCoupon));
        values.put("istvod", Long.valueOf(data.mEPGData.vipInfo.isTvod));
        values.put("ispackage", Long.valueOf(data.mEPGData.vipInfo.isPkg));
      }
      
      if (data.mAlbumData.vipInfo != null)
      {
        values.put("episvip", Long.valueOf(data.mAlbumData.vipInfo.isVip));
        values.put("episcoupon", Long.valueOf(data.mAlbumData.vipInfo.isCoupon));
        values.put("epistvod", Long.valueOf(data.mAlbumData.vipInfo.isTvod));
        values.put("epispackage", Long.valueOf(data.mAlbumData.vipInfo.isPkg));
        values.put("eppaymark", data.mAlbumData.vipInfo.payMark);
        values.put("eppaymarkurl", data.mAlbumData.vipInfo.payMarkUrl);
        values.put("epviptype", Long.valueOf(data.mAlbumData.vipInfo.vipType));
      }
      
      try
      {
        LogUtil.debug("HistoryDbCache", "insert history start = " + SystemClock.elapsedRealtime());
        
        // Deletes the album's rows under every token, then replace inserts the new row;
        // "uploadtime" is only the null-column hack for an empty insert, which cannot happen here.
        removeAlbum("" + albumId);
        this.dbHelper.getWritableDatabase().replace("history_kid", "uploadtime", values);
        LogUtil.debug("HistoryDbCache", "insert history end = " + SystemClock.elapsedRealtime());
      }
      catch (SQLiteException e) {
        // Only SQLiteException is caught and logged, so the caller cannot tell a failed write;
        // other runtime exceptions propagate.
        LogUtil.errorThrowable("HistoryDbCache", "put(" + data + ") error! ", e);
      }

      if (LogUtil.enabled) {
        LogUtil.debug("HistoryDbCache", "put(" + JSONObject.toJSONString(data) + ") add ");
      }
    }
  }
  
  /**
   * Returns null for an empty id, no match, or a query error. Only the first row is used, and with
   * no ORDER BY the row chosen among several with the same tvid is unspecified.
   */
  public HistoryData getFromTv(String tvId)
  {
    HistoryData data = null;
    Cursor cursor = null;
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "getFromTv(" + tvId + ")");
    }
    
    if (!StringUtil.isEmpty(tvId)) {
      try {
        cursor = this.dbHelper.getWritableDatabase().query("history_kid", columns, "tvid=?", new String[] { tvId }, null, null, null);
        if ((cursor != null) && (cursor.moveToFirst())) {
          data = createInfoFromCursor(cursor);
        }
      } catch (SQLiteException e) {
        LogUtil.errorThrowable("HistoryDbCache", "getFromTv(" + tvId + ") error!", e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
      
      if (LogUtil.enabled) {
        LogUtil.debug("HistoryDbCache", "getFromTv(" + tvId + ") return " + data);
      }
    }
    return data;
  }
  
  /**
   * Same flow as getFromTv but filters on albumid; put keeps one row per album, so there is
   * normally at most one match.
   */
  public HistoryData getFromAlbum(String albumId)
  {
    HistoryData data = null;
    Cursor cursor = null;
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "getFromAlbum(" + albumId + ")");
    }
    
    if (!StringUtil.isEmpty(albumId)) {
      try {
        // albumid has TEXT affinity, so the Long written in put is stored as text and matches the
        // string argument here.
        cursor = this.dbHelper.getWritableDatabase().query("history_kid", columns, "albumid=?", new String[] { albumId }, null, null, null);
        if ((cursor != null) && (cursor.moveToFirst())) {
          data = createInfoFromCursor(cursor);
        }
      } catch (SQLiteException e) {
        LogUtil.errorThrowable("HistoryDbCache", "getFromAlbum(" + albumId + ") error!", e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
      
      if (LogUtil.enabled) {
        LogUtil.debug("HistoryDbCache", "getFromAlbum(" + albumId + ") return " + data);
      }
    }
    return data;
  }
  
  public void removeAlbum(String albumId)
  {
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "removeAlbum(" + albumId + ")");
    }
    // Starting at Integer.MIN_VALUE lets the log tell a failed delete apart from one that removed
    // 0 rows.
    int deleted = Integer.MIN_VALUE;
    try {
      deleted = this.dbHelper.getWritableDatabase().delete("history_kid", "albumid=?", new String[] { albumId });
    } catch (SQLiteException e) {
      LogUtil.errorThrowable("HistoryDbCache", "removeAlbum(" + albumId + ") error!", e);
    }
    
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "removeAlbum(" + albumId + ") " + deleted);
    }
  }
  
  /**
   * Returns up to limit rows, newest addtime first, and never returns null: a query error or an
   * empty table gives an empty list. Rows that fail to parse still appear, partly filled.
   */
  public List<HistoryData> getHistoryList(int limit)
  {
    Cursor cursor = null;
    List list = null;
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "getHistoryList()");
    }
    
    list = new ArrayList();
    try {
      // The limit is passed as SQL text, e.g. 20 becomes "20".
      cursor = this.dbHelper.getWritableDatabase().query("history_kid", columns, null, null, null, null, "addtime DESC", "" + limit);
      
      if ((cursor != null) && (cursor.getCount() > 0) && (cursor.moveToFirst())) {
        do {
          list.add(createInfoFromCursor(cursor));
        } while (cursor.moveToNext());
      }
    } catch (SQLiteException e) {
      LogUtil.errorThrowable("HistoryDbCache", "load() error! ", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "getHistoryList() return " + list.size());
    }
    
    return list;
  }
  
  /**
   * Failing to open the database is logged and ends the call; any Throwable from the delete, not
   * only SQLiteException, is logged and swallowed.
   */
  public void trimHistory(int keepCount)
  {
    SQLiteDatabase database;
    try {
      database = this.dbHelper.getWritableDatabase();
    } catch (SQLiteException e) {
      LogUtil.error("HistoryDbCache", "update db, but getting writable database failed");
      return;
    }
    try
    {
      localSqlDelete(database, keepCount);
    } catch (SQLiteException e) {
      LogUtil.errorThrowable("HistoryDbCache", "update() sql error!", e);
    } catch (Throwable e) {
      LogUtil.errorThrowable("HistoryDbCache", "update() error!", e);
    }
  }

  private static void localSqlDelete(SQLiteDatabase database, int keepCount)
  {
    // The subquery picks the addtime at offset keepCount in newest-first order, and every row at
    // or below it is deleted. Example: keepCount 3 with addtimes 50, 40, 30, 20, 10 gives 20, so
    // 20 and 10 go and three rows remain. With keepCount or fewer rows, the subquery yields NULL
    // and nothing is deleted. Rows tied with that addtime are also removed.
    database.execSQL(String.format(Locale.ENGLISH, "delete from history_kid where addtime <= (select addtime from history_kid order by addtime desc limit %d,1)", new Object[] { Integer.valueOf(keepCount) }));
  }
  
  /**
   * Empties the table for every token but keeps its schema.
   */
  public void clearAll()
  {
    if (LogUtil.enabled) {
      LogUtil.debug("HistoryDbCache", "clear db");
    }
    try
    {
      this.dbHelper.getWritableDatabase().execSQL("DELETE FROM history_kid;");
    } catch (SQLiteException e) {
      LogUtil.errorThrowable("HistoryDbCache", "clear() error!", e);
    }
  }
  
  /**
   * Cursor indexes are positions in the columns array (0 albumid, 1 tvid, 24 committed, 42
   * language). Stored albumid fills both epgData.parentId and albumData.qipuId. A row saved with
   * parentId 0 and qipuId 555 therefore reads back with parentId 555, and put derives the same
   * albumid 555 from it.
   */
  private HistoryData createInfoFromCursor(Cursor cursor)
  {
    HistoryData data = new HistoryData();
    try {
      data.mPlaytime = cursor.getLong(3);
      data.mAddTime = cursor.getLong(4);
      data.mUploadTime = cursor.getLong(5);
      data.mCookie = cursor.getString(6);
      data.mIsCommitted = cursor.getInt(24);
      data.mVid = cursor.getString(7);
      
      EPGData epgData = new EPGData();
      // Text columns parsed as numbers are checked for empty values first, so a NULL or empty
      // value keeps the field's default instead of throwing.
      if (!StringUtil.isEmpty(cursor.getString(0))) {
        epgData.parentId = Long.parseLong(cursor.getString(0));
      }
      if (!StringUtil.isEmpty(cursor.getString(1))) {
        epgData.qipuId = Long.parseLong(cursor.getString(1));
      }
      if (!StringUtil.isEmpty(cursor.getString(37))) {
        epgData.contentType = StringUtil.parseIntOrDefault(cursor.getString(37), -1);
      }
      if (!StringUtil.isEmpty(cursor.getString(9))) {
        epgData.len = Long.parseLong(cursor.getString(9));
      }
      
      epgData.order = cursor.getInt(2);
      epgData.drm = cursor.getString(35);
      epgData.publishTime = cursor.getString(20);
      epgData.name = cursor.getString(21);
      epgData.isHistory = true;
      epgData.mPlaytime = cursor.getLong(3);
      
      EPGData.VipInfo epgVipInfo = new EPGData.VipInfo();
      epgVipInfo.isVip = cursor.getInt(25);
      epgVipInfo.isCoupon = cursor.getInt(26);
      epgVipInfo.isTvod = cursor.getInt(27);
      epgVipInfo.isPkg = cursor.getInt(28);
      epgData.vipInfo = epgVipInfo;
      
      EPGData albumData = new EPGData();
      // This parse is not guarded: an empty albumid throws here, and because mAlbumData and
      // mEPGData are assigned only at the end, neither is attached to the result.
      albumData.qipuId = Long.parseLong(cursor.getString(0));
      // The name column, written from data.getName() in put, comes back as resDesc.
      albumData.resDesc = cursor.getString(8);
      albumData.albumPic = cursor.getString(10);
      albumData.posterPic = cursor.getString(11);
      albumData.total = cursor.getInt(12);
      albumData.is3D = cursor.getInt(13);
      albumData.isSeries = cursor.getInt(14);
      albumData.isExclusive = cursor.getInt(15);
      
      albumData.chnId = cursor.getInt(17);
      albumData.type = cursor.getInt(22);
      albumData.count = cursor.getInt(34);
      albumData.shortName = cursor.getString(36);
      albumData.language = cursor.getInt(42);
      
      if (!StringUtil.isEmpty(cursor.getString(18))) {
        albumData.is1080 = Long.parseLong(cursor.getString(18));
      }
      if (!StringUtil.isEmpty(cursor.getString(19))) {
        albumData.sourceCode = Long.parseLong(cursor.getString(19));
      }
      
      albumData.isPurchase = cursor.getInt(16);
      albumData.businessTypes = cursor.getString(41);
      albumData.indiviDemand = cursor.getInt(23);
      albumData.hdr = cursor.getString(38);
      albumData.isHistory = true;

      EPGData.VipInfo albumVipInfo = new EPGData.VipInfo();
      albumVipInfo.payMarkUrl = cursor.getString(39);
      albumVipInfo.isVip = cursor.getInt(29);
      albumVipInfo.isCoupon = cursor.getInt(30);
      albumVipInfo.isTvod = cursor.getInt(31);
      albumVipInfo.isPkg = cursor.getInt(32);
      // eppaymark is read as an int and turned into decimal text, e.g. 2 becomes "2".
      albumVipInfo.payMark = (cursor.getInt(33) + "");
      
      if (!StringUtil.isEmpty(cursor.getString(40))) {
        albumVipInfo.vipType = Long.parseLong(cursor.getString(40));
      }
      
      albumData.vipInfo = albumVipInfo;
      data.mAlbumData = albumData;
      data.mEPGData = epgData;
    }
    catch (Exception e) {
      LogUtil.debug("HistoryDbCache", "createInfoFromCursor() error " + e.getMessage());
    }
    
    return data;
  }
  
  /**
   * An inner, non-static class, so each instance is tied to the HistoryDbCache that built it.
   */
  private class DbHelper extends SQLiteOpenHelper
  {
    public DbHelper(Context context, String name, int version)
    {
      super(context, name, null, version);
    }
    
    /**
     * Runs only when local_cache.db has no schema version yet; the drop is a no-op there, and the
     * table is built from createTableSql.
     */
    @Override
    public void onCreate(SQLiteDatabase database)
    {
      LogUtil.error("HistoryDbCache", "database on create!");
      database.execSQL("DROP TABLE IF EXISTS history_kid;");
      database.execSQL(HistoryDbCache.createTableSql());
    }
    
    /**
     * Runs on every open, after any create or upgrade; IF NOT EXISTS makes it repeatable, and this
     * table is never changed by the version steps.
     */
    @Override
    public void onOpen(SQLiteDatabase database)
    {
      // AccountCache keeps its class/key/value rows in this database too.
      database.execSQL("CREATE TABLE IF NOT EXISTS account(class TEXT, key TEXT, value TEXT, PRIMARY KEY(class, key))");
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
      LogUtil.error("HistoryDbCache", "history database upgrade!" + oldVersion + " to " + newVersion);
      // 5→6 adds the two pay-mark columns. If either ALTER fails, the table is dropped and
      // rebuilt, losing all history rows.
      if ((oldVersion == 5) && (newVersion == 6)) {
        try {
          database.execSQL("ALTER TABLE history_kid ADD COLUMN eppaymarkurl TEXT");
          database.execSQL("ALTER TABLE history_kid ADD COLUMN epviptype TEXT default '0' ");
        } catch (SQLException e) {
          LogUtil.errorThrowable("HistoryDbCache", "on upgrade database exception " + oldVersion + " to " + newVersion, e);
          try
          {
            database.execSQL("DROP TABLE IF EXISTS history_kid;");
            database.execSQL(HistoryDbCache.createTableSql());
          } catch (Exception e1) {
            e1.printStackTrace();
          } } } else { if (((oldVersion == 6) || (oldVersion == 7)) && (newVersion == 8)) {
          try {
            database.execSQL("ALTER TABLE history_kid ADD COLUMN businessTypes TEXT default '-1'");
            database.execSQL("ALTER TABLE history_kid ADD COLUMN language INTEGER");
          } catch (SQLException e) {
            LogUtil.errorThrowable("HistoryDbCache", "on upgrade database exception " + oldVersion + " to " + newVersion, e);
            try
            {
              database.execSQL("DROP TABLE IF EXISTS history_kid;");
              database.execSQL(HistoryDbCache.createTableSql());
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          } } else if (newVersion >= 7) {
          if (oldVersion < 6) {
            try {
              database.execSQL("DROP TABLE IF EXISTS history_kid;");
              database.execSQL(HistoryDbCache.createTableSql());
            } catch (SQLException e) {
              LogUtil.errorThrowable("HistoryDbCache", "on upgrade database exception ", e);
            }
          }
        } else
          try {
            database.execSQL("DROP TABLE IF EXISTS history_kid;");
            database.execSQL(HistoryDbCache.createTableSql());
          } catch (SQLException e) {
            LogUtil.errorThrowable("HistoryDbCache", "on upgrade database exception ", e);
          }
      }
    }
    
    /**
     * Any downgrade discards all history by rebuilding the table; the account table is left as it
     * is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      LogUtil.error("HistoryDbCache", "history database downgrade!");
      try {
        database.execSQL("DROP TABLE IF EXISTS history_kid;");
        database.execSQL(HistoryDbCache.createTableSql());
      } catch (SQLException e) {
        LogUtil.errorThrowable("HistoryDbCache", "on downgrade database exception ", e);
      }
    }
  }
}
