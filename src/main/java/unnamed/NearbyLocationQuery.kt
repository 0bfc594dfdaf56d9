/*
 * Describes one Apollo GraphQL query: it supplies the operation text, its hash id and name, and
 * the root field selections. It also supplies the adapter that parses the response into
 * NearbyLocationEnvelope. The client calls serializeVariables to write the optional
 * coordinateInput variable and uses adapter() to read the result. Equality and hashing depend only
 * on coordinateInput, so two queries built with equal inputs compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public class NearbyLocationQuery(
    public val coordinateInput: Optional<*>,
) : Query<NearbyLocationEnvelope> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun rootField(): CompiledField = CompiledField.Builder(
   "data",
   CustomQuery,
    ).alias(
   alias = null,
    ).arguments(
   emptyList(),
    ).selections(
   NearbyLocationQuerySelections.root,
    ).build(
    )

     /**
      * obj(false) wraps the data adapter to read a JSON object without buffering it first.
      */
     override fun adapter(): Adapter<NearbyLocationEnvelope>  = NearbyLocationDataAdapter.obj(false)

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An Absent input writes nothing, so the variable is left out of the variables object
        // entirely.
        if (coordinateInput is Optional.Present) {
            writer.name("coordinateInput")
            // The cast is needed because the property is typed Optional<*>; the check above
            // guarantees it is Present.
            ValueAdapter.INPUT_ADAPTER.obj(false).present().toJson(writer, customScalarAdapters, coordinateInput as Optional.Present<Any?>)
        }
    }

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearbyLocationQuery) return false
        if (!(coordinateInput==other.coordinateInput)) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = coordinateInput.hashCode()
        return result
    }

    public override fun toString(): String = "NearbyLocationQuery(coordinateInput=$coordinateInput)"

    public companion object {
        /**
         * Returned by id() and sent to the server to name this exact operation.
         */
        public const val OPERATION_ID: String =
            "4cf885ae1ead52aec634671924a65a8a392b48a6aa9e031c42c020a49ce3cdb9"

        public val OPERATION_DOCUMENT: String =
            "query nearbyLocation(\$coordinateInput: NearbyLocationInput) { nearbyLocation(input: \$coordinateInput) { __typename ...NearbyLocationAttributes } }  fragment NearbyLocationAttributes on GeoLocation { region sessionReplayAllowed }"

        public const val OPERATION_NAME: String = "nearbyLocation"
    }
}
