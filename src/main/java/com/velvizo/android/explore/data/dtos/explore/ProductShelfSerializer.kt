/*
 * Converts an ExploreSection.ProductShelf to and from kotlinx.serialization formats with a
 * six-element descriptor: sectionId, id, exploreType, title, products and showMore, at indexes 0
 * to 5. deserialize loops over whatever element indexes the decoder reports, stores each value and
 * records it in a bit mask, then hands the mask and all values to the class's mask-taking
 * constructor. serialize calls ExploreSection.write$Self and then encodes elements 1 to 5 itself.
 * Elements are matched by position, so the index numbers in descriptor, childSerializers,
 * deserialize and serialize must stay in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.viatorql.dtos.explore.ExploreProduct
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProductShelfSerializer : GeneratedSerializer<ExploreSection.ProductShelf> {

    /**
     * Built once in init; the order of the addElement calls there sets the index each name maps
     * to.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument, 6, is the element count and must equal the number of addElement calls
        // below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.ProductShelf", this, 6)
        serialDescriptor.addElement(name = "sectionId", isOptional = false)
        serialDescriptor.addElement(name = "id", isOptional = false)
        serialDescriptor.addElement(name = "exploreType", isOptional = false)
        serialDescriptor.addElement(name = "title", isOptional = false)
        serialDescriptor.addElement(name = "products", isOptional = false)
        serialDescriptor.addElement(name = "showMore", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per descriptor index; slots 3 and 5 are made nullable here, while the
     * others come from the lazily held array on ProductShelf.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serial_collection = ExploreSection.ProductShelf.childSerializers
        return arrayOf<KSerializer<*>>(serial_collection[0].value, serial_collection[1].value, serial_collection[2].value, StringSerializer.nullable,
            serial_collection[4].value, ExploreShowMore.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ExploreSection.ProductShelf {
        var local_loop = true
        // One bit per element that was read
        var local_bit_mask_0 = 0
        val local_descriptor = ProductShelfSerializer.descriptor
        val local_decoder = decoder.beginStructure(local_descriptor)
        val serial_collection = ExploreSection.ProductShelf.childSerializers
        var local_sectionId: ExploreSectionId? = null
        var local_productShelfId: ExploreSectionId? = null
        var exploreType: ExploreType? = null
        var local_title: String? = null
        var local_products: List<ExploreProduct>? = null
        var local_showMore: ExploreShowMore? = null

        while (local_loop) {
            // The decoder returns -1 once no elements remain, which ends the loop; an index it
            // cannot map falls to the else branch and raises UnknownFieldException.
            val local_index = local_decoder.decodeElementIndex(local_descriptor)
            when (local_index) {
                -1 -> local_loop = false

                0 -> {
                    // previousValue passes any value already read for this element to the
                    // deserializer; the cast is needed because the child serializer array is
                    // untyped.
                    local_sectionId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 0, deserializer = serial_collection[0].value, previousValue = local_sectionId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 1
                }

                1 -> {
                    local_productShelfId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 1, deserializer = serial_collection[1].value, previousValue = local_productShelfId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 2
                }

                2 -> {
                    exploreType = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 2, deserializer = serial_collection[2].value, previousValue = exploreType) as ExploreType?
                    local_bit_mask_0 = local_bit_mask_0 or 4
                }

                3 -> {
                    // Title is nullable, so it goes through the nullable decode path with
                    // StringSerializer and may stay null even when its bit is set.
                    local_title = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 3, deserializer = StringSerializer, previousValue = local_title)
                    local_bit_mask_0 = local_bit_mask_0 or 8
                }

                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    local_products = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 4, deserializer = serial_collection[4].value, previousValue = local_products) as List<ExploreProduct>?
                    local_bit_mask_0 = local_bit_mask_0 or 16
                }

                5 -> {
                    local_showMore = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 5, deserializer = ExploreShowMore.serializer(), previousValue = local_showMore)
                    local_bit_mask_0 = local_bit_mask_0 or 32
                }

                else -> throw UnknownFieldException(local_index)
            }
        }

        local_decoder.endStructure(local_descriptor)
        // The mask tells the constructor which elements were present; for example, input with
        // every element except title and showMore gives 1+2+4+16 = 23.
        return ExploreSection.ProductShelf(local_bit_mask_0, local_sectionId, local_productShelfId, exploreType, local_title, local_products, local_showMore)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.ProductShelf) {
        val local_descriptor = ProductShelfSerializer.descriptor
        val local_encoder = encoder.beginStructure(local_descriptor)
        // Runs before the element writes below; this method itself does not encode index 0.
        ExploreSection.`write$Self`(value, local_encoder, local_descriptor)

        val serial_collection = ExploreSection.ProductShelf.childSerializers

        // The id property fills element 1, and the remaining elements follow in ascending index
        // order to match the descriptor.
        local_encoder.encodeSerializableElement(serializer = serial_collection[1].value, descriptor = local_descriptor, index = 1, value = value.id)
        local_encoder.encodeSerializableElement(serializer = serial_collection[2].value, descriptor = local_descriptor, index = 2, value = value.exploreType)
        local_encoder.encodeNullableSerializableElement(serializer = StringSerializer, descriptor = local_descriptor, index = 3, value = value.title)
        local_encoder.encodeSerializableElement(serializer = serial_collection[4].value, descriptor = local_descriptor, index = 4, value = value.products)
        // showMore may be null, so it uses the nullable encode path.
        local_encoder.encodeNullableSerializableElement(serializer = ExploreShowMore.serializer(), descriptor = local_descriptor, index = 5, value = value.showMore)
        local_encoder.endStructure(local_descriptor)
    }
}
