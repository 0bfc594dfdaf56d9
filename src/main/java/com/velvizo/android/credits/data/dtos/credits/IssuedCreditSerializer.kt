/*
 * Converts IssuedCredit to and from kotlinx.serialization formats by hand, in the shape the
 * serialization plugin generates. The descriptor fixes four required elements by index, and
 * childSerializers lists their serializers in the same index order. deserialize accepts the
 * elements in whatever order the decoder yields them and records each one in a bitmask. serialize
 * always writes all four in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.credits.data.dtos.credits

import com.velvizo.android.common.Money
import unnamed.MoneySerializer
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.credits.data.dtos.credits.BookedCredit.IssuedCredit
import java.time.OffsetDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object IssuedCreditSerializer : GeneratedSerializer<IssuedCredit> {
    /**
     * The indexes 0 to 3 set here are the ones deserialize matches on and serialize writes.
     * Passing false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.BookedCredit.IssuedCredit", this, 4) {
        init {
            addElement("amount", false)
            addElement("activeFrom", false)
            addElement("expiresAt", false)
            addElement("immediatelyAvailable", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MoneySerializer,
        OffsetDateTimeSerializer,
        OffsetDateTimeSerializer,
        Boolean.serializer())

    override fun deserialize(decoder: Decoder): IssuedCredit {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Bit value 1 marks amount, 2 marks activeFrom, 4 marks expiresAt and 8 marks
        // immediatelyAvailable, so all four present gives 15.
        var seenMask = 0
        var amount: Money? = null
        var activeFrom: OffsetDateTime? = null
        var expiresAt: OffsetDateTime? = null
        // This is a placeholder only; the mask check below rejects input in which this element
        // never arrived.
        var immediatelyAvailable = false

        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    amount = input.decodeSerializableElement(desc, 0, MoneySerializer, amount)
                    seenMask = seenMask or 1
                }
                1 -> {
                    activeFrom = input.decodeSerializableElement(desc, 1, OffsetDateTimeSerializer, activeFrom)
                    seenMask = seenMask or 2
                }
                2 -> {
                    expiresAt = input.decodeSerializableElement(desc, 2, OffsetDateTimeSerializer, expiresAt)
                    seenMask = seenMask or 4
                }
                3 -> {
                    immediatelyAvailable = input.decodeBooleanElement(desc, 3)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)
        // All four elements are required
        if ((seenMask and 15) != 15) {
            // Example: input without expiresAt leaves the mask at 1 or 2 or 8 = 11, which is not
            // 15, so this throws and names the elements whose bits are missing. By then
            // endStructure above has already closed the structure.
            throwMissingFieldException(seenMask, 15, desc)
        }
        // The non-null assertions cannot fail here, because passing the mask check means every
        // object element was assigned.
        return IssuedCredit(
            amount = amount!!,
            activeFrom = activeFrom!!,
            expiresAt = expiresAt!!,
            immediatelyAvailable = immediatelyAvailable)
    }

    /**
     * Writes every element, including immediatelyAvailable when it is false, in the descriptor's
     * index order, so the output always passes the required-element check in deserialize.
     */
    override fun serialize(encoder: Encoder, value: IssuedCredit) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        output.encodeSerializableElement(desc, 0, MoneySerializer, value.amount)
        output.encodeSerializableElement(desc, 1, OffsetDateTimeSerializer, value.activeFrom)
        output.encodeSerializableElement(desc, 2, OffsetDateTimeSerializer, value.expiresAt)
        output.encodeBooleanElement(desc, 3, value.immediatelyAvailable)
        output.endStructure(desc)
    }
}
