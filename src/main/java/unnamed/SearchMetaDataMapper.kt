package unnamed

import com.velvizo.android.ttd.domain.model.SearchPipelineMetaDataAttributesDomainModel
import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The search pipeline's stage data (transformer, generators, mixer, rankers) as the debug screens show it: the same
 * fields, plus the stage's JSON properties laid out for reading (formattedJsonProperties, which the debug export reads).
 */
object SearchMetaDataMapper {
    private val prettyJson = Json { prettyPrint = true }

    fun map(metaData: SearchPipelineMetaDataAttributes): SearchPipelineMetaDataAttributesDomainModel =
        SearchPipelineMetaDataAttributesDomainModel(
            executionTime = metaData.executionTime,
            pipelineStageRef = metaData.pipelineStageRef,
            strategy = metaData.strategy,
            properties = metaData.properties,
            formattedJsonProperties = metaData.properties?.let { format(it) },
        )

    /** chosen: not shown in the code: properties that are not JSON are shown as they came. */
    private fun format(properties: String): String =
        runCatching { prettyJson.encodeToString(JsonElement.serializer(), Json.parseToJsonElement(properties)) }
            .getOrDefault(properties)
}
