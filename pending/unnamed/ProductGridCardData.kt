package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatus

/**
 * Data-class equality includes onClick and onSaveClick. Two cards with equal fields but different
 * lambda instances are therefore not equal.
 */
public data class ProductGridCardData(
    val productCode: String,
    val onClick: () -> Unit,
    val onSaveClick:() -> Unit,
    val isSaved: Boolean,
    val bookingStatus: BookingStatus? = null,
    val title: String,
    val thumbnailImageSource: ImageSource,
    val fallbackImage: ImageFallback,
    val lineCount: Int,
    val location: String?,
    val minPrice: String?,
    val reviewRating: Float,
    val reviewCount: Int,
    val ctaBtnData: CtaButtonData? = null,
    val automationResPrefix: String,
    val chargeUnit: ChargeUnit?,
    val showSimplifiedRatings: Boolean,
) : BaseCardData(productCode)
