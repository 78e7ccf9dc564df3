/*
 * Copies log data into output streams for a report and offers file utilities for listing, zipping
 * and recursive deletion. The log path runs writeLogFileToOutputStream, then
 * writeFileToOutputStream, then either writeInputStreamToOutputStream (whole file) or
 * writeRAFToOutputStream (file tail). Each copy is capped by the static ConfigHelper.sLogSize. A
 * logcat dump replaces or follows the file when the file is missing or empty, when
 * ConfigHelper.sIsUploadBufferOnly is set, or when LogRecordSetting reports no LogcatReader.
 * Output streams are never closed here, so the caller owns them, and banner strings written
 * through writeStringToOutputStream frame each section.
 */
package com.norlelor.report.sdk.helper;

import android.content.Context;
import android.util.Log;

import com.norlelor.report.sdk.helper.logcat.RuntimeHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * deleteFile(File) and writeFileToOutputStream are static synchronized, so they share the
 * FileHelper.class lock and cannot run at the same time.
 */
public class FileHelper {

    private static final String TAG = "LogRecord/FileHelper";

    /**
     * listFiles returns null when the path is not a directory or cannot be read, so callers get an
     * empty list instead of null; otherwise they get a mutable copy they may sort or filter.
     */
    public static List<File> getLogFiles(File catlogDir) {
		File[] filesArray = catlogDir.listFiles();
		return filesArray == null ? Collections.<File>emptyList() : new ArrayList<File>(Arrays.asList(filesArray));
	}
    
    /**
     * Writes one entry named by the file's bare name, with no directory part. The caller must
     * still finish and close the ZipOutputStream, and can call this repeatedly to add several
     * files.
     */
    public static void compressFileToZip(File file, ZipOutputStream zipOutputStream) throws IOException {
		byte[] buf = new byte[1024];
		// putNextEntry must come before any write, and closeEntry must follow the data, so the
		// next call starts a fresh entry.
		zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
		
		int len;
		FileInputStream in = new FileInputStream(file);
		
		BufferedInputStream inBuff = new BufferedInputStream(in);
		while ((len = inBuff.read(buf)) != -1) {
			zipOutputStream.write(buf, 0, len);
		}
		
		zipOutputStream.closeEntry();
		inBuff.close();
		in.close();
    }

    /**
     * 获得指定文件的文件内容
     * @param file
     *          指定文件
     * @param filesize
     *          读取的字节数
     * @param frontorLast
     *          1 - 读文件末尾 ； 0 - 读文件开始
     * @return 返回字符串，失败时返回 "EOF"
     */
    public static String  getAssignFile(File file, long filesize, int frontorLast) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        InputStreamReader reader = null ;
        BufferedReader  buffreader = null;
        RandomAccessFile raf = null;

        // The decoder keeps the default REPORT action, so a malformed byte sequence makes decode
        // throw; the catch below turns that into "EOF".
        Charset encoding =  Charset.forName("UTF-8");
        CharsetDecoder decoder=encoding.newDecoder();

        if(file == null){
            return "EOF";
        }

        long sizebyte = file.length();
        Log.v(TAG,"sizebyte.length = "+sizebyte);
        long filesizebyte = filesize;
        // When the file fits within filesize, frontorLast is ignored and the whole file is read as
        // text.
        if(sizebyte <= filesizebyte){// 文件小 ，全部读取
            try {
                reader = new InputStreamReader(new FileInputStream(file),"UTF-8");
                buffreader = new BufferedReader(reader);
                String line = "";
                // readLine drops each line terminator and a fixed "\n" is appended, so CRLF files
                // come back with LF endings and the result always ends in a newline when the file
                // is not empty.
                while ((line = buffreader .readLine()) != null) {
                    sb.append(line).append("\n");
                }
                Log.v(TAG,"getAssignFile length = "+sb.toString().length());
                return sb.toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "EOF";
            }catch (Exception e) {
                e.printStackTrace();
                return "EOF";
            }finally {
                try {
                    if(buffreader != null){
                        buffreader.close();
                    }
                    if(raf != null){
                        raf.close();
                    }
                    if(reader != null){
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }else{// 读取 需要的字节 ，并转换成字符串
            try {
                MappedByteBuffer byteBuffer = null;
                // Any frontorLast value other than 1 or 0 falls through to the final else and
                // returns "EOF" without mapping anything.
                if(frontorLast == 1){  //  读文件末尾的sizebyte 字节
                    Log.v(TAG," frontorLast =  1  read  last");
                    long leavesizebyte = sizebyte - filesizebyte ;
                    // The file is opened "rw" because a READ_WRITE mapping requires a channel that
                    // is open for writing.
                    raf = new RandomAccessFile(file, "rw");
                    // The map covers exactly the last filesizebyte bytes. For example, with a
                    // 10000-byte file and filesize 4096, it starts at offset 5904. Leading
                    // continuation bytes of a character cut by that start are skipped before
                    // decoding.
                    byteBuffer = raf.getChannel().map(FileChannel.MapMode.READ_WRITE,leavesizebyte,filesizebyte);
                    // The mapped buffer stays usable after its channel is closed, so decoding
                    // below still works on it.
                    raf.close();
                    raf.getChannel().close();
                    while (byteBuffer.hasRemaining() && (byteBuffer.get(byteBuffer.position()) & 0xC0) == 0x80) {
                        byteBuffer.position(byteBuffer.position() + 1);
                    }
                    // Only whole characters remain at the start, but a character cut by the file's
                    // end would still make decode throw.
                    String resultStr = decoder.decode(byteBuffer).toString();
                    if(resultStr != null && ! resultStr.equals("")){
                        Log.v(TAG," resultStr.length = "+resultStr.length());
                    }else{
                        Log.v(TAG," resultStr is null ");
                        // An empty decode result is replaced by a single space, so callers see " "
                        // rather than "" for empty content and "EOF" only on failure.
                        resultStr= " ";
                    }
                    return resultStr;
                }else if(frontorLast == 0){// 读文件开头的sizebyte 字节
                    Log.v(TAG," frontorLast =  0  read  front");
                    raf = new RandomAccessFile(file, "rw");
                    byteBuffer = raf.getChannel().map(FileChannel.MapMode.READ_WRITE,0,filesizebyte);
                    raf.close();
                    raf.getChannel().close();
                    // A character cut by the window's end is left out: its lead byte's leading one
                    // bits give its length, which is more than the bytes the window holds of it.
                    int end = byteBuffer.limit();
                    int lead = end;
                    while (lead > 0 && (byteBuffer.get(lead - 1) & 0xC0) == 0x80) {
                        lead--;
                    }
                    // Example: a 3-byte lead byte 0xE4 at index 4094 with one continuation byte at
                    // 4095 and end 4096 gives lead 4095. The inverted byte shifted left by 24 has
                    // 3 leading zeros, and 3 > 2 held bytes, so the limit becomes 4094. For an
                    // ASCII last byte the count is 0, so nothing is cut.
                    if (lead > 0 && Integer.numberOfLeadingZeros(~byteBuffer.get(lead - 1) << 24) > end - lead + 1) {
                        byteBuffer.limit(lead - 1);
                    }
                    String  resultStr = decoder.decode(byteBuffer).toString();
                    if(resultStr != null && ! resultStr.equals("")){
                        Log.v(TAG," resultStr.length = "+resultStr.length());
                    }else{
                        Log.v(TAG," resultStr is null ");
                        resultStr= " ";
                    }
                    Log.v(TAG," resultStr = "+resultStr);
                    return resultStr;
                }else{
                    return "EOF";
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "EOF";
            }catch (Exception e) {
                e.printStackTrace();
                return "EOF";
            }finally {
                try {
                    if(buffreader != null){
                        buffreader.close();
                    }
                    if(raf != null){
                        raf.close();
                    }
                    if(reader != null){
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

        }

    }
    
    /**
     * A path that does not exist yields false, while the File overload treats null as already
     * deleted and returns true.
     */
    public static boolean deleteFile(String filePath) {
    	File file = new File(filePath);
    	return file.exists() ? deleteFile(file) : false;
    }

    /**
     * Deletes depth-first: each directory's contents go before the directory itself.
     */
    public synchronized static boolean deleteFile(File file) {
        if(file != null){
            try {
                // For a plain file, listFiles returns null, so the loop is skipped and only
                // file.delete() runs.
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        if (f.isDirectory()) {
                            // The first child that cannot be removed stops the walk and returns
                            // false, and anything already deleted stays deleted.
                            if (!deleteFile(f))
                                return false;
                        } else {
                            if (!f.delete())
                                return false;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return file.delete();
        }else{
            return true;
        }

    }
    
    /**
     * 获得指定字符串的尾部字符串内容
     * @param str
     * 		字符串
     * @param size
     *          需要获取子字符串的长度 ，单位 KB
     * @return 返回字符串
     */
    public static String  getSizeString(String str, long size) {
        String retStr ;
        if(str != null){
            // The size is given in KB but is compared with str.length(), which counts chars. For
            // example, size 2 keeps the last 2048 characters of a longer string.
            long strSizebyte  = size * 1024;// 需要获取子字符串的长度，并转化为byte
            try {
                // A string no longer than the limit is returned as is; a null string or any
                // exception yields " ".
                String kStr = str.length()> strSizebyte? str.substring((int) (str.length() - strSizebyte), str.length()) : str;
                retStr = kStr;
            }catch (Exception e){
                retStr = " ";
                e.printStackTrace();
            }
        }else{
            retStr = " ";
        }
        return retStr;
    }

    /**
     * Unlike getAssignFile, this copies raw bytes with no decoding, so a cut multi-byte character
     * may appear at the edges. Errors are only printed, and the stream is left open for the
     * caller.
     */
    public static synchronized void  writeFileToOutputStream(File file, long filesize, int frontorLast, OutputStream outputStream) {
        BufferedReader  buffreader = null;
        RandomAccessFile raf = null;
        byte[] buffer = new byte[1024];

        if(file == null){
            return ;
        }

        long sizebyte = file.length();
        Log.v(TAG,"sizebyte.length = "+sizebyte);
        long filesizebyte = filesize;
        // A small file is streamed whole, but writeInputStreamToOutputStream still applies its own
        // sLogSize cap.
        if(sizebyte <= filesizebyte){// 文件小 ，全部读取
            try {
                writeInputStreamToOutputStream(new FileInputStream(file), outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }finally {
                try {
                    if(buffreader != null){
                        buffreader.close();
                    }
                    if(raf != null){
                        raf.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        } else {// 只写入需要的字节
            try {
                if(frontorLast == 1){  //  读文件末尾的sizebyte 字节
                    Log.v(TAG," frontorLast =  1  read  last");
                    long leavesizebyte = sizebyte - filesizebyte ;
                    raf = new RandomAccessFile(file, "rw");
                    // Seeking to length minus filesize leaves exactly filesize bytes to read. For
                    // example, a 10000-byte file with filesize 4096 starts at offset 5904.
                    raf.seek(leavesizebyte);
                    writeRAFToOutputStream(raf, outputStream);
                }else if(frontorLast == 0){// 读文件开头的sizebyte 字节
                    Log.v(TAG," frontorLast =  0  read  front");
                    raf = new RandomAccessFile(file, "rw");
                    try {
                        int readSize = raf.read(buffer);
                        // Only whole 1024-byte reads that end at or before filesize are written.
                        // With filesize 2500, the pointer reaches 1024 and then 2048, both
                        // written, and then 3072, which stops the loop, so 2048 bytes go out.
                        while(readSize != -1 && raf.getFilePointer() <=  filesizebyte){
                            Log.v(TAG,"raf.getFilePointer() = "+raf.getFilePointer());
                            Log.v(TAG,"filesizebyte = "+filesizebyte);
                            outputStream.write(buffer,0,readSize);
                            readSize = raf.read(buffer);
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }finally {
                try {
                    if(buffreader != null){
                        buffreader.close();
                    }
                    if(raf != null){
                        raf.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

        }
    }


    /**
     * Returns the same stream so calls can be chained. Only IOException is caught here.
     */
    public static OutputStream writeStringToOutputStream(String str, OutputStream outputStream) {
        byte[] dataBytes;
        try {
            String dataStr = str;

            // The string keeps its last sLogSize characters, so the UTF-8 bytes written can exceed
            // sLogSize when the text has multi-byte characters.
            if(str != null && str.length() > ConfigHelper.sLogSize){
                dataStr = str.substring(str.length() - ConfigHelper.sLogSize);
            }

            dataBytes= dataStr.getBytes("UTF-8");
            outputStream.write(dataBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputStream;
    }

    /**
     * The input stream is always closed in the finally block, but the output stream is left open.
     */
    public static OutputStream writeInputStreamToOutputStream(InputStream inputStream, OutputStream outputStream){
        try {
            byte[] buffer =new byte[1024];
            int readSize ;
            int lengthWrite = 0;
            readSize = inputStream.read(buffer);
            while (readSize != -1){
                outputStream.write(buffer, 0, readSize);
                readSize = inputStream.read(buffer);
                // The counter sums only the reads after the first, and the check comes after each
                // read but before its write. With sLogSize 2048 and full reads, the counts go
                // 1024, then 2048 (still written), then 3072, which stops, so 3072 bytes are
                // written.
                lengthWrite += readSize;
                if(lengthWrite > ConfigHelper.sLogSize ){
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outputStream;
    }

    /**
     * Copies from the file's current pointer, which the caller sets by seeking, using the same
     * counting and cap as writeInputStreamToOutputStream. The file is not closed here.
     */
    public static void writeRAFToOutputStream(RandomAccessFile raf, OutputStream outputStream){
        byte[] buffer =new byte[1024];
        int readSize ;
        int lengthWrite = 0;
        try {
            readSize = raf.read(buffer);
            while (readSize != -1){
                outputStream.write(buffer, 0, readSize);
                readSize = raf.read(buffer);
                lengthWrite += readSize;
                if(lengthWrite > ConfigHelper.sLogSize ){
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an in-memory stream of the string's UTF-8 bytes. The fallback message is encoded
     * with the platform default charset.
     */
    public static InputStream getStringInputStream(String string){
        byte[] data;
        try {
            data = string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            data = "change str to json format utf-8 fail".getBytes();
            e.printStackTrace();
        }
        return new ByteArrayInputStream(data);
    }

    /**
     * 将日志文件写入到输出流中，必要时改用logcat命令的输出
     *
     * @param context
     * @param outputStream
     * @param fileLogPath
     */
    public static void writeLogFileToOutputStream(Context context, OutputStream outputStream, String fileLogPath) {
        // The Begin and End banners are always written, whichever source supplies the body.
        Log.v(TAG,"writeLogFileToOutputStream ");

        writeStringToOutputStream("*************************Logcat Begin*************************\n", outputStream);

        File file;
        file = new File(fileLogPath);

        Log.v(TAG,"mMapLog file.path() = "+file.getAbsolutePath());

        boolean isUploadOnlyBuffer = ConfigHelper.sIsUploadBufferOnly;
        Log.v(TAG,"isUploadOnlyBuffer = "+isUploadOnlyBuffer);

        // In buffer-only mode the file is skipped even when it exists, and only the logcat dump is
        // written.
        if(file == null || ! file.exists() || isUploadOnlyBuffer) {
            String logcatRecordreport =  " mMapLog file is not exist";
            if(isUploadOnlyBuffer){
                logcatRecordreport =  " ConfigHelper.isUploadOnlyBuffer() is true";
            }
            Log.v(TAG,logcatRecordreport);
            writeLogcatProcessToOutputStream(outputStream);
        }else{  // 文件存在
            if(file.length() > 0){
                Log.v(TAG,"mMapLog file.length() = "+file.length());
                try {
                    // Passing 1 takes the file's last sLogSize bytes, which are the newest entries
                    // in an appended log.
                    writeFileToOutputStream(file,ConfigHelper.sLogSize,1,outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If LogRecordSetting reports no LogcatReader, a note line and a fresh logcat dump
                // are added after the file tail, so both sources appear.
                if(! LogRecordSetting.getInstance().getLogcatReaderExist(context)){
                    Log.v(TAG,"writeLogcatProcessToOutputStream , beacuse  LogcatReader is not Exist ");
                    writeStringToOutputStream("writeLogcatProcessToOutputStream , beacuse  LogcatReader is not Exist \n", outputStream);
                    writeLogcatProcessToOutputStream(outputStream);
                }
            }else {
                Log.v(TAG,"writeLogcatProcessToOutputStream , beacuse mMapLog file.length() = "+file.length());
                writeLogcatProcessToOutputStream(outputStream);
            }
        }

        writeStringToOutputStream("\n*************************Logcat End*************************\n\n", outputStream);
    }

    /**
     * 执行logcat -d命令，并将其输出写入输出流
     */
    private static void writeLogcatProcessToOutputStream(OutputStream outputStream) {
        // The "-d" flag makes logcat dump its current buffer and exit, so the command ends instead
        // of streaming forever. RuntimeHelper runs it and writes its output into the stream.
        List<String> logcatArgs = RuntimeHelper.getLogcatArgs();
        logcatArgs.add("-d");
        try {
            RuntimeHelper.execNormaInputStream(logcatArgs, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将trace内容写入输出流
     */
    public static void writeTraceFileToOutputStream(Context context, OutputStream outputStream) {
        // The trace text goes through writeStringToOutputStream, so only its last sLogSize
        // characters are kept between the banners.
        writeStringToOutputStream("*************************Trace Begin*************************\n", outputStream);
        writeStringToOutputStream(TraceHelper.getTraceString(context), outputStream);
        writeStringToOutputStream("\n*************************Trace End*************************\n", outputStream);
    }   
    
}
