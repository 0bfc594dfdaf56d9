/*
 * Debug entry carrying optional free-text search debug info.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel

data class PipelineDebug(
    val debugInfo: FreeTextSearchDebugInfoDomainModel?,
) : DebugEntry()
