package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Each list must be declared above any list that nests it. Object properties initialize top to
 * bottom, so a forward reference here would read null.
 */
object ProductSelections {

    /**
     * Fields selected under "ageBands" in bookingFields. Every field here is wrapped as not-null.
     */
    val ageBandFields: List<CompiledField> = listOf(
        CompiledField(
            "ageBand",
            CompiledTypes.notNull(AgeBand2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "minAge",
            MiscUtils2.notNullScalar(
                IntType.type,
                "minAge",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "maxAge",
            MiscUtils2.notNullScalar(
                IntType.type,
                "maxAge",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "minPerBooking",
            MiscUtils2.notNullScalar(
                IntType.type,
                "minPerBooking",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "maxPerBooking",
            MiscUtils2.notNullScalar(
                IntType.type,
                "maxPerBooking",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "countableAsAdult",
            MiscUtils2.notNullScalar(
                BooleanType.type,
                "countableAsAdult",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        )

    /**
     * Fields selected under "paxRules". "date" is the only field passed without a not-null
     * wrapper, and its fourth argument comes from conditionFor. "ageBands" nests ageBandFields.
     */
    val bookingFields: List<CompiledField> = listOf(
        CompiledField(
            "displayTravelers",
            MiscUtils2.notNullScalar(
                BooleanType.type,
                "displayTravelers",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "minTravelers",
            MiscUtils2.notNullScalar(
                IntType.type,
                "minTravelers",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "maxTravelers",
            MiscUtils2.notNullScalar(
                IntType.type,
                "maxTravelers",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "requiresAdult",
            MiscUtils2.notNullScalar(
                BooleanType.type,
                "requiresAdult",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "date",
            DateType.type,
            null,
            FieldUtils.conditionFor(
                DateType.type,
                "date",
                "name",
                "type"
            ),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "ageBands",
            ArgumentUtils.convertAndCheck(
                ProductAgeBandType.productAgeBand,
                "ageBands",
                "name",
                "type"
            ),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", ageBandFields),
            ageBandFields
        )

    )

    /**
     * "paxRules" takes a single "date" argument bound to paxRulesDate. It selects bookingFields,
     * which must already be initialized above.
     */
    val paxRulesFields: List<CompiledField> = listOf(
        CompiledField(
            "paxRules",
            MiscUtils2.notNullObject(
                PaxRulesType.type,
                "paxRules",
                "name",
                "type"
            ),
            null,
            MiscUtils2.emptyCondition(),
            PayloadUtils.createSingleItemList(
                PdpProductSelections.paxRulesDate,
                ArgumentValue2(
                    MiscUtils2.createArgument(
                        PdpProductSelections.paxRulesDate,
                        "definition",
                        "date"
                    )
                ),
                "arguments",
                bookingFields,
                "selections"
            ),
            bookingFields
        )


    )


    /**
     * This is typed Selection2 rather than SelectionField because it mixes a plain field with an
     * inline fragment. "__typename" is selected alongside the "Money" fragment, so the returned
     * type can be matched to it.
     */
    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.notNullScalar(
                StringType.type,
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
            "Money",
            PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
            emptyList(),
            MoneySelections.root
        )

    )

    /**
     * "date" is not-null, but "price" is passed without a not-null wrapper and nests moneyFields.
     */
    val priceCalendarFields: List<CompiledField> = listOf(
        CompiledField(
            "date",
            MiscUtils2.notNullScalar(
                DateType.type, "date", "name", "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "price",
            Money.type,
            null,
            MiscUtils2.conditionFor(Money.type, "price", "name", "type"),
            PayloadUtils.emptyListChecked("selections", moneyFields),
            moneyFields
        )
    )


    /**
     * These are the root selections. "product" and "priceCalendar" each take a "productCode"
     * argument, from productProductCode and priceCalendarProductCode.
     */
    val productFields: List<CompiledField> = listOf(
        CompiledField(
            "product",
            MiscUtils2.notNullObject(
                PdpProductSelections.type, "product", "name", "type"
            ),
            null,
            MiscUtils2.emptyCondition(),
            PayloadUtils.createSingleItemList(
                PhotoArguments.productProductCode,
                ArgumentValue2(
                    MiscUtils2.createArgument(
                        PhotoArguments.productProductCode,
                        "definition",
                        "productCode"
                    )
                ),
                "arguments",
                paxRulesFields,
                "selections"
            ),
            paxRulesFields
        ),
        CompiledField(
            "priceCalendar",
            ArgumentUtils.convertAndCheck(
                CalendarPriceSection.type,
                "priceCalendar",
                "name",
                "type"
            ),
            null,
            MiscUtils2.emptyCondition(),
            PayloadUtils.createSingleItemList(
                PhotoArguments.priceCalendarProductCode,
                ArgumentValue2(
                    MiscUtils2.createArgument(
                        PhotoArguments.priceCalendarProductCode,
                        "definition",
                        "productCode"
                    )
                ),
                "arguments",
                priceCalendarFields,
                "selections"
            ),
            priceCalendarFields
        ),
    )

}
