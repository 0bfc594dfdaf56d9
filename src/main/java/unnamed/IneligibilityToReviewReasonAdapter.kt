package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The review eligibility's ineligibilityReason enum, by raw value (EligibilityAdapter2 reads it as
 * GraphQlAdapter.BOOKING_ERROR_TYPE); a raw value the client does not know reads as UNKNOWN__.
 */
object IneligibilityToReviewReasonAdapter : Adapter<IneligibilityToReviewReasonDto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IneligibilityToReviewReasonDto {
        val rawValue = reader.nextString()
        return IneligibilityToReviewReasonDto.entries.firstOrNull { it.rawValue == rawValue }
            ?: IneligibilityToReviewReasonDto.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IneligibilityToReviewReasonDto) {
        writer.value(value.rawValue)
    }
}

val GraphQlAdapter.Companion.BOOKING_ERROR_TYPE: Adapter<IneligibilityToReviewReasonDto>
    get() = IneligibilityToReviewReasonAdapter
