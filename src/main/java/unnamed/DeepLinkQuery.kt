package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The deep links config query: FeatureConfigSchema's selections, read by DeepLinksConfigAdapter.
 * The operation name follows the app's other queries (the root field's name; chosen: not shown in
 * the code); the id is the SHA-256 of the document, as Apollo makes it.
 */
class DeepLinkQuery : Query<DeepLinksData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<DeepLinksData> = DeepLinksConfigAdapter.obj(false)

    /** The document declares no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.QUERY_TYPE).selections(FeatureConfigSchema.deepLinksConfigFields).build()

    /** No variables, so any two instances are the same query. */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "b652717105bc841948c748cf1438a434b451a29ef77cfd97c5fb408652530680"

        const val OPERATION_DOCUMENT: String =
            "query deepLinksConfig { deepLinksConfig { pattern screen authRequired minAppVersion maxAppVersion experiment { name variant } featureFlag } }"

        const val OPERATION_NAME: String = "deepLinksConfig"
    }
}
