package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The BookingAgeBandCountAttributes fragment's fields (`ageBand count`): TravellerFields.fields. */
object BookingAgeBandCountFragmentSelections {
    val root: List<CompiledSelection> get() = TravellerFields.fields
}
