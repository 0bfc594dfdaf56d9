package com.velvizo.android.common

import com.velvizo.android.common.Media.PhotoSize
import kotlinx.serialization.UnknownFieldException
import unnamed.Decoder
import unnamed.GeneratedSerializer
import unnamed.IntSerializer
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.StringSerializer
import unnamed.ValueEncoder

/**
 * url, width and height are all required elements.
 */
object PhotoSizeSerializer : GeneratedSerializer<PhotoSize> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Media.PhotoSize", this, 3).apply {
        addElement("url", false)
        addElement("width", false)
        addElement("height", false)
    }

    /**
     * Writes follow element indexes 0, 1, 2, the same indexes deserialize checks.
     */
    override fun serialize(encoder: ValueEncoder, obj: PhotoSize) {
        val output = encoder.beginStructure(descriptor)
        output.writeString(descriptor, 0, obj.url)
        output.writeEnum(1, obj.width, descriptor)
        output.writeEnum(2, obj.height, descriptor)
        output.finishMessage(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, IntSerializer)

    /**
     * url starts null and the ints start at 0. If url never arrives, bit 1 stays clear. For
     * example, width and height alone give mask 6.
     */
    override fun deserialize(decoder: Decoder): PhotoSize {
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
        // Ends the structure only after the -1 index has been read.
        input.endStructure(descriptor)

        // The mask tells PhotoSize which of the three fields were actually read.
        return PhotoSize(bitMask0, local0, local1, local2)
    }
}
