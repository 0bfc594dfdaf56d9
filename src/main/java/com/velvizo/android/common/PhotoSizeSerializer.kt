/*
 * Serializes Media.PhotoSize as a structure of three required elements: the String url at index 0,
 * the Int width at 1 and the Int height at 2. serialize writes them in index order. deserialize
 * reads them in whatever order the format gives, sets one mask bit per element, and then calls the
 * mask constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import com.velvizo.android.common.Media.PhotoSize
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PhotoSizeSerializer : GeneratedSerializer<PhotoSize> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Media.PhotoSize", this, 3).apply {
        addElement("url", false)
        addElement("width", false)
        addElement("height", false)
    }

    override fun serialize(encoder: Encoder, obj: PhotoSize) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.url)
        output.encodeIntElement(descriptor, 1, obj.width)
        // All three elements are written unconditionally, so a width or height of zero still
        // appears in the output.
        output.encodeIntElement(descriptor, 2, obj.height)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): PhotoSize {
        // url starts as null and the Ints start at 0. These are the values that reach the
        // constructor for any element the input lacks.
        var local0: String? = null
        var local1 = 0
        var local2 = 0
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var readAllFields = true
        loop@ while (readAllFields) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readAllFields = false
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // The mask bits are 1 for url, 2 for width and 4 for height. Input with only url and width
        // gives mask 3 and height 0.
        return PhotoSize(bitMask0, local0, local1, local2)
    }
}
