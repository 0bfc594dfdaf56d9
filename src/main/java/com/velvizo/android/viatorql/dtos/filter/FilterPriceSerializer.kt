/*
 * Converts Filter.Price to and from any kotlinx.serialization format as a two-element structure: a
 * header string at index 0 and a PriceTag at index 1, the latter handled by PriceTagSerializer2.
 * The descriptor fixes these names and indices, and childSerializers, deserialize and serialize
 * all rely on that same order. Decoding accepts the elements in whatever order the decoder reports
 * them. It records each index seen as a bit in a mask and passes the mask, with the possibly null
 * values, to a mask-taking Filter.Price constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.PriceTagSerializer2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FilterPriceSerializer : GeneratedSerializer<Filter.Price> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.filter.Filter.Price",
        this,
        2
    ).also {
        // The false flag registers the element as required rather than optional, and this applies
        // to both elements.
        it.addElement("header", false)
        it.addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, PriceTagSerializer2)

    override fun deserialize(decoder: Decoder): Filter.Price {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var activeFilled = 0
        var elementRead = true
        var activeValue_header: String? = null
        var activeValue_value: PriceTag? = null
        while (elementRead) {
            // Only indices 0 and 1 exist, so any index other than -1, 0 or 1 means the input names
            // an element this descriptor lacks, and decoding fails with UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                // -1 marks the end of the structure
                -1 -> elementRead = false
                0 -> {
                    activeValue_header = input.decodeStringElement(descriptor, 0)
                    // Header sets bit 1 and value sets bit 2, so reading both gives a mask of 3,
                    // and reading only the header gives 1.
                    activeFilled = activeFilled or 1
                }
                1 -> {
                    // The earlier result, null on first sight, is passed as the previous value the
                    // decoder may build on if index 1 appears again.
                    activeValue_value = input.decodeSerializableElement(
                        descriptor,
                        1,
                        PriceTagSerializer2,
                        activeValue_value
                    ) as PriceTag?
                    activeFilled = activeFilled or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // the mask tells the constructor which fields were present
        return Filter.Price(activeFilled, activeValue_header, activeValue_value)
    }

    override fun serialize(encoder: Encoder, value: Filter.Price) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Header and value are written unconditionally and in descriptor order, matching the
        // indices that deserialize expects.
        output.encodeStringElement(localDescriptor, 0, value.header)
        output.encodeSerializableElement(
            localDescriptor,
            1,
            PriceTagSerializer2,
            value.value
        )
        output.endStructure(localDescriptor)
    }
}
