package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * The fields of the search query's SearchPipelineStageMetaDataAttributes fragment
 * (pipelineStageRef strategy executionTime properties), which SearchPipelineMetaDataSelections
 * applies to every pipeline stage and PipelineStageAdapter reads. strategy is the one required
 * field, as the adapter has it; pipelineStageRef is an ID like the other refs of the search
 * metadata, and executionTime a Count like the pipeline's own executionTime (chosen: the
 * fragment's field types are not shown in the code).
 */
object PipelineStageSelections {
    val selections: List<CompiledField> = listOf(
        CompiledField.Builder("pipelineStageRef", GraphQLID.type).build(),
        CompiledField.Builder("strategy", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("executionTime", Count.type).build(),
        CompiledField.Builder("properties", GraphQLString.type).build(),
    )
}
