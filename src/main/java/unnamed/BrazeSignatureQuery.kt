/*
 * Defines a variable-free Apollo query for the brazeSignature field. Apollo sends either the fixed
 * id or the document text, builds the root field from the query type and generated selections, and
 * parses replies with BrazeSignatureAdapter. Equality depends only on class, so all instances are
 * equal and share one hash code.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class BrazeSignatureQuery : Query<BrazeSignature_ResponseResult.BrazeSignatureData> {
    override fun id(): String = "61b7d0213d769033c795720cee73288d3250910c075db437b8fa98a3949aec2b"

    override fun name(): String = "brazeSignature"

    override fun document(): String = "query brazeSignature { brazeSignature }"

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            QuerySchema.queryType,
        ).alias(
            null,
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            BrazeSignatureSelections.selections
        ).build(
        )
    }

    override fun adapter(): Adapter<BrazeSignature_ResponseResult.BrazeSignatureData> {
        // Here obj(false) wraps the adapter as an object adapter without buffering.
        return BrazeSignatureAdapter.obj(false)
    }

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == BrazeSignatureQuery::class.java

    override fun hashCode(): Int = BrazeSignatureQuery::class.hashCode()
}
