/*
 * Reads and writes FetchAvailableDatesResponse with kotlinx.serialization as a structure holding
 * one element, options. deserialize walks the element indexes the decoder reports. It then passes
 * the collected value, plus a bit mask of the elements seen, to the class's constructor. serialize
 * places the class's own write$Self between beginStructure and endStructure. Both methods take the
 * element serializer from FetchAvailableDatesResponse.$childSerializers, so the descriptor's
 * element order must match that array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object FetchAvailableDatesResponseSerializer : GeneratedSerializer<FetchAvailableDatesResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse", this, 1
    ).apply {
        // The false argument marks options as not optional.
        addElement("options", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FetchAvailableDatesResponse.`$childSerializers`[0].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): FetchAvailableDatesResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = FetchAvailableDatesResponse.`$childSerializers`
        // decodeDone is true while decoding must continue; an index of -1, the end of the
        // structure, sets it false and ends the loop.
        var decodeDone = true
        var seenFields = 0
        var index: Int
        var out0 = null as List<*>?
        while (decodeDone) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            out0 = when {
                index == -1 -> {
                    decodeDone = false
                    out0
                }

                index == 0 -> {
                    seenFields = 1
                    // Sets bit 0 of seenFields and passes the previous out0 as the old value, so a
                    // repeated options key is decoded with the earlier list available.
                    compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<Any?>, out0) as List<*>?
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return FetchAvailableDatesResponse(seenFields, out0, null)
    }

    override fun serialize(encoder: Encoder, value: FetchAvailableDatesResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        FetchAvailableDatesResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
