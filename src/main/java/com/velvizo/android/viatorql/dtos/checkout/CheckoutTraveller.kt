@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import unnamed.CheckoutTravellerSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * This class represents a traveller/participant/passenger of a checkout session.
 * A traveller will always have a reference to the checkout session, and an age band.
 */
@Keep
@Serializable(with = CheckoutTravellerSerializer::class)
data class CheckoutTraveller(
    val checkoutSessionTravellerRef: String,
    val ageBand: CheckoutAgeBand
)
{
    // Used by CheckoutTravellerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, checkoutSessionTravellerRef: String?, ageBand: CheckoutAgeBand?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        checkoutSessionTravellerRef = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CheckoutTravellerSerializer.descriptor); checkoutSessionTravellerRef!! },
        ageBand = ageBand!!,
    )

    companion object {
        // Element serializers in descriptor order, as CheckoutTravellerSerializer reads them (it uses 1).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CheckoutAgeBand>() as KSerializer<Any> },
        )
        // Used by CheckoutTravellerSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CheckoutTraveller, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CheckoutTravellerSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.checkoutSessionTravellerRef)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.ageBand)
        }
    }
}
