package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The adapter of the inclusion/exclusion type (TypeEnum) that FeeItemAdapter reads and writes as
 * ErrorDefinition.typeAdapter: the enum travels as its raw string, and a raw value without an entry
 * becomes UNKNOWN__, as the other enum fields of these adapters do.
 */
val ErrorDefinition.Companion.typeAdapter: Adapter<TypeEnum>
    get() = TypeEnumAdapter

private object TypeEnumAdapter : Adapter<TypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeEnum {
        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
        return TypeEnum.entries.firstOrNull { it.rawValue == rawValue } ?: TypeEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypeEnum) {
        writer.value(value.rawValue)
    }
}
