@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CheckoutSessionItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * An item of a checkout session: the product, its optional travel date and its travellers.
 */
@Keep
@Serializable(with = CheckoutSessionItemSerializer::class)
data class CheckoutSessionItem(
    val product: Product,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate? = null,
    val travellers: List<CheckoutTraveller> = listOf()
)
{
    // Used by CheckoutSessionItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, product: Product?, travelDate: LocalDate?, travellers: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        product = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CheckoutSessionItemSerializer.descriptor); product!! },
        travelDate = if ((seen0 and 2) == 0) null else travelDate,
        travellers = if ((seen0 and 4) == 0) listOf() else travellers as List<CheckoutTraveller>,
    )

    companion object {
        // Element serializers in descriptor order, as CheckoutSessionItemSerializer reads them (it uses 2).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { CheckoutSessionItemSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CheckoutSessionItemSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CheckoutTraveller>>() as KSerializer<Any> },
        )
        // Used by CheckoutSessionItemSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CheckoutSessionItem, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CheckoutSessionItemSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.product)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.travelDate != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.travelDate)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.travellers != listOf<CheckoutTraveller>()) output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.travellers)
        }
    }
}
