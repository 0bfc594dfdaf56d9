package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

// Compiled GraphQL selection sets for a money value and its visibility flag.
object MoneyFieldSelections {
    /**
     * Every Money selection starts with __typename, then a fragment with a Money type condition.
     * Here the fragment's third argument is empty.
     */
    val moneyBaseSelections = listOf(
        CompiledField(
            "__typename",
            BasicTypesUtils.scalarFieldType(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Money",
            SelectionListUtils.typeConditionList("Money", "Money", "typeCondition", "possibleTypes"),
            emptyList(),
            EmptySelections.selections
        )
    )

    /**
     * Same content as moneyDeepSelections. It differs from moneyBaseSelections only in the
     * fragment's third argument, which is wrapped by selectionsList rather than left empty.
     */
    val moneyNestedSelections = listOf(
        CompiledField(
            "__typename",
            BasicTypesUtils.scalarFieldType(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Money",
            SelectionListUtils.typeConditionList("Money", "Money", "typeCondition", "possibleTypes"),
            SelectionListUtils.selectionsList("selections", EmptySelections.selections),
            EmptySelections.selections
        )
    )

    /**
     * A separate list although it matches moneyNestedSelections, so amountPlusExtraCharges can
     * change without touching extraCharges.
     */
    val moneyDeepSelections = listOf(
        CompiledField(
            "__typename",
            BasicTypesUtils.scalarFieldType(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Money",
            SelectionListUtils.typeConditionList("Money", "Money", "typeCondition", "possibleTypes"),
            SelectionListUtils.selectionsList("selections", EmptySelections.selections),
            EmptySelections.selections
        )
    )

    /**
     * Each Money-typed field passes its selection list twice, once through selectionsList and once
     * as is, so both arguments must name the same list. visible is a Boolean scalar, so all its
     * selection arguments stay empty.
     */
    val moneyFields = listOf(
        CompiledField(
            "amount",
            BasicTypesUtils.objectFieldType(MoneyType.type, "amount", "name", "type"),
            null,
            emptyList(),
            SelectionListUtils.selectionsList("selections", moneyBaseSelections),
            moneyBaseSelections
        ),
        CompiledField(
            "extraCharges",
            BasicTypesUtils.objectFieldType(MoneyType.type, "extraCharges", "name", "type"),
            null,
            emptyList(),
            SelectionListUtils.selectionsList("selections", moneyNestedSelections),
            moneyNestedSelections
        ),
        CompiledField(
            "amountPlusExtraCharges",
            BasicTypesUtils.objectFieldType(MoneyType.type, "amountPlusExtraCharges", "name", "type"),
            null,
            emptyList(),
            SelectionListUtils.selectionsList("selections", moneyDeepSelections),
            moneyDeepSelections
        ),
        CompiledField(
            "visible",
            BasicTypesUtils.scalarFieldType(BooleanScalar.type, "visible", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
