/*
 * Builds compiled Apollo selection sets for the setPushNotificationSubscriptions mutation once, in
 * init, innermost first, because each list feeds the next. Reordering the blocks would read a list
 * before it is assigned. subscriptionsSelections pairs a non-null __typename with an inline
 * fragment on PushNotificationSubscriptions, whose fields come from
 * CategoryFilterDefaults.defaultFilters. subscriptionDetailsSelections holds a non-null successful
 * Boolean and a nullable subscriptionDetails object built on those selections. mutationSelections
 * has one non-null field that takes its input argument from the operation variable named input. It
 * selects subscriptionDetailsSelections with nulls filtered out. No field uses an alias.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object PushNotificationSelections {
  val subscriptionsSelections: List<CompiledSelection>
  val mutationSelections: List<CompiledField>
  val subscriptionDetailsSelections: List<CompiledField?>

  init {
    val subField = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      selections = emptyList()
    ).build(
    )

    val serviceInfoinlineFragment = CompiledFragment.Builder(
      "PushNotificationSubscriptions",
      listOf("PushNotificationSubscriptions"),
    ).condition(
      emptyList(),
    ).selections(
      selections = CategoryFilterDefaults.defaultFilters
    ).build(
    )

    subscriptionsSelections = listOf(subField, serviceInfoinlineFragment)

    subscriptionDetailsSelections = listOf(
      CompiledField.Builder(
        name = "successful",
        type = GraphQLBoolean.type.notNull(),
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        arguments = emptyList(),
      ).selections(
        selections = emptyList()
      ).build(
      ),
      CompiledField.Builder(
        name = "subscriptionDetails",
        type = PushNotificationSubscriptionsType.type,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        arguments = emptyList(),
      ).selections(
        selections = subscriptionsSelections
      ).build(
      )
    )

    mutationSelections = listOf(
      CompiledField.Builder(
        name = "setPushNotificationSubscriptions",
        type = PushNotificationSubscriptionsSchema.resultType.notNull(),
      ).alias(
        null,
      ).condition(
        MiscUtils2.emptyList(),
      ).arguments(
        arguments = listOf(CompiledArgument.Builder(MutationSchema.MutationInputArgument).value(CompiledVariable("input")).build()),
      ).selections(
        selections = subscriptionDetailsSelections
          .filterNotNull()
      ).build(
      )
    )
  }
}
