/*
 * Converts an ExploreSection.ProductsForTagShelf to and from kotlinx.serialization formats through
 * a seven-element descriptor: sectionId, id, exploreType, title, tag, products and showMore, at
 * indexes 0 to 6. On decode, values arrive in whatever order the decoder reports their indexes;
 * each is stored and marked in a bit mask, which goes with all values to the class's mask-taking
 * constructor. On encode, ExploreSection.write$Self runs first and this object then writes indexes
 * 1 to 6. Because tag sits at index 4, products and showMore are at 5 and 6 here, so every index
 * used below must agree with the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.common.Tag
import com.velvizo.android.viatorql.dtos.explore.ExploreProduct
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import kotlinx.serialization.UnknownFieldException
import unnamed.TagSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProductsForTagShelfSerializer : GeneratedSerializer<ExploreSection.ProductsForTagShelf> {

    /**
     * Assigned once in init; the position of each addElement call there is that element's index.
     */
    override val descriptor: SerialDescriptor

    init {
        // 7 is the element count and must match the seven addElement calls.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.ProductsForTagShelf", this, 7)
        serialDescriptor.addElement(name = "sectionId", isOptional = false)
        serialDescriptor.addElement(name = "id", isOptional = false)
        serialDescriptor.addElement(name = "exploreType", isOptional = false)
        serialDescriptor.addElement(name = "title", isOptional = false)
        serialDescriptor.addElement(name = "tag", isOptional = false)
        serialDescriptor.addElement(name = "products", isOptional = false)
        serialDescriptor.addElement(name = "showMore", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Slot 4 uses TagSerializer directly rather than the lazy array, and slots 3 and 6 are wrapped
     * as nullable; the array order follows the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serial_collection = ExploreSection.ProductsForTagShelf.childSerializers
        return arrayOf<KSerializer<*>>(serial_collection[0].value, serial_collection[1].value, serial_collection[2].value, StringSerializer.nullable,
            TagSerializer, serial_collection[5].value, ExploreShowMore.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ExploreSection.ProductsForTagShelf {
        var local_loop = true
        // One bit per element that was read
        var local_bit_mask_0 = 0
        val local_descriptor = ProductsForTagShelfSerializer.descriptor
        val local_decoder = decoder.beginStructure(local_descriptor)
        val serial_collection = ExploreSection.ProductsForTagShelf.childSerializers
        var local_sectionId: ExploreSectionId? = null
        var local_productsTagShelfId: ExploreSectionId? = null
        var exploreType: ExploreType? = null
        var local_title: String? = null
        // local_tag starts null and stays null if index 4 never arrives; bit 16 then stays clear
        // in the mask.
        var local_tag: Tag? = null
        var local_products: List<ExploreProduct>? = null
        var local_showMore: ExploreShowMore? = null

        while (local_loop) {
            // Returns -1 when the structure is exhausted, stopping the loop; indexes outside 0 to
            // 6 reach the else branch and throw UnknownFieldException.
            val local_index = local_decoder.decodeElementIndex(local_descriptor)
            when (local_index) {
                -1 -> local_loop = false

                0 -> {
                    // The cast narrows the untyped child serializer's result; previousValue
                    // carries a value already read for the same index.
                    local_sectionId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 0, deserializer = serial_collection[0].value, previousValue = local_sectionId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 1
                }

                1 -> {
                    local_productsTagShelfId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 1, deserializer = serial_collection[1].value, previousValue = local_productsTagShelfId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 2
                }

                2 -> {
                    exploreType = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 2, deserializer = serial_collection[2].value, previousValue = exploreType) as ExploreType?
                    local_bit_mask_0 = local_bit_mask_0 or 4
                }

                3 -> {
                    local_title = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 3, deserializer = StringSerializer, previousValue = local_title)
                    local_bit_mask_0 = local_bit_mask_0 or 8
                }

                4 -> {
                    // The tag is decoded through the non-null path with TagSerializer, unlike
                    // title and showMore.
                    local_tag = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 4, deserializer = TagSerializer, previousValue = local_tag)
                    local_bit_mask_0 = local_bit_mask_0 or 16
                }

                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    local_products = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 5, deserializer = serial_collection[5].value, previousValue = local_products) as List<ExploreProduct>?
                    local_bit_mask_0 = local_bit_mask_0 or 32
                }

                6 -> {
                    // showMore is nullable and sets the highest bit, 64.
                    local_showMore = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 6, deserializer = ExploreShowMore.serializer(), previousValue = local_showMore)
                    local_bit_mask_0 = local_bit_mask_0 or 64
                }

                else -> throw UnknownFieldException(local_index)
            }
        }

        local_decoder.endStructure(local_descriptor)
        // Mask bits are 1, 2, 4, 8, 16, 32 and 64 for indexes 0 to 6; input with every element
        // gives 127, and input missing only showMore gives 63.
        return ExploreSection.ProductsForTagShelf(local_bit_mask_0, local_sectionId, local_productsTagShelfId, exploreType, local_title, local_tag, local_products, local_showMore)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.ProductsForTagShelf) {
        val local_descriptor = ProductsForTagShelfSerializer.descriptor
        val local_encoder = encoder.beginStructure(local_descriptor)
        // Runs before the writes below; this method does not encode index 0 itself.
        ExploreSection.`write$Self`(value, local_encoder, local_descriptor)

        val serial_collection = ExploreSection.ProductsForTagShelf.childSerializers

        // The id property goes to index 1, then the rest follow in ascending index order.
        local_encoder.encodeSerializableElement(serializer = serial_collection[1].value, descriptor = local_descriptor, index = 1, value = value.id)
        local_encoder.encodeSerializableElement(serializer = serial_collection[2].value, descriptor = local_descriptor, index = 2, value = value.exploreType)
        local_encoder.encodeNullableSerializableElement(serializer = StringSerializer, descriptor = local_descriptor, index = 3, value = value.title)
        // Tag is written at index 4 with the same TagSerializer used to read it.
        local_encoder.encodeSerializableElement(serializer = TagSerializer, descriptor = local_descriptor, index = 4, value = value.tag)
        // products uses slot 5 of the lazy child array, matching the decoder.
        local_encoder.encodeSerializableElement(serializer = serial_collection[5].value, descriptor = local_descriptor, index = 5, value = value.products)
        local_encoder.encodeNullableSerializableElement(serializer = ExploreShowMore.serializer(), descriptor = local_descriptor, index = 6, value = value.showMore)
        local_encoder.endStructure(local_descriptor)
    }
}
