package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

/**
 * What a booking change costs the user: a payment, a refund, or nothing. Parcelled by name
 * (ParcelableCreator kind 10).
 */
@Keep
@Serializable
enum class TransactionType : Parcelable {
    PAYMENT,
    REFUND,
    FREE_CHARGE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TransactionType> = ParcelableCreator<TransactionType>(10)

        @JvmField
        val serializerDelegate: Lazy<KSerializer<TransactionType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
