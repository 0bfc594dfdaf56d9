/*
 * A Parcelable.Creator shared by five types and chosen by kind. createFromParcel and newArray
 * branch on the same kinds, and any unmatched kind falls to CartItemTrackingData in both. Each
 * branch reads fields in the exact order its writer wrote them. One field read out of order shifts
 * every later read.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.PaymentMethodType
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.CartPricing
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * One creator for several types, chosen by kind, as their CREATOR fields name it: 7 the booking
 * banner type, 20 the calendar data, 24 the cancellation quote, 25 the cart, and any other kind
 * the cart item's tracking data (28). Each branch reads in the order that type's writeToParcel
 * writes; a nullable value has a 0/1 flag first unless writeParcelable carries it.
 */
@Suppress("UNCHECKED_CAST")
class CalendarDataCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // readString()!! throws on a null string. valueOf throws on a name the enum doesn't have.
        7 -> BookingBannerTypeDomain.valueOf(parcel.readString()!!)
        // The first int is a null flag for the date list: 0 gives null, and otherwise a count
        // follows with that many serialized dates. Next come two nullable dates, two booleans
        // stored as ints (non-zero is true), and the screen type by enum name.
        20 -> CalendarData(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as LocalDate },
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            AnalyticsScreenType.valueOf(parcel.readString()!!),
        )
        // The Money values come through readParcelable with this class's loader. The payment
        // method and the fee percentage each have a 0/1 flag, so a 0 skips reading the value.
        24 -> CancellationQuoteDomain(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Money>(CancellationQuoteDomain::class.java.classLoader),
            parcel.readParcelable<Money>(CancellationQuoteDomain::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentMethodType.valueOf(parcel.readString()!!),
            parcel.readParcelable<Money>(CancellationQuoteDomain::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
        )
        // The item list is a count followed by each item, read through CartItem's parcelize
        // creator. After it come one flagged, nullable CartItem and then the flagged pricing.
        25 -> Cart(
            parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readSerializable() as OffsetDateTime,
            List(parcel.readInt()) { parcelableCreator<CartItem>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcelableCreator<CartItem>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<CartPricing>().createFromParcel(parcel),
        )
        else -> CartItemTrackingData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
        )
    } as T

    /**
     * The array has to match the kind so that the cast to Array<T?> holds the right element type.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        7 -> arrayOfNulls<BookingBannerTypeDomain>(size)
        20 -> arrayOfNulls<CalendarData>(size)
        24 -> arrayOfNulls<CancellationQuoteDomain>(size)
        25 -> arrayOfNulls<Cart>(size)
        else -> arrayOfNulls<CartItemTrackingData>(size)
    } as Array<T?>
}
