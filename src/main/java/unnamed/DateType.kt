package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' name for the Date scalar (DateType.type): DateTypes.DATE_TYPE. */
object DateType {
    val type: CustomScalarType = DateTypes.DATE_TYPE
    val DATE_TYPE: CustomScalarType get() = type
}
