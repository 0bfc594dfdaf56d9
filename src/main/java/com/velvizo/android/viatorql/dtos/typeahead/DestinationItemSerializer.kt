/*
 * Encodes and decodes a DestinationItem as a structure with one mandatory element, destination,
 * whose content DestinationSerializer handles. Decoding loops over the element indices the decoder
 * reports, stores element 0 and marks it in a bit mask, stops at the end marker, then closes the
 * structure and throws if the element never appeared. Encoding opens the structure, writes the
 * single element and closes it. The serial name given to the descriptor identifies this subtype
 * within the sealed Result hierarchy, and childSerializers must stay aligned with the element
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.typeahead

import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.UnknownFieldException
import unnamed.DestinationSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DestinationItemSerializer : GeneratedSerializer<TypeaheadResponse.Result.DestinationItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse.Result.DestinationItem",
        DestinationItemSerializer,
        1,
    ).apply {
        // Element 0 is required, so input without a destination key cannot decode.
        addElement("destination", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            DestinationSerializer,
        )

    override fun deserialize(decoder: Decoder): TypeaheadResponse.Result.DestinationItem {
        val dec = decoder.beginStructure(descriptor)
        // Only bit 0 is used; it becomes 1 when index 0 has been read.
        var seenMask = 0
        var destination: Destination? = null
        var input = true
        while (input) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                // -1 marks the end of the structure
                -1 -> input = false
                else -> {
                    when (index) {
                        0 -> {
                            // If destination appears twice, the earlier result is handed over as
                            // the previous value and the later result replaces it.
                            destination = dec.decodeSerializableElement(
                                descriptor,
                                0,
                                DestinationSerializer,
                                destination,
                            )
                            seenMask = seenMask or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        // With no destination in the input, seenMask is 0, the test fails and
        // throwMissingFieldException reports the field; this guarantees destination is set before
        // the !! below.
        if ((seenMask and 1) != 1) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        return TypeaheadResponse.Result.DestinationItem(destination!!)
    }

    override fun serialize(encoder: Encoder, value: TypeaheadResponse.Result.DestinationItem) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, DestinationSerializer, value.destination)
        enc.endStructure(descriptor)
    }
}
