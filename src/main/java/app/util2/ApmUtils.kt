/*
 * Holds small static helpers used across the app: length-prefixed gzip plus Base64 encoding, a
 * startup timeout check, null-aware string comparison, blank checks, SHA-1 hex digests and Koin
 * module creation. It also answers JSON invocations by looking up localized strings. The mutable
 * fields enabled and cache are the object's only state.
 */
package app.util2

import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import org.koin.core.module.Module as KoinModule
import app.json.JsonInvoker
import app.startup.StartupTimer
import com.apm.insight.OooOO0O_2
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

object ApmUtils : JsonInvoker {

    @JvmField
    @Volatile
    var enabled: Boolean = false
    @JvmField
    var cache: HashMap<*, *>? = null

    // 4 字节小端原始长度 + gzip 压缩数据，整体做 URL 安全的 Base64 编码
    @JvmStatic
    fun compressAndEncode(content: String): String {
        return try {
            // The prefix stores content.length, the UTF-16 char count, not the UTF-8 byte count:
            // "é" gives a prefix of 1 but compresses 2 bytes.
            val lenBuf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(content.length).array()

            val byteArrayOutputStream = ByteArrayOutputStream(content.length)
            val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
            gzipOutputStream.write(content.toByteArray(Charsets.UTF_8))
            // Closing the gzip stream writes its trailer; reading the buffer before this would
            // give truncated data.
            gzipOutputStream.close()
            byteArrayOutputStream.close()

            val result = ByteArray(byteArrayOutputStream.toByteArray().size + 4)
            System.arraycopy(lenBuf, 0, result, 0, 4)
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, result, 4, byteArrayOutputStream.toByteArray().size)

            // Without NO_WRAP, Android Base64 inserts line breaks and padding. Any exception above
            // makes the method return an empty string.
            Base64.encodeToString(result, Base64.URL_SAFE)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getSelfLibPath(libName: String): String {
        // For libName "foo" this gives <filesDir>/apminsight/selflib/libfoo.so.
        return OooOO0O_2.OooO00o.filesDir.toString() +
                "/apminsight/selflib/lib" + libName + ".so"
    }

    @JvmStatic
    fun getMapString(map: Map<String, String>?, key: String): String {
        return map?.get(key) ?: ""
    }

    @JvmStatic
    fun isTimedOut(): Boolean {
        val startTimer = StartupTimer.getInstance()

        val timerStart = startTimer.startUptime

        // A start of -1 means no start was recorded, so this is false; otherwise it is true once
        // over 5000 ms of uptime have passed, e.g. start 1000 and now 6001.
        return (timerStart != -1L &&
                (SystemClock.uptimeMillis() - timerStart).let { diff ->
                    diff > 5000 })
    }

    @JvmStatic
    fun String?.stringEquals(other: String?): Boolean {
        // Two nulls count as equal; null against a non-null value is false.
        return this?.equals(other) ?: (other === null)
    }

    @JvmStatic
    fun createModule(
        moduleDeclaration: KoinModule.() -> Unit,
    ): KoinModule = KoinModule(false).apply(moduleDeclaration)

    /**
     * Expects [locale, key, default] and returns h5Data.i18n[key][locale]. An empty locale,
     * missing h5Data or object, or an empty value falls back to the default. A null array or any
     * other size returns null.
     */
    override fun invoke2(h5Data: JSONObject?, paramsArray: Array<Any?>?): Any? {
        var result: Any? = null;
        if (paramsArray != null){
            if (paramsArray.size == 3){

                val defaultValue: String = paramsArray.get(2).toString() // 第三个参数作为默认值
                val key: String = paramsArray.get(1).toString() //第二个参数作为key
                val locale = paramsArray.get(0).toString()//第一个参数是当前语言

                if (TextUtils.isEmpty(locale)) {
                    return defaultValue
                }
                if (h5Data == null) {
                    return defaultValue
                }

                val i18n = h5Data.optJSONObject("i18n") ?: return defaultValue

                val localeData = i18n.optJSONObject(key) ?: return defaultValue
                val value = localeData.optString(locale)
                return if (TextUtils.isEmpty(value)) defaultValue else value

            }
        }
        return result
    }

    @JvmStatic
    fun isBlank(charSequence: String?): Boolean {
        if (charSequence != null) {
            val length = charSequence.length
            if (length != 0) {
                // Null, empty and all-whitespace strings are blank, judged by
                // Character.isWhitespace.
                for (i in 0..<length) {
                    if (!Character.isWhitespace(charSequence[i])) {
                        return false
                    }
                }
            }
        }
        return true
    }

    @JvmStatic
    fun isNotBlank(charSequence: String?): Boolean {
        return !isBlank(charSequence)
    }

    @JvmStatic
    fun sha1Hex(plainText: String?): String? {
        return try {
            if (isBlank(plainText)) return null
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(plainText!!.toByteArray())
            val digestBytes = digest.digest()

            val sb = StringBuilder()
            for (b in digestBytes) {
                // Each byte becomes two lowercase hex digits, so a digest is 40 characters.
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        } catch (e: java.lang.Exception) {
            return null
        }
    }
}
