/*
 * Converts BookingVoucherInfo to and from a kotlinx.serialization format with six elements in
 * fixed index order: voucherType, voucherCode, exchangeType, redemptionLocations,
 * redemptionInstructions and vouchers. Element 1 uses a nullable String serializer, and the others
 * come from the Lazy entries of BookingVoucherInfo.serializers at the same index. That array,
 * childSerializers and the descriptor's element order must therefore stay aligned. Decoding
 * collects values by index into locals and records each seen index in a bit mask that is passed to
 * the constructor, while encoding writes all six elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.TicketType
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BookingVoucherInfoSerializer: GeneratedSerializer<BookingVoucherInfo> {
    /**
     * The element names and indices here define the keys in the encoded form, and none is marked
     * optional. The count 6 must match the six addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo", this, 6).apply {
        addElement("voucherType", false)
        addElement("voucherCode", false)
        addElement("exchangeType", false)
        addElement("redemptionLocations", false)
        addElement("redemptionInstructions", false)
        addElement("vouchers", false)
    }

    /**
     * Array positions are element indices and must line up with the indices used in deserialize
     * and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingVoucherInfo.serializers[0].value,
        StringSerializer.nullable,
        BookingVoucherInfo.serializers[2].value,
        BookingVoucherInfo.serializers[3].value,
        BookingVoucherInfo.serializers[4].value,
        BookingVoucherInfo.serializers[5].value,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BookingVoucherInfo {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set when element n is decoded. With all six present the mask is 0b111111 = 63,
        // and with only voucherType and vouchers it is 1 + 32 = 33.
        var bitMask = 0
        var voucherType: TicketType? = null
        var voucherCode: String? = null
        var exchangeType: BookingVoucherInfo.ExchangeType? = null
        var redemptionLocations: List<ProductLocation>? = null
        var redemptionInstructions: List<String>? = null
        var vouchers: List<BookingVoucherInfo.Voucher>? = null
        var endOfStructure = false
        while(!endOfStructure) {
            // decodeElementIndex returns -1 (DECODE_DONE) at the end of the object. Any index
            // outside 0..5, including the library's unknown-name code, reaches the else branch and
            // throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfStructure = true // no more elements
                0 -> {
                    // The current value is passed as previousValue, so a repeated key decodes
                    // again. Its bit is already set, so the mask does not change.
                    voucherType = input.decodeSerializableElement(descriptor, index, BookingVoucherInfo.serializers[index].value, voucherType) as TicketType
                    bitMask = bitMask or (1 shl index)
                }
                1 -> {
                    // decodeNullableSerializableElement lets an explicit null through, so
                    // voucherCode can stay null while bit 1 is still set.
                    voucherCode = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, voucherCode)
                    bitMask = bitMask or (1 shl index)
                }
                2 -> {
                    exchangeType = input.decodeSerializableElement(descriptor, index, BookingVoucherInfo.serializers[index].value, exchangeType) as BookingVoucherInfo.ExchangeType
                    bitMask = bitMask or (1 shl index)
                }
                3 -> {
                    redemptionLocations = input.decodeSerializableElement(descriptor, index, BookingVoucherInfo.serializers[index].value, redemptionLocations) as List<ProductLocation>
                    bitMask = bitMask or (1 shl index)
                }
                4 -> {
                    redemptionInstructions = input.decodeSerializableElement(descriptor, index, BookingVoucherInfo.serializers[index].value, redemptionInstructions) as List<String>
                    bitMask = bitMask or (1 shl index)
                }
                5 -> {
                    vouchers = input.decodeSerializableElement(descriptor, index, BookingVoucherInfo.serializers[index].value, vouchers) as List<BookingVoucherInfo.Voucher>
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Locals still null for unseen elements are handed on together with the mask that tells
        // which elements were read.
        return BookingVoucherInfo(bitMask, voucherType, voucherCode, exchangeType, redemptionLocations, redemptionInstructions, vouchers)
    }

    override fun serialize(encoder: Encoder, value: BookingVoucherInfo) {
        val output = encoder.beginStructure(descriptor)
        // Every element is written in index order, including a null voucherCode through
        // encodeNullableSerializableElement.
        output.encodeSerializableElement(descriptor, 0, BookingVoucherInfo.serializers[0].value, value.voucherType)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.voucherCode)
        output.encodeSerializableElement(descriptor, 2, BookingVoucherInfo.serializers[2].value, value.exchangeType)
        output.encodeSerializableElement(descriptor, 3, BookingVoucherInfo.serializers[3].value, value.redemptionLocations)
        output.encodeSerializableElement(descriptor, 4, BookingVoucherInfo.serializers[4].value, value.redemptionInstructions)
        output.encodeSerializableElement(descriptor, 5, BookingVoucherInfo.serializers[5].value, value.vouchers)
        output.endStructure(descriptor)
    }
}
