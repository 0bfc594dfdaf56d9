/*
 * Converts ExploreSection.DestinationShelf to and from kotlinx.serialization formats as four
 * elements: sectionId, id, title and destinations. Element indexes come from the descriptor and
 * are reused by childSerializers, deserialize and serialize, so the four elements must stay in the
 * same order everywhere. Decoding fills local variables and a bit mask of present elements before
 * one constructor call. Encoding leaves index 0 to the write$Self call on ExploreSection.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object DestinationShelfSerializer : GeneratedSerializer<ExploreSection.DestinationShelf> {
    /**
     * The order here defines indexes 0 to 3, each added with the not-optional flag false.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.DestinationShelf", this, 4)
            .apply {
                addElement("sectionId", false)
                addElement("id", false)
                addElement("title", false)
                addElement("destinations", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 2, the title, uses a nullable String serializer, while the other three come from
        // the class's serializers array through .value.
        val typeArgs = ExploreSection.DestinationShelf.serializers
        return arrayOf(
            typeArgs[0].value,
            typeArgs[1].value,
            String.serializer().nullable,
            typeArgs[3].value,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreSection.DestinationShelf {
        val decoder1 = decoder.beginStructure(descriptor)
        val typeArgs = ExploreSection.DestinationShelf.serializers
        // Bit mask of the elements that were read
        var i = 0
        var sectionId: ExploreSectionId? = null
        var destinationShelfId: ExploreSectionId? = null
        var title: String? = null
        var destinations: List<Any>? = null

        var decodingIndex = true
        while (decodingIndex) {
            // -1 ends the loop. Indexes 0 to 3 decode into locals, and anything else throws
            // UnknownFieldException.
            val index: Int = decoder1.decodeElementIndex(descriptor)
            when {
                index == -1 -> decodingIndex = false
                index == 0 -> {
                    sectionId = decoder1.decodeSerializableElement(descriptor, 0, typeArgs[0].value as KSerializer<ExploreSectionId>, sectionId)
                    i = i or 1
                }
                index == 1 -> {
                    destinationShelfId = decoder1.decodeSerializableElement(descriptor, 1, typeArgs[1].value as KSerializer<ExploreSectionId>, destinationShelfId)
                    i = i or 2
                }
                index == 2 -> {
                    title = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    i = i or 4
                }
                index == 3 -> {
                    // Passing the previous list back means a repeated destinations element is
                    // decoded again, and its bit 8 stays set.
                    destinations = decoder1.decodeSerializableElement(descriptor, 3, typeArgs[3].value as KSerializer<List<Any>>, destinations)
                    i = i or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoder1.endStructure(descriptor)
        // Mask example: sectionId, title and destinations present but id missing gives 1 or 4 or 8
        // = 13.
        return ExploreSection.DestinationShelf(i, sectionId, destinationShelfId, title, destinations)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.DestinationShelf) {
        val encoder1 = encoder.beginStructure(descriptor)
        // Index 0 comes only from write$Self, and indexes 1 to 3 follow in descriptor order.
        ExploreSection.`write$Self`(value, encoder1, this.descriptor)
        encoder1.encodeSerializableElement(descriptor, 1, ExploreSection.DestinationShelf.serializers[1].value as KSerializer<ExploreSectionId>, value.id)
        encoder1.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        encoder1.encodeSerializableElement(descriptor, 3, ExploreSection.DestinationShelf.serializers[3].value as KSerializer<List<Any>>, value.destinations)
        encoder1.endStructure(descriptor)
    }
}
