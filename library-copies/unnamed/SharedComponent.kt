/*
 * Holds several unrelated library roles in one type; each constructor sets kind and gives primary,
 * secondary and auxiliary a different meaning. With kind 26, primary is the event delegate,
 * secondary a lock and auxiliary the CountDownLatch that sendAndAwait creates and onAppEvent
 * releases. The startup role keeps finished results in the primary map, discovered classes in the
 * secondary set and the Context in auxiliary, and initializeStartupComponents feeds each class to
 * initializeComponent. With kind 0, primary is the config factory, secondary the plugin body and
 * auxiliary the PluginKey; with kind 24, primary lists variable-size widgets, secondary is a
 * reused WidgetMeasure and auxiliary is the root container.
 */
package unnamed

import android.os.Bundle
import android.os.Trace
import androidx.startup.StartupException
import com.velvizo.mobile.android.R
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import androidx.startup.Initializer
import androidx.core.os.TraceCompat

// Library copy of Firebase Crashlytics BlockingAnalyticsEventLogger (kind 26: its constructor, sendAndAwait, onAppEvent), out of the build: the build uses the library itself, and Crashlytics is a stand-in there (stubs/firebase-crashlytics).
    constructor(delegate: Delegate) {
        // The fresh Any in secondary serves only as the monitor that sendAndAwait synchronizes on,
        // and primary is the Delegate whose logEvent is called.
        this.kind = 26
        val timeUnit = TimeUnit.MILLISECONDS
        this.secondary = Any()
        this.primary = delegate
    }

    // Waits up to 500 ms for the delegate's event to be reported back through onAppEvent.
    override fun sendAndAwait(bundle: Bundle?) {
        // Holding the lock lets only one send wait at a time, so auxiliary holds at most one
        // latch; onAppEvent reads auxiliary without taking this lock.
        synchronized(secondary!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            // The latch is set before logEvent runs, so an "_ae" callback that arrives while
            // logEvent is still running still finds it and counts it down.
            auxiliary = CountDownLatch(1)
            (primary as Delegate).logEvent(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // await returns false once 500 ms pass without a countDown; a timeout and an
                // interruption both end the wait, and neither reaches the caller as an error.
                if ((auxiliary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                }
            } catch (exception: InterruptedException) {
            }
            // Clearing the latch makes later "_ae" events, arriving with no send waiting, do
            // nothing.
            auxiliary = null
        }
    }

    /**
     * Only an event named exactly "_ae" releases the waiting send; other names, or a call while no
     * latch is set, have no effect.
     */
    override fun onAppEvent(bundle: Bundle?, name: String?) {
        val countDownLatch = auxiliary as CountDownLatch?
        if (countDownLatch != null && "_ae" == name) {
            countDownLatch.countDown()
        }
    }

// Library copy of androidx.startup AppInitializer.discoverAndInitialize / doInitialize, out of the build: the build uses the library itself.
    fun initializeStartupComponents(metadata: Bundle?) {
        // The discovered set lives in secondary and keeps growing across calls; the Context comes
        // from auxiliary.
        val discovered = secondary as HashSet<Class<*>>
        val string = (auxiliary as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    // Only metadata entries whose value equals the androidx_startup string count,
                    // and the key is taken as a class name. Classes that do not implement
                    // Initializer are ignored, and a missing class becomes a StartupException.
                    if (string == metadata.getString(key, null)) {
                        val cls = Class.forName(key)
                        if (Initializer::class.java.isAssignableFrom(cls)) {
                            discovered.add(cls)
                        }
                    }
                }
                // Every discovered class shares one initializing set, and classes already in the
                // result map are returned without being created again.
                for (component in discovered) {
                    initializeComponent(component, initializing)
                }
            } catch (exception: ClassNotFoundException) {
                throw StartupException(exception)
            }
        }
    }

    /**
     * Works depth first: dependencies are created before the component itself, and each result is
     * cached in the primary map.
     */
    fun initializeComponent(
        component: Class<*>, initializing: HashSet<Class<*>>
    ): Any? {
        val map = primary as HashMap<Class<*>, Any?>
        try {
            if (TraceCompat.isEnabled()) {
                Trace.beginSection(DeviceUtils.truncateTo127(component.simpleName))
            }
            // initializing holds the current chain of components being built. If A depends on B
            // and B depends on A, A and B are added, then B's dependency A is already in the set,
            // so this throws. The parent's catch then wraps the error in a StartupException.
            return if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            } else if (!map.containsKey(component)) {
                initializing.add(component)
                try {
                    // Each component needs a no-argument constructor; any failure here, in
                    // dependencies() or in create() is rethrown as a StartupException.
                    val initializer = component.getDeclaredConstructor().newInstance() as Initializer<*>
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!map.containsKey(dependency)) {
                                initializeComponent(dependency, initializing)
                            }
                        }
                    }
                    // create runs only after every dependency is in the map. The component is then
                    // removed from the chain and its result is cached, even when that result is
                    // null.
                    val create = initializer.create(auxiliary as Context)
                    initializing.remove(component)
                    map[component] = create
                    create
                } catch (th: Throwable) {
                    throw StartupException(th)
                }
            } else {
                // The check uses containsKey rather than a null test, so a cached null result is
                // returned here and not built again.
                map[component]
            }
        } finally {
            // Runs on both the return path and the throw path.
            Trace.endSection()
        }
    }

// Library copy of Ktor createClientPlugin's ClientPluginImpl (kind 0: its constructor, install, prepare), out of the build: the build uses the library itself.
    constructor(name: String, createConfiguration: Function0<*>, body: Function1<*, *>) {
        // kind 0: primary is the config factory, secondary the body applied on install, and
        // auxiliary receives the PluginKey below.
        this.kind = 0
        this.primary = createConfiguration
        this.secondary = body
        val pluginClass = Reflection.getOrCreateKotlinClass(ClientPlugin::class.java)
        var type: KType? = null
        try {
            // Builds the type ClientPlugin<PluginConfigT>, with a PluginConfigT bounded by Any. If
            // any step throws, type stays null and the key carries only the class.
            val parameter = Reflection.typeParameter(
                Reflection.getOrCreateKotlinClass(SharedComponent::class.java),
                "PluginConfigT", KVariance.INVARIANT, false
            )
            Reflection.setUpperBounds(parameter, Reflection.typeOf(Any::class.java))
            type = Reflection.typeOf(ClientPlugin::class.java, KTypeProjection.invariant(Reflection.typeOf(parameter)))
        } catch (ignored: Throwable) {
        }
        this.auxiliary = PluginKey(name, PluginTypeInfo(pluginClass, type))
    }

    override fun installPlugin(
        plugin: Any?, scope: HttpClient
    ) {
        val clientPlugin = plugin as ClientPlugin
        val builder = PluginBuilder(clientPlugin.key, scope, clientPlugin.pluginConfig)
        // The body runs first and registers hooks and onClose on the builder; only after that are
        // the collected hooks bound to the client with their continuations.
        clientPlugin.body.invoke(builder)
        clientPlugin.onClose = builder.onClose
        for (item in builder.hooks as ArrayList<HookContinuation>) {
            item.hook.ref(scope, item.continuation)
        }
    }

    override fun createConfiguredPlugin(block: Function1<Any?, Unit>): Any {
        // The factory runs on every call, so each plugin instance gets its own config, which block
        // changes before it is wrapped.
        val config = (primary as Function0<*>).invoke()
        block.invoke(config)
        return ClientPlugin(auxiliary as PluginKey, config, secondary as Function1<*, *>)
    }

// Library copy of ConstraintLayout core BasicMeasure (kind 24: its constructor, measure, solveLinearSystem, updateHierarchy); ChainRun, itself a ConstraintLayout copy, is the only other caller, out of the build: the build uses the library itself.
    constructor(container: WidgetContainer) {
        // kind 24: primary collects the variable-size widgets, secondary is one WidgetMeasure
        // reused by every measure call, and auxiliary is the root container.
        this.kind = 24
        this.primary = ArrayList<LayoutWidget>()
        this.secondary = WidgetMeasure()
        this.auxiliary = container
    }

    /**
     * Copies the widget's behaviours and current size into the shared measure, lets the measurer
     * fill it, then writes width, height and baseline back onto the widget. It returns whether the
     * measurer asked for a solver pass; results must be read before the next call reuses the
     * object.
     */
    fun measureWidget(strategy: Int, measurer: WidgetMeasurer, widget: LayoutWidget): Boolean {
        val measure = secondary as WidgetMeasure
        val behaviours = widget.dimensionBehaviours
        val matchConstraintDefaults = widget.matchConstraintDefaults
        measure.horizontalBehaviour = behaviours[0]
        measure.verticalBehaviour = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehaviour == DimensionMode.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehaviour == DimensionMode.MATCH_CONSTRAINT
        // A ratio is used only on a MATCH_CONSTRAINT side with a ratio above 0.
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // A ratio-constrained side is measured as fixed.
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehaviour = DimensionMode.FIXED
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehaviour = DimensionMode.FIXED
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is reset after each measurement, so the next call starts from 0.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    fun solveLinearSystem(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Both minimums are 0 while the new size is applied, then restored; a negative saved
        // minimum, such as -5, comes back as 0.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The layout runs on the root stored in auxiliary, with the given pass, and not on the
        // container argument.
        val root = auxiliary as WidgetContainer
        root.pass = pass
        root.layout()
    }

    fun updateHierarchy(container: WidgetContainer) {
        val variableWidgets = primary as ArrayList<LayoutWidget>
        // The list is rebuilt from scratch on each call. It holds the children that are
        // MATCH_CONSTRAINT in either direction, and then the dependency graph is flagged for a
        // rebuild.
        variableWidgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as LayoutWidget
            val behaviours = widget.dimensionBehaviours
            val horizontal = behaviours[0]
            val matchConstraint = DimensionMode.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

// Library copy of Firebase Crashlytics CrashlyticsWorkers thread checks (moved from pending/unnamed/SharedComponentRoles.kt unchanged; nothing calls them, Crashlytics is a stand-in: stubs/firebase-crashlytics).
fun SharedComponent.Companion.checkBackgroundThread() {
    // The thread-name and log-level reads happen only when AgeBand2(2) gives false;
    // checkBlockingThread below does the same with AgeBand2(3).
    val onExpectedThread = AgeBand2(2).invoke() as Boolean
    if (!onExpectedThread) {
        Thread.currentThread().name
        Log.isLoggable("FirebaseCrashlytics", 3)
    }
}

fun SharedComponent.Companion.checkBlockingThread() {
    val onExpectedThread = AgeBand2(3).invoke() as Boolean
    if (!onExpectedThread) {
        Thread.currentThread().name
        Log.isLoggable("FirebaseCrashlytics", 3)
    }
}
