@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import unnamed.PriceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable(with = PriceSerializer::class)
data class Price(
    val available: Boolean,
    val price: CartPricing? = null
) : Parcelable {
    // Used by PriceSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, available: Boolean?, price: CartPricing?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        available = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PriceSerializer.descriptor); available!! },
        price = if ((seen0 and 2) == 0) null else price,
    )

    
    /**
     * Must mirror writeToParcel: available as an int, then a presence flag, then pricing only when
     * the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, // available
        parcel.readInt().let { if (it != 0) parcelableCreator<CartPricing>().createFromParcel(parcel) else null } // price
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
        // Used by PriceSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Price, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = PriceSerializer.childSerializers()
            output.encodeBooleanElement(serialDesc, 0, self.available)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.price != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.price)
        }
    }
}
