/*
 * Converts ExploreSection.Banner to and from kotlinx.serialization formats as five elements:
 * sectionId, id, title, htmlContent and ctaText. The descriptor sets the indexes, and
 * childSerializers supplies a serializer per index in the same order. Deserialize and serialize
 * refer to elements by those indexes, so the three must stay aligned. Decoding gathers a bit mask
 * of present elements for the constructor, and encoding relies on the write$Self call on
 * ExploreSection for element 0.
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

object BannerSerializer : GeneratedSerializer<ExploreSection.Banner> {
    /**
     * Element order here defines indexes 0 to 4, and each is added with the not-optional flag
     * false.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.Banner", this, 5)
            .apply {
                addElement("sectionId", false)
                addElement("id", false)
                addElement("title", false)
                addElement("htmlContent", false)
                addElement("ctaText", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only the two id elements take serializers from the class's serializers array; the three
        // text elements use nullable String serializers.
        val typeArgs = ExploreSection.Banner.serializers
        return arrayOf(
            typeArgs[0].value,
            typeArgs[1].value,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreSection.Banner {
        val decoder1 = decoder.beginStructure(descriptor)
        val typeArgs = ExploreSection.Banner.serializers
        // Bit mask of the elements that were read
        var i = 0
        var sectionId: ExploreSectionId? = null
        var bannerId: ExploreSectionId? = null
        var title: String? = null
        var htmlContent: String? = null
        var ctaText: String? = null

        var decodingIndex = true
        while (decodingIndex) {
            // Stops on -1, the end-of-structure signal; any index outside 0 to 4 throws
            // UnknownFieldException.
            val index: Int = decoder1.decodeElementIndex(descriptor)
            when {
                index == -1 -> decodingIndex = false
                index == 0 -> {
                    sectionId = decoder1.decodeSerializableElement(descriptor, 0, typeArgs[0].value as KSerializer<ExploreSectionId>, sectionId)
                    i = i or 1
                }
                index == 1 -> {
                    bannerId = decoder1.decodeSerializableElement(descriptor, 1, typeArgs[1].value as KSerializer<ExploreSectionId>, bannerId)
                    i = i or 2
                }
                index == 2 -> {
                    // The three text elements may decode to null, yet their bits are still set, so
                    // a null value and an absent element differ in the mask.
                    title = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    i = i or 4
                }
                index == 3 -> {
                    htmlContent = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), htmlContent)
                    i = i or 8
                }
                index == 4 -> {
                    ctaText = decoder1.decodeNullableSerializableElement(descriptor, 4, String.serializer(), ctaText)
                    i = i or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoder1.endStructure(descriptor)
        // Example: input holding sectionId, id and ctaText gives seen1 = 1 or 2 or 16 = 19.
        return ExploreSection.Banner(
            seen1 = i,
            sectionId = sectionId,
            id = bannerId,
            title = title,
            htmlContent = htmlContent,
            ctaText = ctaText,
        )
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.Banner) {
        val encoder1 = encoder.beginStructure(descriptor)
        // Index 0 is left to write$Self, and the calls below write indexes 1 to 4 in order.
        ExploreSection.`write$Self`(value, encoder1, this.descriptor)
        encoder1.encodeSerializableElement(descriptor, 1, ExploreSection.Banner.serializers[1].value as KSerializer<ExploreSectionId>, value.id)
        encoder1.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        encoder1.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.htmlContent)
        encoder1.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.ctaText)
        encoder1.endStructure(descriptor)
    }
}
