package unnamed

import kotlinx.serialization.Serializable

/**
 * The reasons list is serialized and read under the property name reasons.
 */
@Serializable
data class UserPhotoReportReasonsMetaQueryResponse(val reasons: List<ReportPhotoReason>)
