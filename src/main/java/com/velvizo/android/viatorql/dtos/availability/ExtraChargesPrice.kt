/*
 * Holds an amount in a currency plus an optional per-unit amount, with two read paths: the seen0
 * constructor for ExtraChargesPriceSerializer and CREATOR for a Parcel. The parcel form is amount,
 * an int marker, amountPerUnit only when the marker is 1, then currency.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ExtraChargesPriceSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ExtraChargesPriceSerializer::class)
data class ExtraChargesPrice(
    val amount: Double,
    val amountPerUnit: Double?,
    val currency: String,
): Parcelable {
    // Used by ExtraChargesPriceSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, amount: Double?, amountPerUnit: Double?, currency: String?) : this(
        amount = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, ExtraChargesPriceSerializer.descriptor); amount!! },
        amountPerUnit = amountPerUnit,
        currency = currency!!,
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.amount)
        // A parcelled double cannot hold null, so a marker goes first: amount 12.5 with no unit
        // amount in EUR writes 12.5, 0, "EUR", while a unit amount of 4.0 writes 12.5, 1, 4.0,
        // "EUR".
        if (this.amountPerUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.amountPerUnit)
        }
        dest.writeString(this.currency)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraChargesPrice> = object : Parcelable.Creator<ExtraChargesPrice> {

            // Only a marker of 0 means null; any other value makes the reader take the next double
            // as amountPerUnit.
            override fun createFromParcel(parcel: Parcel): ExtraChargesPrice =
                ExtraChargesPrice(
                    amount = parcel.readDouble(),
                    amountPerUnit = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    currency = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<ExtraChargesPrice?> = arrayOfNulls(size)
        }
    }
}
