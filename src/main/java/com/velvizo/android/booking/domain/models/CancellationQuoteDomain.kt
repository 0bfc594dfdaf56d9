/*
 * Carries a cancellation quote (result, card digits, price paid, price difference, currency,
 * payment method, fee and fee percentage) and writes it to a Parcel field by field in declaration
 * order, which CalendarDataCreator must read back identically. Strings and Money rely on Parcel's
 * built-in null handling, while the enum and Double need explicit markers.
 */
package com.velvizo.android.booking.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Money
import unnamed.CalendarDataCreator
import com.velvizo.android.viatorql.dtos.booking.PaymentMethodType

@Keep
data class CancellationQuoteDomain(
    val result: String?,
    val creditCardLastFourDigits: String?,
    val pricePaid: Money?,
    val priceDifference: Money?,
    val currencyCode: String?,
    val paymentMethod: PaymentMethodType?,
    val fee: Money?,
    val feePercentage: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(creditCardLastFourDigits)
        dest.writeParcelable(pricePaid, flags)
        dest.writeParcelable(priceDifference, flags)
        dest.writeString(currencyCode)
        // Null writes only 0; otherwise 1 is followed by the enum name, telling the reader whether
        // a value follows.
        if (paymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentMethod.name)
        }
        dest.writeParcelable(fee, flags)
        if (feePercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(feePercentage)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationQuoteDomain> = CalendarDataCreator(24)
    }
}
