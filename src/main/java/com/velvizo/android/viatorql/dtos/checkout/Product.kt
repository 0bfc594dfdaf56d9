/*
 * Holds a product summary: an id, a title, a cart-eligibility flag and optional location and
 * pricing data. ProductSerializer builds it through the seen0 constructor and writes it through
 * write$Self. The two share element indexes 0 to 4, so reordering the properties means changing
 * both sides together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.serialization.Serializable
import unnamed.ProductSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * isEligibleForCart is nullable but has no default, so element 2 is still required. A seen0 of
 * 0b00011 gives 3 against mask 7 and throws, even though the value would be null.
 */
@Serializable(with = ProductSerializer::class)
@Keep
data class Product(
    val productId: String,
    val productTitle: String,
    val isEligibleForCart: Boolean?,
    val primaryLocation: ProductLocation? = null,
    val pricingInfo: PricingInfo? = null
)
{
    // Used by ProductSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, productId: String?, productTitle: String?, isEligibleForCart: Boolean?, primaryLocation: ProductLocation?, pricingInfo: PricingInfo?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        productId = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, ProductSerializer.descriptor); productId!! },
        productTitle = productTitle!!,
        isEligibleForCart = isEligibleForCart,
        primaryLocation = if ((seen0 and 8) == 0) null else primaryLocation,
        pricingInfo = if ((seen0 and 0x10) == 0) null else pricingInfo,
    )

    companion object {
        // Used by ProductSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Product, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = ProductSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.productId)
            output.encodeStringElement(serialDesc, 1, self.productTitle)
            // Always written, as an explicit null when unset, because without a default it cannot
            // be left out.
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.isEligibleForCart)
            // With primaryLocation null and a format that skips defaults, element 3 is left out.
            // Decoding then finds bit 8 clear and restores null, so the round trip matches.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.primaryLocation != null) output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.primaryLocation)
            // Same rule for pricingInfo, whose presence bit on decode is 0x10.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pricingInfo != null) output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.pricingInfo)
        }
    }
}
