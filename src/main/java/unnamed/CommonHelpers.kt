package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.google.common.base.Strings
import java.util.Currency

/**
 * Shared static helpers in the callers' call form: the Guava message formatter of the precondition copies and
 * the currency scalar writer of the adapters. (serializerByType and EmptyPlaceholder, other meanings, are not here.)
 */
object CommonHelpers {
    /** Guava's lenient "%s" formatting, as its precondition messages use it. */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /** Writes [currency] as its ISO code, as MiscUtils5.writeCheckedValue does. */
    @JvmStatic
    fun writeCurrency(adapters: CustomScalarAdapters, adaptersName: String, currency: Currency, valueName: String, writer: JsonWriter) =
        MiscUtils5.writeCheckedValue(adapters, adaptersName, currency, valueName, writer)
}
