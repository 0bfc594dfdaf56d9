/*
 * Supplies Compose content for an account info screen. It hands the view model's eventFlow and the
 * fragment's nav controller to ConsumeFlowEvents. It then draws AccountInfoContent with four
 * action lambdas. The AccountViewModel is resolved lazily through ViewModelLazy on the first
 * composition.
 */
package com.velvizo.android.profile.ui.accountinfo

import kotlin.LazyThreadSafetyMode
import unnamed.FragmentActionLambda
import unnamed.AccountInfoActionLambda
import unnamed.AccountInfoActions
import unnamed.AccountInfoFragmentBase
import unnamed.AccountInfoScreen
import unnamed.AccountLazyOwnerAccessor
import unnamed.AccountOwnerProducer
import unnamed.AccountViewModel
import unnamed.ComposeSupport
import unnamed.ModifierExtensions
import unnamed.NavigationHelpers
import unnamed.ViewModelFactoryProducer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ConsumeFlowEvents
import unnamed.withRootDefaults
import unnamed.WindowInsetsModifiers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class AccountInfoFragment : AccountInfoFragmentBase() {
    val viewModelLazy: ViewModelLazy<AccountViewModel>

    init {
        val fragmentProducer = AccountOwnerProducer(this, 0)
        // The NONE mode does no locking, so the owner should first be read on one thread; the
        // store and extras producers share it.
        val owner = lazy(LazyThreadSafetyMode.NONE, AccountOwnerProducer(fragmentProducer, 1))
        val storeProducer = AccountLazyOwnerAccessor(owner, 0)
        val extrasProducer = AccountLazyOwnerAccessor(owner, 1)
        val factoryProducer = ViewModelFactoryProducer(0, this, owner)
        viewModelLazy = ViewModelLazy(AccountViewModel::class, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
    }

    override fun Content(composer: Composer, changed: Int) {
        val modifier = Modifier
        val runtime = composer as Composer
        runtime.startRestartGroup(1572121131)
        // Skip when this instance is unchanged since the last composition
        if ((((if (runtime.changedInstance(this)) 32 else 16) or changed) and 0x13) == 18 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            // Reading value here creates the view model on the first composition, before any
            // events are consumed.
            val eventFlow = viewModelLazy.value.eventFlow
            ComposeSupport.ConsumeFlowEvents(0, runtime, NavigationHelpers.findNavController(this), eventFlow)

            // The actions are created once and kept for the whole composition
            runtime.startReplaceGroup(1849434622)
            var remembered = runtime.rememberedValue()
            // The slot is tested only for Composer.Empty and is not keyed on this, so if a new
            // fragment instance reaches this slot, the actions keep the fragment captured on first
            // composition.
            if (remembered === Composer.Empty) {
                remembered = AccountInfoActions(
                    AccountInfoActionLambda(this, 0),
                    AccountInfoActionLambda(this, 1),
                    AccountInfoActionLambda(this, 2),
                    AccountInfoActionLambda(this, 3),
                )
                runtime.updateRememberedValue(remembered)
            }
            val viewActions = remembered as AccountInfoActions
            runtime.endReplaceGroup()

            // AccountInfoContent receives the cached actions and a modifier built from
            // fillMaxSize(1.0f) and the two wrapper calls.
            AccountInfoScreen.AccountInfoContent(
                viewActions,
                ModifierExtensions.withRootDefaults(
                    WindowInsetsModifiers.safeDrawingPadding(modifier.fillMaxSize(1.0f))
                ),
                runtime,
                6,
            )
        }
        // A null scope means nothing read in the body can trigger a restart; otherwise
        // FragmentActionLambda, built from this fragment and changed, is registered for
        // recomposition.
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FragmentActionLambda(this, changed, 0) as (Composer, Int) -> Unit)
        }
    }
}
