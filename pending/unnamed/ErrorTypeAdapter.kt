package unnamed

object ErrorTypeAdapter : ResponseAdapter<AmendBookingTravellersError> {

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): AmendBookingTravellersError {
            var errorType: ErrorType? = null
            while(true) {
                // selectName returns the index in RESPONSE_FIELDS; any other result ends reading.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> errorType = ErrorType.safeValueOf(
                        JsonReads.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"),
                    )
                    else -> break
                }
            }
            // An absent errorType is reported through MissingFields.
            if (errorType == null) {
                MissingFields.missingField(reader, "errorType")
            }
            return AmendBookingTravellersError(errorType = errorType)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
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
