package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The messaging database's converter for list columns: a list of values is stored as one text
 * column holding a JSON array of their strings (an absent list as JSON null), and read back with
 * [parseList]. The insert and update adapters call the write side under several names.
 */
object EnumConverter {

    private val serializer = ListSerializer(String.serializer().nullable).nullable

    fun toJson(values: List<*>?): String =
        Json.encodeToString(serializer, values?.map { it?.toString() })

    fun toDbString(values: List<*>?): String = toJson(values)

    fun toDatabaseValue(values: List<*>?): String = toJson(values)

    fun toStoredValue(values: List<*>?): String = toJson(values)

    fun convert(values: List<*>?): String = toJson(values)

    @Suppress("UNCHECKED_CAST")
    fun parseList(text: String): List<String>? =
        Json.decodeFromString(serializer, text) as List<String>?
}
