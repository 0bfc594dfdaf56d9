/*
 * Encodes and decodes ReviewerInfo as three required elements: id, type and username, at indices 0
 * to 2. The descriptor built in init fixes those names and indices. serialize writes the elements
 * in index order. deserialize takes them in whatever order the format returns and records each one
 * in a bit mask. The type element always uses the serializer in slot 1 of
 * ReviewerInfo.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin's descriptor class is internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.reviews.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ReviewerInfoSerializer : GeneratedSerializer<ReviewerInfo> {
    override val descriptor: SerialDescriptor

    init {
        val plugin = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.reviews.domain.models.ReviewerInfo",
            this,
            3
        )
        // Passing false marks each element as not optional, so the format must supply all three.
        plugin.addElement("id", false)
        plugin.addElement("type", false)
        plugin.addElement("username", false)
        descriptor = plugin
    }

    /**
     * The order must match the descriptor indices; index 1 reuses the shared Type serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ReviewerInfo.childSerializers[1]!!.value,
        String.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReviewerInfo {
        val descriptorInput = descriptor
        val value = decoder.beginStructure(descriptorInput)
        // Bits 0b001, 0b010 and 0b100 mark id, type and username as read, so input with only id
        // and username leaves 0b101.
        var antiFlags = 0
        val serializables = ReviewerInfo.childSerializers
        var tmpId: String? = null
        var tmpType: ReviewerInfo.Type? = null
        var tmpUsername: String? = null
        var decodeDone = true
        while (decodeDone) {
            // -1 is the decoder's end-of-structure signal and stops the loop.
            when (val index = value.decodeElementIndex(descriptorInput)) {
                -1 -> decodeDone = false
                0 -> {
                    tmpId = value.decodeStringElement(descriptorInput, 0)
                    antiFlags = antiFlags or 0b01
                }
                1 -> {
                    // tmpType is passed as the previous value, so a repeated type element can
                    // build on the earlier one.
                    tmpType = value.decodeSerializableElement(
                        descriptorInput,
                        1,
                        serializables[1]!!.value as KSerializer<ReviewerInfo.Type>,
                        tmpType
                    )
                    antiFlags = antiFlags or 0b10
                }
                2 -> {
                    tmpUsername = value.decodeStringElement(descriptorInput, 2)
                    antiFlags = antiFlags or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can close the structure.
        value.endStructure(descriptorInput)
        // Any element that was never read is still null here, and the mask goes along with the
        // values.
        return ReviewerInfo(
            antiFlags,
            tmpId,
            tmpType,
            tmpUsername
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReviewerInfo) {
        val descriptorOutput = descriptor
        val output = encoder.beginStructure(descriptorOutput)
        val serializables = ReviewerInfo.childSerializers
        output.encodeStringElement(descriptorOutput, 0, value.id)
        output.encodeSerializableElement(
            descriptorOutput,
            1,
            serializables[1]!!.value as KSerializer<ReviewerInfo.Type>,
            value.type
        )
        output.encodeStringElement(descriptorOutput, 2, value.username)
        output.endStructure(descriptorOutput)
    }
}
