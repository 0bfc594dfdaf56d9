/*
 * Bundles a product cancellation policy with the booking id it applies to and an optional status
 * string, so they can be passed around as one Parcelable. CREATOR reads the three values back in
 * the order writeToParcel writes them, so both sides must change together.
 */
package com.velvizo.android.booking.ui.mmbcancellation.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy

@Keep
data class MmbCancellationData(
    val productCancellationPolicy: ProductCancellationPolicy,
    val bookingId: String,
    val bookingStatus: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The policy goes first because createFromParcel reads it first.
        dest.writeParcelable(productCancellationPolicy, flags)
        dest.writeString(bookingId)
        dest.writeString(bookingStatus)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MmbCancellationData> =
            object : Parcelable.Creator<MmbCancellationData> {
                override fun createFromParcel(parcel: Parcel): MmbCancellationData {
                    // The assertion turns a missing policy into a NullPointerException instead of
                    // an instance without its required policy.
                    val productCancellationPolicy = parcel.readParcelable<ProductCancellationPolicy>(
                        MmbCancellationData::class.java.classLoader,
                    )!!
                    val bookingId = parcel.readString()!!
                    // The status stays nullable and is read without assertion, so a null status
                    // round-trips as null.
                    val bookingStatus = parcel.readString()
                    return MmbCancellationData(productCancellationPolicy, bookingId, bookingStatus)
                }

                override fun newArray(size: Int): Array<MmbCancellationData?> = arrayOfNulls(size)
            }
    }
}
