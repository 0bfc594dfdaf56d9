/*
 * Converts BookingShelf.DisclaimerShelf to and from a kotlinx.serialization format with three
 * elements: sectionId, id and disclaimer. Decoding reads each element through the Lazy serializer
 * at the same index of DisclaimerShelf.disclaimerSerializers. It records the seen indices in a bit
 * mask and passes the mask and the values to the constructor. Encoding writes all three elements
 * in index order, taking element 0's serializer from index 0 of BookingShelf.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.serialization.UnknownFieldException
import unnamed.ShelfType
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DisclaimerShelfSerializer: GeneratedSerializer<BookingShelf.DisclaimerShelf> {
    /**
     * The 3 is the element count and must match the three addElement calls and the highest index,
     * 2, handled in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingShelf.DisclaimerShelf", this, 3).apply {
        addElement("sectionId", false)
        addElement("id", false)
        addElement("disclaimer", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingShelf.DisclaimerShelf.disclaimerSerializers[0].value,
        BookingShelf.DisclaimerShelf.disclaimerSerializers[1].value,
        BookingShelf.DisclaimerShelf.disclaimerSerializers[2].value,
    )

    override fun deserialize(decoder: Decoder): BookingShelf.DisclaimerShelf {
        val input = decoder.beginStructure(descriptor)
        // With all three elements present the mask is 0b111 = 7, and if disclaimer is missing it
        // is 1 + 2 = 3.
        var bitMask = 0
        var shelfId: ShelfType? = null
        var disclaimerId: ShelfType? = null
        var disclaimer: DisclaimerTarget? = null
        var endOfStructure = false
        while(!endOfStructure) {
            // -1 ends the loop, and any other index above 2 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfStructure = true // no more elements
                0 -> {
                    // The cast expects the serializer at index 0 to yield a ShelfType. A repeated
                    // key decodes again with the earlier value as previousValue and leaves the bit
                    // unchanged.
                    shelfId = input.decodeSerializableElement(descriptor, index, BookingShelf.DisclaimerShelf.disclaimerSerializers[index].value, shelfId) as ShelfType
                    bitMask = bitMask or (1 shl index)
                }
                1 -> {
                    disclaimerId = input.decodeSerializableElement(descriptor, index, BookingShelf.DisclaimerShelf.disclaimerSerializers[index].value, disclaimerId) as ShelfType
                    bitMask = bitMask or (1 shl index)
                }
                2 -> {
                    disclaimer = input.decodeSerializableElement(descriptor, index, BookingShelf.DisclaimerShelf.disclaimerSerializers[index].value, disclaimer) as DisclaimerTarget
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Values of elements never seen stay null and their bits stay clear.
        return BookingShelf.DisclaimerShelf(bitMask, shelfId, disclaimerId, disclaimer)
    }

    override fun serialize(encoder: Encoder, value: BookingShelf.DisclaimerShelf) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, BookingShelf.childSerializers[0].value, value.shelfId)
        output.encodeSerializableElement(descriptor, 1, BookingShelf.DisclaimerShelf.disclaimerSerializers[1].value, value.id)
        output.encodeSerializableElement(descriptor, 2, BookingShelf.DisclaimerShelf.disclaimerSerializers[2].value, value.disclaimer)
        output.endStructure(descriptor)
    }
}
