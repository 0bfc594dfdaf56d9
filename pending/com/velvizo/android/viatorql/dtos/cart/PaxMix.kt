package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import kotlinx.serialization.Serializable
import unnamed.PaxMixSerializer

@Keep
@Serializable(with = PaxMixSerializer::class)
data class PaxMix(
    val ageBand: CheckoutAgeBand,
    val count: Int
) : Parcelable {
    
    /**
     * Reads fields in the order writeToParcel writes them. ageBand travels by enum name, so
     * valueOf throws for a name that no longer exists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!.let { CheckoutAgeBand.valueOf(it) }, // ageBand
        parcel.readInt() // count
    )
    
    /**
     * Write order must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ageBand.name)
        dest.writeInt(count)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        
        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<PaxMix> = object : Parcelable.Creator<PaxMix> {
            
            override fun createFromParcel(parcel: Parcel) = PaxMix(parcel)
            
            override fun newArray(size: Int) = arrayOfNulls<PaxMix>(size)
        }
    }
}
