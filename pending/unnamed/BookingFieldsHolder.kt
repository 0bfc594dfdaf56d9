package unnamed

import com.apollographql.apollo.api.InterfaceType

abstract class BookingFieldsHolder {
    companion object {
        /**
         * BaseBooking is declared with all three lists empty.
         */
        @JvmField
        val BASE_BOOKING =
            InterfaceType.Builder(
                "BaseBooking").keyFields(
                emptyList()).interfaces(
                emptyList()).embeddedFields(
                emptyList(),
            ).build()
    }
}
