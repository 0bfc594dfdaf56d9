/*
 * Carries a Money amount and an optional transaction type for a price difference. It uses the
 * plugin-generated serializer and a hand-written Parcel layout.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

@Serializable
data class TourOptionPriceDifference(
    val price: Money,
    val transactionType: TransactionType?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourOptionPriceDifference> = ParcelableCreator<TourOptionPriceDifference>(8)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(price, flags)
        // A 0/1 int marks whether a value is present, and the body is then written inline by
        // TransactionType's writeToParcel, so the reading side must read the marker first.
        transactionType.let { transactionType ->
            if (transactionType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                transactionType.writeToParcel(dest, flags)
            }
        }
    }
}
