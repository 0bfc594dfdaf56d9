/*
 * Describes, as Apollo compiled selections, which fields a search query asks for, from the
 * top-level search field down to pipeline metadata, result items and filters. Each property is a
 * list of CompiledField or CompiledFragment nodes, and larger lists nest smaller ones through
 * selections(). The tree is therefore built bottom-up, and searchFieldList at the end is its root.
 * Several branches are gated by CompiledCondition on boolean operation variables, and fragments on
 * shared types reuse selection lists kept in other objects.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object are initialized top to bottom, so every list must be declared above any
 * list that passes it to selections().
 */
object SearchPipelineMetaDataSelections {
    /**
     * Both activePipeline and availablePipelines select only the non-null id, so a pipeline is
     * identified here without its other fields.
     */
    val activePipelineFragmentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "id", GraphQLID.type.notNull(),
        ).build(
        )
    )

    val availablePipelinesFragmentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "id", GraphQLID.type.notNull(),
        ).build(
        )
    )

    /**
     * __typename is selected next to the fragment so that the response can be matched against the
     * four possible types; the fragment's fields from PipelineStageSelections apply only when the
     * object's type is one of them.
     */
    val searchPipelineStageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment.Builder(
                "SearchPipelineStageMetaData", possibleTypes,
            ).selections(
                PipelineStageSelections.selections
            ).build(
            )
        }
    )

    /**
     * Candidate generators add a source reference and a success flag on top of the shared stage
     * fragment, and both are declared non-null.
     */
    val pipelineStageCandidateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "candidateSourceRef",
            GraphQLID.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "success", GraphQLBoolean.type.notNull(),
        ).build(
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment.Builder(
                "SearchPipelineStageMetaData", possibleTypes,
            ).selections(
                PipelineStageSelections.selections
            ).build(
            )
        }
    )

    /**
     * The mixer selects nothing beyond __typename and the shared stage fragment, the same shape as
     * searchPipelineStageSelections.
     */
    val pipelineMixerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment.Builder(
                "SearchPipelineStageMetaData", possibleTypes,
            ).selections(
                PipelineStageSelections.selections
            ).build(
            )
        }
    )

    /**
     * Key/value string pairs, both non-null, nested under a ranker's metaProperties.
     */
    val metaPropertySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "key", GraphQLString.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "value", GraphQLString.type.notNull(),
        ).build(
        )
    )

    /**
     * The metaProperties type reads inside out: the first notNull() marks the items and the last
     * marks the list, so it is a non-null list of non-null items, the GraphQL form [T!]!.
     */
    val pipelineRankerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "metaProperties",
            SearchMetaPropertyDefinitions.SEARCH_META_PROPERTY.notNull().list().notNull(),
        ).selections( metaPropertySelections
        ).build(
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment.Builder(
                "SearchPipelineStageMetaData", possibleTypes,
            ).selections(
                PipelineStageSelections.selections
            ).build(
            )
        }
    )

    /**
     * queryTransformer, mixer and executionTime carry no notNull(), so they may be null in a
     * response, while the other four fields may not.
     */
    val pipelineSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "activePipeline",
            SearchPipelineMetaDataDefinitions.SEARCH_PIPELINE_META_DATA.notNull(),
        ).selections(
            activePipelineFragmentSelections
        ).build(
        ), CompiledField.Builder(
            "availablePipelines",
            SearchPipelineMetaDataDefinitions.SEARCH_PIPELINE_META_DATA.notNull().list().notNull(),
        ).selections(
            availablePipelinesFragmentSelections
        ).build(
        ), CompiledField.Builder(
            "queryTransformer", SearchQueryTransformerMetaDataTypes.TYPE,
        ).selections( searchPipelineStageSelections
        ).build(
        ), CompiledField.Builder(
            "candidateGenerators",
            SearchCandidateGeneratorMeta.metaData.notNull().list().notNull(),
        ).selections(
            pipelineStageCandidateSelections
        ).build(
        ), CompiledField.Builder(
            "mixer", SearchMixerMetaDataType.type,
        ).selections( pipelineMixerSelections
        ).build(
        ), CompiledField.Builder(
            "rankers",
            SearchRankerMetaDataTypes.type.notNull().list().notNull(),
        ).selections(
            pipelineRankerSelections
        ).build(
        ), CompiledField.Builder(
            "executionTime", Count.type,
        ).build(
        )
    )

    /**
     * The Product fragment applies only when __typename is Product, so an item of any other type
     * yields just its __typename here.
     */
    val productItemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "Product", listOf("Product"),
        ).selections( ProductQuerySelections.productFields
        ).build(
        )
    )

    /**
     * Selects the same two non-null fields as otherSourcesSelections; this one serves the single
     * usedSource object and the other serves the otherSources list.
     */
    val candidateSourceSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "candidateSourceRef",
            GraphQLID.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "candidateGeneratorScore",
            GraphQLFloat.type.notNull(),
        ).build(
        )
    )

    val otherSourcesSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "candidateSourceRef",
            GraphQLID.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "candidateGeneratorScore",
            GraphQLFloat.type.notNull(),
        ).build(
        )
    )

    val metaDataSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "usedSource",
            SearchResultSourceType.SEARCH_RESULT_SOURCE.notNull(),
        ).selections(
            candidateSourceSelections
        ).build(
        ), CompiledField.Builder(
            "otherSources",
            SearchResultSourceType.SEARCH_RESULT_SOURCE.notNull().list().notNull(),
        ).condition( listOf(CompiledCondition("includeDebugInfo", false)),
        ).selections( otherSourcesSelections
        ).build(
        ), CompiledField.Builder(
            "rankerScore", GraphQLFloat.type.notNull(),
        ).build(
        )
    )

    /**
     * The result-level usedSource reads its fields through the SearchResultSource fragment instead
     * of listing them the way metaDataSelections does.
     */
    val searchResultSourceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "SearchResultSource",
            listOf("SearchResultSource"),
        ).selections( SearchResultSourceSelections.selections
        ).build(
        )
    )

    /**
     * item, metaData and usedSource are all nullable here, so a result may carry any subset of
     * them.
     */
    val searchResultsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "item", SearchItemType.SEARCH_ITEM_TYPE,
        ).selections( productItemSelections
        ).build(
        ), CompiledField.Builder(
            "metaData", SearchResultMetaDataHolder.searchResultMetaData,
        ).selections( metaDataSelections
        ).build(
        ), CompiledField.Builder(
            "usedSource", SearchResultSourceType.SEARCH_RESULT_SOURCE,
        ).selections( searchResultSourceSelections
        ).build(
        )
    )

    /**
     * Filter fields come from FilterDefinitions2.filterFields and apply when __typename is
     * SearchFilters.
     */
    val searchFiltersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull(),
        ).build(
        ), CompiledFragment.Builder(
            "SearchFilters", listOf("SearchFilters"),
        ).selections( FilterDefinitions2.filterFields
        ).build(
        )
    )

    /**
     * totalResults and roundedTotalResults are always selected, while metaData, results and
     * filters each depend on their own include variable. For example, setting includeResults true
     * and the other two false returns counts and results without pipeline metadata or filters.
     */
    val searchSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "totalResults", Count.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "roundedTotalResults",
            GraphQLString.type.notNull(),
        ).build(
        ), CompiledField.Builder(
            "metaData", SearchResultsMetaData.searchResultsMetaDataType,
        ).condition(
            listOf(CompiledCondition("includeDebugInfo", false)),
        ).selections( pipelineSelections
        ).build(
        ), CompiledField.Builder(
            "results",
            SearchResultTypes.searchResultType.notNull().list().notNull(),
        ).condition( listOf(CompiledCondition("includeResults", false)),
        ).selections( searchResultsSelections
        ).build(
        ), CompiledField.Builder(
            "filters", SearchFiltersType.searchFilters,
        ).condition(
            listOf(CompiledCondition("includeFilters", false)),
        ).selections( searchFiltersSelections
        ).build(
        )
    )

    /**
     * The root search field. Each of its four arguments is a CompiledVariable, so its value is
     * taken from the operation variable of that name (configId, filters, pagination, term) rather
     * than fixed here.
     */
    val searchFieldList: List<CompiledField> = listOf(
        CompiledField.Builder(
            "search", SearchResultsDefaults.searchResults,
        ).arguments(
            listOf(
                CompiledArgument.Builder(configIdArgument).value(CompiledVariable("configId")).build(), CompiledArgument.Builder(filtersArgument).value(CompiledVariable("filters")).build(), CompiledArgument.Builder(paginationArgument1).value(CompiledVariable("pagination")).build(), CompiledArgument.Builder(searchTermArgument).value(CompiledVariable("term")).build()
            ),
        ).selections( searchSelections
        ).build(
        )
    )
}
