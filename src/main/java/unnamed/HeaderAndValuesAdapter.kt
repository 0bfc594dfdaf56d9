/*
 * Converts a HeaderAndValues object to and from JSON with a string header and a list of values.
 * Each value goes through ReviewRatingAdapter. Reading collects both fields in any order and fails
 * if either one is absent. Writing emits header first, then values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object HeaderAndValuesAdapter: Adapter<HeaderAndValues> {
    val RESPONSE_NAMES = listOf("header", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeaderAndValues {
        var _header: String? = null
        var _values: List<ValueWithStars>? = null
        while (true) {
            // Index 0 is header and index 1 is values. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _values = ReviewRatingAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a HeaderAndValues is never built with either field absent.
        return HeaderAndValues(
            header = _header ?: missingField(reader, "header"),
            values = _values ?: missingField(reader, "values")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderAndValues) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)

        writer.name("values")
        ReviewRatingAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.values)
    }
}
