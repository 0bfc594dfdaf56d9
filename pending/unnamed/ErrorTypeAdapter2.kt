package unnamed

import kotlin.collections.listOf

abstract class ErrorTypeAdapter2 : ResponseAdapter2 {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("errorType")

        @JvmStatic
        fun fromJson(reader: FieldReader, customScalarAdapters: ScalarAdapters2): OnAmendBookingTravellersError {
            var errorType: ErrorType2? = null
            // Reads only while the next name is errorType. If it repeats, the last value wins.
            while (reader.selectName(FIELD_NAMES) == 0) {
                val raw = CommonCalls.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // Raw values without a match become UNKNOWN__ instead of failing the parse.
                errorType = ErrorType2.entries.firstOrNull { it.rawValue == raw } ?: ErrorType2.UNKNOWN__
            }
            if (errorType != null) {
                return OnAmendBookingTravellersError(errorType)
            }
            // A missing errorType reports through missingValue. The throw below runs only if that
            // returns.
            ReaderErrors.missingValue(reader, "errorType")
            throw NullPointerException()
        }

        @JvmStatic
        fun toJson(writer: FieldWriter, customScalarAdapters: ScalarAdapters2, value: OnAmendBookingTravellersError) {
            writer.name("errorType")
            writer.value(value.errorType.rawValue)
        }
    }
}
