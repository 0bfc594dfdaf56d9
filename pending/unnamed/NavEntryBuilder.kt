/*
 * One class plays two unrelated roles chosen by the constructor and recorded in kind. The
 * AnimationTarget constructor (kind 1) snapshots a back-stack entry's destination, arguments,
 * saved state and lifecycle. The no-argument constructor (kind 0) holds a client builder's four
 * interceptor lists, HTTP interceptors, listeners and execution context. Every field serves both
 * roles and is cast when read, so calling a method meant for the other kind fails with
 * ClassCastException. allInterceptors, build and addInterceptor serve kind 0, while toBundle,
 * applyState and the detailed toString serve kind 1.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.enableSavedStateHandles
import java.io.Serializable
import kotlin.collections.ArrayList
// The client builder's interceptors are Apollo's own.
import com.apollographql.apollo.interceptor.ApolloInterceptor as RequestInterceptor

// Kind 1 holds the state of a back-stack entry; kind 0 holds the settings of a client builder.
class NavEntryBuilder {
    /**
     * 1 for an entry snapshot, 0 for a builder; only toString branches on it, and every other
     * method relies on its casts instead.
     */
    val kind: Int
    val entryOrAdapters: Any
    val destinationOrCacheInterceptors: Any
    /**
     * Typed Cloneable? because it holds a Bundle in kind 1 and an ArrayList in kind 0, and both
     * types implement Cloneable.
     */
    val argumentsOrApqInterceptors: Cloneable?
    var lifecycleStateOrRetryInterceptors: Serializable
    /**
     * Non-null in kind 1 only when the entry has a view model store source, which applyState
     * checks before enabling saved-state handles.
     */
    val storeSourceOrNetworkInterceptors: Any?
    val savedStateOrHttpInterceptors: Cloneable?
    val controllerOrHttpInterceptors: Any
    val factoryLazyOrListeners: Any
    val lifecycleOrListeners: Any
    /**
     * In kind 1 this is the upper bound on the lifecycle stage applyState moves to, and it starts
     * at INITIALIZED; in kind 0 it is the execution context.
     */
    var maxStateOrExecutionContext: Any
    /**
     * Kind 0 starts true; kind 1 starts false, so applyState restores saved state only on its
     * first call.
     */
    var attached: Boolean = false
    var id: String? = null
    var factoryOrTransport: Any? = null
    var extrasLazyOrSubscriptions: Any? = null

    /**
     * Copies the entry's fields once; later changes to the entry are not reflected here.
     */
    constructor(entry: AnimationTarget) {
        this.kind = 1
        this.entryOrAdapters = entry
        this.destinationOrCacheInterceptors = entry.destination
        this.argumentsOrApqInterceptors = entry.arguments
        this.lifecycleStateOrRetryInterceptors = entry.hostState
        this.storeSourceOrNetworkInterceptors = entry.viewModelStoreSource
        this.id = entry.id
        this.savedStateOrHttpInterceptors = entry.savedState
        this.controllerOrHttpInterceptors = BundleCallback(SavedStateBinding(entry, EntryCallback(entry, 15)))
        this.factoryLazyOrListeners = lazy(DefaultsLambda(5))
        this.lifecycleOrListeners = SuspendStateHolder(entry)
        this.maxStateOrExecutionContext = LifecycleStage.INITIALIZED
        // Reading the lazy's value here runs DefaultsLambda(5) during construction, so the factory
        // exists before any other call.
        this.factoryOrTransport = (this.factoryLazyOrListeners as Lazy<*>).value as SavedStateViewModelFactory
        this.extrasLazyOrSubscriptions = lazy(DefaultsLambda(6))
    }

    constructor() {
        this.kind = 0
        this.entryOrAdapters = MigrationRegistry(0)
        this.destinationOrCacheInterceptors = ArrayList<Any?>()
        this.argumentsOrApqInterceptors = ArrayList<Any?>()
        this.lifecycleStateOrRetryInterceptors = ArrayList<Any?>()
        this.storeSourceOrNetworkInterceptors = ArrayList<Any?>()
        val httpInterceptors = ArrayList<Any?>()
        this.savedStateOrHttpInterceptors = httpInterceptors
        this.controllerOrHttpInterceptors = httpInterceptors
        val listeners = ArrayList<Any?>()
        this.factoryLazyOrListeners = listeners
        this.lifecycleOrListeners = listeners
        this.maxStateOrExecutionContext = EmptyContextElement2
        // Copied by build, so a built copy is also marked attached.
        this.attached = true
    }

    /**
     * Returns a new list ordered cache, APQ, retry, network; HTTP interceptors and listeners are
     * not included.
     */
    fun allInterceptors(): List<Any?> {
        return (this.destinationOrCacheInterceptors as ArrayList<Any?>) +
            (this.argumentsOrApqInterceptors as ArrayList<Any?>) +
            (this.lifecycleStateOrRetryInterceptors as ArrayList<Any?>) +
            (this.storeSourceOrNetworkInterceptors as ArrayList<Any?>)
    }

    /**
     * Fills a fresh kind-0 builder. Each list is copied element by element, so later edits to this
     * builder leave the result unchanged, while the interceptor and listener objects themselves
     * are shared.
     */
    fun build(): SplitFeatureWarmup {
        val copy = NavEntryBuilder()
        // The adapter registry is built and its map loaded into the copy's registry, replacing
        // whatever the fresh registry held.
        val adapters = (this.entryOrAdapters as MigrationRegistry).build()
        val registry = copy.entryOrAdapters as MigrationRegistry
        registry.adapters.clear()
        registry.adapters.putAll(adapters.adapterMap)
        (copy.destinationOrCacheInterceptors as ArrayList<Any?>).addAll(this.destinationOrCacheInterceptors as ArrayList<Any?>)
        (copy.argumentsOrApqInterceptors as ArrayList<Any?>).addAll(this.argumentsOrApqInterceptors as ArrayList<Any?>)
        (copy.lifecycleStateOrRetryInterceptors as ArrayList<Any?>).addAll(this.lifecycleStateOrRetryInterceptors as ArrayList<Any?>)
        (copy.storeSourceOrNetworkInterceptors as ArrayList<Any?>).addAll(this.storeSourceOrNetworkInterceptors as ArrayList<Any?>)
        copy.maxStateOrExecutionContext = this.maxStateOrExecutionContext as RequestContext
        copy.id = this.id
        copy.factoryOrTransport = this.factoryOrTransport as TransportSpec?
        val httpInterceptors = this.controllerOrHttpInterceptors as ArrayList<Any?>
        // Writing through the copy's savedState field also fills its controller field, because the
        // no-argument constructor aliased the two.
        val copyHttpInterceptors = copy.savedStateOrHttpInterceptors as ArrayList<Any?>
        copyHttpInterceptors.clear()
        copyHttpInterceptors.addAll(httpInterceptors)
        copy.extrasLazyOrSubscriptions = this.extrasLazyOrSubscriptions as SubscriptionSpec?
        val listeners = this.lifecycleOrListeners as ArrayList<Any?>
        val copyListeners = copy.factoryLazyOrListeners as ArrayList<Any?>
        copyListeners.clear()
        copyListeners.addAll(listeners)
        copy.attached = this.attached
        return SplitFeatureWarmup(copy)
    }

    /**
     * Returns null when the entry has no arguments. Otherwise it makes a new Bundle and copies the
     * arguments into it, so callers can change the result without touching the entry's own Bundle;
     * for example, arguments holding "id"→"7" yield a separate Bundle with "id"→"7".
     */
    fun toBundle(): Bundle? {
        val from = this.argumentsOrApqInterceptors as Bundle? ?: return null
        val map = emptyMap<String, Any?>()
        // The map is always empty, so this always takes the first branch and bundleOf receives no
        // pairs.
        val pairs: Array<Pair<*, *>> = if (map.isEmpty()) {
            arrayOf()
        } else {
            val list = ArrayList<Pair<*, *>>(map.size)
            for (entry in map.entries) {
                PairLists.addEntry(entry, entry.key, list)
            }
            list.toTypedArray()
        }
        val bundle = BundleBuilders.bundleOf(*pairs)
        bundle.putAll(from)
        return bundle
    }

    /**
     * On the first call it attaches the saved-state binding, enables saved-state handles if a
     * store source exists, and restores saved state before any lifecycle move. Every call then
     * moves the lifecycle to whichever of the host state and the max state has the lower ordinal.
     */
    fun applyState() {
        val lifecycle = this.lifecycleOrListeners as SuspendStateHolder
        val controller = this.controllerOrHttpInterceptors as BundleCallback
        if (!this.attached) {
            controller.binding.attach()
            this.attached = true
            if (this.storeSourceOrNetworkInterceptors as ViewModelStoreSource? != null) {
                (this.entryOrAdapters as AnimationTarget).enableSavedStateHandles()
            }
            controller.restore(this.savedStateOrHttpInterceptors as Bundle?)
        }
        // Example: a host stage with ordinal 2 and a max stage with ordinal 4 moves to the host
        // stage; equal ordinals fall through to the max stage, which is the same value.
        if ((this.lifecycleStateOrRetryInterceptors as LifecycleStage).ordinal <
            (this.maxStateOrExecutionContext as LifecycleStage).ordinal
        ) {
            lifecycle.moveTo(this.lifecycleStateOrRetryInterceptors as LifecycleStage)
            return
        }
        lifecycle.moveTo(this.maxStateOrExecutionContext as LifecycleStage)
    }

    /**
     * Kind 1 gives the entry's class name, "(id)" and the destination; kind 0 uses Object's
     * default.
     */
    override fun toString(): String {
        return when (this.kind) {
            1 -> {
                val simpleName = (this.entryOrAdapters as AnimationTarget)::class.simpleName
                val label = "($id)"
                simpleName + label + " destination=" + (this.destinationOrCacheInterceptors as NBSUnavailableUpsellProviderData)
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun addInterceptor(builder: NavEntryBuilder, interceptor: RequestInterceptor) {
            // The insertion point is a fixed local, so every interceptor added here lands in the
            // cache list, which comes first in allInterceptors.
            val insertionPoint = InsertionPoint.BeforeCache
            val interceptors = when (insertionPoint) {
                InsertionPoint.BeforeCache -> builder.destinationOrCacheInterceptors as ArrayList<Any?>
                InsertionPoint.BeforeAutoPersistedQueries -> builder.argumentsOrApqInterceptors as ArrayList<Any?>
                InsertionPoint.BeforeRetryOnError -> builder.lifecycleStateOrRetryInterceptors as ArrayList<Any?>
                InsertionPoint.BeforeNetwork -> builder.storeSourceOrNetworkInterceptors as ArrayList<Any?>
            }
            interceptors.add(interceptor)
        }
    }
}
