@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.velvizo.android.report.data.dtos.ReportReason as ReportPhotoReason

/**
 * The reasons list is serialized and read under the property name reasons.
 */
@Serializable(with = UserPhotoReportReasonsMetaQueryResponseSerializer::class)
data class UserPhotoReportReasonsMetaQueryResponse(val reasons: List<ReportPhotoReason>)
{
    // Used by UserPhotoReportReasonsMetaQueryResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, reasons: List<*>?) : this(
        reasons = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, UserPhotoReportReasonsMetaQueryResponseSerializer.descriptor); reasons as List<ReportPhotoReason> },
    )

    companion object {
        // Element serializers in descriptor order, as UserPhotoReportReasonsMetaQueryResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ReportPhotoReason>>() as KSerializer<Any> },
        )
    }
}
