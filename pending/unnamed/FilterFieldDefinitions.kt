package unnamed

/**
 * Compiled GraphQL selections for recently applied activity filters.
 */
internal object FilterFieldDefinitions {

    /**
     * id and name are non-null; the other scalar fields are nullable and carry no conditions.
     */
    @JvmField
    val locationFields: List<GraphField> = listOf(
        GraphField("id", FieldBuilders.nonNull(IdScalar.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", FieldBuilders.nonNull(StringScalar.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("parentName", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "parentName", "name", "type"), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "productCount", "name", "type"), emptyList(), emptyList()),
        GraphField("roundedProductCount", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "roundedProductCount", "name", "type"), emptyList(), emptyList())
    )

    /**
     * Same fields as locationFields, kept as a separate list for the nested destination in
     * destinationFields.
     */
    @JvmField
    val locationFieldsCompact: List<GraphField> = listOf(
        GraphField("id", FieldBuilders.nonNull(IdScalar.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", FieldBuilders.nonNull(StringScalar.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("parentName", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "parentName", "name", "type"), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "productCount", "name", "type"), emptyList(), emptyList()),
        GraphField("roundedProductCount", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "roundedProductCount", "name", "type"), emptyList(), emptyList())
    )

    /**
     * Object properties initialise in declaration order, so locationFieldsCompact must stay above
     * this list or the nested selection would read null.
     */
    @JvmField
    val destinationFields: List<GraphField> = listOf(
        GraphField("id", FieldBuilders.nonNull(IdScalar.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", FieldBuilders.nonNull(StringScalar.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "productCount", "name", "type"), emptyList(), emptyList()),
        GraphField("roundedProductCount", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "roundedProductCount", "name", "type"), emptyList(), emptyList()),
        GraphField(
            "destination",
            DestinationType.type,
            null,
            FieldBuilders.noConditions(DestinationType.type, "destination", "name", "type"),
            SharedHelpers.noArguments("selections", locationFieldsCompact),
            locationFieldsCompact
        )
    )

    /**
     * value and currency are both non-null; the upper bound uses an identical, separate list.
     */
    @JvmField
    val priceLowerBoundFields: List<GraphField> = listOf(
        GraphField("value", FieldBuilders.nonNull(FloatScalar.type, "value", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("currency", FieldBuilders.nonNull(CurrencyScalar.type, "currency", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val priceUpperBoundFields: List<GraphField> = listOf(
        GraphField("value", FieldBuilders.nonNull(FloatScalar.type, "value", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("currency", FieldBuilders.nonNull(CurrencyScalar.type, "currency", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Both minute bounds are nullable, so either may be absent in a response.
     */
    @JvmField
    val minuteRangeFields: List<GraphField> = listOf(
        GraphField("fromMinutes", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "fromMinutes", "name", "type"), emptyList(), emptyList()),
        GraphField("toMinutes", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "toMinutes", "name", "type"), emptyList(), emptyList())
    )

    /**
     * Only id is non-null; localisedName may be missing.
     */
    @JvmField
    val localisedNameFields: List<GraphField> = listOf(
        GraphField("id", FieldBuilders.nonNull(IdScalar.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        GraphField("localisedName", StringScalar.type, null, ScalarFieldBuilders.noConditions(StringScalar.type, "localisedName", "name", "type"), emptyList(), emptyList())
    )

    /**
     * Must follow every list it nests. List-typed fields pass emptyList for conditions instead of
     * a builder. For languages the elements are non-null, but the list itself may be null.
     */
    @JvmField
    val searchResultFields: List<GraphField> = listOf(
        GraphField(
            "destination",
            DestinationType.type,
            null,
            FieldBuilders.noConditions(DestinationType.type, "destination", "name", "type"),
            SharedHelpers.noArguments("selections", locationFields),
            locationFields
        ),
        GraphField(
            "attraction",
            AttractionType.type,
            null,
            FieldBuilders.noConditions(AttractionType.type, "attraction", "name", "type"),
            SharedHelpers.noArguments("selections", destinationFields),
            destinationFields
        ),
        GraphField("travelStartDate", DateScalar.type, null, ScalarFieldBuilders.noConditions(DateScalar.type, "travelStartDate", "name", "type"), emptyList(), emptyList()),
        GraphField("travelEndDate", DateScalar.type, null, ScalarFieldBuilders.noConditions(DateScalar.type, "travelEndDate", "name", "type"), emptyList(), emptyList()),
        GraphField(
            "priceLowerBound",
            MoneyType.type,
            null,
            FieldBuilders.noConditions(MoneyType.type, "priceLowerBound", "name", "type"),
            SharedHelpers.noArguments("selections", priceLowerBoundFields),
            priceLowerBoundFields
        ),
        GraphField(
            "priceUpperBound",
            MoneyType.type,
            null,
            FieldBuilders.noConditions(MoneyType.type, "priceUpperBound", "name", "type"),
            SharedHelpers.noArguments("selections", priceUpperBoundFields),
            priceUpperBoundFields
        ),
        GraphField(
            "duration",
            TypeWrappers.list(DurationRangeType.type),
            null,
            emptyList(),
            SharedHelpers.noArguments("selections", minuteRangeFields),
            minuteRangeFields
        ),
        GraphField("timeOfDay", TypeWrappers.list(TimeOfDay.type), null, emptyList(), emptyList(), emptyList()),
        GraphField("rating", IntScalar.type, null, ScalarFieldBuilders.noConditions(IntScalar.type, "rating", "name", "type"), emptyList(), emptyList()),
        GraphField(
            "tags",
            TypeWrappers.list(TagType.type),
            null,
            emptyList(),
            SharedHelpers.noArguments("selections", localisedNameFields),
            localisedNameFields
        ),
        GraphField("specialFilters", TypeWrappers.list(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
        GraphField("languages", TypeWrappers.list(TypeWrappers.nonNull(LanguageType.type)), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Top-level selection. It nests searchResultFields under appliedFilters, so it has to stay
     * last in declaration order.
     */
    @JvmField
    val activityFilterFields: List<GraphField> = listOf(
        GraphField("factDateTime", DateTimeScalar.type, null, ScalarFieldBuilders.noConditions(DateTimeScalar.type, "factDateTime", "name", "type"), emptyList(), emptyList()),
        GraphField(
            "appliedFilters",
            AppliedFiltersType.type,
            null,
            FieldBuilders.noConditions(AppliedFiltersType.type, "appliedFilters", "name", "type"),
            SharedHelpers.noArguments("selections", searchResultFields),
            searchResultFields
        )
    )
}
