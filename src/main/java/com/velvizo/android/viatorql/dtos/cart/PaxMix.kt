@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import kotlinx.serialization.Serializable
import unnamed.PaxMixSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable(with = PaxMixSerializer::class)
data class PaxMix(
    val ageBand: CheckoutAgeBand,
    val count: Int
) : Parcelable {
    // Used by PaxMixSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, ageBand: CheckoutAgeBand?, count: Int?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        ageBand = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, PaxMixSerializer.descriptor); ageBand!! },
        count = count!!,
    )

    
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
        // Element serializers in descriptor order, as PaxMixSerializer reads them (it uses 0).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CheckoutAgeBand>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
        // Used by PaxMixSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PaxMix, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = PaxMixSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.ageBand)
            output.encodeIntElement(serialDesc, 1, self.count)
        }
    }
}
