/*
 * Abstract base that holds an event map, a store-events function, a scope and a main dispatcher,
 * all set only by the three-argument constructor.
 */
package unnamed

abstract class SessionReplayBase {
    var eventMap: MutableMap<Any?, Any?>? = null
    private lateinit var storeEvents: Function1<*, *>
    private lateinit var scope: com.amplitude.android.sessionreplay.a
    private lateinit var mainDispatcher: n89

    /**
     * Leaves eventMap null and the lateinit fields unset, so reading those fields throws.
     */
    constructor() {
    }

    constructor(
        storeEvents: Function1<*, *>,
        scope: com.amplitude.android.sessionreplay.a,
        mainDispatcher: n89
    ) {
        this.storeEvents = storeEvents
        this.scope = scope
        this.mainDispatcher = mainDispatcher
        this.eventMap = mutableMapOf()
    }
}
