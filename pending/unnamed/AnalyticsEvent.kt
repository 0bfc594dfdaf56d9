package unnamed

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
