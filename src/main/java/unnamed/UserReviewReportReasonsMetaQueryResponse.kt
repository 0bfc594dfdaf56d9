@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.velvizo.android.report.data.dtos.ReportReason as UserReviewReportReason

/**
 * reasons has no default value, so decoding fails when the key is missing.
 */
@Serializable(with = UserReviewReportReasonsResponseSerializer::class)
data class UserReviewReportReasonsMetaQueryResponse(
    val reasons: List<UserReviewReportReason>
)
{
    // Used by UserReviewReportReasonsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, reasons: List<*>?) : this(
        reasons = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, UserReviewReportReasonsResponseSerializer.descriptor); reasons as List<UserReviewReportReason> },
    )

    companion object {
        // Element serializers in descriptor order, as UserReviewReportReasonsResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<UserReviewReportReason>>() as KSerializer<Any?> },
        )
    }
}
