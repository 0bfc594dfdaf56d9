/*
 * Picks the plural resource for an age band, and Unknown falls back to a general travelers plural.
 */
package ageband

import android.content.res.Resources
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.mobile.android.R

/** "[count] adults", "[count] children", ...: the band's word in the plural form its count takes. */
fun ageBandQuantityLabel(type: AgeBandType, resources: Resources, count: Int): String {
    val plurals = when (type) {
        is AgeBandType.Adult -> R.plurals.orion_traveler_adult_plurals
        AgeBandType.Senior -> R.plurals.orion_traveler_senior_plurals
        AgeBandType.Youth -> R.plurals.orion_traveler_youth_plurals
        AgeBandType.Child -> R.plurals.orion_traveler_child_plurals
        AgeBandType.Infant -> R.plurals.orion_traveler_infant_plurals
        AgeBandType.Unknown -> R.plurals.attractions_booking_tourgrade_travelers_plural_2
    }
    // The count is passed twice. The first chooses the locale's plural form, and the second fills
    // the number in, so in English 1 gives the "one" form and 3 gives "other".
    return resources.getQuantityString(plurals, count, count)
}
