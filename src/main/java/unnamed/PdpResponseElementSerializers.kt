package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import kotlinx.serialization.KSerializer

// The plugin-made serializers of PdpResponse's itinerary and merchandisingMetrics elements, under the
// names PdpResponseSerializer reads them by.
val ItinerarySerializer: KSerializer<Itinerary>
    get() = Itinerary.serializer()

val MerchandisingMetricsSerializer: KSerializer<MerchandisingMetrics>
    get() = MerchandisingMetrics.serializer()
