/*
 * Builds one Apollo ObjectType named BookingAgeBandCount with empty key fields, interfaces and
 * embedded fields. It is reachable through the companion field or the type extension.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class BookingAgeBandCountDefinition {
    companion object {
        @JvmField
        val bookingAgeBandCount = ObjectType.Builder(
            "BookingAgeBandCount",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
    }

}

/** The barcode selections' name for this type (BookingAgeBandCountType.type). */
typealias BookingAgeBandCountType = BookingAgeBandCountDefinition

/**
 * Returns the companion's field, so both names give the same instance.
 */
val BookingAgeBandCountDefinition.Companion.type: ObjectType
    get() = bookingAgeBandCount
