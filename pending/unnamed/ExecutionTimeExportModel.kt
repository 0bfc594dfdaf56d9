package unnamed

import kotlinx.serialization.Serializable

/**
 * Per-stage maps of name to Int timing; every field, including total, may be null.
 */
@Serializable(with = ExecutionTimeExportModelSerializer::class)
public data class ExecutionTimeExportModel(
    public val candidateGenerators: Map<String, Int>?,
    public val mixer: Map<String, Int>?,
    public val queryTransformer: Map<String, Int>?,
    public val rankers: Map<String, Int>?,
    public val total: Int?,
)
