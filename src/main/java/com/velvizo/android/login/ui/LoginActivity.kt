/*
 * Hosts the login screens in a navigation graph and gets its dependencies through a Hilt component
 * manager. An injector registered in init runs when a context becomes available inside
 * super.onCreate, so remoteConfig is ready by the time onCreate uses a feature flag to pick
 * between the new and old login graph. Both graphs get the deep link URI and the login-expired
 * flag from the launching intent. The companion writes those extras and the starting point, and
 * reads the starting point back for the login fragments.
 */
package com.velvizo.android.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.velvizo.mobile.android.R

import javax.inject.Inject

import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginStartingPoint
import unnamed.ActivityInjector
import unnamed.DispatchingSuspendLambda7
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.FeatureFlag2
import unnamed.LandingFragmentArgs
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import unnamed.OneTrustUiHolder
import unnamed.TaggedHolder2
import unnamed.findNavController
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoginActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has fully built.
     */
    @Volatile
    @JvmField
    var activityComponentManager: ActivityComponentManager? = null

    /**
     * Read in onCreate. This works only because the injector fires during super.onCreate, which
     * onCreateInternal calls before that read.
     */
    @Inject
    internal lateinit var remoteConfig: TaggedHolder2

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Injects dependencies once a context is available
        addOnContextAvailableListener(ActivityInjector(this, 15))
    }

    /**
     * Nothing is created until value is first read in onCreate; the lambdas put off touching the
     * store, the factory and the extras until then.
     */
    @JvmField
    val viewModel: LazyViewModel<OneTrustUiHolder>

    init {
        // Resolves to the overridden defaultViewModelProviderFactory below, which wraps the
        // framework default in Hilt's activity factory.
        val factoryProducer = { defaultViewModelProviderFactory }
        viewModel = LazyViewModel(
            OneTrustUiHolder::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras },
        )
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        // Cannot be null here: the block above assigns the field when it is null, and nothing in
        // this class resets it.
        return activityComponentManager!!
    }

    /**
     * super.onCreate must come first. If the saved-state holder then reports itself invalid, it
     * gets this activity's default creation extras before the view model is created further down.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        enableEdgeToEdge()
        // Inflated with no parent. The layout's root must be a FrameLayout, or the cast two lines
        // down throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_login, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(root as FrameLayout)

        val navController = findNavController(this)

        // With the flag on, the new graph is built from LandingFragmentArgs and may jump straight
        // to magic-link confirmation. With it off, the old graph gets fromMagicLinkLogIn always
        // false. Either way, an intent with DEEP_LINK_URI set to some value and no
        // SHOW_LOGIN_EXPIRED gives deepLinkUri equal to that value and showLoginExpired false.
        if (remoteConfig.isFeatureEnabled(FeatureFlag2.SignInMethodsDeprecation)) {
            val args = LandingFragmentArgs(
                intent.getStringExtra("DEEP_LINK_URI"),
                intent.getBooleanExtra("SHOW_LOGIN_EXPIRED", false),
            )
            val bundle = Bundle()
            bundle.putString("deepLinkUri", args.deepLinkUri)
            bundle.putBoolean("showLoginExpired", args.showLoginExpired)
            // Comes from args, which is built from only the two intent extras, and not from the
            // intent.
            bundle.putBoolean("fromMagicLinkLogIn", args.fromMagicLinkLogIn)
            navController.setGraph(navController.navInflater.inflate(R.navigation.login_graph), bundle)
            // A sign-in link opened without the address it was sent to (the launcher's MAGIC_LINK_URL) asks for it.
            val magicLink = intent.getStringExtra("MAGIC_LINK_URL")
            // Only on first creation: after recreation the navigation back stack is restored, so
            // navigating again would push a second confirmation screen.
            if (magicLink != null && savedInstanceState == null) {
                navController.navigate(R.id.to_magic_link_confirmation, Bundle().apply { putString("link", magicLink) })
            }
        } else {
            val deepLinkAction: String? = intent.getStringExtra("DEEP_LINK_URI")
            val loginExpired = intent.getBooleanExtra("SHOW_LOGIN_EXPIRED", false)
            val bundle = Bundle()
            bundle.putString("deepLinkUri", deepLinkAction)
            bundle.putBoolean("showLoginExpired", loginExpired)
            bundle.putBoolean("fromMagicLinkLogIn", false)
            navController.setGraph(navController.navInflater.inflate(R.navigation.login_graph_old), bundle)
        }

        // Reading value creates the view model on first access. The launched job runs in its
        // viewModelScope, which is cancelled when the view model is cleared, not when this
        // activity is recreated.
        val value = viewModel.value as OneTrustUiHolder
        value.viewModelScope.launch(block = DispatchingSuspendLambda7(value, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }

    companion object {
        /**
         * Shared by createLoginIntent and getStartingPoint; the extra holds the enum constant's
         * name.
         */
        private const val KEY_STARTING_POINT = "LOGIN_STARTING_POINT"

        /**
         * Opens login with the link to follow afterwards (DEEP_LINK_URI, DEEP_LINK_PAYLOAD, read by
         * the landing screens) and where login was opened from.
         */
        fun createLoginIntent(
            context: Context,
            clearTop: Boolean = false,
            deeplinkPayload: DeeplinkPayload? = null,
            deeplinkUri: String? = null,
            loginStartingPoint: LoginStartingPoint? = null,
        ): Intent = Intent(context, LoginActivity::class.java).apply {
            // If a LoginActivity is already in the task, the activities above it are closed
            // instead of a new copy being stacked on top.
            if (clearTop) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("DEEP_LINK_URI", deeplinkUri)
            putExtra("DEEP_LINK_PAYLOAD", deeplinkPayload)
            // A null starting point stores a null extra, which getStartingPoint reads back as
            // null. A stored name that matches no constant makes its valueOf throw
            // IllegalArgumentException.
            putExtra(KEY_STARTING_POINT, loginStartingPoint?.name)
        }

        /** Where the login screens of [fragment] were opened from; null when not given. */
        fun getStartingPoint(fragment: Fragment): LoginStartingPoint? =
            fragment.activity?.intent?.getStringExtra(KEY_STARTING_POINT)?.let { LoginStartingPoint.valueOf(it) }
    }
}
