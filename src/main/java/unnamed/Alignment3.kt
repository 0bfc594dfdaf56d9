package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The holder the input writers name for shared element writers: SessionTypeHelper kind 5 (the
 * logExposure ExperimentAssignmentsInput) writes each context attribute through contextAttributeType.
 */
object Alignment3 {
    /**
     * An ExperimentationContextAttributeInput (ExposureRequest.buildFilter builds them): its key, value
     * and value type, the type by its raw value.
     */
    @JvmField
    val contextAttributeType: Adapter<Any> = object : Adapter<Any> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val attribute = value as ExperimentationContextAttribute
            writer.name("key")
            writer.value(attribute.key)
            writer.name("value")
            writer.value(attribute.value)
            writer.name("valueType")
            writer.value(attribute.valueType.rawValue)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
            throw IllegalStateException("Input type used in output position")
    }

    /** The payNow field's value (PayNowAdapter): a GraphQL Boolean. */
    @JvmField
    val typeConstantsAdapter: Adapter<TypeConstants> = BooleanAdapter
}
