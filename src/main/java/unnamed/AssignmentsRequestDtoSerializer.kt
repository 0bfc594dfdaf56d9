/*
 * A kotlinx.serialization serializer for AssignmentsRequestDto with two elements:
 * experimentOverrides, which is optional, and audienceAttributesDto, which is required.
 * deserialize accepts the elements in whatever order the decoder yields them. It sets one bit in
 * seenFields for each element it sees and hands that mask to the DTO's constructor. serialize
 * skips experimentOverrides when it is an empty list and the format does not ask for defaults, and
 * it always writes audienceAttributesDto. The list's serializer comes from
 * AssignmentsRequestDto.childSerializers and is read through .value in both directions. The
 * file-level suppressions give access to internal serialization API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AssignmentsRequestDtoSerializer : GeneratedSerializer <AssignmentsRequestDto> {
    /**
     * Indices 0 and 1 follow the order in which the elements are added here, and the when branches
     * below rely on them. The flags mark experimentOverrides as optional and audienceAttributesDto
     * as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.kmm.experiments.dtos.AssignmentsRequestDto", this, 2).apply {
        addElement("experimentOverrides", true)
        addElement("audienceAttributesDto", false)
    }
    override fun childSerializers(): Array<KSerializer<out Any? >> {
        return arrayOf(AssignmentsRequestDto.childSerializers[0].value, AudienceAttributesSerializer)
    }
    override fun deserialize(decoder: Decoder): AssignmentsRequestDto {
        val descriptor = this.descriptor
        // Bit 1 stands for experimentOverrides and bit 2 for audienceAttributesDto. For example,
        // input with only audienceAttributesDto gives 2, and input with both gives 3.
        var seenFields = 0
        var experimentOverrides: List<ExperimentOverrideDto>? = null
        var audienceAttributesDto: AudienceAttributesDto? = null
        val input = decoder.beginStructure(descriptor)
        val childSerializers = AssignmentsRequestDto.childSerializers
        loop@ do {
            val idx = input.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The value decoded so far is passed in, so a repeated key hands its earlier
                    // value to the element serializer.
                    experimentOverrides = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<List<ExperimentOverrideDto> >, experimentOverrides)
                    
                    seenFields = seenFields or 1
                }
                1 -> {
                    audienceAttributesDto = input.decodeSerializableElement(descriptor, 1, AudienceAttributesSerializer, audienceAttributesDto)
                    
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The loop leaves only through DECODE_DONE, and any index other than 0 or 1 throws
        // UnknownFieldException.
        while (true)
        input.endStructure(descriptor)
        
        return AssignmentsRequestDto(seenFields, experimentOverrides, audienceAttributesDto)
    }
    override fun serialize(encoder: Encoder, value: AssignmentsRequestDto) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = AssignmentsRequestDto.childSerializers
        // The list is compared by equality with an empty list. An empty list is written only when
        // the format encodes defaults, while a list with one or more items is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.experimentOverrides != emptyList<ExperimentOverrideDto>()) {
            output.encodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<List<ExperimentOverrideDto> >, value.experimentOverrides)
            
        }
        output.encodeSerializableElement(descriptor, 1, AudienceAttributesSerializer, value.audienceAttributesDto)
        
        output.endStructure(descriptor)
    }
}
