/*
 * Converts a booking voucher to and from kotlinx.serialization formats as a structure of five
 * elements: two strings, a traveller, a list of age group counts and a nullable barcode. The
 * descriptor fixes the element names and indices. childSerializers, deserialize and serialize all
 * follow the same index order, and the serializers for elements 3 and 4 come from the lazily
 * created array on Voucher. Decoding accepts the elements in any order, records which ones arrived
 * in a bit mask, and passes that mask to the Voucher constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import unnamed.BookingTravellerSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VoucherSerializer : GeneratedSerializer<BookingVoucherInfo.Voucher> {
    
    /**
     * Element indices follow the order of the addElement calls, 0 to 4; the false argument marks
     * each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo.Voucher",
        this,
        5
    ).apply {
        this.addElement(
            "bookingRefNumber", false
        )
        this.addElement(
            "confirmationNumber", false
        )
        this.addElement(
            "traveller", false
        )
        this.addElement(
            "travellerAgeGroupCounts", false
        )
        this.addElement(
            "barcode", false
        )
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers for the age group counts (3) and the barcode (4) are created lazily by Voucher
        val lazySerializers = BookingVoucherInfo.Voucher.`$childSerializers`
        // Entry i must serialize element i of the descriptor; only the barcode is wrapped with
        // nullable, so null is accepted there alone.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            BookingTravellerSerializer,
            (lazySerializers[3].value as KSerializer<*>),
            (lazySerializers[4].value as KSerializer<Any>).nullable
        )
    }
    
    override fun deserialize(decoder: Decoder): BookingVoucherInfo.Voucher {
        var compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = BookingVoucherInfo.Voucher.`$childSerializers`
        var index: Int
        // Bit mask of the elements that were read
        var seen: Int = 0
        var reading: Boolean = true
        var bookingRefNumber: String? = null
        var confirmationNumber: String? = null
        var traveller: BookingTraveller? = null
        var travellerAgeGroupCounts: List<*>? = null
        var barcode: BookingTicket.Barcode? = null
        while (reading) {
            // The format decides the order; the loop runs until it reports -1, which is
            // CompositeDecoder.DECODE_DONE.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    bookingRefNumber = compositeDecoder.decodeStringElement(
                        descriptor,
                        0
                    )
                    // Each element sets its own bit: 1, 2, 4, 8 and 16; reading all five gives
                    // 1+2+4+8+16 = 31, while a missing barcode leaves 15.
                    seen = seen or 1
                }
                
                1 -> {
                    confirmationNumber = compositeDecoder.decodeStringElement(
                        descriptor,
                        1
                    )
                    seen = seen or 2
                }
                
                2 -> {
                    // If this index comes more than once, the earlier value is passed to the
                    // decoder as previousValue.
                    traveller = (compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        BookingTravellerSerializer,
                        traveller
                    ) as BookingTraveller?)
                    seen = seen or 4
                }
                
                3 -> {
                    travellerAgeGroupCounts = (compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        (lazySerializers[3].value as KSerializer<*>),
                        travellerAgeGroupCounts
                    ) as List<*>?)
                    seen = seen or 8
                }
                
                4 -> {
                    // Uses the nullable variant so that an explicit null barcode can be decoded.
                    barcode = (compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        (lazySerializers[4].value as KSerializer<*>),
                        barcode
                    ) as BookingTicket.Barcode?)
                    seen = seen or 16
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The argument order differs from the element order: the mask first, then barcode,
        // traveller, the two strings and the counts.
        return BookingVoucherInfo.Voucher(seen, barcode, traveller, bookingRefNumber, confirmationNumber, travellerAgeGroupCounts)
    }
    
    /**
     * Writes every element in index order 0 to 4 without skipping any; a null barcode goes through
     * encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: BookingVoucherInfo.Voucher) {
        var fieldWriter: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = BookingVoucherInfo.Voucher.`$childSerializers`
        fieldWriter.encodeStringElement(descriptor, 0, value.bookingRefNumber)
        fieldWriter.encodeStringElement(descriptor, 1, value.confirmationNumber)
        fieldWriter.encodeSerializableElement(descriptor, 2, BookingTravellerSerializer, value.traveller)
        fieldWriter.encodeSerializableElement(descriptor, 3, (lazySerializers[3].value as KSerializer<Any?>), value.travellerAgeGroupCounts)
        fieldWriter.encodeNullableSerializableElement(descriptor, 4, (lazySerializers[4].value as KSerializer<Any>), value.barcode)
        fieldWriter.endStructure(descriptor)
    }
}
