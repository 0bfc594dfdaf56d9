/*
 * Serializable request body; @EncodeDefault makes experimentOverrides appear in the output even
 * when it is the default empty list.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentsRequestDto(
    @EncodeDefault val experimentOverrides: List<AssignmentsRequestBodyItemDto> = emptyList(),
    val audienceAttributesDto: AudienceAttributesDto
)
