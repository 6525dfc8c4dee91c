/*
 * Collects unrelated helpers that share only the class. It holds a shape parser that turns one
 * JSON object of vertices and control offsets into ShapeData made of cubic curves, and a routine
 * that writes a unique key into crash report JSON. It also has recursive directory deletion, app
 * storage path lookup, two ZIP writers that name their entries differently, lenient number and
 * boolean parsing, and stream-to-file copying. getRomAdapter picks a device-vendor adapter from
 * Build fields, system properties and installed packages, and caches the result in the static
 * romAdapter so that detection runs once.
 */
package app.crash.storage;

import app.util.text.MathStringUtils;
import app.util.text.JsonUtils;

import app.common.ColorUtils;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import com.apm.insight.CrashType;
import com.apm.insight.OooOO0O_2;
import com.apm.insight.entity.Header;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ui.TrackUtils;

import app.crash.json.CrashReportJsonHelper;

import app.config.AppConfig;

import lottie.parser.ValueParser;
import lottie.parser.PointsParser;

import app.cloudmessage.CloudMessageManager;

import app.cloudmessage.LogUtils;

import device.info.DeviceInfo;

import device.meizu.MeizuAdapter;

import device.vendor.GenericAdapter;
import device.vendor.HuaweiAdapter;
import device.vendor.LenovoAdapter;
import device.vendor.OppoAdapter;
import device.vendor.ColorOsAdapter;
import device.vendor.SmartisanAdapter;
import device.vendor.VivoAdapter;
import device.vendor.AospAdapter;
import device.vendor.AsusAdapter;
import device.vendor.CoolpadAdapter;
import device.vendor.PrizeAdapter;
import device.vendor.FreemeAdapter;
import device.vendor.HonorAdapter;
import device.vendor.NubiaAdapter;
import device.vendor.MiuiAdapter;
import device.vendor.SamsungAdapter;

import lottie.model.content.ShapeData;
import lottie.model.CubicCurveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件操作分类
 */
public final class FileHelper implements ValueParser {

  public static int defaultLevel = 2;
  public static boolean enabled;
  public static boolean debug;
  /**
   * Cache for getRomAdapter. After the first call completes it always holds a non-null adapter,
   * and every later call returns it without checking the context or the device again.
   */
  public static DeviceInfo romAdapter;
  public static int retryCount;
  public static int maxRetry = 3;
  public static int errorCount;
  public static int minLevel = 1;
  public static int skipCount;
  public static float defaultRatio = 0.9F;
  public static float maxValue = 9.0F;
  public static float minValue = 1.0F;
  public static float midValue = 2.0F;
  public static int uploadCount;
  public static int flushCount;

  /**
   * Shared instance used as the ValueParser; all fields are static, so it carries no state of its
   * own.
   */
  public static final FileHelper INSTANCE = new FileHelper();

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    boolean closed = false;
    List<PointF> pointsA = null;
    List<PointF> pointsB = null;
    List<PointF> pointsC = null;

    // The object may arrive wrapped in an array; only its first object is read, and the closing
    // bracket is consumed below only if it comes next.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "c":
          closed = reader.nextBoolean();
          break;
        case "v":
          pointsA = PointsParser.parsePoints(reader, scale);
          break;
        case "i":
          pointsB = PointsParser.parsePoints(reader, scale);
          break;
        case "o":
          pointsC = PointsParser.parsePoints(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonToken.END_ARRAY) {
      reader.endArray();
    }

    if (pointsA == null || pointsB == null || pointsC == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shapeData;
    // With no vertices the result is an open shape at the origin with no curves, even when "c" was
    // true.
    if (pointsA.isEmpty()) {
      shapeData = new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    } else {
      int length = pointsA.size();
      PointF vertex = pointsA.get(0);

      List<CubicCurveData> curves = new ArrayList<>(length);
      // Curve i runs from vertex i-1 to vertex i. Its first control point combines vertex i-1 with
      // o[i-1], and its second combines vertex i with i[i]. The "i" and "o" lists need at least as
      // many entries as "v", or an IndexOutOfBoundsException is thrown. Three vertices give two
      // curves when open.
      for (int i = 1; i < length; i++) {
        PointF vertex2 = pointsA.get(i);
        int prevIndex = i - 1;
        PointF prevVertex = pointsA.get(prevIndex);
        PointF cp1 = AppConfig.addPoints(prevVertex, pointsC.get(prevIndex));
        PointF cp2 = AppConfig.addPoints(vertex2, pointsB.get(i));
        curves.add(new CubicCurveData(cp1, cp2, vertex2));
      }
      // The closing curve runs from the last vertex back to the first, so three closed vertices
      // give three curves; a single closed vertex gives one curve from the point to itself.
      if (closed) {
        PointF vertex2 = pointsA.get(0);
        PointF prevVertex = pointsA.get(length - 1);
        PointF cp1 = AppConfig.addPoints(prevVertex, pointsC.get(length - 1));
        PointF cp2 = AppConfig.addPoints(vertex2, pointsB.get(0));
        curves.add(new CubicCurveData(cp1, cp2, vertex2));
      }
      shapeData = new ShapeData(vertex, closed, curves);
    }
    return shapeData;
  }

      /**
       * 为崩溃数据写入唯一标识
       */
      public static void putUniqueKey(CrashReportJsonHelper reportHelper,
                                      Header header, CrashType crashType) {
        // Returns without writing when the JSON or type is null, when crash_time is missing or not
        // positive (optLong yields 0 when absent), or when the type name is empty.
        JSONObject json = reportHelper.json;
        if (json == null || crashType == null) {
          return;
        }
        long crashTime = json.optLong("crash_time");
        String sessionId = OooOO0O_2.OooO0o0().OooO00o();
        if (crashTime <= 0 || TextUtils.isEmpty(crashType.getName())) {
          return;
        }
        try {
          // Example: session "s1" and crash_time 1700 give "android__s1_1700_" followed by
          // crashType's string form.
          String uniqueKey = "android__" + sessionId + "_" + crashTime + "_" + crashType;
          // With a header, the key goes into the header's JSON instead of the report's, and
          // nothing is written if that JSON is null.
          if (header != null) {
            json = header.OooO00o;
            if (json == null) {
              return;
            }
          }
          json.put("unique_key", uniqueKey);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteRecursively(String dir) {
        // A missing path or a plain file returns true and deletes nothing.
        File dirFile = new File(dir);
        boolean result = true;
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return result;
        }
        // 删除文件夹中的所有文件包括子目录，出错后不再继续删除
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                result = result && deleteRecursively(file.getAbsolutePath());
            } else {
                result = result && file.delete();
            }
        }
        // 删除当前空目录
        result = result && dirFile.delete();
        return result;
    }

    public static File getCloudMessageDir(Context context) {
      // Prefers the app-specific external directory; getExternalFilesDir returns null when
      // external storage is unavailable, and internal storage is used instead.
      File dir =context.getExternalFilesDir("cloudMessage");

      if (dir == null)
        dir = new File(context.getFilesDir(), "cloudMessage");

      if (!dir.exists()) {
        dir.mkdir();
      }

      return dir;
    }

    public static String buildPath(String envId, String packageName) {
      CloudMessageManager.getInstance();
      Context appContext = CloudMessageManager.context;
      // packageName is appended to the directory string with no separator added, so it needs a
      // leading one: "/pkg" gives ".../files/pkg". Unknown ids return null, and a null id throws
      // NullPointerException from the string switch.
      switch (envId) {
        case "sd_package_cache": {
          return appContext.getExternalCacheDir() + packageName;
        }
        case "sd_package_file":
          return appContext.getExternalFilesDir(null) + packageName;
        case "sd_package":
          return appContext.getExternalFilesDir(null).getParentFile() + packageName;
        case "data_package_cache":
          return appContext.getCacheDir() + packageName;
        case "data_package_file":
          return appContext.getFilesDir() + packageName;
        case "data_package":
          return appContext.getFilesDir().getParentFile() + packageName;
        default: {
          return null;
        }
      }
    }

    public static void addFileToZip(File file, ZipOutputStream out, String tag_path) {
      FileInputStream inputStream = null;
      BufferedInputStream bis = null;

      // Directories get no entry of their own; only their name is added to the prefix. Empty
      // directories therefore leave nothing in the archive, and zipping dir "logs" holding "a.txt"
      // with an empty prefix yields entry "logs/a.txt".
      if (file.isDirectory()) {
        //  递归处理
        tag_path = JsonUtils.newBuilder(tag_path).append(file.getName()).
          append(File.separator).toString();

        if (!file.exists()) {
          return;
        }

        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
          addFileToZip(files[i], out, tag_path);
        }
      } else {
        System.out.println("压缩：" + tag_path + file.getName());
        if (!file.exists()) {
          return;
        }
        try {
          inputStream = new FileInputStream(file);
          bis = new BufferedInputStream(inputStream);
          ZipEntry ze = new ZipEntry(tag_path + file.getName());
          // The entry is left open; the next putNextEntry or closing the caller's stream finishes
          // it. The output stream is owned by the caller and never closed here.
          out.putNextEntry(ze);

          int read = 0;
          byte[] buffer = new byte[8192];
          while ((read = bis.read(buffer, 0, 8192)) != -1) {
            out.write(buffer, 0, read);
          }
        } catch (Exception e) {
          // Any read or write failure surfaces as an unchecked RuntimeException wrapping the
          // cause.
          throw new RuntimeException(e);
        } finally {
          LogUtils.closeQuietly(bis);
          LogUtils.closeQuietly(inputStream);
        }
      }
    }

    /**
     *  压缩文件
     */
    public static void compressEntry(ZipOutputStream zipOutputStream,File file,String name)throws IOException{
      FileInputStream fis = null;
      // Unlike addFileToZip, every directory gets its own entry ending in "/", so empty
      // directories survive.
      if(file.isDirectory()){//如果是文件夹
        File[] fileList = file.listFiles();
        //没有文件，创建
        zipOutputStream.putNextEntry(new ZipEntry(MathStringUtils.concat(name ,"/")));
        // At the root the name is empty, so children are named without the root folder: zipping
        // "/data/logs" holding a.txt yields entry "a.txt" rather than "logs/a.txt".
        String fixedName = name.length()==0 ? "":name.concat("/");
        for (int i = 0; i < fileList.length; i++) {
              /*
                这里的有个容易出错的地方，就是对zipEntry的命名，如果没有目录结构，就不用写路径名的包含，即
                直接使用zipEntry = new zipEntry(file.getName())
                如果要包含路径，可以直接将路径写全，也可以像这个方法一样，写文件夹名。
               */
          compressEntry(zipOutputStream,fileList[i],JsonUtils.newBuilder(fixedName).append(fileList[i].getName()).toString());
        }
      } else {//如果是文件
        ZipEntry z = new ZipEntry(name.length() == 0 ? file.getName() : name);
        zipOutputStream.putNextEntry(z);
        try {
          fis = new FileInputStream(file);
          int read = 0;
          System.out.println(name);
          // Copies one byte per call from an unbuffered stream; I/O errors propagate as
          // IOException after the input is closed.
          while ((read = fis.read()) != -1) {  //遍历文件
            zipOutputStream.write(read);   //写入zip包
          }
        } finally {
          LogUtils.closeQuietly(fis);
        }

      }
    }


    /**
     * @param destZipFile 目标ZIP文件名称，比如：/path/to/test.zip；
     * @param srcPaths    需要打包文件目录或者文件全路径名称，可以是多个，比如：/path/to/dir、/path/to/test.text；
     */
    public static void zipFiles(String destZipFile, String... srcPaths) {
      File file;
      FileOutputStream fileOutputStream = null;
      CheckedOutputStream checkedOutputStream = null;
      ZipOutputStream zipOutputStream = null;
      try {
        file = new File(destZipFile);
        // The target file is created or truncated before any source is checked. A missing path
        // later in the list throws after earlier sources were already written, and that
        // RuntimeException is caught below and wrapped again.
        fileOutputStream = new FileOutputStream(file);
        checkedOutputStream = new CheckedOutputStream(fileOutputStream, new CRC32());
        zipOutputStream = new ZipOutputStream(checkedOutputStream);
        for (String path : srcPaths) {

          // 判断文件或目录是否存
          File srcFile = new File(path);
          if (!srcFile.exists()) {
            throw new RuntimeException(path + "不存在！");
          }

          // 添加文件或文件夹
          addFileToZip(srcFile, zipOutputStream, "");
        }
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      } finally {
        // The ZIP stream is closed first so that it writes its central directory before the
        // underlying streams are closed.
        LogUtils.closeQuietly(zipOutputStream);
        LogUtils.closeQuietly(checkedOutputStream);
        LogUtils.closeQuietly(fileOutputStream);
      }
    }

    /**
     * 将文件或文件夹压缩为zip文件
     */
    public static void zipFile(String srcPath, String zipPath) throws IOException {
      File targetFile = new File(srcPath);
      ZipOutputStream zipOutputStream = null;
      try {
        // Closing the ZipOutputStream also closes the FileOutputStream it wraps, so only one close
        // is needed.
        zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath));
        //开始压缩
        compressEntry(zipOutputStream, targetFile, "");
      } finally {
        //关闭流
        LogUtils.closeQuietly(zipOutputStream);
      }
    }

  /**
   * 注意此处context 使用Application.this
   */
    public static DeviceInfo getRomAdapter(Context context) {
      // A non-Application context is swapped for the application context before any adapter is
      // built, so adapters never hold an Activity.
      if (context != null && !(context instanceof Application)) {
        context = context.getApplicationContext();
      }
      if (romAdapter != null) {
        return romAdapter;
      }

      DeviceInfo adapter = null;

      // Checks run in order and the first match wins; for example, a BLACKSHARK device gets
      // MiuiAdapter, and REALME or ONEPLUS devices get OppoAdapter.
      if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO")
          || Build.BRAND.equalsIgnoreCase("ZUK")) {
        adapter = new LenovoAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA")
          || Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
        adapter = new LenovoAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU")
          || Build.BRAND.equalsIgnoreCase("MEIZU")
          || Build.DISPLAY.toUpperCase().contains("FLYME")) {
        adapter = new MeizuAdapter(context);
      }
      else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA")
          || Build.BRAND.equalsIgnoreCase("NUBIA")) {
        adapter = new NubiaAdapter(context);
      }
      else if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
          || Build.BRAND.equalsIgnoreCase("XIAOMI")
          || Build.BRAND.equalsIgnoreCase("REDMI")
          || !TextUtils.isEmpty(TrackUtils
          .getSystemPropertyOrDefault("ro.miui.ui.version.name", ""))
          || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK")
          || Build.BRAND.equalsIgnoreCase("BLACKSHARK")

          ) {
        adapter = new MiuiAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")
          || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
        adapter = new SamsungAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO")
          || Build.BRAND.equalsIgnoreCase("VIVO")
          || !TextUtils.isEmpty(TrackUtils
          .getSystemPropertyOrDefault("ro.vivo.os.version", ""))) {
        adapter = new VivoAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS")
          || Build.BRAND.equalsIgnoreCase("ASUS")) {
        adapter = new AsusAdapter(context);
      } else if (Build.BRAND.equalsIgnoreCase("HONOR")) {
        // For brand HONOR, HonorAdapter is used only if it reports support; otherwise
        // HuaweiAdapter is chosen without being checked here.
        HonorAdapter honorAdapter = new HonorAdapter(context);
        if (honorAdapter.isSupported()) {
          adapter = honorAdapter;
        } else {
          adapter = new HuaweiAdapter(context);
        }
      } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")
          || Build.BRAND.equalsIgnoreCase("HUAWEI")
          || Build.BRAND.equalsIgnoreCase("HONOR")
          || !TextUtils.isEmpty(TrackUtils
          .getSystemPropertyOrDefault("ro.build.version.emui", ""))) {
        adapter = new HuaweiAdapter(context);
      } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
          || Build.BRAND.equalsIgnoreCase("OPPO")
          || Build.BRAND.equalsIgnoreCase("REALME")
          || !TextUtils.isEmpty(TrackUtils
          .getSystemPropertyOrDefault("ro.build.version.opporom", ""))
          || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS")
          || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
        adapter = new OppoAdapter(context);
        // ColorOsAdapter replaces an unsupported OppoAdapter unchecked; its support is tested at
        // the common check below.
        if (!adapter.isSupported()) {
          adapter = new ColorOsAdapter(context);
        }
      } else {
        // Coolpad is detected by whether the package is installed: getPackageInfo throws when it
        // is not. If none of these checks match, adapter stays null.
        boolean coolPadSupport;
        try {
          context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
          coolPadSupport = true;
        } catch (Exception e) {
          coolPadSupport = false;
        }
          if (coolPadSupport) {
          adapter = new CoolpadAdapter(context);
        } else if (TrackUtils.getSystemPropertyOrDefault("ro.odm.manufacturer", "")
            .equalsIgnoreCase("PRIZE")) {
          adapter = new PrizeAdapter(context);
        }
 else if (!TextUtils.isEmpty(TrackUtils
            .getSystemPropertyOrDefault("ro.build.freeme.label", ""))) {
          adapter = new FreemeAdapter(context);
        } else if (!TextUtils.isEmpty(TrackUtils
            .getSystemPropertyOrDefault("ro.build.uiversion", ""))) {
          adapter = new SmartisanAdapter(context);
        }
      }

      // The vendor pick is cached before its support is checked. If it is null or unsupported, the
      // AOSP, then Generic, then ColorUtils fallbacks follow, and the first supported one
      // (ColorUtils unconditionally) replaces the cache.
      romAdapter = adapter;
      // 生效的才返回
      if (romAdapter != null && romAdapter.isSupported()) {
        return romAdapter;
      }

      adapter = new AospAdapter(context);
      if (!adapter.isSupported()) {
        adapter = new device.vendor.GenericAdapter(context);
        if (!adapter.isSupported()) {
          adapter = new ColorUtils();
        }
      }

      romAdapter = adapter;
      return adapter;
    }

  public static float parseFloatOr(float defaultValue, String values) {
    try {
      // Float.parseFloat trims surrounding whitespace, so " 1.5 " gives 1.5 and "abc" gives
      // defaultValue. Note that the default comes first here but second in parseIntOr.
      defaultValue = Float.parseFloat(values);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  public static int parseIntOr(String defaultValue, int d) {
    try {
      // Integer.parseInt neither trims nor accepts decimals: "12" gives 12, while "1.5", " 12" or
      // null give d.
      d = Integer.parseInt(defaultValue);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return d;
  }

  public static boolean parseBooleanOr(String values, boolean defaultValue) {
    // "true" or "false" in any case; anything else, null included, gives defaultValue.
    if ("true".equalsIgnoreCase(values) || "false".equalsIgnoreCase(values)) {
      return Boolean.parseBoolean(values);
    }
    return defaultValue;
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      // Every Throwable from close is swallowed, Errors included.
      closeable.close();
    } catch (Throwable e) {
    }
  }

  /**
   * 将输入流拷贝到文件
   *
   * @param is      数据流
   */
  public static boolean copyStreamToFile(FileInputStream is, String saveDir, String saveName) {
    boolean copyState = false;
    FileOutputStream fos = null;
    try {
      File srcDir = new File(saveDir);
      // Missing directories are created with their parents; if that fails, the method returns
      // false before opening anything.
      if (!srcDir.exists()&&!srcDir.mkdirs()){
        return copyState;
      }
      File model = new File(srcDir, saveName);
      // An existing file of that name is overwritten.
      fos = new FileOutputStream(model); // 输出流

      byte[] buffer = new byte[1024];
      int ch = -1;
      while ((ch = is.read(buffer)) != -1) {
        fos.write(buffer, 0, ch);
      }
      fos.flush();

      fos.close();
      // Nulling fos after an explicit close keeps the finally block from closing it again. The
      // caller's input stream is closed on every path, and true is returned only when the copy and
      // both closes succeeded.
      fos = null;
      is.close();
      copyState = true;
    } catch (Exception e) {
      e.toString();
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (Exception ex) {
        }
      }
      try {
        is.close();
      } catch (Exception ex) {
      }
    }

    return copyState;
  }

  /**
   *  对文件进行拷贝
   * @param src 原文件全路径
   */
  public static boolean copyFile(String src,String dstDir,String dstMode){
    // The do-while(false) lets break jump to the single false return when any argument is null or
    // empty.
    do {
      if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dstDir) || TextUtils.isEmpty(dstMode))
        break;

      boolean copyState = false;
      FileInputStream is = null;
      try {

        is = new FileInputStream(src);//参数1输入流
        // dstMode is used as the output file name: copyFile("/a/b.txt", "/c", "d.txt") writes
        // "/c/d.txt". A missing source throws FileNotFoundException, which is caught and yields
        // false.
        copyState = copyStreamToFile(is,dstDir,dstMode);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (Exception e) {
          }
        }
      }
      return copyState;
    } while (false);

    return false;
  }

}
