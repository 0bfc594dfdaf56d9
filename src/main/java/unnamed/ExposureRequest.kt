package unnamed

import com.apollographql.apollo.api.Optional

/**
 * An assignments request as the experiments gateway sends it: the experiment overrides as request
 * attributes and the audience attributes as the analytics params.
 */
data class ExposureRequest(
    val attributes: List<AssignmentsRequestBodyItemDto>,
    val analytics: AudienceAttributesDto,
)

/** ExposureRepository names the same request AssignmentsPayload. */
typealias AssignmentsPayload = ExposureRequest

internal fun AssignmentsRequestDto.toAssignmentsPayload(): ExposureRequest =
    ExposureRequest(attributes = experimentOverrides, analytics = audienceAttributesDto)

/**
 * The logExposure input: the exposed [keys] of [subjectId] at [exposedAt], with the analytics params
 * as context attributes; [dryRun] asks the server to skip logging.
 */
fun ExposureRequest.buildFilter(
    subjectId: String,
    keys: List<String>,
    exposedAt: String,
    dryRun: Boolean,
): ExperimentAssignmentsInput {
    val params = CommonUtils.buildAnalyticsParams(analytics) as Iterable<Pair<*, *>>
    val contextAttributes = params.map { pair ->
        ExperimentationContextAttribute((pair.first as AnalyticsKey).value, pair.second as String, ValueType.STRING)
    }
    return ExperimentAssignmentsInput(
        keys = Optional.Present(keys),
        anonymousId = subjectId,
        contextAttributes = Optional.Present(contextAttributes),
        skipLogging = Optional.Present(dryRun),
        exposedAt = Optional.Present(exposedAt),
    )
}
