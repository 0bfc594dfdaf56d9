/*
 * Encodes and decodes GdisApplicationObject as a structure named gdis with a single element, data,
 * that is not marked optional. Decoding reads element indexes until the decoder reports the end,
 * then builds the object from a flag and the decoded DeviceData. Encoding always writes data, even
 * when it is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DataSerializer : GeneratedSerializer<GdisApplicationObject> {


    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gdis", this, 1).apply {
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DeviceDataSerializer
    )
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): GdisApplicationObject {
        var firstIndex = 0
        var secondIndex: DeviceData? = null
        val structureDecoder = decoder.beginStructure(descriptor)
        var reduceResult = true
        // The loop runs until decodeElementIndex returns -1. Any index other than -1 or 0 throws
        // UnknownFieldException.
        while (reduceResult) {
            val transformation= structureDecoder.decodeElementIndex(descriptor)
            when (transformation) {
                -1 -> reduceResult = false
                0 -> {
                    // The earlier value is passed back in, so a repeated data element is decoded
                    // with the previous result as its starting value.
                    secondIndex = structureDecoder.decodeNullableSerializableElement(descriptor, 0, DeviceDataSerializer, secondIndex)
                    // Set only once element 0 has been read, and given to the constructor as its
                    // first argument beside the DeviceData.
                    firstIndex = 1
                }
                else -> throw UnknownFieldException(transformation)
            }
        }

        structureDecoder.endStructure(descriptor)

        return GdisApplicationObject(
            firstIndex, secondIndex)
    }

    override fun serialize(encoder: Encoder, value: GdisApplicationObject) {

        val composite= encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, DeviceDataSerializer, value.data)
        composite.endStructure(descriptor)
    }
}
