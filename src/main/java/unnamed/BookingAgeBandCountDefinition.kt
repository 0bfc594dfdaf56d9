package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class BookingAgeBandCountDefinition {
    companion object {
        /**
         * Type named "BookingAgeBandCount"; all three lists are empty.
         */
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
