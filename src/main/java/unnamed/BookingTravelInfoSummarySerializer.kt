package unnamed

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for the @Serializable BookingTravelInfoSummary, under the name BookedItemResultSerializer uses. */
val BookingTravelInfoSummarySerializer: KSerializer<BookingTravelInfoSummary> = BookingTravelInfoSummary.serializer()
