/*
 * Stores and reads one typed SharedPreferences entry for a holder built with kind 9. The factory
 * puts the ApplicationAdapter in primary, the key in secondary, the default in tertiary and a JSON
 * codec in extra. setPreferenceValue picks the write by the runtime type of the new value, while
 * getPreferenceValue picks the read by the type of the default, so a key must keep one value type
 * for both to agree. The "disclaimers" key travels as a JSON array of Disclaimer, and other lists
 * travel as comma-joined text.
 */
package unnamed

import android.content.SharedPreferences
import com.velvizo.android.common.config.Disclaimer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.reflect.KProperty

// MultiPurposeHolder's stored preference delegate of kind 9 (AppConfigStore's settings, which call it as get/set):
// the disclaimers list goes through JsonCodec's encodeToString/decodeFromString with kotlinx's ListSerializer.

    fun MultiPurposeHolder(accessor: ApplicationAdapter, key: String, defaultValue: Any?): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 9
        primary = accessor
        secondary = key
        tertiary = defaultValue
        // The default kotlinx Json; JsonDefaults exists in no file.
        extra = JsonCodec(Json)
    }

    fun MultiPurposeHolder.setPreferenceValue(value: Any?, property: KProperty<*>) {
        val key = secondary as String
        val accessor = primary as ApplicationAdapter
        val prefs = accessor.delegate as SharedPreferences
        if (value is Boolean) {
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            // commit writes synchronously on the calling thread, and its returned success flag is
            // ignored.
            editor.commit()
            return
        }
        if (value is Int) {
            val editor = prefs.edit()
            editor.putInt(key, value)
            editor.commit()
            return
        }
        if (value is Long) {
            val editor = prefs.edit()
            editor.putLong(key, value)
            editor.commit()
            return
        }
        if (value is Float) {
            val editor = prefs.edit()
            editor.putFloat(key, value)
            editor.commit()
            return
        }
        if (value is String) {
            accessor.putString(key, value)
            return
        }
        // Any other type, such as a Set or a Double, is refused with IllegalArgumentException.
        if (value !is List<*>) {
            throw IllegalArgumentException()
        }
        val list = value
        if (key == "disclaimers") {
            val serializer = Disclaimer.serializer()
            // A list that fails to encode is logged under the StoredPrefDelegate tag and nothing
            // is written, so the old value stays.
            try {
                accessor.putString(key, (extra as JsonCodec).encodeToString(list as List<Disclaimer>, ListSerializer(serializer)))
            } catch (e1: SerializationException) {
                AppLog.error("Value: $list", 8, "StoredPrefDelegate", e1)
            }
            return
        }
        // Example: listOf("a", "b") is stored as "a,b", and an empty list is stored as "", which
        // getPreferenceValue reads back as the default.
        accessor.putString(key, list.joinToString(","))
    }

    fun MultiPurposeHolder.getPreferenceValue(property: KProperty<*>): Any? {
        val key = secondary as String
        val defaultValue = tertiary
        val accessor = primary as ApplicationAdapter
        val prefs = accessor.delegate as SharedPreferences
        // Checked before the default's type, so this key reads as a list whatever its default is;
        // a missing entry decodes "[]" to an empty list, and unreadable JSON is logged and also
        // gives an empty list.
        if (key == "disclaimers") {
            val serializer = Disclaimer.serializer()
            val stored = accessor.getStringOrDefault(key, "[]")
            return try {
                (extra as JsonCodec).decodeFromString(ListSerializer(serializer), stored) as List<*>
            } catch (e1: SerializationException) {
                AppLog.error("String: $stored", 8, "StoredPrefDelegate", e1)
                emptyList<Any?>()
            }
        }
        if (defaultValue is Boolean) {
            return prefs.getBoolean(key, defaultValue)
        }
        if (defaultValue is Int) {
            return prefs.getInt(key, defaultValue)
        }
        if (defaultValue is Long) {
            return prefs.getLong(key, defaultValue)
        }
        if (defaultValue is Float) {
            return prefs.getFloat(key, defaultValue)
        }
        if (defaultValue is String) {
            return accessor.getStringOrDefault(key, defaultValue)
        }
        if (defaultValue !is List<*>) {
            throw IllegalArgumentException()
        }
        val stored = accessor.getStringOrDefault(key, "")
        // Splitting yields strings, so "a,b" becomes ["a", "b"] whatever element type the default
        // list holds.
        if (stored.length > 0) {
            return stored.split(",")
        }
        return defaultValue
    }
