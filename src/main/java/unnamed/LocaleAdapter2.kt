/*
 * Reads and writes a LocaleKey object whose key field holds a locale. fromJson parses the field
 * through LocaleAdapter(0) and calls missingField if key never appears. toJson writes the Locale's
 * toString form.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.util.Locale

object LocaleAdapter2 : Adapter<LocaleKey> {
    val RESPONSE_NAMES = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleKey {
        var locale: Locale? = null
        // The loop stops at the first selectName result other than 0; if key appears more than
        // once, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            locale = LocaleAdapter(0).fromJson(reader, customScalarAdapters)
        }
        if (locale == null) {
            missingField(reader, "key")
        }
        return LocaleKey(locale)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocaleKey) {
        writer.name("key")
        writer.value(value.key.toString())
    }
}
