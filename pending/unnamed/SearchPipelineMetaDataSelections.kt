package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object initialise in the order they are written, so each list is declared above
 * the lists that use it. Moving a list below its first use would hand that use a null instead of a
 * list.
 */
object SearchPipelineMetaDataSelections {
    val activePipelineFragmentSelections: List<CompiledField> = listOf(
        CompiledField(
            "id", MiscUtils2.createWc4FromGl5(IdSchemaTypes.ID_TYPE, "id", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        )
    )

    val availablePipelinesFragmentSelections: List<CompiledField> = listOf(
        CompiledField(
            "id", MiscUtils2.createWc4FromGl5(IdSchemaTypes.ID_TYPE, "id", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * Lists __typename together with one inline fragment whose possibleTypes are the four stage
     * types. This lets any of those concrete types be read through the shared
     * SearchPipelineStageMetaData fields.
     */
    val searchPipelineStageSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment(
                "SearchPipelineStageMetaData", possibleTypes,
                MiscUtils.emptyListChecked("SearchPipelineStageMetaData", "typeCondition", "possibleTypes", possibleTypes),
                PipelineStageSelections.selections
            )
        }
    )

    /**
     * Candidate generator stages add candidateSourceRef and success on top of the same shared
     * stage fragment used by the other stage lists.
     */
    val pipelineStageCandidateSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "candidateSourceRef",
            MiscUtils2.createWc4FromGl5(IdSchemaTypes.ID_TYPE, "candidateSourceRef", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "success", MiscUtils2.createWc4FromGl5(BooleanColumnType.BOOLEAN_TYPE, "success", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment(
                "SearchPipelineStageMetaData", possibleTypes,
                MiscUtils.emptyListChecked("SearchPipelineStageMetaData", "typeCondition", "possibleTypes", possibleTypes),
                PipelineStageSelections.selections
            )
        }
    )

    /**
     * The mixer selects only __typename plus the shared stage fragment, the same shape as
     * searchPipelineStageSelections.
     */
    val pipelineMixerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment(
                "SearchPipelineStageMetaData", possibleTypes,
                MiscUtils.emptyListChecked("SearchPipelineStageMetaData", "typeCondition", "possibleTypes", possibleTypes),
                PipelineStageSelections.selections
            )
        }
    )

    val metaPropertySelections: List<CompiledField> = listOf(
        CompiledField(
            "key", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "key", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "value", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "value", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * Rankers add metaProperties, a list whose items use metaPropertySelections, so
     * metaPropertySelections must stay declared above this list.
     */
    val pipelineRankerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "metaProperties",
            MiscUtils2.createListType(SearchMetaPropertyDefinitions.SEARCH_META_PROPERTY, "metaProperties", "name", "type"),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", metaPropertySelections), metaPropertySelections
        ), listOf<String>(
            "SearchCandidateGeneratorMetaData",
            "SearchMixerMetaData",
            "SearchQueryTransformerMetaData",
            "SearchRankerMetaData"
        ).let { possibleTypes ->
            CompiledFragment(
                "SearchPipelineStageMetaData", possibleTypes,
                MiscUtils.emptyListChecked("SearchPipelineStageMetaData", "typeCondition", "possibleTypes", possibleTypes),
                PipelineStageSelections.selections
            )
        }
    )

    /**
     * This tree is placed under search.metaData, which carries the includeDebugInfo condition.
     * None of these pipeline fields are requested unless that variable allows it.
     */
    val pipelineSelections: List<CompiledField> = listOf(
        CompiledField(
            "activePipeline",
            MiscUtils2.createWc4(SearchPipelineMetaDataDefinitions.SEARCH_PIPELINE_META_DATA, "activePipeline", "name", "type"),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", activePipelineFragmentSelections),
            activePipelineFragmentSelections
        ), CompiledField(
            "availablePipelines",
            GeneratedCodeHelpers.createNonNullListType(
                SearchPipelineMetaDataDefinitions.SEARCH_PIPELINE_META_DATA, "availablePipelines", "name", "type"
            ),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", availablePipelinesFragmentSelections),
            availablePipelinesFragmentSelections
        ), CompiledField(
            "queryTransformer", SearchQueryTransformerMetaDataTypes.type, null,
            MiscUtils2.emptyFieldList(SearchQueryTransformerMetaDataTypes.type, "queryTransformer", "name", "type"),
            PayloadUtils.emptyListChecked("selections", searchPipelineStageSelections), searchPipelineStageSelections
        ), CompiledField(
            "candidateGenerators",
            GeneratedCodeHelpers.createNonNullListType(
                SearchCandidateGeneratorMeta.metaData, "candidateGenerators", "name", "type"
            ),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", pipelineStageCandidateSelections),
            pipelineStageCandidateSelections
        ), CompiledField(
            "mixer", SearchMixerMetaDataType.type, null,
            MiscUtils2.emptyFieldList(SearchMixerMetaDataType.type, "mixer", "name", "type"),
            PayloadUtils.emptyListChecked("selections", pipelineMixerSelections), pipelineMixerSelections
        ), CompiledField(
            "rankers",
            GeneratedCodeHelpers.createNonNullListType(SearchRankerMetaDataTypes.type, "rankers", "name", "type"),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", pipelineRankerSelections),
            pipelineRankerSelections
        ), CompiledField(
            "executionTime", CountSchemaType.COUNT_TYPE, null,
            ScalarFieldHelpers.emptyFieldList(CountSchemaType.COUNT_TYPE, "executionTime", "name", "type"),
            emptyList(), emptyList()
        )
    )

    val productItemSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "Product", PayloadUtils.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(), ProductQuerySelections.productFields
        )
    )

    /**
     * usedSource and otherSources select the same two fields, but each holds its own list.
     */
    val candidateSourceSelections: List<CompiledField> = listOf(
        CompiledField(
            "candidateSourceRef",
            MiscUtils2.createWc4FromGl5(IdSchemaTypes.ID_TYPE, "candidateSourceRef", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "candidateGeneratorScore",
            MiscUtils2.createWc4FromGl5(FloatTypeDescriptor.FLOAT_TYPE, "candidateGeneratorScore", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        )
    )

    val otherSourcesSelections: List<CompiledField> = listOf(
        CompiledField(
            "candidateSourceRef",
            MiscUtils2.createWc4FromGl5(IdSchemaTypes.ID_TYPE, "candidateSourceRef", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "candidateGeneratorScore",
            MiscUtils2.createWc4FromGl5(FloatTypeDescriptor.FLOAT_TYPE, "candidateGeneratorScore", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * otherSources carries its own includeDebugInfo condition, while usedSource and rankerScore
     * carry none.
     */
    val metaDataSelections: List<CompiledField> = listOf(
        CompiledField(
            "usedSource",
            MiscUtils2.createWc4(SearchResultSourceType.SEARCH_RESULT_SOURCE, "usedSource", "name", "type"),
            null, emptyList(), PayloadUtils.emptyListChecked("selections", candidateSourceSelections),
            candidateSourceSelections
        ), CompiledField(
            "otherSources",
            SearchResultSourceType.SEARCH_RESULT_SOURCE.notNull().list().notNull(),
            null, listOf(CompiledCondition("includeDebugInfo")), emptyList(), otherSourcesSelections
        ), CompiledField(
            "rankerScore", MiscUtils2.createWc4FromGl5(FloatTypeDescriptor.FLOAT_TYPE, "rankerScore", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        )
    )

    val searchResultSourceSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "SearchResultSource",
            PayloadUtils.singletonListOf("SearchResultSource", "SearchResultSource", "typeCondition", "possibleTypes"),
            emptyList(), SearchResultSourceSelections.selections
        )
    )

    /**
     * item resolves fields only through the Product fragment, plus __typename. usedSource appears
     * both here and inside metaData, and each place uses a different selection list.
     */
    val searchResultsSelections: List<CompiledField> = listOf(
        CompiledField(
            "item", SearchItemType.SEARCH_ITEM_TYPE, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", productItemSelections), productItemSelections
        ), CompiledField(
            "metaData", SearchResultMetaDataHolder.searchResultMetaData, null,
            MiscUtils2.emptyFieldList(SearchResultMetaDataHolder.searchResultMetaData, "metaData", "name", "type"),
            PayloadUtils.emptyListChecked("selections", metaDataSelections), metaDataSelections
        ), CompiledField(
            "usedSource", SearchResultSourceType.SEARCH_RESULT_SOURCE, null,
            MiscUtils2.emptyFieldList(SearchResultSourceType.SEARCH_RESULT_SOURCE, "usedSource", "name", "type"),
            PayloadUtils.emptyListChecked("selections", searchResultSourceSelections), searchResultSourceSelections
        )
    )

    val searchFiltersSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename", MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledFragment(
            "SearchFilters", PayloadUtils.singletonListOf("SearchFilters", "SearchFilters", "typeCondition", "possibleTypes"),
            emptyList(), FilterDefinitions2.filterFields
        )
    )

    /**
     * totalResults and roundedTotalResults carry no condition. metaData, results and filters each
     * depend on includeDebugInfo, includeResults and includeFilters respectively, so a caller can
     * leave those parts out of the response.
     */
    val searchSelections: List<CompiledField> = listOf(
        CompiledField(
            "totalResults", MiscUtils2.createWc4FromGl5(CountSchemaType.COUNT_TYPE, "totalResults", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "roundedTotalResults",
            MiscUtils2.createWc4FromGl5(StringType.STRING_TYPE, "roundedTotalResults", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ), CompiledField(
            "metaData", SearchResultsMetaData.searchResultsMetaDataType, null,
            listOf(CompiledCondition("includeDebugInfo")), emptyList(), pipelineSelections
        ), CompiledField(
            "results",
            SearchResultTypes.searchResultType.notNull().list().notNull(),
            null, listOf(CompiledCondition("includeResults")), emptyList(), searchResultsSelections
        ), CompiledField(
            "filters", SearchFiltersType.searchFilters, null,
            listOf(CompiledCondition("includeFilters")), emptyList(), searchFiltersSelections
        )
    )

    /**
     * The single root field search binds four arguments to the variables configId, filters,
     * pagination and term. Renaming any variable here must be matched by the variables the caller
     * supplies.
     */
    val searchFieldList: List<CompiledField> = listOf(
        CompiledField(
            "search", SearchResultsDefaults.searchResults, null,
            ObjectFieldHelpers.emptyFieldList(SearchResultsDefaults.searchResults, "search", "name", "type"),
            listOf(
                ArgumentDefinition(
                    ArgumentDefinitions.searchConfigId, ArgumentValue(
                        MiscUtils2.createVariable(ArgumentDefinitions.searchConfigId, "definition", "configId")
                    )
                ), ArgumentDefinition(
                    ArgumentDefinitions.searchFilters, ArgumentValue(
                        MiscUtils2.createVariable(ArgumentDefinitions.searchFilters, "definition", "filters")
                    )
                ), ArgumentDefinition(
                    ArgumentDefinitions.searchPagination, ArgumentValue(
                        MiscUtils2.createVariable(ArgumentDefinitions.searchPagination, "definition", "pagination")
                    )
                ), ArgumentDefinition(
                    ArgumentDefinitions.searchTerm, ArgumentValue(
                        MiscUtils2.createVariable(ArgumentDefinitions.searchTerm, "definition", "term")
                    )
                )
            ), searchSelections
        )
    )
}
