package unnamed

import kotlinx.serialization.Serializable

/**
 * One experiment override of an assignments request (AssignmentsRequestDto.experimentOverrides,
 * handed on as ExposureRequest.attributes; AssignmentsRequestDtoSerializer names it
 * ExperimentOverrideDto). No code builds or reads one: the request is always sent with the empty
 * list, so no field of an override is shown and none is declared.
 */
@Serializable
class AssignmentsRequestBodyItemDto

/** AssignmentsRequestDtoSerializer names the override element so. */
typealias ExperimentOverrideDto = AssignmentsRequestBodyItemDto
