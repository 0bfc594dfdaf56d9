/*
 * Converts MediaIdentifier to and from a two-element structure: mediaRef as a string at index 0
 * and mediaIdentifierType at index 1, handled by the serializer held in MediaIdentifier.idFields
 * at index 1. deserialize marks each element read as a bit in seen, 1 for mediaRef and 2 for the
 * type, and needs both bits once the structure ends.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import com.velvizo.android.common.Media.MediaIdentifier
import com.velvizo.android.common.Media.MediaIdentifierType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MediaIdentifierSerializer : GeneratedSerializer<MediaIdentifier> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Media.MediaIdentifier", this, 2).apply {
        addElement("mediaRef", isOptional = false)
        addElement("mediaIdentifierType", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries line up with the descriptor indices; the same idFields entry is cast to
        // KSerializer<MediaIdentifierType> in both serialize and deserialize.
        return arrayOf<KSerializer<*>>(String.serializer(), MediaIdentifier.idFields[1]!!.value)
    }

    override fun deserialize(decoder: Decoder): MediaIdentifier {
        var seen = 0
        var mediaRef: String? = null
        var mediaIdentifierType: MediaIdentifierType? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    mediaRef = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current mediaIdentifierType is passed as the previous value, so a
                    // repeated element is decoded with the earlier result available to that
                    // serializer.
                    mediaIdentifierType = input.decodeSerializableElement(descriptor, 1, MediaIdentifier.idFields[1]!!.value as KSerializer<MediaIdentifierType>, mediaIdentifierType)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // Worked bits: with only mediaRef present, seen is 1, and 1 and 3 gives 1 rather than 3,
        // so the call below throws, naming the missing element from the descriptor.
        input.endStructure(descriptor)
        // both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both !! assertions hold here because the bit check above confirms each field was
        // assigned.
        return MediaIdentifier(mediaRef = mediaRef!!, mediaIdentifierType = mediaIdentifierType!!)
    }

    override fun serialize(encoder: Encoder, value: MediaIdentifier) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.mediaRef)
        output.encodeSerializableElement(descriptor, 1, MediaIdentifier.idFields[1]!!.value as KSerializer<MediaIdentifierType>, value.mediaIdentifierType)
        output.endStructure(descriptor)
    }
}
