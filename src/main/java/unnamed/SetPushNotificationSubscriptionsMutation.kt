package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The setPushNotificationSubscriptions mutation: the categories of [input] that are present are
 * changed, and the result tells whether it worked and which subscriptions are now set
 * (PushNotificationSelections.mutationSelections, read by PushSubscriptionsSerializer).
 */
data class SetPushNotificationSubscriptionsMutation(
    val input: PushNotificationSubscriptionsInput,
) : Mutation<PushSubscriptionsData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<PushSubscriptionsData> = PushSubscriptionsSerializer.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationSchema2.mutationType,
    ).selections(
        PushNotificationSelections.mutationSelections
    ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        PushNotificationSubscriptionsInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT], as Apollo names an operation. */
        const val OPERATION_ID: String = "7b7300522a4b593346a545f5317a6e5647192340a084ef48e84e7421df472852"

        /**
         * The document that the selections describe (chosen: not shown in the code; the input's
         * type is named after PushNotificationSubscriptionsInput).
         */
        val OPERATION_DOCUMENT: String =
            "mutation SetPushNotificationSubscriptions(${'$'}input: PushNotificationSubscriptionsInput!) { setPushNotificationSubscriptions(input: ${'$'}input) { successful subscriptionDetails { __typename ... on PushNotificationSubscriptions { activity booking inspiration location promotions review disabled } } } }"

        const val OPERATION_NAME: String = "SetPushNotificationSubscriptions"
    }
}

/** A category's new value; an absent one is left as it is (PushNotificationsCategoriesInput). */
typealias InputValue = Optional<Boolean?>

/** Writes PushNotificationSubscriptionsInput as Apollo writes input objects: present fields only. */
object PushNotificationSubscriptionsInputAdapter : Adapter<PushNotificationSubscriptionsInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationSubscriptionsInput) {
        writeFlag(writer, "disablePushNotifications", value.disablePushNotifications)
        val categories = value.pushNotificationsCategories
        if (categories is Optional.Present<PushNotificationsCategoriesInput?>) {
            writer.name("pushNotificationsCategories")
            val input = categories.value
            if (input == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writeFlag(writer, "activity", input.activity)
                writeFlag(writer, "booking", input.booking)
                writeFlag(writer, "inspiration", input.inspiration)
                writeFlag(writer, "location", input.location)
                writeFlag(writer, "promotions", input.promotions)
                writeFlag(writer, "review", input.review)
                writer.endObject()
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationSubscriptionsInput =
        throw IllegalStateException("Input type used in output position")

    private fun writeFlag(writer: JsonWriter, name: String, value: Optional<Boolean?>) {
        if (value is Optional.Present<Boolean?>) {
            writer.name(name)
            value.value?.let { writer.value(it) } ?: writer.nullValue()
        }
    }
}

/**
 * SubscriptionDetails (the mutation result's subscriptionDetails), read and written as
 * TypenameFieldAdapter6 reads PushNotificationSubscriptions3, its twin of the same two fields.
 */
class TypenamedFieldsAdapter : Adapter<SubscriptionDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetails =
        TypenameFieldAdapter6.fromJson(reader, customScalarAdapters).let {
            SubscriptionDetails(it.__typename, it.pushNotificationSubscriptionsFragment)
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetails) {
        TypenameFieldAdapter6.toJson(writer, customScalarAdapters,
            PushNotificationSubscriptions3(value.__typename, value.pushNotificationSubscriptionsFragment))
    }

    companion object {
        val INSTANCE: TypenamedFieldsAdapter = TypenamedFieldsAdapter()
    }
}
