/*
 * Maps Duration.Hours to and from a kotlinx.serialization structure that holds one required Int
 * element, value, at index 0. serialize opens the structure, writes that element and closes it.
 * deserialize reads element indices in whatever order the format yields them and keeps the last
 * Int seen. It then hands the Hours constructor a bit mask telling which elements appeared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import com.velvizo.android.common.Duration.Hours
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DurationHoursSerializer : GeneratedSerializer<Hours> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Duration.Hours", this, 1).apply {
        addElement("value", false)
    }

    override fun serialize(encoder: Encoder, obj: Hours) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, obj.value)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun deserialize(decoder: Decoder): Hours {
        var local1 = 0
        val input = decoder.beginStructure(descriptor)
        var readAllFields = true
        var bitMask0 = 0
        // Reading stops on index -1, and any index other than -1 or 0 throws
        // UnknownFieldException. If value is read twice, the later Int is kept and the mask bit
        // stays 1.
        loop@ while (readAllFields) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readAllFields = false
                0 -> {
                    local1 = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return Hours(bitMask0, local1)
    }
}
