/*
 * Describes one extra charge: its name, an optional override name, the same price in original,
 * target and product currency, and a unit count. It is filled either by ExtraChargesItemSerializer
 * through the seen0 constructor or from a Parcel through CREATOR. The opt-in admits
 * throwMissingFieldException, an internal kotlinx.serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ExtraChargesItemSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ExtraChargesItemSerializer::class)
data class ExtraChargesItem(
    val name: String,
    val overrideName: String?,
    val priceInOriginalCurrency: ExtraChargesPrice,
    val priceInTargetCurrency: ExtraChargesPrice,
    val priceInProductCurrency: ExtraChargesPrice,
    val numberOfUnits: Double,
): Parcelable {
    // Used by ExtraChargesItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, name: String?, overrideName: String?, priceInOriginalCurrency: ExtraChargesPrice?, priceInTargetCurrency: ExtraChargesPrice?, priceInProductCurrency: ExtraChargesPrice?, numberOfUnits: Double?) : this(
        name = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, ExtraChargesItemSerializer.descriptor); name!! },
        overrideName = overrideName,
        priceInOriginalCurrency = priceInOriginalCurrency!!,
        priceInTargetCurrency = priceInTargetCurrency!!,
        priceInProductCurrency = priceInProductCurrency!!,
        numberOfUnits = numberOfUnits!!,
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is name, overrideName, the three prices inline, then numberOfUnits, and
     * createFromParcel reads in exactly this order; no presence marker precedes a price, so all
     * three are always expected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        // May be null; writeString accepts null and readString returns it, which is why the reader
        // has no !! for this field.
        dest.writeString(this.overrideName)
        this.priceInOriginalCurrency.writeToParcel(dest, flags)
        this.priceInTargetCurrency.writeToParcel(dest, flags)
        this.priceInProductCurrency.writeToParcel(dest, flags)
        dest.writeDouble(this.numberOfUnits)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraChargesItem> = object : Parcelable.Creator<ExtraChargesItem> {

            // Each price is read by ExtraChargesPrice.CREATOR, which consumes exactly the bytes
            // that price's writeToParcel produced, so the next read starts at the following field.
            override fun createFromParcel(parcel: Parcel): ExtraChargesItem =
                ExtraChargesItem(
                    name = parcel.readString()!!,
                    overrideName = parcel.readString(),
                    priceInOriginalCurrency = ExtraChargesPrice.CREATOR.createFromParcel(parcel)!!,
                    priceInTargetCurrency = ExtraChargesPrice.CREATOR.createFromParcel(parcel)!!,
                    priceInProductCurrency = ExtraChargesPrice.CREATOR.createFromParcel(parcel)!!,
                    numberOfUnits = parcel.readDouble(),
                )

            override fun newArray(size: Int): Array<ExtraChargesItem?> = arrayOfNulls(size)
        }
    }
}
