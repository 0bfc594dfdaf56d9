package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

object PushNotificationSubscriptionsSelections {
    /**
     * This must stay above rootSelections, which reads it while the object initializes. Swapping
     * the two would hand rootSelections a null.
     */
    val subscriptionSelections = listOf(
        CompiledField(
            "__typename",
            CompiledTypes.notNull(StringTypeHolder.STRING_TYPE, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "PushNotificationSubscriptions",
            CompiledLists.possibleTypesOf(
                "PushNotificationSubscriptions",
                "PushNotificationSubscriptions",
                "typeCondition",
                "possibleTypes",
            ),
            emptyList(),
            PushNotificationSubscriptionsFragmentSelections.rootSelections,
        ),
    )

    /**
     * One pushNotificationSubscriptions field. Its sub-selections are __typename plus the fragment
     * fields, applied when the type is PushNotificationSubscriptions.
     */
    val rootSelections = listOf(
        CompiledField(
            "pushNotificationSubscriptions",
            PushNotificationSubscriptionsType.type,
            null,
            CompiledTypes.conditionsFor(
                PushNotificationSubscriptionsType.type,
                "pushNotificationSubscriptions",
                "name",
                "type",
            ),
            CompiledLists.argumentsFor("selections", subscriptionSelections),
            subscriptionSelections,
        ),
    )
}
