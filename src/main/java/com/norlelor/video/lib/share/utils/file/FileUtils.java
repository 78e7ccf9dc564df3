/*
 * Deletes files and directory trees, and reads text files as UTF-8. deleteFile empties a directory
 * through deleteFilesInDir before removing the path itself. deleteFilesInDir recurses into each
 * subdirectory and then hands it to deleteFile. readFile gathers lines into one string and returns
 * whatever it read when an error occurs.
 */
package com.norlelor.video.lib.share.utils.file;

import com.norlelor.video.module.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Comparator;

public class FileUtils
{
  // Orders files by last-modified time; null entries sort last.
  private static Comparator<File> lastModifiedComparator = new Comparator()
  {
    // Ascending order by time: times 200 and 100 return 1, so the older file sorts first.
    public int compareByLastModified(File first, File second)
    {
      if (first == null) {
        return 1;
      }
      if (second == null) {
        return -1;
      }
      if (first.lastModified() > second.lastModified()) {
        return 1;
      }
      if (first.lastModified() < second.lastModified()) {
        return -1;
      }
      return 0;
    }

    @Override
    public int compare(Object first, Object second)
    {
      return compareByLastModified((File)first, (File)second);
    }
  };

  /**
   * Removes a file or a whole directory, emptying it first because File.delete fails on a
   * non-empty directory; any error, including a null path, is printed and swallowed.
   */
  public static void deleteFile(String path)
  {
    try
    {
      File file = new File(path);
      if (file.exists())
      {
        deleteFilesInDir(path);
        file.delete();
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  // Deletes the contents of a directory; returns true if any subdirectory was removed.
  public static boolean deleteFilesInDir(String path)
  {
    boolean removedDir = false;
    File dir = new File(path);
    if (dir.exists() && dir.isDirectory())
    {
      String[] names = dir.list();
      removedDir = false;
      for (int index = 0; index < names.length; index++)
      {
        File child;
        // Avoids doubling the separator: both "a/" and "a" with child "b" give "a/b".
        if (path.endsWith(File.separator)) {
          child = new File(path + names[index]);
        } else {
          child = new File(path + File.separator + names[index]);
        }
        if (child.isFile()) {
          child.delete();
        }
        if (child.isDirectory())
        {
          // Recursion clears the subdirectory's contents, then deleteFile removes the emptied
          // directory itself.
          deleteFilesInDir(path + File.separator + names[index]);
          deleteFile(path + File.separator + names[index]);
          removedDir = true;
        }
      }
    }
    return removedDir;
  }

  /**
   * Ends every line, the last included, with "\n"; on an open or read error it logs the message
   * and returns the text read so far, which is empty if the file never opened.
   */
  public static String readFile(File file)
  {
    StringBuffer buffer = new StringBuffer();
    BufferedReader reader = null;
    try
    {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
      while (true)
      {
        String line = reader.readLine();
        if (line == null) {
          break;
        }
        buffer.append(line + "\n");
      }
    }
    catch (Exception e)
    {
      LogUtils.e("FileUtil", e.getMessage());
    }
    finally
    {
      // reader stays null when opening failed, so close runs only on an opened reader, and close
      // errors are ignored.
      if (reader != null) {
        try
        {
          reader.close();
        }
        catch (Exception ignored) {}
      }
    }
    return buffer.toString();
  }
}
