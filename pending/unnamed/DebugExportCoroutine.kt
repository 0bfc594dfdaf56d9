/*
 * Builds a JSON debug report for the current free-text search and hands it to the view model as a
 * share event. It reads searchDebugInfo from the current UI state and collects each pipeline
 * stage's execution time and formatted JSON properties, keyed by stage reference. It adds the
 * first ten results with their scores, encodes the whole model with the use case's Json instance
 * and emits SharePipelineDebug. Nothing is emitted when debug info is absent or the search is not
 * free-text.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

class DebugExportCoroutine(
    private val viewModel: TtdViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        // Both guards return silently, so a missing debug payload or a non-free-text TtdId
        // produces no event at all.
        val debugInfo = state.ttdData.searchDebugInfo ?: return
        val freeTextSearch = state.ttdId as? TtdId.FreeTextSearch ?: return
        val searchTerm = freeTextSearch.searchTerm
        val results = state.ttdData.productListItems
        val pipelineId = debugInfo.activePipelineId ?: ""
        val availablePipelines = debugInfo.availablePipelines ?: emptyList()
        val rankers = debugInfo.rankers
        val mixer = debugInfo.mixer
        val qb = debugInfo.queryTransformer
        val cgs = debugInfo.candidateGenerators
        val total = debugInfo.executionTime
        // Despite its name this holds the largest candidate-generator execution time, with null
        // times counted as 0; times 12, null and 30 give 30.
        val cgMaxScoreValue = cgs?.map {
            it.metaData.executionTime ?: 0
        }?.maxOrNull() ?: 0
        val qbMap = qb?.metaData?.let { meta ->
            meta.pipelineStageRef?.let { ref ->
                mapOf(
                    ref to meta.executionTime
                )
            }
        }
        // A null or empty generator list always yields 0 above, so the map is null exactly when
        // there are no generators.
        val cgsMap =
            if (cgs.isNullOrEmpty() && cgMaxScoreValue <= 0) null
        else {
            // Stages without a reference are keyed by the generator's own name
            (cgs?.associate { (it.metaData.pipelineStageRef ?: it.name) to it.metaData.executionTime } ?: emptyMap()).let {
                // The added "total" entry is the largest generator time, not the sum: times 12 and
                // 30 give total 30. Sorting places "total" alphabetically among the stage keys,
                // and duplicate keys keep the last generator.
                if (cgMaxScoreValue > 0) (it + ("total" to cgMaxScoreValue)).toSortedMap() else it.toSortedMap()
            }
        }
        val mixerMap = mixer?.metaData?.let { meta ->
            meta.pipelineStageRef?.let { ref ->
                mapOf(
                    ref to meta.executionTime
                )
            }
        }
        // Rankers without a stage reference are dropped here, while generators fall back to their
        // name; on duplicate references the later ranker wins.
        val rankersMap = rankers?.mapNotNull { ranker ->
            ranker.metaData.pipelineStageRef?.let { ref ->
                ref to ranker.metaData.executionTime
            }
        }?.toMap()?.toSortedMap()
        val executionTime = ExecutionTimeExportModel(
            queryTransformer = qbMap,
            candidateGenerators = cgsMap,
            mixer = mixerMap,
            rankers = rankersMap,
            total = total
        )
        // Unlike generators, the query transformer and mixer get a properties entry only when both
        // a stage reference and formatted JSON are present.
        val qbMap2 = qb?.metaData?.let { meta ->
            val ref = meta.pipelineStageRef
            val props = meta.formattedJsonProperties
            if (ref != null && props != null) mapOf(
                ref to StagePropertiesExportModel(
                    rawJson = props
                )
            ) else null
        }
        val cgsMap2 = cgs?.mapNotNull { cg ->
            val ref = cg.metaData.pipelineStageRef ?: cg.name
            cg.metaData.formattedJsonProperties?.let { props ->
                ref to StagePropertiesExportModel(
                    rawJson = props
                )
            }
        }?.toMap()?.toSortedMap()
        val mixerMap2 = mixer?.metaData?.let { meta ->
            val ref = meta.pipelineStageRef
            val props = meta.formattedJsonProperties
            if (ref != null && props != null) mapOf(
                ref to StagePropertiesExportModel(
                    rawJson = props
                )
            ) else null
        }
        val rankersMap2 = rankers?.mapNotNull {
            val ref2 = it.metaData.pipelineStageRef
            val props2 = it.metaData.formattedJsonProperties
            if (ref2 != null && props2 != null) ref2 to StagePropertiesExportModel(
                rawJson = props2
            ) else null
        }?.toMap()?.toSortedMap()
        val propertiesExport = SearchPropertyDebugExportModel(
            queryTransformer = qbMap2,
            candidateGenerators = cgsMap2,
            mixer = mixerMap2,
            rankers = rankersMap2
        )
        // Positions are 1-based and at most ten results are exported; a null result list gives
        // null rather than an empty list.
        val top10Results = results?.take(10)?.mapIndexed { i, item ->
            ResultDebugExportModel(
                candidateGeneratorScore = item.cgScore,
                otherSources = item.otherSources ?: emptyList(),
                position = i + 1,
                productCode = item.id,
                rankerScore = item.rankerScore,
                usedSource = item.usedSearchRef
            )
        }
        val exportModel = SearchDebugExportModel(
            availablePipelines = availablePipelines,
            pipelineId = pipelineId,
            executionTime = executionTime,
            properties = propertiesExport,
            results = top10Results,
            searchTerm = searchTerm
        )
        // The use case's shared Json configuration decides the output format, for example whether
        // nulls or defaults are written.
        val jsonString = viewModel.exportDebugInfoUseCase.json.encodeToString(
            SearchDebugExportModel.serializer(),
            exportModel
        )
        viewModel.emitEvent(
            SharePipelineDebug(
                jsonString = jsonString,
                title = UiText.StringResource(R.string.debug_export_title),
                subject = UiText.StringResource(R.string.debug_export_subject)
            ),
            null
        )
    }
}
