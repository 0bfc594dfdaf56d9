package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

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
      type = MiscUtils2.requiredType(StringTypeHolder.STRING_TYPE, "__typename", "name", "type"),
      rawDate = null,
      filters = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )

    // Fields under the PushNotificationSubscriptions type condition are the shared defaultFilters
    // list.
    val serviceInfoinlineFragment = CompiledFragment(
      name = "PushNotificationSubscriptions",
      type = PayloadUtils.singletonListOf("PushNotificationSubscriptions", "PushNotificationSubscriptions", "typeCondition", "possibleTypes"),
      rawDate = emptyList(),
      selections = CategoryFilterDefaults.defaultFilters
    )

    subscriptionsSelections = listOf(subField, serviceInfoinlineFragment)

    subscriptionDetailsSelections = listOf(
      CompiledField(
        name = "successful",
        type = MiscUtils2.requiredType(BooleanTypeHolder.BOOLEAN_TYPE, "successful", "name", "type"),
        rawDate = null,
        filters = emptyList(),
        arguments = emptyList(),
        selections = emptyList()
      ),
      CompiledField(
        name = "subscriptionDetails",
        type = PushNotificationSubscriptionsType.type,
        rawDate = null,
        filters = MiscUtils2.emptyFieldList(PushNotificationSubscriptionsType.type, "subscriptionDetails", "name", "type"),
        arguments = PayloadUtils.emptyListChecked("selections", subscriptionsSelections),
        selections = subscriptionsSelections
      )
    )

    // One argument bound to the input variable; the result exposes successful and
    // subscriptionDetails.
    mutationSelections = listOf(
      CompiledField(
        name = "setPushNotificationSubscriptions",
        type = MiscUtils2.requiredObjectType(PushNotificationSubscriptionsSchema.resultType, "setPushNotificationSubscriptions", "name", "type"),
        rawDate = null,
        filters = MiscUtils2.emptyList(),
        arguments = PayloadUtils.createSingleItemList(
          MutationSchema.MutationInputArgument,
          ArgumentValue(MiscUtils2.variableDefinition(MutationSchema.MutationInputArgument, "definition", "input")),
          "arguments",
          subscriptionDetailsSelections,
          "selections"
        ),
        selections = subscriptionDetailsSelections
      )
    )
  }
}
