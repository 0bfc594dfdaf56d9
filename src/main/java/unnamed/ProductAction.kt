package unnamed

import android.content.Context
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.mobile.android.R

/**
 * The in-destination card's duration text (InDestinationCardData.duration, built by ProductCardFactory's
 * createExploreCard as kind 19, the only kind the code builds): the product's itinerary duration as the
 * itinerary formatter writes it, a range through orion_product_durationInfo_range (as the booking details
 * write theirs); empty when the product gives none.
 */
class ProductAction(val product: Product, val kind: Int) : (Context) -> String {
    override fun invoke(context: Context): String =
        product.duration?.let {
            ItineraryDurationFormatter.formatDuration(it, context.resources, R.string.orion_product_durationInfo_range)
        }.orEmpty()
}
