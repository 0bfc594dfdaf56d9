package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The input writers hand a typed field (an Optional.Present<MoneyInput?> under an is-Present guard) to a
 * present writer built over an untyped adapter (PresentAdapter<Any?>, as SessionTypeHelper's kinds build
 * them), or an untyped field that is always written (Optional<*>): the same call on the JVM, so the value
 * goes through as it is, a field that is not present fails in the cast as it would there, and the adapter
 * casts the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PresentAdapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<*>) =
    toJson(writer, customScalarAdapters, value as Optional.Present<T>)
