/*
 * Declares the compiled GraphQL selections for a duration, which is either a fixed amount or a
 * from-to range, each with a unit.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

object DurationSchema {
    val fixedDurationSelections =
        listOf(
            CompiledField.Builder("duration", Count.type).build(),
            CompiledField.Builder("unit", DurationUnit2.type).build(),
        )

    val flexibleDurationSelections =
        listOf(
            CompiledField.Builder("from", Count.type).build(),
            CompiledField.Builder("to", Count.type).build(),
            CompiledField.Builder("unit", DurationUnit2.type).build(),
        )

    /**
     * The non-null __typename comes first and decides which of the two fragments applies, since
     * each fragment matches only its own type name.
     */
    val durationTypes =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("FixedDuration", listOf("FixedDuration")).selections(fixedDurationSelections).build(),
            CompiledFragment.Builder("FlexibleDuration", listOf("FlexibleDuration")).selections(flexibleDurationSelections).build(),
        )
}
