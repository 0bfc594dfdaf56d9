package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selection sets for a duration. __typename decides which inline fragment applies.
 */
object DurationSchema {
    val fixedDurationSelections =
        listOf(
            CompiledField("duration", CountSchemaType.type, null, FieldChecks.checkedEmptyList(CountSchemaType.type, "duration", "name", "type"), emptyList(), emptyList()),
            CompiledField("unit", DurationUnit2.type, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * A from–to range sharing one unit.
     */
    val flexibleDurationSelections =
        listOf(
            CompiledField("from", CountSchemaType.type, null, FieldChecks.checkedEmptyList(CountSchemaType.type, "from", "name", "type"), emptyList(), emptyList()),
            CompiledField("to", CountSchemaType.type, null, FieldChecks.checkedEmptyList(CountSchemaType.type, "to", "name", "type"), emptyList(), emptyList()),
            CompiledField("unit", DurationUnit2.type, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Both fragments reuse the lists above, so editing those lists changes these selections too.
     */
    val durationTypes =
        listOf(
            CompiledField("__typename", MiscUtils2.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("FixedDuration", PayloadUtils.singletonListOf("FixedDuration", "FixedDuration", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", fixedDurationSelections), fixedDurationSelections),
            CompiledFragment("FlexibleDuration", PayloadUtils.singletonListOf("FlexibleDuration", "FlexibleDuration", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", flexibleDurationSelections), flexibleDurationSelections),
        )
}
