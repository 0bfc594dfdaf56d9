/*
 * Converts an ExploreSection.TagShelf to and from kotlinx.serialization formats using four
 * elements: sectionId, id, title and tags, at indexes 0 to 3. Unlike the product shelves it has no
 * exploreType, so title sits at index 2 and tags at 3. deserialize gathers the elements the
 * decoder reports, records each in a bit mask and passes the mask with all values to the
 * mask-taking constructor; serialize calls ExploreSection.write$Self and then writes indexes 1 to
 * 3.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.common.Tag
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

object TagShelfSerializer : GeneratedSerializer<ExploreSection.TagShelf> {

    /**
     * Assigned once in init.
     */
    override val descriptor: SerialDescriptor

    init {
        // 4 is the element count and must equal the number of addElement calls.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.TagShelf", this, 4)
        serialDescriptor.addElement(name = "sectionId", isOptional = false)
        serialDescriptor.addElement(name = "id", isOptional = false)
        serialDescriptor.addElement(name = "title", isOptional = false)
        serialDescriptor.addElement(name = "tags", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Slot 2 is a nullable StringSerializer built here; slots 0, 1 and 3 come from the lazy array
     * on TagShelf.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serial_collection = ExploreSection.TagShelf.childSerializers
        return arrayOf<KSerializer<*>>(serial_collection[0].value, serial_collection[1].value, StringSerializer.nullable, serial_collection[3].value)
    }

    override fun deserialize(decoder: Decoder): ExploreSection.TagShelf {
        var local_loop = true
        // One bit per element that was read
        var local_bit_mask_0 = 0
        val local_descriptor = TagShelfSerializer.descriptor
        val local_decoder = decoder.beginStructure(local_descriptor)
        val serial_collection = ExploreSection.TagShelf.childSerializers
        // All locals start null; an element that never arrives stays null with its bit clear.
        var local_sectionId: ExploreSectionId? = null
        var local_tagShelfId: ExploreSectionId? = null
        var local_title: String? = null
        var local_tags: List<Tag>? = null

        while (local_loop) {
            // -1 stops the loop; any index past 3 throws UnknownFieldException.
            val local_index = local_decoder.decodeElementIndex(local_descriptor)
            when (local_index) {
                -1 -> local_loop = false

                0 -> {
                    local_sectionId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 0, deserializer = serial_collection[0].value, previousValue = local_sectionId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 1
                }

                1 -> {
                    local_tagShelfId = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 1, deserializer = serial_collection[1].value, previousValue = local_tagShelfId) as ExploreSectionId?
                    local_bit_mask_0 = local_bit_mask_0 or 2
                }

                2 -> {
                    // The nullable path lets title decode to null while still setting bit 4.
                    local_title = local_decoder.decodeNullableSerializableElement(descriptor = local_descriptor, index = 2, deserializer = StringSerializer, previousValue = local_title)
                    local_bit_mask_0 = local_bit_mask_0 or 4
                }

                3 -> {
                    // The cast is unchecked because the child array is untyped; previousValue
                    // carries any tags list already read for index 3.
                    @Suppress("UNCHECKED_CAST")
                    local_tags = local_decoder.decodeSerializableElement(descriptor = local_descriptor, index = 3, deserializer = serial_collection[3].value, previousValue = local_tags) as List<Tag>?
                    local_bit_mask_0 = local_bit_mask_0 or 8
                }

                else -> throw UnknownFieldException(local_index)
            }
        }

        local_decoder.endStructure(local_descriptor)
        // Mask bits are 1, 2, 4 and 8; input with all four elements gives 15, and input without
        // title gives 11.
        return ExploreSection.TagShelf(local_bit_mask_0, local_sectionId, local_tagShelfId, local_title, local_tags)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.TagShelf) {
        val local_descriptor = TagShelfSerializer.descriptor
        val local_encoder = encoder.beginStructure(local_descriptor)
        // Runs before the element writes; index 0 is not written here.
        ExploreSection.`write$Self`(value, local_encoder, local_descriptor)

        val serial_collection = ExploreSection.TagShelf.childSerializers

        // id goes to index 1, then title and tags to 2 and 3, matching the descriptor order.
        local_encoder.encodeSerializableElement(serializer = serial_collection[1].value, descriptor = local_descriptor, index = 1, value = value.id)
        local_encoder.encodeNullableSerializableElement(serializer = StringSerializer, descriptor = local_descriptor, index = 2, value = value.title)
        // tags uses the same lazy slot 3 serializer that deserialize reads with.
        local_encoder.encodeSerializableElement(serializer = serial_collection[3].value, descriptor = local_descriptor, index = 3, value = value.tags)
        local_encoder.endStructure(local_descriptor)
    }
}
