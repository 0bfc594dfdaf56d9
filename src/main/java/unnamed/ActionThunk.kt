package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData
import androidx.navigation.NavController
import com.velvizo.android.common.maps.LatLng

// Deferred UI action; [kind] selects which branch runs when invoked.
class ActionThunk(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function0<Any?> {
    /**
     * The casts assume each kind gets its own argument types; wrong types throw
     * ClassCastException. Any kind outside 0 to 28 runs the final else branch.
     * Only kinds 5 and 18 are here; the others, that final else branch included, stand in
     * ActionThunkPending.kt (invokeOtherCases).
     */
    override operator fun invoke(): Any? {
        when (kind) {
            5 -> {
                val owner = first as PdpCallbacks
                val viewData = second as PdpViewData
                val controller = third as NavController
                val onCtaClick = owner.onCtaTap
                val cta = AnalyticsCta.PDP_CAROUSEL_IMAGE
                val product = viewData.trackableProduct
                // The tap is tracked before the gallery opens, using the same geo id for both.
                onCtaClick.invoke(cta, product.id, product.productGeoId)
                openImageGallery(controller, viewData.baseProductData.productCode, product.productGeoId, true)
                return Unit
            }
            18 -> {
                val onAddressClick = first as (LatLng, String, AnalyticsCta) -> Unit
                val section = second as SingleStartPointData
                val label = third as String
                onAddressClick(section.startPoint.latLng, label, AnalyticsEventType.EXPERIENCE_START_POINT)
                return Unit
            }
            // The other kinds are built by ChipItemsContent (14) and CommandBuffer (3), outside the product
            // page's chain, or by no file; their branches stand unchanged in ActionThunkPending.kt.
            else -> error("ActionThunk kind $kind is in ActionThunkPending.kt")
        }
    }
}
