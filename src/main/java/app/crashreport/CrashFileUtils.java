/*
 * Moves crash-report data between disk and JSON with static helpers that share no state. The
 * writers stream a JSONObject or JSONArray through JsonWriter into a file and create parent
 * directories first. The readers turn files back into strings, line arrays, property maps or
 * ParsedResult records, and the zip helpers pack single files or whole directory trees.
 * buildCrashReport is the main path: it parses a case directory's "logEventStack" file, merges up
 * to six numbered JSON fragments, completes the header and pairs the payload with an upload URL.
 * writeAlogInfo/parseCrashInfo and writeRequestFile/parseRequest are write/read pairs over the
 * same JSON key names, so a key renamed on one side must change on the other.
 */
package app.crashreport;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.common.IoUtils;
import com.apm.insight.CrashType;
import com.apm.insight.OooO0OO_2;
import com.apm.insight.OooOO0O_2;
import com.apm.insight.entity.Header;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonWrapper;
import json.ParsedResult;
import app.helper.FileHelper;

/**
 * Crash file system utilities.
 */
public final class CrashFileUtils
{
    /**
     * Creates the parent directories, then streams the array through JsonWriter. Any Throwable
     * from opening or writing is dropped, so the caller cannot tell a partial or missing file from
     * a complete one.
     */
    public static void writeJsonArray( @NonNull File file,
                                       @NonNull JSONArray jsonArray )
    {
        File fileParent = file.getParentFile();
        fileParent.mkdirs();
        BufferedWriter bufferedWriter = null;
        try
        {
            bufferedWriter = new BufferedWriter(
                new FileWriter( file ) );
            JsonWriter jsonWriter = new JsonWriter(
                bufferedWriter );
            jsonWriter.writeArray( jsonArray );
            // Pushes the buffered characters to the file before the finally block closes it.
            bufferedWriter.flush();
        }
        catch( Throwable ignore )
        {
        }
        finally
        {
            IoUtils.closeQuietly( bufferedWriter );
        }
    }
    
    /**
     * Rebuilds the text with "\n" only between lines, so line endings are normalised and a
     * trailing newline is lost: "a\r\nb\n" becomes "a\nb". An empty file gives "". IOException
     * propagates to the caller, and the reader is still closed in finally.
     */
    public static String readFileToString( File file )
        throws IOException
    {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader( new FileReader( file ) );
            String tempString;
            // 一次读入一行，直到读入null为文件结束
            while( (tempString = reader.readLine()) != null )
            {
                if( sb.length() != 0 )
                {
                    sb.append( "\n" );
                }
                sb.append( tempString );
            }
        }
        finally
        {
            IoUtils.closeQuietly( reader );
        }
        return sb.toString();
    }
    
    /**
     * Writes aid, did, processName and alogFiles to dir/fileName under the exact keys
     * parseCrashInfo reads back. It returns the absolute path even when writing failed, because
     * writeJsonObject swallows its errors and a JSONException is only printed.
     */
    public static String writeAlogInfo( File dir, String fileName, String did,
                                        String aid, String processName,
                                        List<String> alogFiles )
    {
        if( !dir.exists() )
        {
            dir.mkdirs();
        }
        File file = new File( dir, fileName );
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put( "aid", aid );
            jsonObject.put( "did", did );
            jsonObject.put( "processName", processName );
            jsonObject.put( "alogFiles", new JSONArray( alogFiles ) );
            writeJsonObject( file, jsonObject );
        }
        catch( JSONException e )
        {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
    
    /**
     * A null or empty path returns null instead of throwing. Otherwise it delegates to
     * readFileToString, so a missing file surfaces as a FileNotFoundException.
     */
    public static String readFileFromPath( String filePath )
        throws IOException
    {
        if( TextUtils.isEmpty( filePath ) )
        {
            return null;
        }
        return readFileToString( new File( filePath ) );
    }
    
    /**
     * Builds the report JSON in a fixed order. It parses the stack file into data, process_name,
     * crash_thread_name and isOOM, merges the numbered fragments, fills in the header, ensures a
     * unique_key and finally picks the upload URL. Later steps read keys that the fragments may
     * have supplied, such as header and crash_time, so the merge must come before the header work.
     */
    public static ParsedResult buildCrashReport( File rootCaseDir,
                                                    CrashType crashType )
    {
        // 根据崩溃发生的目录新建了一个对象
        File stackFile = new File( rootCaseDir, "logEventStack" );
        // The directory name drives three things: the isOOM flag, the fragment file names and the
        // sequence suffix of unique_key.
        String rootDirName = rootCaseDir.getName();
        // The check is case-sensitive, so a directory named "OOM_3" is treated as not OOM.
        boolean isOOM = rootDirName.contains( "oom" );
        // JsonWrapper类是用来配置崩溃的JSON数据
        JsonWrapper jsonHelper = new JsonWrapper();
        // 无可用堆栈时使用的说明
        String noStackMessage =
            isOOM
            ? "InvalidStack.NoStackAvailable: 确实发生了"
                  + "崩溃, 但无可用堆栈信息, 是OOM.\n"
            : "InvalidStack.NoStackAvailable: 确实发生了"
                  + "崩溃, 但无可用堆栈信息, 且不是OOM.\n";
        // 返回异常栈的信息，返回的格式为String
        String stackTrace = noStackMessage;
        String processName = null;
        String otherThread = null;
        // 判断异常堆栈文件是否存在
        if( stackFile.exists() )
        {
            // A read failure is ignored, which leaves stackStr null and keeps the default no-stack
            // message as the trace.
            String stackStr = null;
            try
            {
                // 将流转成字符串处理
                stackStr = readFileFromPath( stackFile.getAbsolutePath() );
            }
            catch( IOException ignore )
            {
            }
            // 判断堆栈信息是否为空
            if( !TextUtils.isEmpty( stackStr ) )
            {
                // 按行拆分，然后返回String[]
                String[] stackLines = stackStr.split( "\n" );
                // 创建一个集合
                List<String> normalLines = new ArrayList<>();
                // 新建两个对象，带缓冲区的字符串。stack是栈的意思，err
                // 当前正在处理栈内信息，是否处理错误内容
                StringBuilder stackSb = new StringBuilder();
                StringBuilder errSb = new StringBuilder();
                // 判断每一行是否有崩溃信息
                boolean stackHeader = false;
                boolean stackErrHeader = false;
                // Sorts lines by state. Lines before any header are collected positionally. The
                // first "stack:" line and the first "err:" line are dropped and switch modes. The
                // error branch is tested before the stack branch, so after "err:" every later line
                // goes to errSb except a first "stack:" header. Example:
                // ["p","c","e","t","stack:","at a","err:","boom"] gives four normal lines, stackSb
                // "at a\n" and errSb "boom\n".
                for( String stackLine : stackLines )
                {
                    if( !stackHeader && stackLine.startsWith( "stack:" ) )
                    {
                        stackHeader = true;
                    }
                    else if( !stackErrHeader && stackLine.startsWith( "err:" ) )
                    {
                        stackErrHeader = true;
                    }
                    else if( stackErrHeader )
                    {
                        // 向错误栈的字符串，传入异常信息，每一行内容。
                        errSb.append( stackLine ).append( "\n" );
                    }
                    else if( stackHeader )
                    {
                        stackSb.append( stackLine ).append( "\n" );
                    }
                    else
                    {
                        normalLines.add( stackLine );
                    }
                }
                // The unheaded lines are read by position: 0 is the process name, 1 the crash
                // info, 2 the exception info and 3 the thread name. Missing positions stay null
                // and any extra lines are ignored.
                processName = normalLines.size() >= 1
                              ? normalLines.get( 0 )
                              : null;
                String crashInfo = normalLines.size() >= 2
                                   ? normalLines.get( 1 )
                                   : null;
                String exceptionInfo = normalLines.size() >= 3
                                       ? normalLines.get( 2 )
                                       : null;
                otherThread = normalLines.size() >= 4
                              ? normalLines.get( 3 )
                              : null;
                // 如果出现异常
                if( stackHeader && stackSb.length() > 0 )
                {
                    stackTrace = stackSb.toString();
                }
                // 拼接字符串
                else if( exceptionInfo != null )
                {
                    stackTrace = new StringBuilder( exceptionInfo ).append(
                                                        "\nCaused by: " )
                        .append( noStackMessage ).toString();
                }
                else if( crashInfo != null )
                {
                    stackTrace = new StringBuilder( crashInfo ).append(
                                                        "\nCaused by: " )
                        .append( noStackMessage ).toString();
                }
                // 错误栈记录
                if( stackErrHeader && errSb.length() > 0 )
                {
                    stackTrace = stackTrace
                        + "\nCaused by: InvalidStack"
                            + ".CrashWhenWriteStack"
                            + ": " + "Npth在抓取堆栈时发生"
                            + "如下错误:\n" + errSb;
                }
            }
        }
        jsonHelper.put( "data", stackTrace );
        jsonHelper.put( "process_name", processName );
        jsonHelper.put( "crash_thread_name", otherThread );
        jsonHelper.put( "isOOM", isOOM );
        boolean performance = false;
        JSONObject json = jsonHelper.json;
        // Looks for "<dirName>.0" through "<dirName>.5" inside the case directory; for "crash_12"
        // these are "crash_12.0" to "crash_12.5". Each existing file must parse as a JSON object
        // to be merged. Empty or unparsable files are skipped silently. A single successful merge
        // makes crash_type "step"; with none it is "simple".
        for( int i = 0; i < 6; i++ )
        {
            String filename =
                rootCaseDir.getName() + "." + i;
            File file = new File( rootCaseDir, filename );
            if( file.exists() )
            {
                try
                {
                    String perStr = readFileFromPath( file.getAbsolutePath() );
                    JsonWrapper.mergeJson( json, new JSONObject( perStr ) );
                    performance = true;
                }
                catch( Throwable ignore )
                {
                }
            }
        }
        jsonHelper.put( "crash_type", performance ? "step" : "simple" );
        // The header is read only after the merges, so a fragment-supplied header takes
        // precedence. If none exists, the whole base header built from crash_time is used;
        // crash_time defaults to 0 when no fragment set it.
        JSONObject header = json.optJSONObject( "header" );
        Context context = OooOO0O_2.OooO00o;
        Header entity = Header.OooO0O0( json.optLong( "crash_time",
                                                      0L ) );
        JSONObject baseHeader = entity.OooO00o;
        if( header == null )
        {
            jsonHelper.put( "header", baseHeader );
        }
        else
        {
            // Copies only the keys the existing header lacks, so fragment values are never
            // overwritten. An exception stops the copying silently, and any keys not yet visited
            // stay missing.
            Iterator<String> it = baseHeader.keys();
            try
            {
                while( it.hasNext() )
                {
                    String key = it.next();
                    if( !header.has( key ) )
                    {
                        header.put( key, baseHeader.opt( key ) );
                    }
                }
            }
            catch( Throwable ignore )
            {
            }
        }
        // Takes the text after the last '_' of the directory name: "crash_12" gives "12". A name
        // without '_' gives lastIndexOf -1, so the whole name is used.
        String sequence =
            rootDirName.substring( rootDirName.lastIndexOf( '_' ) + 1 );
        // Read again because the branch above may have just stored the base header.
        header = json.optJSONObject( "header" );
        // The null fallback means a unique_key is generated only when the key is absent.
        String uniqueKey = header.optString( "unique_key", null );
        if( uniqueKey == null )
        {
            try
            {
                // The key takes the form "android_" + the value from OooOO0O_2.OooO0o0().OooO00o()
                // + "_" + sequence + "_" + the string form of CrashType.LAUNCH.
                header.put( "unique_key",
                            "android_" + OooOO0O_2.OooO0o0()
                                .OooO00o() + '_' + sequence + "_"
                                + CrashType.LAUNCH );
            }
            catch( Throwable t )
            {
                t.printStackTrace();
            }
        }
        ParsedResult data = new ParsedResult();
        // name carries the upload URL: the launch URL for CrashType.LAUNCH and the Java crash URL
        // for every other type. payload is the json object read from jsonHelper.
        data.name = crashType == CrashType.LAUNCH
                   ? OooOO0O_2.OooO0oO.getLaunchCrashUploadUrl()
                   : OooOO0O_2.OooO0oO.getJavaCrashUploadUrl();
        data.payload = json;
        return data;
    }
    
    /**
     * Creates the destination's parent directories, then copies in 8 KB chunks and replaces any
     * existing destination content. Errors are printed rather than thrown, so the caller cannot
     * detect a failed or partial copy. Both streams are closed in finally.
     */
    public static void copyFile( File srcFile, File destFile )
    {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try
        {
            File parent = destFile.getParentFile();
            parent.mkdirs();
            fis = new FileInputStream( srcFile );
            fos = new FileOutputStream( destFile );
            byte[] buffer = new byte[ 8192 ];
            int len = 0;
            while( ( len = fis.read( buffer ) ) > 0 )
            {
                fos.write( buffer, 0, len );
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        finally
        {
            IoUtils.closeQuietly( fis );
            IoUtils.closeQuietly( fos );
        }
    }
    
    /**
     * Returns each remaining line as a string element. A positive offset skips that many
     * characters, not bytes, and then discards the rest of that line. With "ab\ncd\nef", offset 1
     * gives ["cd","ef"], and offset 3 also discards the "cd" it lands on, giving ["ef"]. An offset
     * of zero or less reads from the start, and an offset past the end gives an empty array.
     */
    public static JSONArray readLinesFromOffset( @NonNull File file,
                                                 long offset )
        throws IOException
    {
        JSONArray jsonArray = new JSONArray();
        BufferedReader bufferedReader = null;
        try
        {
            bufferedReader = new BufferedReader( new FileReader( file ) );
            if( offset > 0 )
            {
                bufferedReader.skip( offset );
                bufferedReader.readLine();
            }
            String line = null;
            while( ( line = bufferedReader.readLine() ) != null )
            {
                jsonArray.put( line );
            }
        }
        finally
        {
            IoUtils.closeQuietly( bufferedReader );
        }
        return jsonArray;
    }
    
    /**
     * Here file is the directory and fileName the file created inside it. The url, body and
     * dump_file keys match what parseRequest reads back. Write failures are swallowed by
     * writeJsonObject, and a JSONException is only printed.
     */
    public static void writeRequestFile( File file, String fileName, String url,
                                         JSONObject logInfo )
    {
        if( !file.exists() )
        {
            file.mkdirs();
        }
        File requestFile = new File( file, fileName );
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put( "url", url );
            jsonObject.put( "body", logInfo );
            jsonObject.put( "dump_file", "" );
            jsonObject.put( "encrypt", true );
            writeJsonObject( requestFile, jsonObject );
        }
        catch( JSONException e )
        {
            e.printStackTrace();
        }
        requestFile.getAbsolutePath();
    }
    
    /**
     * A null or empty map returns before the file is opened, so an existing file is left
     * untouched. Otherwise FileOutputStream truncates the file and Properties.store rewrites every
     * entry under a "no" comment line.
     */
    @Nullable
    public static void writeProperties( File prop, Map<String, String> map )
    {
        if( map == null || map.isEmpty() )
            return;
        FileOutputStream fileOutputStream = null;
        try
        {
            Properties properties = new Properties();
            fileOutputStream = new FileOutputStream( prop );
            for( Map.Entry<String, String> entry : map.entrySet() )
            {
                String key = entry.getKey();
                properties.setProperty( key, entry.getValue() );
            }
            properties.store( fileOutputStream, "no" );
        }
        catch( IOException e )
        {
            // On an IOException it calls FileHelper.reportError without passing the exception, and
            // the method returns normally.
            FileHelper.reportError();
        }
        finally
        {
            IoUtils.closeQuietly( fileOutputStream );
        }
    }
    
    //把一些数据保存到文件中去的方法。
    public static void writeJsonObject( @NonNull File file,
                                        @NonNull JSONObject jsonObject )
    {
        // 如果json对象为空，则直接返回。不做任何处理
        if( jsonObject == null )
        {
            return;
        }
        // Existing content is replaced because FileWriter truncates on open. Any Throwable while
        // writing is dropped. Unlike writeJsonObjectSafe, a failure is not recorded anywhere.
        File fileParent = file.getParentFile();
        fileParent.mkdirs();
        BufferedWriter bufferedWriter = null;
        try
        {
            // 创建一个字符输出流
            bufferedWriter = new BufferedWriter( new FileWriter( file ) );
            JsonWriter jsonWriter = new JsonWriter( bufferedWriter );
            jsonWriter.writeObject( jsonObject );
            bufferedWriter.flush();
        }
        catch( Throwable ignore )
        {
        }
        finally
        {
            IoUtils.closeQuietly( bufferedWriter );
        }
    }
    
    /**
     * Wraps the given stream and writes a first entry named "/". Null or missing arguments are
     * skipped. A directory contributes its immediate children under their own names, without its
     * own name as a prefix, while a file keeps its name. Example: a directory "logs" holding
     * "a.txt" and "sub/b.txt" gives "/", "a.txt", "sub/", "sub/b.txt". Closing the ZipOutputStream
     * also closes the stream that was passed in.
     */
    public static void zipFiles( FilterOutputStream fileOutputStream,
                                 File... files )
        throws IOException
    {
        ZipOutputStream zipOutputStream = null;
        try
        {
            zipOutputStream = new ZipOutputStream( fileOutputStream );
            ZipEntry zipEntry = new ZipEntry( "/" );
            zipOutputStream.putNextEntry( zipEntry );
            for( File srcFile : files )
            {
                if( srcFile == null || !srcFile.exists() )
                {
                    continue;
                }
                File[] srcFiles = null;
                if( srcFile.isDirectory() )
                {
                    srcFiles = srcFile.listFiles();
                }
                else
                {
                    srcFiles = new File[]{ srcFile };
                }
                // listFiles returns null when the directory cannot be listed; that argument is
                // then skipped.
                if( srcFiles == null )
                {
                    continue;
                }
                for( int i = 0; i < srcFiles.length; i++ )
                {
                    File file = srcFiles[ i ];
                    addToZip( zipOutputStream, file, file.getName() );
                }
            }
        }
        finally
        {
            IoUtils.closeQuietly( zipOutputStream );
        }
    }
    
    /**
     * A null or empty path does nothing, and the success flag from deleteRecursive is discarded.
     */
    public static void deleteFile( String file )
    {
        if( TextUtils.isEmpty( file ) )
        {
            return;
        }
        deleteRecursive( new File( file ) );
    }
    
    /**
     * Recurses over a tree and builds entry names from path. A directory writes "path/" and then
     * its children with the prefix "path/", or with no prefix when path is empty. From
     * zipDirectory's "" root this gives "/", "a.txt", "sub/", "sub/b.txt". A missing file or an
     * unlistable directory adds nothing. Each entry is completed by the next putNextEntry or by
     * closing the stream.
     */
    public static void addToZip( ZipOutputStream zipOutputStream, File file,
                                 String path )
        throws IOException
    {
        if( file == null || !file.exists() )
        {
            return;
        }
        if( file.isDirectory() )
        {
            File[] children = file.listFiles();
            if( children == null )
            {
                return;
            }
            ZipEntry zipEntry = new ZipEntry( path + "/" );
            zipOutputStream.putNextEntry( zipEntry );
            // Dropping the separator for an empty path keeps root children from getting names with
            // a leading "/".
            String prefix = path.length() == 0 ? "" : path + "/";
            for( int i = 0; i < children.length; i++ )
            {
                addToZip( zipOutputStream, children[ i ],
                          new StringBuilder( prefix )
                              .append( children[ i ].getName() ).toString() );
            }
        }
        else
        {
            // Files are streamed in 4 KB chunks until read returns -1.
            ZipEntry zipEntry = new ZipEntry( path );
            zipOutputStream.putNextEntry( zipEntry );
            FileInputStream fileInputStream = null;
            try
            {
                fileInputStream = new FileInputStream( file );
                byte[] bytes = new byte[ 4096 ];
                int len = 0;
                while( -1 != ( len = fileInputStream.read( bytes ) ) )
                {
                    zipOutputStream.write( bytes, 0, len );
                }
            }
            finally
            {
                IoUtils.closeQuietly( fileInputStream );
            }
        }
    }
    
    /**
     * Null or empty content returns early, so no file or directory is created. With append true
     * the bytes go to the end of the file; with false any existing content is replaced. Bytes use
     * the platform default charset, and IOException propagates.
     */
    public static void writeStringToFile( @NonNull String content,
                                          @NonNull File file, boolean append )
        throws IOException
    {
        if( TextUtils.isEmpty( content ) )
        {
            return;
        }
        File fileParent = file.getParentFile();
        fileParent.mkdirs();
        FileOutputStream fileOutputStream = null;
        try
        {
            fileOutputStream = new FileOutputStream( file, append );
            fileOutputStream.write( content.getBytes() );
            fileOutputStream.flush();
        }
        finally
        {
            IoUtils.closeQuietly( fileOutputStream );
        }
    }
    
    //方法：传入一个File，然后进行删除。
    public static boolean deleteRecursive( @NonNull File fileOrDirectory )
    {
        //判断当前的路径是否存在，存在的话则删除该文件
        if( !fileOrDirectory.exists() )
        {
            // A missing target counts as success, so deleting the same path twice still returns
            // true.
            return true;
        }
        
        //如果当前文件不能删除，则返回错误
        if( !fileOrDirectory.canWrite() )
        {
            // An unwritable target returns false without touching anything below it.
            return false;
        }
        
        //当前的路径是文件，而不是文件夹。
        if( fileOrDirectory.isFile() )
        {
            return fileOrDirectory.delete();
        }
        
        //文件夹类型下，如果为文件夹内还是文件夹的话，则再进行删除。
        boolean ret = true;
        // Every child is attempted even after an earlier failure. Because &= does not
        // short-circuit, the delete still runs, and any failure makes the final result false. A
        // directory with a leftover child fails its own delete. A path that is neither a file nor
        // a directory returns true.
        if( fileOrDirectory.isDirectory() )
        {
            // 记录下当前的路径文件夹的子文件的路径，利用循环再进行删除。
            File[] files = fileOrDirectory.listFiles();
            for( int i = 0; files != null && i < files.length; i++ )
            {
                //判断文件夹类型下，是否还有子文件夹，如果有文件夹就递归删除。
                if( files[ i ].isFile() )
                {
                    //如果文件不可写，则记为失败并继续下一个
                    if( !files[ i ].canWrite() )
                    {
                        ret = false;
                        continue;
                    }
                    ret &= files[ i ].delete();
                }
                else
                {
                    ret &= deleteRecursive( files[ i ] );
                }
            }
            //最后再删除最后的目录
            ret &= fileOrDirectory.delete();
        }
        return ret;
    }
    
    /**
     * A null or empty path returns null. Otherwise the offset of -1 reads the whole file as an
     * array of lines.
     */
    public static JSONArray readJsonLines( String file )
        throws IOException
    {
        if( TextUtils.isEmpty( file ) )
        {
            return null;
        }
        return readLinesFromOffset( new File( file ), -1 );
    }
    
    /**
     * Behaves exactly like readFileFromPath: null for an empty path, otherwise the file text.
     */
    public static String readFileContent( String file )
        throws IOException
    {
        return readFileFromPath( file );
    }
    
    /**
     * Writes like writeJsonObject but has no null guard. On failure it edits the caller's object:
     * it sets "err_write" to e.toString(), passes the localized message to JsonWrapper.putNested
     * with "filters" and "err_write", and hands the Throwable to OooO0OO_2.OooO00o under
     * "NPTH_CATCH". A later write of the same object therefore includes these keys.
     */
    public static void writeJsonObjectSafe( @NonNull File file,
                                            @NonNull JSONObject jsonObject )
    {
        File fileParent = file.getParentFile();
        fileParent.mkdirs();
        BufferedWriter bufferedWriter = null;
        try
        {
            bufferedWriter = new BufferedWriter( new FileWriter( file ) );
            JsonWriter jsonWriter = new JsonWriter( bufferedWriter );
            jsonWriter.writeObject( jsonObject );
            bufferedWriter.flush();
        }
        catch( Throwable e )
        {
            try
            {
                jsonObject.put( "err_write", e.toString() );
                JsonWrapper.putNested( jsonObject, "filters", "err_write",
                                                 e.getLocalizedMessage() );
            }
            catch( JSONException ignore )
            {
            }
            OooO0OO_2.OooO00o( "NPTH_CATCH", e );
        }
        finally
        {
            IoUtils.closeQuietly( bufferedWriter );
        }
    }
    
    /**
     * Creates the parent directory of zipPath, replaces any existing archive and adds srcDir with
     * an empty path. The directory's contents therefore sit at the archive root after a "/" entry.
     * A missing srcDir adds no entries.
     */
    public static void zipDirectory( String srcDirPath, String zipPath )
        throws IOException
    {
        File srcDir = new File( srcDirPath );
        ZipOutputStream zipOutputStream = null;
        try
        {
            File parent = new File( zipPath ).getParentFile();
            parent.mkdirs();
            zipOutputStream = new ZipOutputStream(
                new FileOutputStream( zipPath ) );
            addToZip( zipOutputStream, srcDir, "" );
        }
        finally
        {
            IoUtils.closeQuietly( zipOutputStream );
        }
    }
    
    /**
     * Copies every property into a String map. An IOException, including a missing file, is
     * reported and gives null. So null means the file could not be read, while an empty map means
     * it was read but held no entries.
     */
    @Nullable
    public static HashMap readProperties( File configFile )
    {
        FileInputStream fileInputStream = null;
        try
        {
            Properties properties = new Properties();
            fileInputStream = new FileInputStream( configFile );
            properties.load( fileInputStream );
            Set<String> stringSet = properties.stringPropertyNames();
            HashMap<String, String> config = new HashMap<>();
            for( String key : stringSet )
            {
                String val = properties.getProperty( key );
                config.put( key, val );
            }
            return config;
        }
        catch( IOException e )
        {
            FileHelper.reportError();
            return null;
        }
        finally
        {
            IoUtils.closeQuietly( fileInputStream );
        }
    }
    
    /**
     * Reverses writeRequestFile: url becomes name, body becomes payload and dump_file becomes
     * dumpFile. Missing string keys become "". A null or empty path, an unreadable file or invalid
     * JSON returns null, because every Throwable is caught.
     */
    public static ParsedResult parseRequest( String requestFile )
    {
        String content = null;
        try
        {
            content = readFileContent( requestFile );
            if( content == null )
            {
                return null;
            }
            JSONObject json = new JSONObject( content );
            ParsedResult requestInfo = new ParsedResult();
            requestInfo.name = json.optString( "url" );
            requestInfo.payload = json.optJSONObject( "body" );
            requestInfo.dumpFile = json.optString( "dump_file" );
            json.optBoolean( "encrypt", false );
            return requestInfo;
        }
        catch( Throwable e )
        {
            
        }
        return null;
    }
    
    /**
     * Reverses writeAlogInfo using the same keys, and missing string keys become "". alogFiles is
     * set only when the array is present. An IOException or a JSONException, such as malformed
     * content, is printed and the method returns null.
     */
    public static ParsedResult parseCrashInfo( String crashFile )
    {
        String content = null;
        try
        {
            content = readFileContent( crashFile );
            JSONObject json = new JSONObject( content );
            ParsedResult crashInfo = new ParsedResult();
            crashInfo.aid = json.optString( "aid" );
            crashInfo.did = json.optString( "did" );
            crashInfo.processName = json.optString( "processName" );
            ArrayList<String> logFiles = new ArrayList<>();
            JSONArray array = json.optJSONArray( "alogFiles" );
            if( array != null )
            {
                for( int i = 0; i < array.length(); i++ )
                {
                    logFiles.add( array.getString( i ) );
                }
                crashInfo.alogFiles = logFiles;
            }
            return crashInfo;
        }
        catch( IOException | JSONException e )
        {
            e.printStackTrace();
        }
        return null;
    }
}
