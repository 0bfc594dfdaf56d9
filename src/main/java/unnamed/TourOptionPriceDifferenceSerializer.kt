package unnamed

import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import kotlinx.serialization.KSerializer

/**
 * TourOptionPriceDifference's own (plugin-generated) serializer under the name that
 * FixedAmendmentOptionSerializer uses for the priceDifference element.
 */
object TourOptionPriceDifferenceSerializer : KSerializer<TourOptionPriceDifference> by TourOptionPriceDifference.serializer()
