/*
 * Converts an AmendBookingQuotation.Rnpl to and from a kotlinx.serialization structure with two
 * required elements, paymentDate and payNowRequired. The date goes through
 * OffsetDateTimeSerializer and the flag through the format's boolean primitive. deserialize reads
 * elements in whatever order the decoder reports them and builds a presence mask, which it passes
 * with the values to Rnpl's constructor that takes both. serialize writes both elements in index
 * order on every call.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import kotlinx.serialization.UnknownFieldException
import java.time.OffsetDateTime
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object RnplSerializer :
    GeneratedSerializer<AmendBookingQuotation.Rnpl> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation.Rnpl", this, 2).apply {
        addElement("paymentDate", false)
        addElement("payNowRequired", false)
    }

    /**
     * The order matches the descriptor: index 0 is the date serializer and index 1 the boolean
     * one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        OffsetDateTimeSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): AmendBookingQuotation.Rnpl {
        val output = decoder.beginStructure(descriptor)
        var shouldDecode = true
        // bit mask of the elements read, handed to the serialization constructor
        var seen = 0
        var paymentDate: OffsetDateTime? = null
        // Starts as false so that a missing flag still leaves a value. Only the mask shows that it
        // was absent.
        var payNowRequired = false
        while (shouldDecode) {
            when (val index = output.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    paymentDate = output.decodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer, paymentDate) as OffsetDateTime?
                    seen = seen or 1
                }
                1 -> {
                    // This sets bit value 2. With both elements present seen ends as 3; with only
                    // the date it is 1.
                    payNowRequired = output.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        return AmendBookingQuotation.Rnpl(seen, paymentDate, payNowRequired)
    }

    override fun serialize(encoder: Encoder, value: AmendBookingQuotation.Rnpl) {
        val output = encoder.beginStructure(descriptor)
        // paymentDate is non-null on the value, so the date is always written.
        output.encodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer, value.paymentDate)
        output.encodeBooleanElement(descriptor, 1, value.payNowRequired)
        output.endStructure(descriptor)
    }
}
