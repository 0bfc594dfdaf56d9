package unnamed

import com.apollographql.apollo.api.CompiledField

// Compiled GraphQL selections for a section with a title, products, a tag and a "show more" entry.
object ProductTagSelections {
    /**
     * Each abstract field asks for __typename first; inline fragment fields apply only when the
     * returned type matches the condition.
     */
    val productSelections = listOf(
        CompiledField("__typename", FieldTypeChecks.notNullScalarType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        InlineFragmentSelection("Product", PayloadUtils.possibleTypesChecked("Product", "Product", "typeCondition", "possibleTypes"), emptyList(), ProductFragmentSelections.productSelections)
    )
    /**
     * Any type other than Tag yields only __typename for this field.
     */
    val tagSelections = listOf(
        CompiledField("__typename", FieldTypeChecks.notNullScalarType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        InlineFragmentSelection("Tag", PayloadUtils.possibleTypesChecked("Tag", "Tag", "typeCondition", "possibleTypes"), emptyList(), ImageFieldSchemas.productFields)
    )
    /**
     * showMore takes its nullability from ExploreShowMoreConfig, unlike products and tag, which
     * are wrapped non-null here.
     */
    val exploreShowMoreSelections = listOf(
        CompiledField("__typename", FieldTypeChecks.notNullScalarType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        InlineFragmentSelection("ExploreShowMore", PayloadUtils.possibleTypesChecked("ExploreShowMore", "ExploreShowMore", "typeCondition", "possibleTypes"), emptyList(), ShowMoreFragmentSelections.selections)
    )

    /**
     * title uses the plain string type, so it alone may come back null.
     */
    val rootFields = listOf(
        CompiledField("title", CoreTypes.stringType, null, FieldChecks.emptyConditions(CoreTypes.stringType, "title", "name", "type"), emptyList(), emptyList()),
        CompiledField(
            "products",
            ProtocolEngineImpl.notNullType(ProtocolEngineImpl.listType(PdpProductSelections.productType)),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", productSelections),
            productSelections
        ),
        CompiledField(
            "tag",
            FieldTypeChecks.notNullObjectType(PrimaryTagFieldType.type, "tag", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", tagSelections),
            tagSelections
        ),
        CompiledField(
            "showMore",
            ExploreShowMoreConfig.exploreShowMore,
            null,
            FieldTypeChecks.emptyConditionsFor(ExploreShowMoreConfig.exploreShowMore, "showMore", "name", "type"),
            PayloadUtils.emptyListChecked("selections", exploreShowMoreSelections),
            exploreShowMoreSelections
        )
    )
}
