/*
 * Collects static helpers: building a unique key from AppInfo state and a JSON field, 3DES
 * encryption in CBC mode with PKCS5 padding, greater-than comparisons across boxed number types, a
 * name-to-JsonInvoker factory and duration formatting. compareGreater delegates float and string
 * left sides to isGreater, so both follow the same type rules and throw the same exceptions.
 * putUniqueKey reads global state from AppInfo and writes only into the ParamsBuilder it is given.
 * As a Gson ObjectConstructor the class produces a fresh TreeMap each call.
 */
package app.common;

import app.ops.ErrorLogger;

import android.content.Context;
import android.text.TextUtils;

import com.welsalia.common.IoUtils;
import com.bytedance.r.m.si;
import com.google.gson.internal.ObjectConstructor;

import java.util.Formatter;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.TrackUtils;

import app.json.JsonInvoker;
import app.json.ReportHelper;

import app.params.PayHelper;

import app.info.AppInfo;

import json.ParamsBuilder;
import json.JsonWrapper;

import galvivik.OpenIdUtils;

import app.util.IsDigitInvoker;

import app.util2.ApmUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils implements ObjectConstructor {
    /**
     * Writes "unique_key" only when every input is present: a JSON body, siVar, a positive
     * crash_time, an aid that parses to a positive int, a device id neither empty nor "0", and a
     * non-empty siVar.r(). Example: aid "12", device "d1", crash_time 345 give
     * "android_12_d1_345_" followed by siVar. Any miss returns silently.
     */
    public static void putUniqueKey(JsonWrapper jsonWrapper, ParamsBuilder paramsBuilder, si siVar) {
        JSONObject jSONObject = jsonWrapper.json;
        if (jSONObject != null) {
            if (siVar != null) {
                long optLong = jSONObject.optLong("crash_time");
                PayHelper payHelper = AppInfo.payHelper;
                Object obj = payHelper != null ? payHelper.getParams().get("aid") : null;
                String str2 = obj instanceof String ? (String) obj : null;
                int i = 0;
                if (!TextUtils.isEmpty(str2)) {
                    try {
                        // A non-numeric aid leaves i at 0, which fails the i > 0 check below, so
                        // no key is written.
                        i = Integer.parseInt(str2);
                    } catch (NumberFormatException e) {
                        Context context = AppInfo.context;
                    }
                }
                String deviceId = AppInfo.getInstance().getDeviceId();
                if (optLong > 0 && i > 0 && !TextUtils.isEmpty(deviceId) && !"0".equals(deviceId) && !TextUtils.isEmpty(siVar.r())) {
                    try {
                        StringBuilder sb = new StringBuilder("android_");
                        sb.append(i);
                        sb.append("_");
                        sb.append(deviceId);
                        sb.append("_");
                        sb.append(optLong);
                        sb.append("_");
                        sb.append(siVar);
                        String sb2 = sb.toString();
                        JSONObject jSONObject2 = paramsBuilder.params;
                        if (jSONObject2 != null) {
                            jSONObject2.put("unique_key", sb2);
                            return;
                        }
                        return;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }

    // Strips 3072-character prefixes while the string is longer; the result is not kept.
    public static void truncate(String str) {
        if (str != null && str.length() != 0 && str.length() > 3072) {
            while (str.length() > 3072) {
                str = str.replace(str.substring(0, 3072), "");
            }
        }
    }

    public static byte[] decrypt3DES(String str, String str2, byte[] bArr) {
        try {
            // Key bytes come from the platform default charset; a key length DESede rejects makes
            // init throw and the method return null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(), "DESede");
            Cipher instance = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; the IV comes from str2 through IoUtils.buildIv, so
            // decryption must be given the same str2 used to encrypt.
            instance.init(2, secretKeySpec, new IvParameterSpec(IoUtils.buildIv(instance, str2)));
            return instance.doFinal(bArr);
        } catch (Exception unused) {
            return null;
        }
    }

    public static byte[] encrypt3DES(String str, String str2, byte[] bArr) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(), "DESede");
            Cipher instance = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; PKCS5 padding rounds the output up to the next
            // multiple of 8 bytes, so 10 input bytes become 16 and 8 become 16.
            instance.init(1, secretKeySpec, new IvParameterSpec(IoUtils.buildIv(instance, str2)));
            return instance.doFinal(bArr);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Integer, Short and Byte widen to float, Long converts to float and can lose precision above
     * 2^24, Double compares after widening f to double. Other Number types such as BigDecimal
     * throw UnsupportedOperationException, and a null number throws NullPointerException from
     * getClass.
     */
    public static Boolean isGreater(float f, Number number) {
        boolean z = number instanceof Integer;
        if (!z && !(number instanceof Short) && !(number instanceof Byte)) {
            if (!(number instanceof Long)) {
                if (!(number instanceof Float)) {
                    if (number instanceof Double) {
                        return Boolean.valueOf(f > number.doubleValue());
                    }
                    throw new UnsupportedOperationException(number.getClass().getName().concat("This type of addition operation is not supported"));
                }
                return Boolean.valueOf(f > number.floatValue());
            }
            return Boolean.valueOf(f > ((float) number.longValue()));
        }
        return Boolean.valueOf(f > ((float) number.intValue()));
    }

    public static void require(boolean z) {
        if (!z) {
            // The exception carries no message.
            throw new IllegalArgumentException();
        }
    }

    // Returns whether obj is greater than number; strings are parsed as floats.
    public static Boolean compareGreater(Object obj, Number number) {
        // Each left type is paired with each right type so Java's numeric promotion decides the
        // comparison: int against long compares as long, long against float as float, int against
        // double as double.
        boolean z = obj instanceof Integer;
        Boolean bool = null;
        if (z || (obj instanceof Short) || (obj instanceof Byte)) {
            int intValue = ((Number) obj).intValue();
            boolean z2 = number instanceof Integer;
            if (z2 || (number instanceof Short) || (number instanceof Byte)) {
                return Boolean.valueOf(intValue > number.intValue());
            }
            if (!(number instanceof Long)) {
                if (!(number instanceof Float)) {
                    if (number instanceof Double) {
                        return Boolean.valueOf(intValue > number.doubleValue());
                    }
                    throw new UnsupportedOperationException(number.getClass().getName().concat("This type of addition operation is not supported"));
                }
                return Boolean.valueOf(intValue > number.floatValue());
            }
            return Boolean.valueOf(intValue > number.longValue());
        } else if (obj instanceof Long) {
            long longValue = ((Long) obj).longValue();
            if ((number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return Boolean.valueOf(longValue > number.intValue());
            }
            if (!(number instanceof Long)) {
                if (!(number instanceof Float)) {
                    if (number instanceof Double) {
                        return Boolean.valueOf(longValue > number.doubleValue());
                    }
                    throw new UnsupportedOperationException(number.getClass().getName().concat("This type of addition operation is not supported"));
                }
                return Boolean.valueOf(longValue > number.floatValue());
            }
            return Boolean.valueOf(longValue > number.longValue());
        } else if (obj instanceof Float) {
            // Floats reuse isGreater, which already covers every right-hand type.
            return isGreater(((Float) obj).floatValue(), number);
        } else {
            if (obj instanceof Double) {
                double doubleValue = ((Double) obj).doubleValue();
                boolean z3 = number instanceof Integer;
                if (z3 || (number instanceof Short) || (number instanceof Byte)) {
                    return Boolean.valueOf(doubleValue > number.intValue());
                }
                if (!(number instanceof Long)) {
                    if (!(number instanceof Float)) {
                        if (number instanceof Double) {
                            return Boolean.valueOf(doubleValue > number.doubleValue());
                        }
                        throw new UnsupportedOperationException(number.getClass().getName().concat("This type of addition operation is not supported"));
                    }
                    return Boolean.valueOf(doubleValue > number.floatValue());
                }
                return Boolean.valueOf(doubleValue > number.longValue());
            } else if (obj instanceof String) {
                try {
                    // compareGreater("3.5", 3) parses 3.5f and returns true; a string that does
                    // not parse leaves bool null and ends in the exception below.
                    bool = isGreater(Float.parseFloat((String) obj), number);
                } catch (NumberFormatException unused) {
                }
                if (bool != null) {
                    return bool;
                }
                throw new UnsupportedOperationException(obj.getClass().getName().concat("This type of addition operation is not supported"));
            } else {
                // A null obj reaches this branch and throws NullPointerException from getClass
                // instead.
                throw new UnsupportedOperationException(obj.getClass().getName().concat("This type of addition operation is not supported"));
            }
        }
    }

    public static JsonInvoker createOperator(String str) {
        // Null or empty names return null before the switch, which would otherwise throw on null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        switch (str) {
            case "modArray":
                return new ErrorLogger();
            case "find":
                return new TrackUtils();
            case "chunk":
                return new ReportHelper();
            case "exist":
                return new OpenIdUtils();
            case "isDigit":
                return new IsDigitInvoker();
            case "translate":
                // Only "translate" returns a shared instance; every other name builds a new
                // invoker per call, and unknown names give null.
                return ApmUtils.INSTANCE;
            default:
                return null;
        }
    }

    public static String formatDuration(int i) {
        // Input is milliseconds; hours appear only when at least one: 65000 gives "01:05", 3725000
        // gives "01:02:05". Hours are not capped, so 100 hours prints "100:00:00".
        long j = i;
        long j2 = j / 1000;
        long j3 = j2 % 60;
        long j4 = (j2 / 60) % 60;
        long j5 = j2 / 3600;
        if (j5 > 0) {
            return new Formatter().format("%02d:%02d:%02d", Long.valueOf(j5), Long.valueOf(j4), Long.valueOf(j3)).toString();
        }
        return new Formatter().format("%02d:%02d", Long.valueOf(j4), Long.valueOf(j3)).toString();
    }

    @Override
    public Object construct() {
        // TreeMap keeps keys in natural order, so maps Gson builds here come out sorted; a new map
        // is made per call.
        return new TreeMap();
    }
}
