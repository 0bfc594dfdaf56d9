/*
 * Holds the field selections for recently applied activity filters as nested GraphField lists,
 * built bottom-up. Leaf lists describe locations, money bounds, minute ranges and localised names,
 * and each composite field passes one of them as its last argument. The nesting ends at
 * activityFilterFields, whose appliedFilters field nests searchResultFields. Every list is an
 * eagerly initialised val, so a list must be declared above any list that uses it, or the
 * reference would read null during object initialisation. A type wrapped in notNull marks a
 * required field, and list() marks an array.
 */
package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled GraphQL selections for recently applied activity filters.
 */
internal object FilterFieldDefinitions {

    /**
     * Location selection for a search result's destination: id and name are required, while
     * parentName and both product counts may be null.
     */
    @JvmField
    val locationFields: List<GraphField> = listOf(
        GraphField("id", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("parentName", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("roundedProductCount", GraphQLString.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Matches locationFields field for field but is a separate list instance; destinationFields
     * nests it.
     */
    @JvmField
    val locationFieldsCompact: List<GraphField> = listOf(
        GraphField("id", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("parentName", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("roundedProductCount", GraphQLString.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Used for the attraction field, which has counts of its own plus a nested destination, so
     * locationFieldsCompact must already be initialised.
     */
    @JvmField
    val destinationFields: List<GraphField> = listOf(
        GraphField("id", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("name", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("productCount", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("roundedProductCount", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        GraphField(
            "destination",
            DestinationType.type,
            null,
            emptyList(),
            emptyList(),
            locationFieldsCompact
        )
    )

    /**
     * Both money bounds require a value and a currency.
     */
    @JvmField
    val priceLowerBoundFields: List<GraphField> = listOf(
        GraphField("value", FloatScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("currency", CurrencyScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Kept separate from priceLowerBoundFields although its fields are the same.
     */
    @JvmField
    val priceUpperBoundFields: List<GraphField> = listOf(
        GraphField("value", FloatScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("currency", CurrencyScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Either end of a duration range may be absent, since both minute fields are nullable.
     */
    @JvmField
    val minuteRangeFields: List<GraphField> = listOf(
        GraphField("fromMinutes", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("toMinutes", IntScalar.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Each tag needs an id, but its localisedName may be null.
     */
    @JvmField
    val localisedNameFields: List<GraphField> = listOf(
        GraphField("id", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        GraphField("localisedName", GraphQLString.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Destination takes locationFields while attraction takes destinationFields, so an
     * attraction's own destination uses the compact list. Duration, timeOfDay, tags,
     * specialFilters and languages are lists; only languages requires non-null elements, because
     * notNull is applied before list.
     */
    @JvmField
    val searchResultFields: List<GraphField> = listOf(
        GraphField(
            "destination",
            DestinationType.type,
            null,
            emptyList(),
            emptyList(),
            locationFields
        ),
        GraphField(
            "attraction",
            AttractionType.type,
            null,
            emptyList(),
            emptyList(),
            destinationFields
        ),
        GraphField("travelStartDate", DateScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField("travelEndDate", DateScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField(
            "priceLowerBound",
            MoneyType.MONEY_TYPE,
            null,
            emptyList(),
            emptyList(),
            priceLowerBoundFields
        ),
        GraphField(
            "priceUpperBound",
            MoneyType.MONEY_TYPE,
            null,
            emptyList(),
            emptyList(),
            priceUpperBoundFields
        ),
        GraphField(
            "duration",
            DurationRangeType.type.list(),
            null,
            emptyList(),
            emptyList(),
            minuteRangeFields
        ),
        GraphField("timeOfDay", TimeOfDayType.type.list(), null, emptyList(), emptyList(), emptyList()),
        GraphField("rating", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField(
            "tags",
            TagType.type.list(),
            null,
            emptyList(),
            emptyList(),
            localisedNameFields
        ),
        GraphField("specialFilters", GraphQLString.type.list(), null, emptyList(), emptyList(), emptyList()),
        GraphField("languages", LanguageType.type.notNull().list(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Top-level selection: a nullable timestamp plus the applied filters, which pull in every list
     * above.
     */
    @JvmField
    val activityFilterFields: List<GraphField> = listOf(
        GraphField("factDateTime", DateTimeScalar.type, null, emptyList(), emptyList(), emptyList()),
        GraphField(
            "appliedFilters",
            AppliedFiltersType.type,
            null,
            emptyList(),
            emptyList(),
            searchResultFields
        )
    )
}
