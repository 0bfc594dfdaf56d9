// Library copy of the Facebook SDK's codeless CodelessMatcher.ViewMatcher (global-layout/scroll listener that finds the views of event bindings and attaches the codeless click/item-click listeners); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ListView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONException

/**
 * Finds the views named by event bindings under one root view and gives them logging listeners.
 * The constructor only schedules run() 200 ms later; run() loads the bindings, registers this
 * object for layout and scroll callbacks and makes a first pass, and each later callback repeats
 * that pass. The key set is stored as the caller's own object, so keys recorded here are seen by
 * anyone else holding it.
 */
class ViewEventTracker(view: View?, handler: Handler, listenerSet: HashSet<String>, activityName: String) :
    ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * A binding that names an activity must match this name before any of its views are searched.
     */
    private val activityName: String
    /**
     * Keys of views already handled, checked before attaching so repeated layout and scroll passes
     * do not replace listeners again.
     */
    private val attachedListeners: HashSet<String>
    /**
     * Held weakly so the tracker does not keep the hierarchy alive; each use rereads it and stops
     * or skips once it has been cleared.
     */
    private val rootViewRef: WeakReference<View>
    /**
     * Stays null until run() has loaded bindings, and attachListeners() returns at once while it
     * is null.
     */
    private var mapping: ArrayList<TrackingEvent?>? = null

    init {
        rootViewRef = WeakReference<View>(view)
        this.attachedListeners = listenerSet
        this.activityName = activityName
        // Nothing is observed before this delayed run(), because the layout and scroll listeners
        // are added only there.
        handler.postDelayed(this, 200)
    }

    /**
     * A view is skipped when its key is already recorded or its current click listener is a
     * MappingClickListener with supportCodelessLogging set. Otherwise the new listener replaces
     * the old one; when ConfigManager reports ClickListenerFactory as crashing or construction
     * throws, null is set instead. The key is recorded in both cases.
     */
    fun attachClickListener(
        viewContent: MatchedView,
        rootView: View,
        mapping: TrackingEvent,
    ) {
        val view: View = viewContent.view ?: return
        val viewMapKey: String = viewContent.viewMapKey
        val listener: View.OnClickListener? = ViewSerializer.getExistingOnClickListener(view)
        val isCodelessListener = listener is MappingClickListener && listener.supportCodelessLogging
        if (!attachedListeners.contains(viewMapKey) && !isCodelessListener) {
            var clickListener: View.OnClickListener? = null
            if (!ConfigManager.isObjectCrashing(ClickListenerFactory::class.java)) {
                try {
                    clickListener = MappingClickListener(mapping, rootView, view)
                } catch (e: Throwable) {
                    ConfigManager.handleThrowable(ClickListenerFactory::class.java, e)
                }
            }
            view.setOnClickListener(clickListener)
            attachedListeners.add(viewMapKey)
        }
    }

    /**
     * Same rules as attachClickListener, for the item-click listener. The cast throws for a view
     * that is not an AdapterView; attachListeners() calls this only for a ListView.
     */
    fun attachItemClickListener(
        viewContent: MatchedView,
        rootView: View,
        mapping: TrackingEvent,
    ) {
        val view: AdapterView<*> = viewContent.view as AdapterView<*>? ?: return
        val viewMapKey: String = viewContent.viewMapKey
        val listener: AdapterView.OnItemClickListener? = view.onItemClickListener
        val isCodelessListener = listener is AdapterClickTracker && listener.supportCodelessLogging
        if (!attachedListeners.contains(viewMapKey) && !isCodelessListener) {
            var adapterClickListener: AdapterView.OnItemClickListener? = null
            if (!ConfigManager.isObjectCrashing(ClickListenerFactory::class.java)) {
                try {
                    adapterClickListener = AdapterClickTracker(mapping, rootView, view)
                } catch (e: Throwable) {
                    ConfigManager.handleThrowable(ClickListenerFactory::class.java, e)
                }
            }
            view.onItemClickListener = adapterClickListener
            attachedListeners.add(viewMapKey)
        }
    }

    /**
     * Same rules as attachClickListener, for touch listeners, with TouchListenerFactory as the
     * crash key and MappedTouchListener as the listener that counts as already attached.
     */
    fun attachTouchListener(viewMap: MatchedView, rootView: View, mapping: TrackingEvent) {
        val view: View = viewMap.view ?: return
        val viewMapKey: String = viewMap.viewMapKey
        val listener: View.OnTouchListener? = ViewSerializer.getExistingOnTouchListener(view)
        val isCodelessListener = listener is MappedTouchListener && listener.supportCodelessLogging
        if (!attachedListeners.contains(viewMapKey) && !isCodelessListener) {
            var touchListener: View.OnTouchListener? = null
            if (!ConfigManager.isObjectCrashing(TouchListenerFactory::class.java)) {
                try {
                    touchListener = MappedTouchListener(mapping, rootView, view)
                } catch (e: Throwable) {
                    ConfigManager.handleThrowable(TouchListenerFactory::class.java, e)
                }
            }
            view.setOnTouchListener(touchListener)
            attachedListeners.add(viewMapKey)
        }
    }

    fun attachListeners() {
        val mapping: ArrayList<TrackingEvent?> =
            this.mapping ?: return
        if (rootViewRef.get() == null) {
            return
        }
        val mappingSize = mapping.size
        for (index in 0 until mappingSize) {
            // The root is reread for each binding because it can be released between iterations.
            val map: TrackingEvent = mapping[index] ?: continue
            val hostView: View = rootViewRef.get() ?: continue
            val mappingActivityName = map.activityName
            // A null or empty activity name lets the binding apply on every screen; otherwise a
            // binding for "A" is skipped on a tracker for "B".
            if (mappingActivityName != null && mappingActivityName.isNotEmpty()) {
                if (mappingActivityName != activityName) {
                    continue
                }
            }
            val pathArray = Collections.unmodifiableList(map.viewPath)
            val length = pathArray.size
            // Paths with more than 25 steps are not searched; a 25-step path still is.
            if (length > 25) {
                continue
            }
            val viewMaps: ArrayList<MatchedView> =
                findViewByPath(hostView, pathArray, 0, -1, activityName)
            for (u in viewMaps) {
                // A failure on one matched view is swallowed so the remaining views are still
                // processed.
                try {
                    val view: View = u.view ?: continue
                    // Touchable views under a React root get a touch listener. Other views whose
                    // class name has the React package prefix get nothing. Plain views get a click
                    // listener, a ListView gets an item-click listener, and any other AdapterView
                    // gets nothing.
                    val rootRCTView: View? = ViewSerializer.findReactRootView(view)
                    if (rootRCTView != null && ViewSerializer.a.isTouchableReactView(view, rootRCTView)) {
                        attachTouchListener(u, hostView, map)
                    } else if (!view.javaClass.name.startsWith("com.facebook.react")) {
                        if (view !is AdapterView<*>) {
                            attachClickListener(u, hostView, map)
                        } else if (view is ListView) {
                            attachItemClickListener(u, hostView, map)
                        }
                    }
                } catch (e: Exception) {
                    // A view that fails to match is skipped.
                }
            }
        }
    }

    /**
     * Runs on every layout pass after run() has registered it; the recorded keys keep repeated
     * passes from attaching twice.
     */
    override fun onGlobalLayout() {
        attachListeners()
    }

    override fun onScrollChanged() {
        attachListeners()
    }

    override fun run() {
        // While ConfigManager marks this tracker as crashing, run() does nothing.
        if (ConfigManager.isObjectCrashing(this)) {
            return
        }
        // Once the event bindings are loaded, the matched views get listeners attached so that
        // events are logged when they are triggered, e.g. when a button is clicked.
        try {
            val appSettings =
                ViewIndexingTrigger.getCachedSettings(ApplicationProvider.getAppId())
            // When the cached settings are missing or tracking is off, no bindings are loaded and
            // no listeners are ever registered.
            if (appSettings != null && appSettings.isTrackingEnabled) {
                val eventBindings: JSONArray? = appSettings.eventBindings
                val bindings = ArrayList<TrackingEvent?>()
                if (eventBindings != null) {
                    try {
                        val length = eventBindings.length()
                        // Entries are parsed in order, and the first JSON or argument error ends
                        // the loop.
                        for (i in 0 until length) {
                            bindings.add(EventBindingParser.parse(eventBindings.getJSONObject(i)))
                        }
                    } catch (e: JSONException) {
                        // Bindings parsed before a malformed entry are kept.
                    } catch (e: IllegalArgumentException) {
                        // Bindings parsed before a malformed entry are kept.
                    }
                }
                // Assigned before the listeners are registered and before the first pass, so
                // attachListeners() sees the bindings.
                mapping = bindings
                val rootView: View? = rootViewRef.get()
                if (rootView != null) {
                    val observer: ViewTreeObserver = rootView.viewTreeObserver
                    // The listeners are added only while the observer is alive, but the first
                    // attach pass runs either way.
                    if (observer.isAlive()) {
                        observer.addOnGlobalLayoutListener(this)
                        observer.addOnScrollChangedListener(this)
                    }
                    attachListeners()
                }
            }
        } catch (e: Throwable) {
            // Any failure in loading or attaching goes to ConfigManager instead of propagating
            // into the Handler.
            ConfigManager.handleThrowable(this, e)
        }
    }
}
