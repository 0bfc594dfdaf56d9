/*
 * Converts ExploreSection.DisclaimerShelf to and from kotlinx.serialization formats as three
 * elements: sectionId, id and a nullable disclaimer. The descriptor sets indexes 0 to 2, and
 * childSerializers and both directions follow them. Decoding passes a bit mask of the elements it
 * saw to the constructor. The disclaimer always goes through ExploreDisclaimerSerializer, while
 * the ids use the class's serializers array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.ExploreDisclaimerSerializer

object DisclaimerShelfSerializer : GeneratedSerializer<ExploreSection.DisclaimerShelf> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreSection.DisclaimerShelf", this, 3)
            .apply {
                addElement("sectionId", false)
                addElement("id", false)
                addElement("disclaimer", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = ExploreSection.DisclaimerShelf.serializers
        // Index 2 is ExploreDisclaimerSerializer made nullable, matching the nullable decode and
        // encode calls below.
        return arrayOf(
            typeArgs[0].value,
            typeArgs[1].value,
            ExploreDisclaimerSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreSection.DisclaimerShelf {
        // These locals start null, so an element that never arrives stays null and its bit stays
        // unset.
        var disclaimerShelfId: ExploreSectionId? = null
        var disclaimer: ExploreDisclaimer? = null
        val decoder1 = decoder.beginStructure(descriptor)
        var sectionId: ExploreSectionId? = null
        // Bit mask of the elements that were read
        var i = 0
        val typeArgs = ExploreSection.DisclaimerShelf.serializers

        var decodingIndex = true
        while (decodingIndex) {
            // -1 ends the loop, and an index above 2 throws UnknownFieldException.
            val index: Int = decoder1.decodeElementIndex(descriptor)
            when {
                index == -1 -> decodingIndex = false
                index == 0 -> {
                    sectionId = decoder1.decodeSerializableElement(descriptor, 0, typeArgs[0].value as KSerializer<ExploreSectionId>, sectionId)
                    i = i or 1
                }
                index == 1 -> {
                    disclaimerShelfId = decoder1.decodeSerializableElement(descriptor, 1, typeArgs[1].value as KSerializer<ExploreSectionId>, disclaimerShelfId)
                    i = i or 2
                }
                index == 2 -> {
                    // A null disclaimer still sets bit 4, so present-but-null and absent give
                    // different masks.
                    disclaimer = decoder1.decodeNullableSerializableElement(descriptor, 2, ExploreDisclaimerSerializer, disclaimer)
                    i = i or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        decoder1.endStructure(descriptor)
        // Example: all three elements present gives 1 or 2 or 4 = 7, and a missing disclaimer
        // gives 3.
        return ExploreSection.DisclaimerShelf(i, sectionId, disclaimerShelfId, disclaimer)
    }

    override fun serialize(encoder: Encoder, value: ExploreSection.DisclaimerShelf) {
        val encoder1 = encoder.beginStructure(descriptor)
        // Index 0 is not written by this method; write$Self runs first, then indexes 1 and 2.
        ExploreSection.`write$Self`(value, encoder1, this.descriptor)
        encoder1.encodeSerializableElement(descriptor, 1, ExploreSection.DisclaimerShelf.serializers[1].value as KSerializer<ExploreSectionId>, value.id)
        encoder1.encodeNullableSerializableElement(descriptor, 2, ExploreDisclaimerSerializer, value.disclaimer)
        encoder1.endStructure(descriptor)
    }
}
