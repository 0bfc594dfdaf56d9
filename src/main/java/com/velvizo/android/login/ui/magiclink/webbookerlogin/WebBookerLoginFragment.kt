/*
 * Renders the web booker login screen in Compose from a LoginViewModel, the navigation controller
 * and a required email argument. The view model is built lazily through viewModelLazy. Content
 * uses it whenever composition is not skipped. onViewCreated uses it to send the model's events to
 * the fragment's processViewEvent handler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.velvizo.android.login.ui.magiclink.webbookerlogin

import android.os.Bundle
import androidx.compose.runtime.updateChangedFlags
import android.view.View
import kotlin.LazyThreadSafetyMode
import unnamed.ArgumentBundles
import unnamed.EmptyUiModifier
import unnamed.FlowObservers
import unnamed.WebBookerOwnerProducer as FragmentOwnerLambda
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.LoginViewModel
import androidx.navigation.fragment.NavHostFragment
import unnamed.UiModifierPaddings
import unnamed.ViewEventFunctionReference
import unnamed.FragmentViewModelFactoryLambda2 as ViewModelFactoryLambda
import unnamed.WebBookerLoginFragmentArgs
import unnamed.WebBookerLoginFragmentBase
import unnamed.WebBookerLoginScreens
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class WebBookerLoginFragment : WebBookerLoginFragmentBase() {
    @JvmField
    val viewModelLazy: LazyViewModel<LoginViewModel>

    init {
        val ownerProducer = FragmentOwnerLambda(this, 16)
        // One owner lazy is shared by the three producers built from it below. Because
        // LazyThreadSafetyMode.NONE takes no lock, the first read must not race between threads.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerLambda(ownerProducer, 17))
        val viewModelClass = LoginViewModel::class
        val storeProducer = LazyOwnerLambda(owner, 10)
        val extrasProducer = LazyOwnerLambda(owner, 11)
        val factoryProducer = ViewModelFactoryLambda(18, this, owner)
        // This field is the only path Content and onViewCreated use to reach the view model.
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun Content(composer: Composer, changed: Int) {
        val modifier = Modifier
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-214619844)
        // Skip recomposition when nothing relevant changed and the composer allows skipping.
        if ((((if (composerImpl.changed(this)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.skipping) {
            // Trace: changed = 2 with composer.changed(this) false gives (16 or 2) and 0x13 = 18,
            // so this skip runs when the composer is skipping. If this has changed, 32 gives 2
            // instead. If bit 0 of changed is set, the result is odd. Either way the screen is
            // rendered.
            composerImpl.skipToGroupEnd()
        } else {
            val paddedModifier = UiModifierPaddings.withBothPaddings(modifier)
            val viewModel = viewModelLazy.value as LoginViewModel
            // The controller is looked up from this fragment at render time rather than being
            // stored.
            val navController = NavHostFragment.findNavController(this)
            val bundle = requireArguments()
            // An absent "email" key throws here. A key that is present with a null value gets past
            // this check and fails at the getString step that follows.
            if (!ArgumentBundles.hasArgument(bundle, "bundle", WebBookerLoginFragmentArgs::class.java, "email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            // Builds the navigation arguments; the instance itself is not used.
            WebBookerLoginFragmentArgs(email)
            // The screen is given the padded modifier, the view model, the nav controller and an
            // email that is known to be non-null.
            WebBookerLoginScreens.WebBookerLoginScreen(paddedModifier, viewModel, navController, email, composerImpl, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts OR 1 into changed, which makes the masked value odd and never 18. A
            // restarted Content therefore always renders.
            scope.updateScope { c, _ -> Content(c, updateChangedFlags(changed or 1)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes the view model's events with this fragment as the lifecycle source. Each
        // event is routed to processViewEvent, whose JVM descriptor takes a WebBookerViewEvent.
        FlowObservers.observeViewLifecycle(
            (viewModelLazy.value as LoginViewModel).events,
            this,
            ViewEventFunctionReference(
                1, this, WebBookerLoginFragment::class.java, "processViewEvent",
                "processViewEvent(Lcom/velvizo/android/login/ui/magiclink/webbookerlogin/WebBookerViewEvent;)V", 0, 2,
            ),
        )
    }
}
