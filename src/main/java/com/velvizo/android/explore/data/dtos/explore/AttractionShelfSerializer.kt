/*
 * Converts ExploreSection.AttractionShelf to and from kotlinx.serialization formats as a structure
 * of five elements: sectionId, id, exploreType, title and attractions. The descriptor fixes the
 * element indexes. childSerializers lists one serializer per index in that order, and deserialize
 * and serialize address elements by the same indexes, so all three must change together. Decoding
 * records which indexes arrived in a bit mask that goes to the constructor. Encoding leaves
 * element 0 to the write$Self call on ExploreSection.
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

object AttractionShelfSerializer : GeneratedSerializer<ExploreSection.AttractionShelf> {
    /**
     * The serial name is the full class name. The false flag marks each of the five elements as
     * not optional, and their order here defines indexes 0 to 4.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.AttractionShelf", this, 5)
            .apply {
                addElement("sectionId", false)
                addElement("id", false)
                addElement("exploreType", false)
                addElement("title", false)
                addElement("attractions", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0, 1, 2 and 4 come from the class's serializers array through .value, while
        // index 3, the title, uses a nullable String serializer instead.
        val typeArgs = ExploreSection.AttractionShelf.serializers
        return arrayOf(
            typeArgs[0].value,
            typeArgs[1].value,
            typeArgs[2].value,
            String.serializer().nullable,
            typeArgs[4].value,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreSection.AttractionShelf {
        val decoder1 = decoder.beginStructure(descriptor)
        val typeArgs = ExploreSection.AttractionShelf.serializers

        // Bit mask of the elements that were read
        var i = 0
        var sectionId: ExploreSectionId? = null
        var shelfId: ExploreSectionId? = null
        var exploreType: ExploreType? = null
        var title: String? = null
        var attractions: List<Any>? = null

        var decodingIndex = true
        while (decodingIndex) {
            // -1 signals the end of the structure, and the loop accepts elements in whatever order
            // the format yields them; any index above 4 throws UnknownFieldException.
            val index: Int = decoder1.decodeElementIndex(descriptor)
            when {
                index == -1 -> decodingIndex = false
                index == 0 -> {
                    // The previous value is passed back, so a repeated element is decoded again
                    // over it and its bit stays set.
                    sectionId = decoder1.decodeSerializableElement(descriptor, 0, typeArgs[0].value as KSerializer<ExploreSectionId>, sectionId)
                    i = i or 1
                }
                index == 1 -> {
                    shelfId = decoder1.decodeSerializableElement(descriptor, 1, typeArgs[1].value as KSerializer<ExploreSectionId>, shelfId)
                    i = i or 2
                }
                index == 2 -> {
                    exploreType = decoder1.decodeSerializableElement(descriptor, 2, typeArgs[2].value as KSerializer<ExploreType>, exploreType)
                    i = i or 4
                }
                index == 3 -> {
                    title = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), title)
                    i = i or 8
                }
                index == 4 -> {
                    attractions = decoder1.decodeSerializableElement(descriptor, 4, typeArgs[4].value as KSerializer<List<Any>>, attractions)
                    i = i or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoder1.endStructure(descriptor)
        // seen1 carries the mask. For example, input with only sectionId and title gives 1 or 8 =
        // 9, telling the constructor which elements were present.
        return ExploreSection.AttractionShelf(
            seen1 = i,
            sectionId = sectionId,
            id = shelfId,
            exploreType = exploreType,
            title = title,
            attractions = attractions,
        )
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.AttractionShelf) {
        val encoder1 = encoder.beginStructure(descriptor)
        // Element 0 is not written below; the write$Self call on ExploreSection is the only step
        // here that can emit it, and it runs before the later indexes.
        ExploreSection.`write$Self`(value, encoder1, this.descriptor)
        encoder1.encodeSerializableElement(descriptor, 1, ExploreSection.AttractionShelf.serializers[1].value as KSerializer<ExploreSectionId>, value.id)
        encoder1.encodeSerializableElement(descriptor, 2, ExploreSection.AttractionShelf.serializers[2].value as KSerializer<ExploreType>, value.exploreType)
        encoder1.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.title)
        encoder1.encodeSerializableElement(descriptor, 4, ExploreSection.AttractionShelf.serializers[4].value as KSerializer<List<Any>>, value.attractions)
        encoder1.endStructure(descriptor)
    }
}
