/*
 * This Apollo adapter reads and writes the amend-travellers error object, whose only field is
 * `errorType`. Reading maps the raw string onto a known `ErrorType2` entry, or onto `UNKNOWN__`
 * when none matches. A result is returned only if the field was present. Writing emits the entry's
 * raw value under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

abstract class ErrorTypeAdapter2 : Adapter<OnAmendBookingTravellersError> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("errorType")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAmendBookingTravellersError {
            var errorType: ErrorType2? = null
            // The loop keeps reading while the next selected name is `errorType`. If that name
            // appears more than once, the last value wins.
            while (reader.selectName(FIELD_NAMES) == 0) {
                val raw = StringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognised string, such as a value newer than this enum, becomes
                // `UNKNOWN__` instead of failing.
                errorType = ErrorType2.entries.firstOrNull { it.rawValue == raw } ?: ErrorType2.UNKNOWN__
            }
            if (errorType != null) {
                return OnAmendBookingTravellersError(errorType)
            }
            // When no `errorType` was read, `missingField` reports the absent field for this
            // reader.
            missingField(reader, "errorType")
            throw NullPointerException()
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAmendBookingTravellersError) {
            writer.name("errorType")
            writer.value(value.errorType.rawValue)
        }
    }
}
