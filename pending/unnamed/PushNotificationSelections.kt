package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for the setPushNotificationSubscriptions mutation, built once in init.
 */
object PushNotificationSelections {
  val subscriptionsSelections: List<CompiledSelection>
  val mutationSelections: List<CompiledField>
  val subscriptionDetailsSelections: List<CompiledField?>

  /**
   * Order matters: subscriptionDetailsSelections embeds subscriptionsSelections, and
   * mutationSelections embeds subscriptionDetailsSelections, so each must be assigned before the
   * next.
   */
  init {
    val subField = CompiledField(
      name = "__typename",
      type = StringTypeHolder.STRING_TYPE.notNull(),
      rawDate = null,
      filters = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )

    // Fields under the PushNotificationSubscriptions type condition are the shared defaultFilters
    // list.
    val serviceInfoinlineFragment = CompiledFragment(
      name = "PushNotificationSubscriptions",
      type = listOf("PushNotificationSubscriptions"),
      rawDate = emptyList(),
      selections = CategoryFilterDefaults.defaultFilters
    )

    subscriptionsSelections = listOf(subField, serviceInfoinlineFragment)

    subscriptionDetailsSelections = listOf(
      CompiledField(
        name = "successful",
        type = BooleanTypeHolder.BOOLEAN_TYPE.notNull(),
        rawDate = null,
        filters = emptyList(),
        arguments = emptyList(),
        selections = emptyList()
      ),
      CompiledField(
        name = "subscriptionDetails",
        type = PushNotificationSubscriptionsType.type,
        rawDate = null,
        filters = emptyList(),
        arguments = emptyList(),
        selections = subscriptionsSelections
      )
    )

    // One argument bound to the input variable; the result exposes successful and
    // subscriptionDetails.
    mutationSelections = listOf(
      CompiledField(
        name = "setPushNotificationSubscriptions",
        type = PushNotificationSubscriptionsSchema.resultType.notNull(),
        rawDate = null,
        filters = MiscUtils2.emptyList(),
        arguments = listOf(CompiledArgument.Builder(MutationSchema.MutationInputArgument).value(CompiledVariable("input")).build()),
        selections = subscriptionDetailsSelections
      )
    )
  }
}
