package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory

/**
 * Why changing a booking's travellers failed: the backend's amendment errors, and the request
 * errors of the amendment service. Parcelled by name (ParcelCreatorFactory type 16).
 */
@Keep
@Serializable
enum class AmendBookingTravellersErrorType : Parcelable {
    AMEND_TRAVELLERS_SYSTEM_ERROR,
    AMEND_TRAVELLERS_VALIDATION_ERROR,
    AMEND_TRAVELLERS_SUPPLIER_REQUEST_EXCEEDS_QUANTITY_AVAILABLE_ERROR,
    AMEND_TRAVELLERS_PRODUCT_COMPLEX_RENAMENDMENT_ERROR,
    AMEND_TRAVELLERS_SUPPLIER_DATA_UPDATE_ERROR,
    INTERNAL_SERVER_ERROR,
    BOOKING_NOT_FOUND,
    BAD_REQUEST,
    REQUEST_UNAUTHORIZED,
    PAYMENT_ERROR,
    QUOTATION_UNAVAILABLE,
    UNKNOWN__;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AmendBookingTravellersErrorType> =
            ParcelCreatorFactory<AmendBookingTravellersErrorType>(16)
    }
}
