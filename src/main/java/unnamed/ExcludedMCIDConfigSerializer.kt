/*
 * Serializes ExcludedMCIDConfig as a structure with two required elements: a Boolean
 * partnerExclusionEnabled at index 0 and a String list excludedMCIDs at index 1. childSerializers,
 * deserialize and serialize all take the list's serializer from slot 1 of the lazily held
 * ExcludedMCIDConfig.childSerializers array. deserialize records which elements arrived in a bit
 * mask and passes it to ExcludedMCIDConfig's mask-taking constructor. serialize writes both
 * elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ExcludedMCIDConfigSerializer : GeneratedSerializer<ExcludedMCIDConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.features.domain.models.ExcludedMCIDConfig",
        this, 2
    ).apply {
        addElement("partnerExclusionEnabled", isOptional = false)
        addElement("excludedMCIDs", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ExcludedMCIDConfig.childSerializers
        return arrayOf(Boolean.serializer(), childSerializers[1].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ExcludedMCIDConfig {
        // Bit 1 marks element 0 and bit 2 marks element 1. For example, input holding only
        // partnerExclusionEnabled ends with seen1 = 1, and input holding both ends with 3.
        var seen1 = 0
        var local0 = false
        var local1: List<String>? = null
        val structureDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ExcludedMCIDConfig.childSerializers
        var endOfLoop = true
        while (endOfLoop) {
            val index = structureDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> endOfLoop = false
                0 -> {
                    local0 = structureDecoder.decodeBooleanElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // The previous local1 is passed as the old value, so a repeated key is decoded
                    // with the earlier list available to the serializer.
                    local1 = structureDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1].value, local1) as List<String>?
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        // The constructor receives the mask first, then the list, then the flag.
        return ExcludedMCIDConfig(seen1, local1, local0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ExcludedMCIDConfig) {
        val structureEncoder = encoder.beginStructure(descriptor)
        val childSerializers = ExcludedMCIDConfig.childSerializers
        structureEncoder.encodeBooleanElement(descriptor, 0, value.partnerExclusionEnabled)
        structureEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<Any?>, value.excludedMCIDs)
        structureEncoder.endStructure(descriptor)
    }
}
