package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter

// GraphqlAdapters variant 6 writes the explore request's context (timezone, featureFlags,
// deviceLocation) under the name RequestContextInput: that input is ExploreInput.
typealias RequestContextInput = ExploreInput

/** The explore input's deviceLocation: ExploreDeviceLocationAdapter writes it. */
internal object LocationAdapters {
    @JvmField
    val DEVICE_LOCATION: Adapter<ExploreDeviceLocation> = ExploreDeviceLocationAdapter
}

/**
 * SearchFilterInput's partner and supplier filters: nothing sets them and their fields appear in no
 * file, so they go through Apollo's AnyAdapter, as BookingsInputAdapter does for its unset fields.
 */
object PartnerAdapters {
    @JvmField
    val PARTNER_FILTER: Adapter<Any> = AnyAdapter
}

object SupplierAdapters {
    @JvmField
    val SUPPLIER_FILTER: Adapter<Any> = AnyAdapter
}
