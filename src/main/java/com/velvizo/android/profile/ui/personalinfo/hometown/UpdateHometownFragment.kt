/*
 * Shows the hometown editor as a Compose screen inside a fragment. Two lazily created view models
 * back it: one supplies the view state and messages and receives the selected hometown through
 * updateUserHometown, and the other supplies the search state and takes searchBy and clearResults
 * calls. ScreenContent collects both states and builds remembered callbacks bound to those view
 * models and the fragment. It hands state and callbacks to the hometown screen and shows the first
 * view model's messages as snackbars. The restart scope registered at the end lets Compose call
 * ScreenContent again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.velvizo.android.profile.ui.personalinfo.hometown

import kotlin.LazyThreadSafetyMode
import androidx.compose.runtime.updateChangedFlags

import unnamed.ComposeScreenFragment
import androidx.compose.runtime.Composer
import unnamed.FragmentAction
import androidx.lifecycle.lifecycleScope
import unnamed.HometownScreen
import unnamed.HometownScreenFactoryProducer
import unnamed.HometownScreenOwnerProducer
import unnamed.InsetModifiers
import unnamed.ScreenLazyAccessor
import unnamed.ScreenStoreOwnerProducer
import unnamed.SearchGeoState
import unnamed.SearchGeoViewModel
import unnamed.SnackbarMessageHost
import unnamed.FlowStateCollector as StateCollector
import unnamed.UpdateHometownScreenActions
import unnamed.UpdateHometownViewModel
import unnamed.UpdatePersonalInfoViewState
import androidx.lifecycle.ViewModelLazy
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class UpdateHometownFragment : ComposeScreenFragment() {
    val viewModelLazy: ViewModelLazy<UpdateHometownViewModel>
    val searchViewModelLazy: ViewModelLazy<SearchGeoViewModel>

    init {
        val hometownOwnerProducer = HometownScreenOwnerProducer(this, 0)
        val mode = LazyThreadSafetyMode.NONE
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be resolved from one
        // thread; the same owner lazy feeds store, factory and extras.
        val hometownOwner = lazy(mode, ScreenStoreOwnerProducer(hometownOwnerProducer, 9))
        // ViewModelLazy creates the view model on first read of value and caches it, so each later
        // hometownLazy.value below returns the same instance.
        viewModelLazy = ViewModelLazy(
            UpdateHometownViewModel::class,
            ScreenLazyAccessor(hometownOwner, 2),
            HometownScreenFactoryProducer(this, hometownOwner, 1),
            ScreenLazyAccessor(hometownOwner, 3),
        )
        val searchOwnerProducer = HometownScreenOwnerProducer(this, 1)
        // A separate owner lazy, so the search view model resolves through its own owner rather
        // than the hometown one.
        val searchOwner = lazy(mode, ScreenStoreOwnerProducer(searchOwnerProducer, 10))
        searchViewModelLazy = ViewModelLazy(
            SearchGeoViewModel::class,
            ScreenLazyAccessor(searchOwner, 4),
            HometownScreenFactoryProducer(this, searchOwner, 0),
            ScreenLazyAccessor(searchOwner, 5),
        )
    }

    override fun ScreenContent(composer: Composer, changed: Int) {
        val modifier = Modifier
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1539614877)
        // The body is skipped only when bit 0 of changed is clear, bit 4 ends up set and the
        // composer allows skipping. For example, changed = 0 with this unchanged gives (16 or 0)
        // and 17 = 16, so it may skip; changed = 1 gives 17, so it always recomposes.
        if ((((if (composerImpl.changed(this)) 32 else 16) or changed) and 0x11) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val hometownLazy = viewModelLazy
            // Both holders are read through value below, so each composition sees the latest
            // collected state.
            val viewStateHolder = StateCollector.collectAsState(hometownLazy.value.viewState, composerImpl, 0)
            val searchLazy = searchViewModelLazy
            val searchStateHolder = StateCollector.collectAsState(searchLazy.value.searchState, composerImpl, 0)
            // These casts throw ClassCastException if a view model exposes state of another type.
            val viewState = viewStateHolder.value as UpdatePersonalInfoViewState
            val searchState = searchStateHolder.value as SearchGeoState

            // Each callback is cached in the composition and rebuilt only when its receiver changes.
            val hometownViewModel = hometownLazy.value
            composerImpl.startReplaceGroup(5004770)
            val hometownViewModelChanged = composerImpl.changed(hometownViewModel)
            var onResume = composerImpl.rememberedValue()
            // rememberedValue returns Composer.Empty when nothing is stored yet, so the first
            // composition always builds and stores the callback.
            val empty = Composer.Empty
            // For example, on the first pass onResume is Empty, so hometownViewModel::onResume is
            // stored; on later passes with the same view model the stored reference is reused, and
            // the screen receives the same callback.
            if (hometownViewModelChanged || onResume === empty) {
                onResume = hometownViewModel::onResume
                composerImpl.updateRememberedValue(onResume)
            }
            composerImpl.endReplaceGroup()
            val onResumeAction = onResume as () -> Unit

            composerImpl.startReplaceGroup(5004770)
            val fragmentChanged = composerImpl.changed(this)
            var onExit = composerImpl.rememberedValue()
            if (fragmentChanged || onExit === empty) {
                onExit = FragmentAction(this, 9)
                composerImpl.updateRememberedValue(onExit)
            }
            val onExitAction = onExit as () -> Unit
            // The group ends after the cast, which does not change what is stored or reused.
            composerImpl.endReplaceGroup()

            val updatingViewModel = hometownLazy.value
            composerImpl.startReplaceGroup(5004770)
            val updatingViewModelChanged = composerImpl.changed(updatingViewModel)
            var onHometownSelected = composerImpl.rememberedValue()
            if (updatingViewModelChanged || onHometownSelected === empty) {
                // A bound reference, so each String the screen passes reaches updateUserHometown
                // on this exact view model instance.
                onHometownSelected = updatingViewModel::updateUserHometown
                composerImpl.updateRememberedValue(onHometownSelected)
            }
            composerImpl.endReplaceGroup()
            val onHometownSelectedAction = onHometownSelected as (String) -> Unit

            val searchViewModel = searchLazy.value
            composerImpl.startReplaceGroup(5004770)
            val searchViewModelChanged = composerImpl.changed(searchViewModel)
            var onSearch = composerImpl.rememberedValue()
            if (searchViewModelChanged || onSearch === empty) {
                // Each search string from the screen goes to searchBy on the search view model
                // held at this point.
                val search: (String) -> Unit = searchViewModel::searchBy
                onSearch = search
                composerImpl.updateRememberedValue(onSearch)
            }
            val onSearchAction = onSearch as (String) -> Unit
            composerImpl.endReplaceGroup()

            val clearingViewModel = searchLazy.value
            composerImpl.startReplaceGroup(5004770)
            val clearingViewModelChanged = composerImpl.changed(clearingViewModel)
            var onClearResults = composerImpl.rememberedValue()
            if (clearingViewModelChanged || onClearResults === empty) {
                onClearResults = clearingViewModel::clearResults
                composerImpl.updateRememberedValue(onClearResults)
            }
            composerImpl.endReplaceGroup()
            val onClearResultsAction = onClearResults as () -> Unit

            // Arguments are positional: resume, exit, hometown selected, search, then clear
            // results; swapping any two same-typed ones would still compile.
            val actions = UpdateHometownScreenActions(
                onResumeAction,
                onExitAction,
                onHometownSelectedAction,
                onSearchAction,
                onClearResultsAction,
            )
            // fillMaxSize is applied first and the insets are added on top of it.
            val screenModifier = InsetModifiers.applyInsets(modifier.fillMaxSize())
            HometownScreen.show(viewState, searchState, actions, screenModifier, composerImpl, 0)
            val messages = hometownLazy.value.messages
            // lifecycleScope belongs to the fragment, so snackbar work follows the fragment's
            // lifecycle rather than the view's.
            SnackbarMessageHost.show(0, composerImpl, this.lifecycleScope, messages)
        }
        // Null when the group needs no restart. Otherwise the lambda calls ScreenContent again
        // with 1 ORed into the flags before updateChangedFlags adjusts them.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ScreenContent(c, updateChangedFlags(changed or 1)) }
        }
    }
}
