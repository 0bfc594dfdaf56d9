package com.velvizo.android.common

import com.velvizo.android.common.Duration.Hours
import kotlinx.serialization.UnknownFieldException
import unnamed.Decoder
import unnamed.GeneratedSerializer
import unnamed.IntSerializer
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.ValueEncoder

object DurationHoursSerializer : GeneratedSerializer<Hours> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Duration.Hours", this, 1).apply {
        addElement("value", false)
    }

    override fun serialize(encoder: ValueEncoder, obj: Hours) {
        val output = encoder.beginStructure(descriptor)
        output.writeEnum(0, obj.value, descriptor)
        output.finishMessage(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun deserialize(decoder: Decoder): Hours {
        var local1 = 0
        val input = decoder.beginStructure(descriptor)
        var readAllFields = true
        var bitMask0 = 0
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
