/*
 * Serializes Coordinate as a two-element structure of latitude and longitude doubles. deserialize
 * loops over the element indices the decoder reports and records each field it sees in a bit mask,
 * with 1 for latitude and 2 for longitude. It then passes that mask and both values to
 * Coordinate's constructor. serialize always writes both fields in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object CoordinateSerializer : GeneratedSerializer<Coordinate> {

    /**
     * Both elements are added as non-optional, and their order here fixes indices 0 and 1 used by
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Coordinate", this, 2).apply {
        addElement("latitude", false)
        addElement("longitude", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): Coordinate {
        val localDescriptor: SerialDescriptor = descriptor
        val oStruc: CompositeDecoder = decoder.beginStructure(localDescriptor)
        val bitMask0: Int
        var obj0: Double
        var obj1: Double
        var loop = true
        var index = 0
        // Both values start at 0.0, so a field absent from the input reaches the constructor as
        // 0.0 with its mask bit clear. For example, input with only longitude gives index 2 and
        // obj0 still 0.0.
        obj0 = 0.0
        obj1 = 0.0

        while (loop) {
            val i: Int = oStruc.decodeElementIndex(localDescriptor)
            // The value -1 ends the loop because the decoder has no more elements. Any index other
            // than 0 or 1 throws UnknownFieldException.
            when (i) {
                -1 -> loop = false
                0 -> {
                    obj0 = oStruc.decodeDoubleElement(localDescriptor, 0)
                    index = index or 1
                }
                1 -> {
                    obj1 = oStruc.decodeDoubleElement(localDescriptor, 1)
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure runs only after the loop has consumed every element, so the decoder can
        // close the structure it opened.
        oStruc.endStructure(localDescriptor)
        bitMask0 = index
        return Coordinate(bitMask0, obj0, obj1)
    }

    override fun serialize(encoder: Encoder, value: Coordinate) {
        val localDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(localDesc)
        output.encodeDoubleElement(localDesc, 0, value.latitude)
        output.encodeDoubleElement(localDesc, 1, value.longitude)
        output.endStructure(localDesc)
    }
}
