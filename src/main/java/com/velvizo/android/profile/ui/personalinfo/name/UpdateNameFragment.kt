/*
 * Shows the name editor as a Compose screen inside a form fragment. One lazily created view model
 * supplies the view state and snackbar messages. ScreenContent collects that state and builds
 * three remembered callbacks keyed only on the fragment. It passes them with the state to the name
 * screen, then shows the messages through the fragment's lifecycle scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.velvizo.android.profile.ui.personalinfo.name

import kotlin.LazyThreadSafetyMode
import androidx.compose.runtime.updateChangedFlags

import unnamed.ComposeFormFragment
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import unnamed.InsetModifiers
import unnamed.NameInputAction
import unnamed.NameScreen
import unnamed.NameScreenAction
import unnamed.NameFormActions as NameUpdateAction
import unnamed.NameViewModel
import unnamed.messages
import unnamed.viewState
import unnamed.ScreenFactoryProducer
import unnamed.ScreenLazyAccessor
import unnamed.ScreenStoreOwnerProducer
import unnamed.SnackbarMessageHost
import unnamed.FlowStateCollector as StateCollector
import unnamed.UpdatePersonalInfoViewState
import androidx.lifecycle.ViewModelLazy
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class UpdateNameFragment : ComposeFormFragment() {
    val viewModelLazy: ViewModelLazy<NameViewModel>

    init {
        val ownerProducer = ScreenStoreOwnerProducer(this, 11)
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from one
        // thread; the one owner lazy feeds store, factory and extras.
        val owner = lazy(LazyThreadSafetyMode.NONE, ScreenStoreOwnerProducer(ownerProducer, 12))
        viewModelLazy = ViewModelLazy(
            NameViewModel::class,
            ScreenLazyAccessor(owner, 6),
            ScreenFactoryProducer(12, this, owner),
            ScreenLazyAccessor(owner, 7),
        )
    }

    override fun ScreenContent(composer: Composer, changed: Int) {
        val modifier = Modifier
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-480561451)
        // Skips only when bit 0 of changed is clear, bit 4 ends up set and the composer allows it.
        // For example, changed = 0 with this unchanged gives 16 and may skip, while changed = 1
        // gives 17 and always recomposes.
        if ((((if (composerImpl.changed(this)) 32 else 16) or changed) and 0x11) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException if the view model exposes state of another type.
            val viewState = StateCollector.collectAsState(viewModel().viewState, composerImpl, 0).value as UpdatePersonalInfoViewState

            // Each callback is cached in the composition and rebuilt only when the fragment changes.
            composerImpl.startReplaceGroup(5004770)
            val retryChanged = composerImpl.changed(this)
            var onRetry = composerImpl.rememberedValue()
            // rememberedValue returns Composer.Empty when nothing is stored yet, so the first
            // composition always builds and stores each callback.
            val empty = Composer.Empty
            if (retryChanged || onRetry === empty) {
                // All three callbacks are keyed on the fragment alone, so they are rebuilt only if
                // the fragment instance passed to changed differs.
                onRetry = NameScreenAction(this, 0)
                composerImpl.updateRememberedValue(onRetry)
            }
            val onRetryAction = onRetry as () -> Unit
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(5004770)
            val backChanged = composerImpl.changed(this)
            var onBack = composerImpl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = NameScreenAction(this, 1)
                composerImpl.updateRememberedValue(onBack)
            }
            val onBackAction = onBack as () -> Unit
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(5004770)
            val inputChanged = composerImpl.changed(this)
            var onInput = composerImpl.rememberedValue()
            if (inputChanged || onInput === empty) {
                onInput = NameInputAction(this, 14)
                composerImpl.updateRememberedValue(onInput)
            }
            // The input callback is kept untyped, so nothing here fixes what argument it accepts.
            val onInputAction = onInput as Function1<*, *>
            composerImpl.endReplaceGroup()

            // Arguments are positional: retry, back, then input.
            val actions = NameUpdateAction(onRetryAction, onBackAction, onInputAction)
            val screenModifier = InsetModifiers.applyInsets(modifier.fillMaxSize())
            NameScreen.show(viewState, actions, screenModifier, composerImpl, 0)
            val messages = viewModel().messages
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

    /**
     * Returns the same cached instance as getNameViewModel, because both read viewModelLazy.
     */
    fun viewModel(): NameViewModel = viewModelLazy.value

    /** The view model as NameUpdateAction and NameInputAction read it. */
    fun getNameViewModel(): NameViewModel = viewModelLazy.value
}
