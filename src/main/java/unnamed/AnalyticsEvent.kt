package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * An analytics event: its name, and the parameters sent with it. The second argument of
 * emptyMapFor is the drawer or page the event happened in, when the tracker knows one.
 */
abstract class ComposeUiUtils2 {
    abstract val label: String

    /**
     * The default ignores all arguments and returns an empty map. A null map drops the event.
     */
    open fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?>? = emptyMap()
}

typealias AnalyticsEvent = ComposeUiUtils2

typealias AnalyticsEvent2 = ComposeUiUtils2

fun AnalyticsEvent2.toFieldPairs(
    analyticsPrefix: String?,
    analyticsContext: AnalyticsContext?,
): Pair<String, Bundle>? {
    // Returns null when the parameter map is null. Otherwise the event name is paired with
    // a bundle of the map's entries in its iteration order.
    val map = emptyMapFor(analyticsPrefix, analyticsContext, ParamsType.DEFAULT)
    if (map != null) {
        val eventName = label
        val list = ArrayList<Pair<String, Any?>>(map.size)
        for (entry in map.entries) {
            list.add(entry.key to entry.value)
        }
        val pairs = list.toTypedArray()
        return eventName to bundleOf(*pairs)
    }
    return null
}
