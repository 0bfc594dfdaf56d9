package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

// The names the Sprig initializer (StartupSuspendTask arity 1) reads its flag stream by.

/** The Sprig initializer (LoggingInitializer kind 4) keeps its assignments use case, its feature flags, as fourth. */
val LoggingInitializer.featureFlags: Any get() = fourth

/** The repository that the assignments helper wraps (kind 5: AssignmentsRepository). */
val DelegatingHelper.repository: Any? get() = delegate

/** The assignments overrides set in the debug panel, which win over the remote assignment. */
val AssignmentsRepositoryImpl.localOverrides: SharedComponent get() = assignmentsOverrideProvider

/** The stored override for [key], or null when there is none. */
fun SharedComponent.getBoolean(key: String): Boolean? = getBooleanOverride(key)

/** The remote assignments. */
val AssignmentsRepositoryImpl.remoteSource: AssignmentsProvider get() = assignmentsProvider

/** A fixed value as a flow (a local override); the same as QKValueHolder, kind 18. */
typealias SingleValueStream<T> = QKValueHolder<T>

/** `combine(first, second, transform)`, built with kind 1. */
typealias CombinedStream = PairedFlow

/** `upstream.catch(handler)`. */
typealias DecoratedStream = CatchingFlow

/** kotlinx.coroutines' flow builders under the names the start calls them by. */
object Streams {
    /** A cold flow that runs [block] on each collector: `flow { block(this) }`. */
    fun fromBlock(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { block(this) }
}

/**
 * The remote assignment of [key]: each time the assignments are fetched ([flags] holds a result),
 * the provider's value for [key] is emitted. [kind] 1 is the one built.
 */
class FlagLookupBlock(
    private val flags: StateFlow<*>,
    private val remote: AssignmentsProvider,
    private val key: String,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flags.filterNotNull().collect { collector.emit(remote.isAssignmentEnabled(key)) }
    }
}

/**
 * The combine transform of the tracking consent and the Sprig flag: Sprig may start only while the
 * user consents to tracking and the flag is on. [kind] 4 is the one built.
 */
class FlagCombiner(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(consent: Any?, enabled: Any?): Any? = consent as Boolean && enabled as Boolean
}
