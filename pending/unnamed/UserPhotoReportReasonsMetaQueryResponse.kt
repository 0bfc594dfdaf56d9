package unnamed

import kotlinx.serialization.Serializable

/**
 * The reasons list is serialized and read under the property name reasons.
 */
@Serializable(with = UserPhotoReportReasonsMetaQueryResponseSerializer::class)
data class UserPhotoReportReasonsMetaQueryResponse(val reasons: List<ReportPhotoReason>)
