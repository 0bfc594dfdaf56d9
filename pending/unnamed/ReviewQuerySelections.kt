package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Static selection trees for the review query. Each list holds the fields requested at one level
 * of the response, and parent entries point at the child lists they expand.
 */
object ReviewQuerySelections {
    val __countSelections: List<CompiledSelection3>
    val __reviewSelections: List<CompiledSelection3>
    val __reviewSummarySelections: List<CompiledSelection3>
    val __reviewSummary_fieldSelections: List<CompiledSelection3>
    val __reviewsSelections: List<CompiledSelection3>
    val __productSelections: List<CompiledSelection3>

    /**
     * Assignment order matters: each list is built from lists assigned earlier, so a parent must
     * come after every child it references, or the compiler rejects reading an unassigned val.
     */
    init {
        // __typename is selected beside the fragment so the concrete type in the response can be
        // checked against the ReviewSummary type condition before its fields are read.
        __reviewSummarySelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createScalarFieldType(
                    StringScalarType.type,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "ReviewSummary",
                MiscUtils.singletonListOf(
                    "ReviewSummary",
                    "ReviewSummary",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ReviewSummaryFields.fieldSelections
            )
        )
        // Only the integer count, used under the VELVIZO-filtered summary where the full summary
        // fields are not requested.
        __countSelections = listOf(
            CompiledField(
                "count",
                MiscUtils2.createScalarFieldType(
                    IntScalarType.type,
                    "count",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Both entries query reviewSummary with different literal arguments, ALL and VELVIZO. The
        // third argument gives them distinct response keys, reviewSummary and velvizoReviewCount,
        // so the two results do not collide in one object.
        __reviewSummary_fieldSelections = listOf(
            CompiledField(
                "reviewSummary",
                MiscUtils2.createObjectFieldType(
                    ReviewSummaryType.reviewSummaryType,
                    "reviewSummary",
                    "name",
                    "type"
                ),
                "reviewSummary",
                MiscUtils2.emptyList(),
                MiscUtils.createSingleItemList(
                    ResponseFieldType.allArgument,
                    ArgumentValue("ALL"),
                    "arguments",
                    __reviewSummarySelections,
                    "selections"
                ),
                __reviewSummarySelections
            ),
            CompiledField(
                "reviewSummary",
                MiscUtils2.createObjectFieldType(
                    ReviewSummaryType.reviewSummaryType,
                    "reviewSummary",
                    "name",
                    "type"
                ),
                "velvizoReviewCount",
                emptyList(),
                MiscUtils.createSingleItemList(
                    ResponseFieldType.allArgument,
                    ArgumentValue("VELVIZO"),
                    "arguments",
                    __countSelections,
                    "selections"
                ),
                __countSelections
            )
        )
        // Same __typename plus fragment pattern as the summary, matched against Review.
        __reviewSelections = listOf(
            CompiledField(
                "__typename",
                MiscUtils2.createScalarFieldType(
                    StringScalarType.type,
                    "__typename",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Review",
                MiscUtils.singletonListOf(
                    "Review",
                    "Review",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                ReviewSelections.reviewSelections
            )
        )
        // reviews expands each Review; totalReviewCount is a scalar beside the list.
        __reviewsSelections = listOf(
            CompiledField(
                "reviews",
                MiscUtils5.convertAndCheck(
                    ReviewObjectType.instance,
                    "reviews",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                MiscUtils.emptyListChecked(
                    "selections",
                    __reviewSelections
                ),
                __reviewSelections
            ),
            CompiledField(
                "totalReviewCount",
                MiscUtils2.createScalarFieldType(
                    IntScalarType.type,
                    "totalReviewCount",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // The productCode variable feeds both product and the reviewsDetailed filter, so both
        // parts see the same product. Every reviewsDetailed argument is bound to a variable except
        // the one fixed to ALL, and the third argument keys it as reviews.
        __productSelections = listOf(
            CompiledField(
                "product",
                MiscUtils2.createObjectFieldType(
                    ResponseFieldType.productType,
                    "product",
                    "name",
                    "type"
                ),
                null,
                MiscUtils2.emptyList(),
                MiscUtils.createSingleItemList(
                    ReviewArguments.productCodeArgument,
                    ArgumentValue(MiscUtils2.createVariableValue(
                        ReviewArguments.productCodeArgument,
                        "definition",
                        "productCode"
                    )),
                    "arguments",
                    __reviewSummary_fieldSelections,
                    "selections"
                ),
                __reviewSummary_fieldSelections
            ),
            CompiledField(
                "reviewsDetailed",
                ReviewSetTypeHolder.type,
                "reviews",
                ObjectHelpersKt.emptyListsFor(
                    ReviewSetTypeHolder.type,
                    "reviewsDetailed",
                    "name",
                    "type"
                ),
                listOf(
                    ArgumentDefinition(
                        ReviewArguments.includesArgument,
                        ArgumentValue(MiscUtils2.createVariableValue(
                            ReviewArguments.includesArgument,
                            "definition",
                            "includes"
                        ))
                    ),
                    ArgumentDefinition(
                        ReviewArguments.paginationArgument,
                        ArgumentValue(MiscUtils2.createVariableValue(
                            ReviewArguments.paginationArgument,
                            "definition",
                            "pagination"
                        ))
                    ),
                    ArgumentDefinition(
                        ReviewArguments.productCodeFilterArgument,
                        ArgumentValue(MiscUtils2.createVariableValue(
                            ReviewArguments.productCodeFilterArgument,
                            "definition",
                            "productCode"
                        ))
                    ),
                    ArgumentDefinition(
                        ReviewArguments.allArgument,
                        ArgumentValue("ALL")
                    ),
                    ArgumentDefinition(
                        ReviewArguments.searchQueryArgument,
                        ArgumentValue(MiscUtils2.createVariableValue(
                            ReviewArguments.searchQueryArgument,
                            "definition",
                            "searchQuery"
                        ))
                    ),
                    ArgumentDefinition(
                        ReviewArguments.sortByArgument,
                        ArgumentValue(MiscUtils2.createVariableValue(
                            ReviewArguments.sortByArgument,
                            "definition",
                            "sortBy"
                        ))
                    )
                ),
                __reviewsSelections
            )
        )
    }
}
