package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The BookingTravellerAttributes fragment's fields (TravellerAdapter reads them): ageBand,
 * leadTraveller and id are required, the names may be null.
 */
data class BookingTravellerAttributes(
    val ageBand: AgeBand6,
    val firstName: String?,
    val lastName: String?,
    val leadTraveller: Boolean,
    val id: String,
) : Fragment.Data

/** A booking's traveller with its type name, as TypenameWrapperAdapter10 reads it. */
data class TravellerFragment(val typename: String, val attributes: BookingTravellerAttributes)
