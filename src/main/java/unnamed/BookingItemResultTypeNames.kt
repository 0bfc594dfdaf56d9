package unnamed

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType

/** A tour language's language field: the Locale scalar, which the adapters read into a java.util.Locale. */
object LanguageTypes {
    // chosen: not shown in the code (the scalar's GraphQL name)
    val TYPE: CustomScalarType = CustomScalarType("Locale", "java.util.Locale")
}

/** BookingSelections' name for a booking's DateTime fields (bookedOnDateTime, dueDateTimeForFreeCancellation). */
object DueDateTypes {
    val TYPE: CustomScalarType get() = DateTimeScalar.type
}

/** BookingSelections' name for the BookingTourLanguageOption type (tourLanguage). */
object AmountTourLanguageType {
    val TYPE: ObjectType get() = BookingTourLanguageOptionSchema.type
}

/** BookingSelections' name for the TourGrade type (tourGrade). */
object TourGradeTypes {
    val TYPE: ObjectType get() = TourGradeType.type
}

/** BookingSelections' name for the BookingTicket type (tickets). */
object TicketsTypes {
    val TYPE: ObjectType get() = TicketsType.type
}

/** A booking's refundStatus enum (read into RefundStatus). */
object RefundStatusTypes {
    // chosen: not shown in the code (the schema's name for this enum)
    val TYPE: EnumType = EnumType("RefundStatus", RefundStatus.entries.filter { it != RefundStatus.UNKNOWN__ }.map { it.rawValue })
}

/** A review eligibility's ineligibilityReason enum (read into IneligibilityToReviewReasonDto). */
object BookingErrorType {
    // chosen: not shown in the code (the schema's name for this enum)
    val TYPE: EnumType = EnumType("IneligibilityToReviewReason",
        IneligibilityToReviewReasonDto.entries.filter { it != IneligibilityToReviewReasonDto.UNKNOWN__ }.map { it.rawValue })
}

/** BookingSelections' name for the TextValue type ({ text }: beforeYouGo, description, redemptionInstructions). */
typealias ObjectTypeDefinition = TextValueDefaults

/** BookingSelections' name for the BookingAgeBandCount type (summary.ageBandCounts). */
typealias AgeBandCountDefinition = BookingAgeBandCountDefinition

/** The tour language option enum (LocaleOptionTypeAdapter, the booking selections): TourLanguageOptionDto. */
typealias OptionType = TourLanguageOptionDto
