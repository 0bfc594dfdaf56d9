package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The ProductMultiDayTourItineraryAttributes fragment on ProductMultiDayTourItinerary: duration and
 * each day keep their __typename beside their own fragment; startPoint and endPoint are inline.
 */
data class ProductMultiDayTourItineraryAttributes(
    val duration: Duration3?,
    val days: List<MultiDayTourDay>?,
    val numberOfDays: Int?,
    val startPoint: StartPoint?,
    val endPoint: ClipEndPoint?,
) : Fragment.Data

/** One day of the tour: __typename and the ProductMultiDayTourItineraryDayAttributes fragment. */
data class MultiDayTourDay(
    val __typename: String,
    val productMultiDayTourItineraryDayAttributes: ProductMultiDayTourItineraryDayAttributes,
)
