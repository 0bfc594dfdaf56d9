/*
 * Converts IssuedCreditInfo to and from kotlinx.serialization formats by hand, in the shape the
 * serialization plugin generates, and BookedCreditInfoSerializer uses it for its nested credit.
 * The descriptor fixes four required elements by index, and childSerializers lists their
 * serializers in that same order. deserialize accepts the elements in any order the decoder yields
 * and sets one bit per element. serialize writes all four in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.credits.domain.models

import com.velvizo.android.common.Money
import unnamed.MoneySerializer
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.credits.domain.models.BookedCreditInfo.IssuedCreditInfo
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
import java.time.OffsetDateTime

@OptIn(InternalSerializationApi::class)
object IssuedCreditInfoSerializer : GeneratedSerializer<IssuedCreditInfo> {
    /**
     * The indexes 0 to 3 assigned by these calls are the ones deserialize matches and serialize
     * writes, so reordering these calls changes the mapping in both.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.velvizo.android.credits.domain.models.BookedCreditInfo.IssuedCreditInfo", this, 4) {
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

    override fun deserialize(decoder: Decoder): IssuedCreditInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        // Bits 1, 2, 4 and 8 stand for amount, activeFrom, expiresAt and immediatelyAvailable, so
        // all four present gives 15.
        var seenMask = 0
        var amount: Money? = null
        var activeFrom: OffsetDateTime? = null
        var expiresAt: OffsetDateTime? = null
        // This is a placeholder only; the mask check rejects input in which this element never
        // appeared.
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
            // Example: input with only amount and activeFrom leaves the mask at 3, and 3 and 15 is
            // 3, not 15. This then throws for expiresAt and immediatelyAvailable after the
            // structure has been closed.
            throwMissingFieldException(seenMask, 15, desc)
        }
        // The non-null assertions hold because passing the mask check means every object element
        // was decoded.
        return IssuedCreditInfo(
            amount = amount!!,
            activeFrom = activeFrom!!,
            expiresAt = expiresAt!!,
            immediatelyAvailable = immediatelyAvailable)
    }

    override fun serialize(encoder: Encoder, value: IssuedCreditInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // All four elements are always written, so anything encoded here passes the
        // required-element check on decoding.
        output.encodeSerializableElement(desc, 0, MoneySerializer, value.amount)
        output.encodeSerializableElement(desc, 1, OffsetDateTimeSerializer, value.activeFrom)
        output.encodeSerializableElement(desc, 2, OffsetDateTimeSerializer, value.expiresAt)
        output.encodeBooleanElement(desc, 3, value.immediatelyAvailable)
        output.endStructure(desc)
    }
}
