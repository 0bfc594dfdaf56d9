package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Describes, as Apollo compiled selections, what one GraphQL operation fetches for a product: its
 * pax rules for a date and its price calendar. The lists are built bottom-up, and each later list
 * passes an earlier one to selections(). The resulting tree runs from product to paxRules to the
 * booking fields to ageBands to the age band fields, and from priceCalendar to date and price to
 * the Money fields. Properties of the object are initialized in declaration order, so a list must
 * stay above every list that uses it.
 */
object ProductSelections {

    /**
     * Fields that ageBands selects for each band: the band itself, the age range minAge to maxAge,
     * the per-booking counts minPerBooking to maxPerBooking, and whether the band counts as an
     * adult. All six are non-null scalars with no alias, condition or arguments, so each is read
     * straight from the response under its own name.
     */
    val ageBandFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "ageBand",
            AgeBand2.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "minAge",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "maxAge",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "minPerBooking",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "maxPerBooking",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "countableAsAdult",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        )

    /**
     * Fields that paxRules selects. The four traveler fields are required. date is nullable, so a
     * response may carry it as null. ageBands is the only nested object, and it selects
     * ageBandFields.
     */
    val bookingFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "displayTravelers",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "minTravelers",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "maxTravelers",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "requiresAdult",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "date",
            DateType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "ageBands",
            ProductAgeBandType.productAgeBand.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ageBandFields
        ).build(
        )

    )

    /**
     * paxRules binds its argument to the operation variable date, so the rules returned depend on
     * the date supplied with the query. Its fields come from bookingFields.
     */
    val paxRulesFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "paxRules",
            PaxRulesType.type.notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.emptyCondition(),
        ).arguments(
            listOf(CompiledArgument.Builder(PdpProductSelections.paxRulesDate).value(CompiledVariable("date")).build()),
        ).selections(
            bookingFields
        ).build(
        )


    )


    /**
     * __typename is fetched alongside a fragment on type Money, whose fields come from
     * MoneySelections.fieldDefinitions.
     */
    val moneyFields: List<CompiledSelection> = listOf(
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
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneySelections.fieldDefinitions
        ).build(
        )

    )

    /**
     * One calendar entry, with a required date and an optional price, so a date can come back with
     * no price.
     */
    val priceCalendarFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "date",
            DateType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "price",
            Money.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyFields
        ).build(
        )
    )


    /**
     * Root selections. Both fields bind their productCode argument to the same operation variable
     * productCode, so the pax rules and the price calendar in one response describe the same
     * product.
     */
    val productFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "product",
            PdpProductSelections.type.notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.emptyCondition(),
        ).arguments(
            listOf(CompiledArgument.Builder(PhotoArguments.productProductCode).value(CompiledVariable("productCode")).build()),
        ).selections(
            paxRulesFields
        ).build(
        ),
        CompiledField.Builder(
            "priceCalendar",
            CalendarPriceSection.type.notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.emptyCondition(),
        ).arguments(
            listOf(CompiledArgument.Builder(PhotoArguments.priceCalendarProductCode).value(CompiledVariable("productCode")).build()),
        ).selections(
            priceCalendarFields
        ).build(
        ),
    )

}
