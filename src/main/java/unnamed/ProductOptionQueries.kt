/*
 * Declares the compiled selection tree for a detailedAvailability field. The field takes the input
 * and productCode variables and selects a list of product options, which __typename resolves into
 * fixed or timed option fragments. It also selects a pricing disclaimer with its text and variant
 * id. Inner lists are built first and referenced by the outer ones, ending at
 * detailedAvailabilitySelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize top to bottom, so each list must be declared after every list it
 * references; moving a referenced list below its user would hand selections an uninitialized null
 * value when the object initializes.
 */
internal object ProductOptionQueries {
    /**
     * Unlike the other lists except detailedAvailabilitySelections, this one is visible outside
     * the object; it wraps BookingFieldSelections.root in a FixedProductOption fragment placed
     * after a non-null __typename.
     */
    internal val fixedOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "FixedProductOption",
            listOf("FixedProductOption"),
        ).condition(
            emptyList(),
        ).selections(
            BookingFieldSelections.root,
        ).build(
        ),
    )

    /**
     * Same shape as fixedOptionSelections, but with the TimedProductOption type condition and
     * PriceQuerySelections.offerSelections as the fragment body.
     */
    private val timedOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "TimedProductOption",
            listOf("TimedProductOption"),
        ).condition(
            emptyList(),
        ).selections(
            PriceQuerySelections.offerSelections,
        ).build(
        ),
    )

    /**
     * Each option carries __typename and two fragments: a FixedProductOption value matches only
     * the first and a TimedProductOption value only the second. Each fragment body repeats
     * __typename and the same type condition, so the option fields sit one fragment level deeper.
     */
    private val productOptionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "FixedProductOption",
            listOf("FixedProductOption"),
        ).condition(
            emptyList(),
        ).selections(
            fixedOptionSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "TimedProductOption",
            listOf("TimedProductOption"),
        ).condition(
            emptyList(),
        ).selections(
            timedOptionSelections,
        ).build(
        ),
    )

    /**
     * The innermost text is a nullable String, unlike the non-null __typename and
     * disclaimerVariantId.
     */
    private val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "text",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * The object field text has type TextValueDefaults.textValueType and selects the nullable
     * String text inside it, so the disclaimer wording is read as text.text.
     */
    private val disclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "text",
            TextValueDefaults.textValueType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            textSelections,
        ).build(
        ),
        CompiledField.Builder(
            "disclaimerVariantId",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * productOptions is a non-null list of non-null options, so neither the list nor any element
     * may be null, while pricingDisclaimer is not wrapped in notNull here.
     */
    private val pricingDisclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "productOptions",
            ProductOptionHolder.PRODUCT_OPTION.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productOptionsSelections,
        ).build(
        ),
        CompiledField.Builder(
            "pricingDisclaimer",
            PricingDisclaimerSection.pricingDisclaimer,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            disclaimerSelections,
        ).build(
        ),
    )

    /**
     * This is the only field in the tree with arguments; they bind to the variables named input
     * and productCode, and those names must match the variables the operation declares.
     */
    internal val detailedAvailabilitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "detailedAvailability",
            AvailabilityResultType.availabilityResult.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build(),
                CompiledArgument.Builder(productCodeArgument1).value(CompiledVariable("productCode")).build()
            ),
        ).selections(
            pricingDisclaimerSelections,
        ).build(
        ),
    )
}
