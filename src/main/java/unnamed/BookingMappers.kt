package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption

/** Maps booking fragments' parts (product location, tour language option) to the booking DTOs. */
object BookingMappers {
    fun toProductLocation(location: ProductLocationAttributes): ProductLocation =
        ProductLocation(location.displayName, location.city, location.region, location.country, location.latitude, location.longitude)

    /** Both unknown constants give UNKNOWN. */
    fun toTourLanguageOption(option: TourLanguageOptionDto): TourLanguageOption = when (option) {
        TourLanguageOptionDto.WRITTEN -> TourLanguageOption.WRITTEN
        TourLanguageOptionDto.AUDIO -> TourLanguageOption.AUDIO
        TourLanguageOptionDto.GUIDE -> TourLanguageOption.GUIDE
        TourLanguageOptionDto.UNKNOWN, TourLanguageOptionDto.UNKNOWN__ -> TourLanguageOption.UNKNOWN
    }
}
