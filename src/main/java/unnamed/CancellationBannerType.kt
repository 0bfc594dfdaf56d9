package unnamed

import kotlinx.serialization.Serializable

/**
 * The refund banner of a cancellation details response (CancelBookingDetailsResponse.bannerType):
 * TransformingCollector2 maps the schema's BannerType onto it, with UNKNOWN__ read as UNKNOWN, and
 * ResponseMapper6 maps it onto BookingBannerTypeDomain.
 */
@Serializable
enum class CancellationBannerType {
    RNPL,
    NO_REFUND,
    PARTIAL_REFUND,
    UNKNOWN,
}
