package unnamed

import kotlinx.serialization.Serializable
/**
 * Debug export of one result; both scores and usedSource may be null.
 */
@Serializable(with = ResultDebugExportModelSerializer::class)
data class ResultDebugExportModel(
  val candidateGeneratorScore: Double?,
  val otherSources: List<String>,
  val position: Int,
  val productCode: String,
  val rankerScore: Double?,
  val usedSource: String?
)
