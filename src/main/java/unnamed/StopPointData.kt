/*
 * Node data for one itinerary stop: a required title plus an optional description, duration and
 * admission. The first-point, last-point and pass-by flags default to false, and the number
 * defaults to null.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.Admission
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

data class StopPointData(
    override val showAsFirstPoint: Boolean = false,
    override val showAsLastPoint: Boolean = false,
    override val isPassByStop: Boolean = false,
    override val number: Int? = null,
    val title: String,
    val description: String?,
    override val duration: ItineraryDuration?,
    val admissionIncluded: Admission?,
) : NodeData()
