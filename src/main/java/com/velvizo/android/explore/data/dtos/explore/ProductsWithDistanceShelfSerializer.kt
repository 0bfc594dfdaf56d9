/*
 * Converts an ExploreSection.ProductsWithDistanceShelf to and from kotlinx.serialization formats
 * using five elements: sectionId, id, exploreType, title and productsWithDistance, at indexes 0 to
 * 4. deserialize collects values in whatever order the decoder yields indexes and marks each in a
 * bit mask, which it passes with the values to the class's mask-taking constructor. serialize
 * calls ExploreSection.write$Self, then writes indexes 1 to 4. This shelf has no showMore element,
 * so its mask can be at most 1+2+4+8+16 = 31.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProductsWithDistanceShelfSerializer : GeneratedSerializer<ExploreSection.ProductsWithDistanceShelf> {

    /**
     * Set in init; the element order there fixes each name's index.
     */
    override val descriptor: SerialDescriptor

    init {
        // 5 is the element count and has to equal the number of addElement calls.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.ProductsWithDistanceShelf", this, 5)
        serialDescriptor.addElement(name = "sectionId", isOptional = false)
        serialDescriptor.addElement(name = "id", isOptional = false)
        serialDescriptor.addElement(name = "exploreType", isOptional = false)
        serialDescriptor.addElement(name = "title", isOptional = false)
        serialDescriptor.addElement(name = "productsWithDistance", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Index 3 is the only slot built here, as a nullable StringSerializer; the rest come from the
     * lazy array on ProductsWithDistanceShelf.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serial_collection = ExploreSection.ProductsWithDistanceShelf.childSerializers
        return arrayOf<KSerializer<*>>(serial_collection[0].value, serial_collection[1].value, serial_collection[2].value, StringSerializer.nullable,
            serial_collection[4].value)
    }

    override fun deserialize(decoder: Decoder): ExploreSection.ProductsWithDistanceShelf {
        var local_loop = true
        // One bit per element that was read
        var local_bit_mask_0 = 0
        val local_descriptor = ProductsWithDistanceShelfSerializer.descriptor
        val local_decoder = decoder.beginStructure(local_descriptor)
        val serial_collection = ExploreSection.ProductsWithDistanceShelf.childSerializers
        var local_sectionId: ExploreSectionId? = null
        // Each value starts null; one whose index never arrives stays null and its mask bit stays
        // 0.
        var local_distanceShelfId: ExploreSectionId? = null
        var exploreType: ExploreType? = null
        var local_title: String? = null
        var local_productsWithDistance: List<ExploreProductWithDistance>? = null

        while (local_loop) {
            // -1 ends the loop once the decoder has no more elements; any index above 4 throws
            // UnknownFieldException.
            val local_index = local_decoder.decodeElementIndex(local_descriptor)
            when (local_index) {
                -1 -> local_loop = false

                0 -> {
                    local_sectionId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 0, deserializer = serial_collection[0].value, previousValue = local_sectionId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 1
                }

                1 -> {
                    // The id element is held apart from sectionId, and both go to the constructor.
                    local_distanceShelfId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 1, deserializer = serial_collection[1].value, previousValue = local_distanceShelfId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 2
                }

                2 -> {
                    exploreType = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 2, deserializer = serial_collection[2].value, previousValue = exploreType) as ExploreType?
                    local_bit_mask_0 = local_bit_mask_0 or 4
                }

                3 -> {
                    // title may decode to null; its bit is set either way, marking it as read.
                    local_title = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 3, deserializer = StringSerializer, previousValue = local_title)
                    local_bit_mask_0 = local_bit_mask_0 or 8
                }

                4 -> {
                    // The unchecked cast is needed because the child serializer is typed only as
                    // KSerializer<*>.
                    @Suppress("UNCHECKED_CAST")
                    local_productsWithDistance = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 4, deserializer = serial_collection[4].value, previousValue = local_productsWithDistance) as List<ExploreProductWithDistance>?
                    local_bit_mask_0 = local_bit_mask_0 or 16
                }

                else -> throw UnknownFieldException(local_index)
            }
        }

        local_decoder.endStructure(local_descriptor)
        // Example: input with only sectionId, id and exploreType yields mask 1+2+4 = 7, with a
        // null title and a null list.
        return ExploreSection.ProductsWithDistanceShelf(local_bit_mask_0, local_sectionId, local_distanceShelfId, exploreType, local_title, local_productsWithDistance)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.ProductsWithDistanceShelf) {
        val local_descriptor = ProductsWithDistanceShelfSerializer.descriptor
        val local_encoder = encoder.beginStructure(local_descriptor)
        // Runs first; this method itself does not encode index 0.
        ExploreSection.`write$Self`(value, local_encoder, local_descriptor)

        val serial_collection = ExploreSection.ProductsWithDistanceShelf.childSerializers

        // Writes id, exploreType, title and the product list at indexes 1 to 4, in order.
        local_encoder.encodeSerializableElement(serializer = serial_collection[1].value, descriptor = local_descriptor, index = 1, value = value.id)
        local_encoder.encodeSerializableElement(serializer = serial_collection[2].value, descriptor = local_descriptor, index = 2, value = value.exploreType)
        local_encoder.encodeNullableSerializableElement(serializer = StringSerializer, descriptor = local_descriptor, index = 3, value = value.title)
        // The list is written with slot 4 of the lazy child array, the same serializer deserialize
        // uses.
        local_encoder.encodeSerializableElement(serializer = serial_collection[4].value, descriptor = local_descriptor, index = 4, value = value.productsWithDistance)
        local_encoder.endStructure(local_descriptor)
    }
}
