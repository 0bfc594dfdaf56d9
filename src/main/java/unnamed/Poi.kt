package unnamed

import com.velvizo.android.icons.Icon

/**
 * A point of interest on the things-to-do map (MapDisplayData.poiList): a product pin when
 * [productId] is set, else an attraction pin drawn from [imageUrl]; [isSelected] marks the tapped
 * marker.
 */
data class Poi(
    val latitude: Double,
    val longitude: Double,
    val productId: String?,
    val productTitle: String?,
    val attractionId: String?,
    val attractionUniqueName: String?,
    val imageUrl: String?,
    val isSelected: Boolean,
    // A product pin's price text, category icon and rating, as TtdViewModel's buildMapData sets them.
    val priceText: String? = null,
    val icon: Icon? = null,
    val rating: Float? = null,
)

/** The map composables (MiscUtils4) and the marker click handler (TtdFragmentActions) name it so. */
typealias MapPoi = Poi
typealias PoiItem = Poi
typealias PoiList = List<Poi>
