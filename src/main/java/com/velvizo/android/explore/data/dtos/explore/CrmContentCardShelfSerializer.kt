/*
 * Converts ExploreSection.CrmContentCardShelf to and from kotlinx.serialization formats as two
 * elements, sectionId and id, both with serializers from the class's serializers array. The
 * descriptor fixes their indexes, which deserialize and serialize reuse. Decoding builds a bit
 * mask of the elements seen, and that mask goes to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object CrmContentCardShelfSerializer : GeneratedSerializer<ExploreSection.CrmContentCardShelf> {
    /**
     * Index 0 is sectionId and index 1 is id; both are added as not optional.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.CrmContentCardShelf", this, 2)
            .apply {
                addElement("sectionId", false)
                addElement("id", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = ExploreSection.CrmContentCardShelf.serializers
        return arrayOf(
            typeArgs[0].value,
            typeArgs[1].value,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreSection.CrmContentCardShelf {
        // Declared before beginStructure, but only assigned inside the loop at index 1.
        var crmShelfId: ExploreSectionId? = null
        val decoder1 = decoder.beginStructure(descriptor)
        var sectionId: ExploreSectionId? = null
        // Bit mask of the elements that were read
        var i = 0
        val typeArgs = ExploreSection.CrmContentCardShelf.serializers

        var decodingIndex = true
        while (decodingIndex) {
            // The loop ends on -1, and an unexpected index throws UnknownFieldException.
            val index: Int = decoder1.decodeElementIndex(descriptor)
            when {
                index == -1 -> decodingIndex = false
                index == 0 -> {
                    sectionId = decoder1.decodeSerializableElement(descriptor, 0, typeArgs[0].value as KSerializer<ExploreSectionId>, sectionId)
                    i = i or 1
                }
                index == 1 -> {
                    crmShelfId = decoder1.decodeSerializableElement(descriptor, 1, typeArgs[1].value as KSerializer<ExploreSectionId>, crmShelfId)
                    i = i or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoder1.endStructure(descriptor)
        // The first argument is the mask: both elements present gives 1 or 2 = 3, and only id
        // gives 2.
        return ExploreSection.CrmContentCardShelf(i, sectionId, crmShelfId)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.CrmContentCardShelf) {
        val encoder1 = encoder.beginStructure(descriptor)
        // write$Self on ExploreSection runs first. This method then writes only index 1, so index
        // 0 is not written here.
        ExploreSection.`write$Self`(value, encoder1, this.descriptor)
        encoder1.encodeSerializableElement(descriptor, 1, ExploreSection.CrmContentCardShelf.serializers[1].value as KSerializer<ExploreSectionId>, value.id)
        encoder1.endStructure(descriptor)
    }
}
