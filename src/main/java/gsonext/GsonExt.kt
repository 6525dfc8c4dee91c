/*
 * A missing file gives null without being opened. Otherwise the file is read as UTF-8, and use
 * closes the reader even when parsing throws.
 */
package gsonext

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type

/** Parses a JSON file as the given type; null when the file does not exist. */
fun <T> Gson.fromJsonFile(file: File, type: Type): T? {
    if (!file.exists()) return null
    return file.reader().use { fromJson<T>(it, type) }
}
