/*
 * Holds a rate for converting fromCurrency into toCurrency, readable by
 * ExtraChargesCurrencyExchangeRateSerializer and passable through an Android Parcel. writeToParcel
 * puts the two strings and then the double, and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.velvizo.android.viatorql.dtos.availability

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ExtraChargesCurrencyExchangeRateSerializer

@Serializable(with = ExtraChargesCurrencyExchangeRateSerializer::class)
data class ExtraChargesCurrencyExchangeRate(
    val fromCurrency: String,
    val toCurrency: String,
    val rate: Double,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.fromCurrency)
        dest.writeString(this.toCurrency)
        dest.writeDouble(this.rate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraChargesCurrencyExchangeRate> =
            object : Parcelable.Creator<ExtraChargesCurrencyExchangeRate> {

                // Both strings are read with !!, so a parcel holding null in either slot throws
                // NullPointerException here; writeToParcel never writes null there because both
                // fields are non-nullable.
                override fun createFromParcel(parcel: Parcel): ExtraChargesCurrencyExchangeRate =
                    ExtraChargesCurrencyExchangeRate(
                        fromCurrency = parcel.readString()!!,
                        toCurrency = parcel.readString()!!,
                        rate = parcel.readDouble(),
                    )

                override fun newArray(size: Int): Array<ExtraChargesCurrencyExchangeRate?> = arrayOfNulls(size)
            }
    }
}
