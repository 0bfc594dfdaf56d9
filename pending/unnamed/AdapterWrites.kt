package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The input writers' names for an Apollo adapter's toJson (ScalarAdapter writes each input field
 * with writeValue, and its plain strings with write): the value goes out through the adapter. The
 * callers hand the field values over untyped (Optional<*>), so the adapter takes them as it would
 * on the JVM, and a value of the wrong type fails in toJson's cast.
 */
@Suppress("UNCHECKED_CAST")
fun Adapter<*>.writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
    (this as Adapter<Any?>).toJson(writer, customScalarAdapters, value)

fun Adapter<*>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
    writeValue(writer, customScalarAdapters, value)
