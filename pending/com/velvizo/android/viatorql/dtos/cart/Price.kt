package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PriceSerializer

@Keep
@Serializable(with = PriceSerializer::class)
data class Price(
    val available: Boolean,
    val price: CartPricing? = null
) : Parcelable {
    
    /**
     * Must mirror writeToParcel: available as an int, then a presence flag, then pricing only when
     * the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, // available
        parcel.readInt().let { if (it != 0) CartPricing(parcel) else null } // price
    )
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (available) 1 else 0)
        // Presence flag, 1 or 0, written before the pricing so the reader knows whether
        // CartPricing follows.
        dest.writeInt(price?.let { 1 } ?: 0)
        price?.writeToParcel(dest, flags)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        
        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            
            override fun createFromParcel(parcel: Parcel) = Price(parcel)
            
            override fun newArray(size: Int) = arrayOfNulls<Price>(size)
        }
    }
}
