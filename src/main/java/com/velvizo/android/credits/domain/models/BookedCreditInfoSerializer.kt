/*
 * Converts BookedCreditInfo to and from kotlinx.serialization formats by hand, in the shape the
 * serialization plugin generates. The descriptor declares two required elements. deserialize
 * collects them in any order while tracking a bitmask, and it delegates the nested credit to
 * IssuedCreditInfoSerializer. serialize writes both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.credits.domain.models

import com.velvizo.android.credits.domain.models.BookedCreditInfo.IssuedCreditInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BookedCreditInfoSerializer : GeneratedSerializer<BookedCreditInfo> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.velvizo.android.credits.domain.models.BookedCreditInfo", this, 2) {
        init {
            addElement("eligibleForIssuance", false)
            // This element is required even though its value may be null: the key must appear, but
            // an explicit null is accepted.
            addElement("issuedCredit", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        IssuedCreditInfoSerializer.nullable)

    override fun deserialize(decoder: Decoder): BookedCreditInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var seenMask = 0
        var eligibleForIssuance = false
        var issuedCredit: IssuedCreditInfo? = null

        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    eligibleForIssuance = input.decodeBooleanElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // An explicit null yields null here but still sets bit 2, so the element
                    // counts as present.
                    issuedCredit = input.decodeNullableSerializableElement(desc, 1, IssuedCreditInfoSerializer, issuedCredit)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)
        // Both elements are required
        if ((seenMask and 3) != 3) {
            // Example: input carrying only eligibleForIssuance leaves the mask at 1, and 1 and 3
            // is 1, not 3, so this throws for issuedCredit.
            throwMissingFieldException(seenMask, 3, desc)
        }
        return BookedCreditInfo(eligibleForIssuance = eligibleForIssuance, issuedCredit = issuedCredit)
    }

    override fun serialize(encoder: Encoder, value: BookedCreditInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        output.encodeBooleanElement(desc, 0, value.eligibleForIssuance)
        // The element is written even when null, so output from here always satisfies the
        // required-element check in deserialize.
        output.encodeNullableSerializableElement(desc, 1, IssuedCreditInfoSerializer, value.issuedCredit)
        output.endStructure(desc)
    }
}
