package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The debug experiments screen's loads (ScreenActionFunction 6 after its reset, 7): the view model's
 * experiments from a fresh fetch of the assignments, each experiment's local override (the assignments
 * override provider's experiment preferences) in place of the fetched variant. A failed fetch leaves
 * the list as it was.
 */
fun DebugActionCoroutine(viewModel: ExperimentsViewModel, continuation: Continuation<Unit>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val snapshot = viewModel.assignmentsUseCase.fetchSuspending().getOrNull() as ConfigResult?
    val overrides = (viewModel.preferencesSource.provider as PreferencesProvider).stores
    if (snapshot != null) viewModel.experiments.value = snapshot.flagValues.map { overrides.loadAssignmentOverride(it.key) ?: it }
}

/**
 * The debug feature flags screen's load (ScreenActionFunction 10, and 9's reload after its reset): the
 * view model's flags from a fresh fetch of the assignments, each flag's local override (the assignments
 * override provider's boolean preferences) in place of the fetched value. A failed fetch leaves the list as it was.
 */
fun CheckoutLoadCoroutine(viewModel: CheckoutViewModel2, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val snapshot = viewModel.assignmentsUseCase.loadAssignments().getOrNull() as ConfigResult?
    val overrides = (viewModel.preferencesSource.provider as PreferencesProvider).stores
    if (snapshot != null) viewModel.flags.value = snapshot.booleanFlags.map { FeatureFlag3(it.key, overrides.getBooleanOverride(it.key) ?: it.enabled) }
}

/** ScreenActionFunction 7's name for the experiments screen's view model (its load action). */
typealias ReloadableViewModel = ExperimentsViewModel

/** The assignments repository as the debug screens' resets reach their preferences (binding 33). */
typealias PreferencesProvider = AssignmentsRepositoryImpl

/** The repository's preference stores: its assignments override provider (SharedComponent kind 20). */
val PreferencesProvider.stores: SharedComponent get() = assignmentsOverrideProvider

/** The override provider's experiment overrides (Lazy SharedPreferences, read by loadAssignmentOverride). */
val SharedComponent.experimentsPreferences: Any? get() = primary

/** The override provider's boolean feature overrides (Lazy SharedPreferences, read by getBooleanOverride). */
val SharedComponent.checkoutPreferences: Any? get() = secondary
