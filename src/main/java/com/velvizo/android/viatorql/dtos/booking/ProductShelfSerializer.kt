/*
 * Converts BookingShelf.ProductShelf to and from a kotlinx.serialization format with four
 * elements: sectionId, id, title and products. Elements 0, 1 and 3 use the Lazy serializers at the
 * same index of ProductShelf.productSerializers, while title uses a nullable String serializer.
 * Decoding fills locals by index, records each seen index in a bit mask and passes the mask and
 * the values to the constructor. Encoding writes all four elements in index order, taking element
 * 0's serializer from BookingShelf.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import unnamed.ShelfType
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ProductShelfSerializer: GeneratedSerializer<BookingShelf.ProductShelf> {
    /**
     * The element count 4 must match the four addElement calls and the indices 0..3 used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingShelf.ProductShelf", this, 4).apply {
        addElement("sectionId", false)
        addElement("id", false)
        addElement("title", false)
        addElement("products", false)
    }

    /**
     * Array positions are element indices, and position 2 is nullable so title may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingShelf.ProductShelf.productSerializers[0].value,
        BookingShelf.ProductShelf.productSerializers[1].value,
        StringSerializer.nullable,
        BookingShelf.ProductShelf.productSerializers[3].value,
    )

    override fun deserialize(decoder: Decoder): BookingShelf.ProductShelf {
        val input = decoder.beginStructure(descriptor)
        // All four elements present gives 0b1111 = 15, and a shelf without title gives 1 + 2 + 8 =
        // 11.
        var bitMask = 0
        var shelfId: ShelfType? = null
        var productShelfId: ShelfType? = null
        var title: String? = null
        var products: List<*>? = null
        var endOfStructure = false
        while(!endOfStructure) {
            // -1 ends the loop, and any index above 3 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfStructure = true // no more elements
                0 -> {
                    shelfId = input.decodeSerializableElement(descriptor, index, BookingShelf.ProductShelf.productSerializers[index].value, shelfId) as ShelfType
                    bitMask = bitMask or (1 shl index)
                }
                1 -> {
                    productShelfId = input.decodeSerializableElement(descriptor, index, BookingShelf.ProductShelf.productSerializers[index].value, productShelfId) as ShelfType
                    bitMask = bitMask or (1 shl index)
                }
                2 -> {
                    // An explicit null for title is accepted and still sets bit 2.
                    title = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, title)
                    bitMask = bitMask or (1 shl index)
                }
                3 -> {
                    // products is cast only to List<*>, so the element types are not checked here.
                    products = input.decodeSerializableElement(descriptor, index, BookingShelf.ProductShelf.productSerializers[index].value, products) as List<*>
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BookingShelf.ProductShelf(bitMask, shelfId, productShelfId, title, products)
    }

    override fun serialize(encoder: Encoder, value: BookingShelf.ProductShelf) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, BookingShelf.childSerializers[0].value, value.shelfId)
        output.encodeSerializableElement(descriptor, 1, BookingShelf.ProductShelf.productSerializers[1].value, value.id)
        // A null title is written through encodeNullableSerializableElement rather than skipped.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.title)
        output.encodeSerializableElement(descriptor, 3, BookingShelf.ProductShelf.productSerializers[3].value, value.products)
        output.endStructure(descriptor)
    }
}
