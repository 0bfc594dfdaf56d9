package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ErrorTypeAdapter : Adapter<AmendBookingTravellersError> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingTravellersError {
            var errorType: ErrorType? = null
            while(true) {
                // selectName returns the index in RESPONSE_FIELDS; any other result ends reading.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> errorType = ErrorType.safeValueOf(
                        StringAdapter.fromJson(reader, customScalarAdapters),
                    )
                    else -> break
                }
            }
            // An absent errorType is reported through MissingFields.
            if (errorType == null) {
                missingField(reader, "errorType")
            }
            return AmendBookingTravellersError(errorType = errorType)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AmendBookingTravellersError,
        ) {
            writer.name("errorType")
            writer.value(value.errorType.rawValue)
        }

        /**
         * Index 0 must stay "errorType" to match the branch above.
         */
        val RESPONSE_FIELDS = listOf("errorType")
    }
