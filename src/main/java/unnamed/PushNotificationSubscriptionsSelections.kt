/*
 * Defines Apollo compiled selections for a pushNotificationSubscriptions query root.
 * rootSelections selects that field with no alias, conditions or arguments, and its sub-selections
 * are subscriptionSelections. subscriptionSelections holds a non-null __typename plus a fragment
 * on PushNotificationSubscriptions whose fields come from CategoryFilterDefaults.defaultFilters.
 * subscriptionSelections must be set first, and its earlier declaration in the object ensures
 * that.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

object PushNotificationSubscriptionsSelections {
    val subscriptionSelections = listOf(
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
            "PushNotificationSubscriptions",
            listOf("PushNotificationSubscriptions"),
        ).condition(
            emptyList(),
        ).selections(
            CategoryFilterDefaults.defaultFilters,
        ).build(
        ),
    )

    val rootSelections = listOf(
        CompiledField.Builder(
            "pushNotificationSubscriptions",
            PushNotificationSubscriptionsType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            subscriptionSelections,
        ).build(
        ),
    )
}
