package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import java.util.Currency

/**
 * Small shared helpers that generated adapters and selection sets call.
 */
object MiscUtils {

    /**
     * Writes [value] with [adapter], then the name of the next field.
     */
    @JvmStatic
    fun <T> writeIntAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(name)
    }

    @JvmStatic
    fun <T> writeIfNotUndefined(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) =
        writeIntAndName(value, adapter, writer, customScalarAdapters, name)

    /**
     * A required field that never appeared: throws, naming the field.
     */
    @JvmStatic
    fun invokeGetterOrNull(reader: JsonReader, name: String): Nothing {
        missingField(reader, name)
    }

    /** X! */
    @JvmStatic
    fun notNullType(type: CompiledType, s: String, s1: String, s2: String): CompiledType = type.notNull()

    @JvmStatic
    fun notNullObjectType(type: CompiledType, s: String, s1: String, s2: String): CompiledType = type.notNull()

    /**
     * The possible types of an inline fragment: the one type it names.
     */
    @JvmStatic
    fun createObjectTypeRef(typeCondition: String, possibleType: String, s: String, s1: String): List<String> = listOf(possibleType)

    @JvmStatic
    fun singletonListOf(typeCondition: String, possibleType: String, s: String, s1: String): List<String> = listOf(possibleType)

    /**
     * The field or fragment has no conditions or arguments: always an empty list.
     */
    @JvmStatic
    fun <T> emptyListChecked(s: String, s1: Any?, s2: String? = null, s3: Any? = null): List<T> = emptyList()

    @JvmStatic
    fun <T> emptyTypeConditions(s: String, s1: String, s2: String, s3: Any?): List<T> = emptyList()

    @JvmStatic
    fun <T> selectionsArgument(s: String, selections: Any?): List<T> = emptyList()

    @JvmStatic
    fun <T> conditionsFor(type: CompiledType, s: String, s1: String, s2: String): List<T> = emptyList()

    /**
     * The one argument of a field, [definition] set to [value].
     */
    @JvmStatic
    fun createSingleItemList(definition: CompiledArgumentDefinition, value: Any?, s: String, selections: Any?, s1: String): List<CompiledArgument> =
        listOf(CompiledArgument.Builder(definition).value(value).build())

    @JvmStatic
    fun argumentsList(definition: CompiledArgumentDefinition, value: Any?, s: String, selections: Any?, s1: String): List<CompiledArgument> =
        createSingleItemList(definition, value, s, selections, s1)

    @JvmStatic
    fun wrapException(e: Exception, s: String, s1: String, e1: Exception): RuntimeException = MiscUtils5.wrapException(e, s, s1, e1)

    @JvmStatic
    fun setCurrencyCode(el: CustomScalarAdapters, s: String, currency: Currency, s1: String, writer: JsonWriter) =
        MiscUtils5.setCurrencyCode(el, s, currency, s1, writer)
}
