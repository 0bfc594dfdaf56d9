@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// What AssignmentsRequestDtoSerializer (the exposure queue's serializer, PendingExposureSerializer element 0) reads of
// AssignmentsRequestDto, which is built with the serialization plugin's own companion: the element serializers in
// descriptor order (it uses 0) and the constructor that takes the bit mask of the fields read.

/** Element serializers in descriptor order: the experimentOverrides list, then the audience attributes. */
val AssignmentsRequestDto.Companion.childSerializers: Array<Lazy<KSerializer<Any>>>
    get() = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AssignmentsRequestBodyItemDto.serializer()) as KSerializer<Any> },
        lazy(LazyThreadSafetyMode.PUBLICATION) { AudienceAttributesSerializer as KSerializer<Any> },
    )

/**
 * Bit i of seen0 marks element i as read: experimentOverrides (bit 1) is optional and falls back to the empty list,
 * audienceAttributesDto (bit 2) is required and throws MissingFieldException when absent.
 */
fun AssignmentsRequestDto(seen0: Int, experimentOverrides: List<ExperimentOverrideDto>?, audienceAttributesDto: AudienceAttributesDto?): AssignmentsRequestDto {
    if (0x2 != (seen0 and 0x2)) throwMissingFieldException(seen0, 0x2, AssignmentsRequestDtoSerializer.descriptor)
    return AssignmentsRequestDto(
        experimentOverrides = if (seen0 and 0x1 == 0) emptyList() else experimentOverrides!!,
        audienceAttributesDto = audienceAttributesDto!!,
    )
}
