/*
 * A data class of debug attributes that implements ArticleAttributes. Every property is nullable,
 * so any of them may be absent.
 */
package unnamed

data class ThingsToDoDebugInfoAttributes(
    val criteria: String?,
    val fallbackReason: String?,
    val fallbackUsed: Boolean?,
    val modelVersion: String?,
    val resolvedStrategy: String?,
    val sourceOfTruth: String?,
    val sourceStrategy: String?,
    val treatment: String?,
) : ArticleAttributes
