package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize top to bottom, and each list is built from lists declared above it. Moving
 * a list below its first use would leave it uninitialized when it is read.
 */
internal object ProductOptionQueries {
    /**
     * Selecting __typename lets the response say which concrete option type it holds, so the
     * matching fragment can be applied.
     */
    private val fixedOptionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.notNullScalarType(
                StringType.type,
                "__typename", "name", "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FragmentSelection(
            "FixedProductOption",
            SelectionHelpers.possibleTypes(
                "FixedProductOption", "FixedProductOption", "typeCondition", "possibleTypes"
            ),
            emptyList(),
            BookingFieldSelections.BOOKING_ITEM_FIELDS,
        ),
    )

    private val timedOptionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.notNullScalarType(
                StringType.type,
                "__typename", "name", "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FragmentSelection(
            "TimedProductOption",
            SelectionHelpers.possibleTypes(
                "TimedProductOption", "TimedProductOption", "typeCondition", "possibleTypes"
            ),
            emptyList(),
            PriceQuerySelections.offerSelections,
        ),
    )

    /**
     * productOptions is polymorphic. Fixed and timed options each get their own type-conditioned
     * fragment, and each fragment repeats __typename in its nested selections.
     */
    private val productOptionsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.notNullScalarType(
                StringType.type,
                "__typename", "name", "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FragmentSelection(
            "FixedProductOption",
            SelectionHelpers.possibleTypes(
                "FixedProductOption", "FixedProductOption", "typeCondition", "possibleTypes"
            ),
            SelectionHelpers.checkedList("selections", fixedOptionSelections),
            fixedOptionSelections,
        ),
        FragmentSelection(
            "TimedProductOption",
            SelectionHelpers.possibleTypes(
                "TimedProductOption", "TimedProductOption", "typeCondition", "possibleTypes"
            ),
            SelectionHelpers.checkedList("selections", timedOptionSelections),
            timedOptionSelections,
        ),
    )

    private val textSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "text",
            StringType.type,
            null,
            ScalarFieldHelpers.conditions(StringType.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * The disclaimer's text is an object with its own text field, paired with a non-null
     * disclaimerVariantId.
     */
    private val disclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "text",
            TextValueDefaults.type,
            null,
            MiscUtils2.fieldConditions(TextValueDefaults.type, "text", "name", "type"),
            SelectionHelpers.checkedList("selections", textSelections),
            textSelections,
        ),
        CompiledField(
            "disclaimerVariantId",
            MiscUtils2.notNullScalarType(
                IdSchemaTypes.type,
                "disclaimerVariantId", "name", "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * productOptions is a non-null list of non-null items, so neither the list nor any element may
     * be null.
     */
    private val pricingDisclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "productOptions",
            ProductOptionHolder.PRODUCT_OPTION.notNull().list().notNull(),
            null,
            emptyList(),
            SelectionHelpers.checkedList("selections", productOptionsSelections),
            productOptionsSelections,
        ),
        CompiledField(
            "pricingDisclaimer",
            PricingDisclaimerSection.pricingDisclaimer,
            null,
            MiscUtils2.fieldConditions(
                PricingDisclaimerSection.pricingDisclaimer,
                "pricingDisclaimer", "name", "type"
            ),
            SelectionHelpers.checkedList("selections", disclaimerSelections),
            disclaimerSelections,
        ),
    )

    /**
     * Both arguments are bound to query variables named "input" and "productCode". Every operation
     * using this selection must declare and supply both.
     */
    internal val detailedAvailabilitySelections: List<CompiledSelection> = listOf(
        CompiledField(
            "detailedAvailability",
            MiscUtils2.notNullObjectType(
                AvailabilityResultType.availabilityResult,
                "detailedAvailability", "name", "type"
            ),
            null,
            MiscUtils2.noConditions(),
            listOf(
                ArgumentDefinition(
                    ArgumentDefinitions.inputArgument,
                    ArgumentValue(
                        MiscUtils2.argumentVariable(
                            ArgumentDefinitions.inputArgument,
                            "definition", "input"
                        )
                    )
                ),
                ArgumentDefinition(
                    ArgumentDefinitions.productCodeArgument,
                    ArgumentValue(
                        MiscUtils2.argumentVariable(
                            ArgumentDefinitions.productCodeArgument,
                            "definition", "productCode"
                        )
                    )
                )
            ),
            pricingDisclaimerSelections,
        ),
    )
}
