/*
 * Serializes a ProductItem as a structure with one required element, product, whose content
 * ProductSerializer2 handles. deserialize reads element indices until the end marker, decodes
 * index 0 into product and sets bit 0 of seenMask, then closes the structure and throws if that
 * bit is still clear. serialize writes product as element 0 and closes the structure. The
 * descriptor's serial name picks out this subtype when a Result is encoded polymorphically, and
 * childSerializers keeps the same element order as the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.typeahead

import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.serialization.UnknownFieldException
import unnamed.ProductSerializer2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ProductItemSerializer : GeneratedSerializer<TypeaheadResponse.Result.ProductItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse.Result.ProductItem",
        ProductItemSerializer,
        1,
    ).apply {
        // Required element 0; input without product fails instead of using a default.
        addElement("product", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ProductSerializer2,
        )

    override fun deserialize(decoder: Decoder): TypeaheadResponse.Result.ProductItem {
        val dec = decoder.beginStructure(descriptor)
        // Becomes 1 once index 0 has been decoded.
        var seenMask = 0
        var product: Product? = null
        var input = true
        while (input) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                // -1 marks the end of the structure
                -1 -> input = false
                else -> {
                    when (index) {
                        0 -> {
                            // Passing the prior product means a repeated key decodes against it,
                            // and the last value returned is stored.
                            product = dec.decodeSerializableElement(
                                descriptor,
                                0,
                                ProductSerializer2,
                                product,
                            )
                            seenMask = seenMask or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        // If product never arrived, seenMask is 0 and this throws, so the !! only runs after
        // product was set.
        if ((seenMask and 1) != 1) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        return TypeaheadResponse.Result.ProductItem(product!!)
    }

    override fun serialize(encoder: Encoder, value: TypeaheadResponse.Result.ProductItem) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ProductSerializer2, value.product)
        enc.endStructure(descriptor)
    }
}
