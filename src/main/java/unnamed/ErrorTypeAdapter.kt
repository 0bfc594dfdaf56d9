/*
 * Reads and writes the single errorType field of an amend-travellers error as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ErrorTypeAdapter : Adapter<OnAmendBookingTravellersError> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAmendBookingTravellersError {
            var errorType: ErrorType2? = null
            while(true) {
                // Any result other than 0 breaks out of the while loop, not just the when.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> errorType = ErrorType2.safeValueOf(
                        StringAdapter.fromJson(reader, customScalarAdapters),
                    )
                    else -> break
                }
            }
            // missingField throws, so a response without errorType yields no error object.
            if (errorType == null) {
                missingField(reader, "errorType")
            }
            return OnAmendBookingTravellersError(errorType = errorType)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnAmendBookingTravellersError,
        ) {
            writer.name("errorType")
            // Writes rawValue directly, the same kind of string that fromJson passes to
            // safeValueOf.
            writer.value(value.errorType.rawValue)
        }

        val RESPONSE_FIELDS = listOf("errorType")
    }
