/*
 * Holds invokePending, a synchronous body of DispatchingThunk chosen by kind, which casts target
 * to the type that kind needs. Some kinds fire a callback and return Unit. Others build and return
 * a value: an input connection, a day count, a component, a paging refresh event, a
 * SavedStateHandle, a wired NavOwnerBinder, a screen state, an error message or a back-press
 * callback. Kinds 3 and 8, and every kind not listed, reach error(...), which throws
 * IllegalStateException.
 */
package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.location.ui.LocationSettingsDialog
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.mobile.android.R
import java.time.temporal.ChronoUnit
import androidx.paging.LoadType

// DispatchingThunk's kinds that need classes or members no file holds yet (magic-link screens, paging and navigation
// internals, component owners, view data of another version, ...), moved unchanged so that the class and its callers
// (LocationSettingsDialog kind 3, LandingViewModel2 kind 29) can come in (kind 8, the magic-link expiry screen's resume tracking, came in with that screen). Kind 18 (TransformingCollector2) needs the paging
// event buffer. Kinds 1, 2, 4, 9, 10, 13, 14, 20 and 26, which nothing constructs, moved too (1, 9, 10 and 20 name
// TextInputSession, TtdFragmentActions2, MapSnapshotView and EntryRemovalAction, whose own errors would drop the hub).
internal object DispatchingThunkPending {
    /**
     * As a member extension of the object, this is callable only where DispatchingThunkPending is
     * in scope, for example inside with(DispatchingThunkPending).
     */
    fun DispatchingThunk.invokePending(): Any? {
        return when (kind) {
		0 -> {
			val pendingJob = (target as DisappearingItemsAnimator).pendingJob
			if (pendingJob != null) Jobs.cancel(pendingJob)
			Unit
		}
		1 -> {
			val view = (target as TextInputSession).view
			// false marks the connection as not being a full editor.
			BaseInputConnection(view, false)
		}
		2 -> {
			val selection = (target as LocalDateSelection)
			val startDate = selection.startDate
			// Null unless both dates are set. ChronoUnit.DAYS counts whole days from start to end.
			// A start three days before the end gives 3, and the reverse gives -3.
			startDate?.let {
				selection.endDate?.let {
					ChronoUnit.DAYS.between(startDate, it)
				}
			}
		}
		4 -> {
			(target as LoggingActivity).finish()
			Unit
		}
		5 -> {
			(target as ClickActionHolder).onClick.invoke()
			Unit
		}
		6 -> {
			val fragment = target as MagicLinkConfirmationFragment
			NavigationUtils.navigate(fragment.navigator, fragment, 14)
			Unit
		}
		7 -> {
			(target as MagicLinkWebScreen).analytics.trackPage(AnalyticsPage.LoginMagicLinkWeb)
			Unit
		}
		9 -> {
			(target as TtdFragmentActions2).invoke()
			Unit
		}
		10 -> {
			(target as MapSnapshotView).getView().setVisibility(View.VISIBLE)
			Unit
		}
		11 -> {
			(target as ContactSupportViewData).onContactSupportClick.invoke()
			Unit
		}
		12 -> {
			(target as LoadedState23).content.onRetryClick.invoke()
			Unit
		}
		13, 14 -> {
			(target as RetryClickListener).invoke()
			Unit
		}
		15 -> {
			(target as MmbHubPaymentViewData).payment.onClick?.invoke()
			Unit
		}
		16 -> {
			(target as ClickCallbacks).onClick.invoke()
			Unit
		}
		17 -> {
			Components.from((target as ComponentOwner).component()) as FeatureComponent
		}
		18 -> {
			// Only the buffer snapshot's first event is checked. It is returned only when it is an
			// InsertEvent of LoadType.REFRESH. An empty buffer or any other first event gives
			// null.
			val first = (((target as ScopedHandle).holder.state as TapState).buffer as EventBuffer).snapshot().firstOrNull()
			if (first is InsertEvent && first.loadType == LoadType.REFRESH) first else null
		}
		19 -> {
			(target as BackStackEntry).impl.run {
				// The attachment check comes first, then the destroyed check. Each throws
				// IllegalStateException with its message before the view model provider is
				// touched.
				check(isAttached) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
				check((lifecycle as LifecycleHolder).state != LifecycleState.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
				this@run
			}.run {
				(LayoutHelper.viewModelProvider(entry as BackStackEntry, (factory as Lazy<*>).value as LazyFactory2, 4)
						.get(SavedStateViewModel::class) as SavedStateViewModel).handle
			}
		}
		20 -> {
			(target as EntryRemovalAction).invoke()
			Unit
		}
		21 -> {
			(target as NavHostFragment).run {
				// A fragment with no context throws before any owner, store or navigator is wired.
				val context = context ?: error("NavController cannot be created before the fragment is attached")
				val rb = NavOwnerBinder(context)

				rb.setLifecycleOwner(this@run)
				rb.setViewModelStore(viewModelStore)
				rb.controller.navigatorProvider.addNavigator(NavHostFragmentManager(requireContext(), childFragmentManager))
				// An id of 0 or -1 is replaced by R.id.nav_host_fragment_container. Any other id
				// is kept as the container.
				rb.controller.navigatorProvider.addNavigator(QueryProvider(requireContext(), childFragmentManager, id.let { if (it == 0 || it == -1) R.id.nav_host_fragment_container else it } ))

				// consumeRestoredStateForKey gives null when nothing was saved and removes the
				// entry once read. Each key is restored before its provider is registered for the
				// next save.
				savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.let(rb::restoreState)
				savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", BundleProvider(rb, 3))
				savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let { graphId = it.getInt("android-support-nav:fragment:graphId") }
				savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", BundleProvider(this, 4))
				// A restored graphId wins. Otherwise the graph id and start arguments come from
				// the fragment arguments. When both are 0, no graph is set and the binder is
				// returned without one.
				if (graphId != 0) {
					rb.controller.setGraph(rb.navInflater().inflate(graphId), null)
				} else {
					// Fall back to the graph and start arguments passed in the fragment arguments
					val arguments = arguments
					val startGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
					val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
					if (startGraphId != 0) {
						rb.controller.setGraph(rb.navInflater().inflate(startGraphId), startDestinationArgs)
					}
				}
				rb
			}
		}
		22 -> {
			(target as ScreenOptions).component.state.value as ScreenState
		}
		23 -> {
			(target as TicketClickCallback).invoke()
			Unit
		}
		24 -> {
			"Unexpected end of input: yet to parse " + (target as TextBlock).remainingInput()
		}
		25 -> {
			(target as ValueProvider).provide()
		}
		26 -> {
			(target as OldDebugSecretView).setOnClickListener(null)
			Unit
		}
		27 -> {
			(target as SelectionController).setActive(false)
			Unit
		}
		28 -> {
			DispatcherCallback(target as BackPressedDispatcher)
		}
		else -> {
			// The last kind (29, LandingViewModel2's isMagicLinkLogin) is kept in DispatchingThunk.invoke.
			error("DispatchingThunk kind $kind is no kind of this hub")
		}
        }
    }
}

