/*
 * Converts Filter.Special to and from kotlinx.serialization formats as a one-element structure
 * holding tags, a ValueTags<SpecialFilter>, at index 0. It has the same shape as the special-price
 * serializer, but it has its own serial name and takes its element serializer from entry 0 of
 * Filter.Special.childSerializers. All three methods read that lazy entry, so they share a single
 * serializer instance. Decoding collects a bit mask of elements seen and passes it, with the
 * possibly null tags, to a mask-taking Filter.Special constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import unnamed.SpecialFilter
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object FilterSpecialSerializer : GeneratedSerializer<Filter.Special> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.filter.Filter.Special",
        this,
        1
    ).also { it.addElement("tags", false) }

    /**
     * The Lazy builds the element serializer on first access, and later calls return the cached
     * one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Special.childSerializers[0].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): Filter.Special {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var activeFilled = 0
        var elementRead = true
        var activeValue_tags: ValueTags<SpecialFilter>? = null
        while (elementRead) {
            // Any index besides the end marker -1 and element 0 throws UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                // -1 marks the end of the structure
                -1 -> elementRead = false
                0 -> {
                    activeValue_tags = input.decodeSerializableElement(
                        descriptor,
                        0,
                        Filter.Special.childSerializers[0].value as KSerializer<ValueTags<SpecialFilter>>,
                        activeValue_tags
                    ) as ValueTags<SpecialFilter>?
                    activeFilled = activeFilled or 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // The mask value 1 records that tags was decoded. With 0, tags stays null.
        return Filter.Special(activeFilled, activeValue_tags)
    }

    override fun serialize(encoder: Encoder, value: Filter.Special) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Tags is always written, in the only slot the descriptor defines.
        output.encodeSerializableElement(
            localDescriptor,
            0,
            Filter.Special.childSerializers[0].value as KSerializer<ValueTags<SpecialFilter>>,
            value.tags
        )
        output.endStructure(localDescriptor)
    }
}
