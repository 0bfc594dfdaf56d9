/*
 * Navigation event that carries a product code together with its itinerary.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.Itinerary

data class OpenItineraryDetails(
    val productCode: String,
    val itinerary: Itinerary
) : NavigationEvent()
