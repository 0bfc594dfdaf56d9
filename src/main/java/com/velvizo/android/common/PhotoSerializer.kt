/*
 * Converts Media.Photo to and from a kotlinx.serialization structure with the elements source,
 * sizes and mediaIdentifier at indices 0 to 2. The serializers for source and sizes come from the
 * lazily created childSerializers in the Photo companion. mediaIdentifier uses
 * MediaIdentifierSerializer directly. deserialize gathers the three values and a presence mask and
 * passes them to the Photo mask constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import com.velvizo.android.common.Media.MediaIdentifier
import com.velvizo.android.common.Media.Photo
import com.velvizo.android.common.Media.Source
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object PhotoSerializer : GeneratedSerializer<Photo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Media.Photo", this, 3).apply {
        addElement("source", false)
        addElement("sizes", false)
        // Only mediaIdentifier is marked optional, so formats may leave it out.
        addElement("mediaIdentifier", true)
    }

    override fun serialize(encoder: Encoder, obj: Photo) {
        val output = encoder.beginStructure(descriptor)
        val sourceSerial0 = Photo.childSerializers[0].value
        val sourceValue0 = obj.source
        val mediaIdentifierValue1 = obj.mediaIdentifier
        // source goes through the nullable path, so a null source is encoded as null rather than
        // skipped.
        output.encodeNullableSerializableElement(descriptor, 0, sourceSerial0, sourceValue0)
        output.encodeSerializableElement(descriptor, 1, Photo.childSerializers[1].value, obj.sizes)
        // A null mediaIdentifier is left out unless the format asks for defaults. For example,
        // JSON with encodeDefaults false and a null identifier drops the key.
        if (output.shouldEncodeElementDefault(descriptor, 2) || mediaIdentifierValue1 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, MediaIdentifierSerializer, mediaIdentifierValue1)
        }
        output.endStructure(descriptor)
    }

    /**
     * Wraps source and mediaIdentifier as nullable, which matches the nullable encode and decode
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Photo.childSerializers[0].value.nullable, Photo.childSerializers[1].value, MediaIdentifierSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Photo {
        var local2: List<Media.PhotoSize>? = null

        val input = decoder.beginStructure(descriptor)

        var local0: Source? = null
        var local1: MediaIdentifier? = null
        var bitMask0 = 0
        var readAllFields = true
        loop@ while (readAllFields) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readAllFields = false
                0 -> {
                    // The earlier value is passed as the old value in case the element repeats.
                    // Bit value 1 marks that source was seen.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, Photo.childSerializers[0].value, local0) as Source?
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local2 = input.decodeSerializableElement(descriptor, 1, Photo.childSerializers[1].value, local2) as List<Media.PhotoSize>
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 2, MediaIdentifierSerializer, local1)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments go in the order mask, source, sizes, mediaIdentifier; local2 holds sizes and
        // local1 holds the identifier. Example: input with only source and sizes gives mask 1 or 2
        // = 3, and mediaIdentifier stays null.
        return Photo(bitMask0, local0, local2, local1)
    }
}
