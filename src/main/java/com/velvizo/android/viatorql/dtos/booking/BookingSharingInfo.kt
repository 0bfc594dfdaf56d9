/*
 * Holds a booking's travel companions with an optional display flag and limit.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BookingSharingInfo(
    val canDisplayTravelCompanions: Boolean?,
    val travelCompanions: List<TravelCompanion>,
    val maxTravelCompanions: Int?
) : Parcelable {

    /**
     * Returns true when no companion has isCurrentUser set; an empty list returns true at the
     * first check.
     */
    fun hasNoHiddenCompanions(): Boolean = travelCompanions.isEmpty() || travelCompanions.none { if (it.isCurrentUser) true else false }

}
