/*
 * Encodes and decodes AdditionalInformation with kotlinx.serialization as a two-element structure:
 * shortDescription is a string at index 0, and items sits at index 1 through the list serializer
 * that AdditionalInformation.childSerializers holds at position 1. serialize writes both elements
 * in index order. deserialize accepts them in any order until the decoder reports the end, then
 * builds the object.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AdditionalInformationSerializer : GeneratedSerializer<AdditionalInformation> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation",
            this,
            2,
        ).apply {
            // Passing false marks each element as required, not optional.
            addElement("shortDescription", false)
            addElement("items", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AdditionalInformation.childSerializers
        return arrayOf<KSerializer<*>>(String.serializer(), childSerializers[1].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): AdditionalInformation {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = AdditionalInformation.childSerializers
        var str: String? = null
        var list: List<*>? = null

        var decoding = true
        // Bit 1 records shortDescription and bit 2 records items, so reading both gives 3.
        var i = 0

        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)

            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw UnknownFieldException(decodeElementIndex)
                    }

                    // A repeated items key passes the earlier list in as the previous value.
                    list = beginStructure.decodeSerializableElement(
                        descriptor, 1, childSerializers[1].value as KSerializer<List<*>>, list
                    ) as List<*>?
                    i = i or 2

                } else {
                    str = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
            } else {
                decoding = false
            }
        }

        // Runs after the loop so the decoder consumes the end of the structure before the object
        // is built.
        beginStructure.endStructure(descriptor)

        // A field missing from the input leaves its local null, so !! throws NullPointerException
        // here.
        return AdditionalInformation(str!!, list!! as List<AdditionalInformationItem>)
    }

    override fun serialize(encoder: Encoder, value: AdditionalInformation) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val childSerializers = AdditionalInformation.childSerializers

        beginStructure.encodeStringElement(descriptor, 0, value.shortDescription)
        beginStructure.encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<List<*>>, value.items)
        beginStructure.endStructure(descriptor)
    }
}
