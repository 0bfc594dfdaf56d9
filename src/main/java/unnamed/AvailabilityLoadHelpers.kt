package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.booking.CheckAvailabilityErrorType
import com.velvizo.android.viatorql.exceptions.CheckAvailabilityException
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Helpers the availability load (TravellerUpdateStep) and its error handler (AvailabilityErrorLambda)
// call, written from those calls.

/** Replaces the state with the copy [transform] makes of it. */
fun <T> MutableStateFlow<T>.updateState(transform: T.() -> T) = update { it.transform() }

/** Replaces the state with [value], in the lowered code's call form (`updateState(null, value)`: the first argument is not read). */
fun <T> MutableStateFlow<T>.updateState(unused: Any?, value: T) = update { value }

/**
 * The traveller picker's title for a band: its age word, and "Traveler" for an adult band the rule
 * shows as a traveller when the title is a traveller's.
 */
fun AgeBandType.getPersonTitle(isTraveller: Boolean): Int = when (this) {
    is AgeBandType.Adult -> if (isTraveller && displayAsTraveler) R.string.orion_traveler else R.string.orion_traveler_adult
    AgeBandType.Senior -> R.string.orion_traveler_senior
    AgeBandType.Youth -> R.string.orion_traveler_youth
    AgeBandType.Child -> R.string.orion_traveler_child
    AgeBandType.Infant -> R.string.orion_traveler_infant
    AgeBandType.Unknown -> R.string.orion_traveler
}

/** Whether the band's minus button is off: the picker's rule (CursorUtil.findTravellerItem) for its item. */
fun TravellerData.minDisabled(ageBand: AgeBand): Boolean {
    val item = items.firstOrNull { it.ageBand == ageBand } ?: return false
    return CursorUtil.findTravellerItem(this, item.id)
}

/** Whether the plus buttons are off: the party has reached its maximum (CursorUtil.hasRemainingTravellers). */
fun TravellerData.maxDisabled(): Boolean = CursorUtil.hasRemainingTravellers(this)

/** The reason the check failed with: the first error's type, as GraphQLErrorMapper orders them. */
fun CheckAvailabilityException.toCheckAvailabilityErrorType(): CheckAvailabilityErrorType =
    errorTypes.firstOrNull() as? CheckAvailabilityErrorType ?: CheckAvailabilityErrorType.UNKNOWN
