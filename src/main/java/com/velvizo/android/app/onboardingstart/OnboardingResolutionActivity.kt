/*
 * Hosts the onboarding navigation graph, choosing the graph from the SUPPORT_BOOKERS_JOURNEY extra
 * and passing IS_MAGIC_LINK_LOGIN on as the graph's isMagicLinkLogin start argument. Dependency
 * setup happens in onCreateInternal before the layout is inflated, and the saved-state holder it
 * prepares is cleared in onDestroy. Every onResume starts work on the view model's coroutine
 * scope.
 */
package com.velvizo.android.app.onboardingstart

import android.os.Bundle
import android.widget.FrameLayout
import com.velvizo.mobile.android.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityInjector
import unnamed.DispatchingSuspendLambda7
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.OneTrustUiHolder
import androidx.lifecycle.ViewModelProvider
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import unnamed.findNavController
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the onboarding navigation graph, optionally the variant with the bookers journey.
 */
internal class OnboardingResolutionActivity : FragmentActivity(), GeneratedComponentManager<Any> {

  /**
   * Read outside the lock in getComponentManager; volatile makes a manager built under the lock
   * visible to other threads.
   */
  @Volatile private var componentManager: ActivityComponentManager? = null
  private val componentLock = Any()
  var injected = false

  /**
   * Registered at construction so the listener runs during super.onCreate inside onCreateInternal,
   * before the layout and graph are set up.
   */
  init {
    @Suppress("LeakingThis")
    addOnContextAvailableListener(ActivityInjector(this, 17))
  }

  /**
   * viewModels() takes defaultViewModelProviderFactory, so this view model comes from the factory
   * overridden below.
   */
  private val viewModel: OneTrustUiHolder by viewModels()

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.defaultViewModelProviderFactory)
  }

  override fun generatedComponent(): Any {
    return getComponentManager().generatedComponent()
  }

  protected fun getComponentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentLock) {
        // Checked again inside the lock so two threads racing past the first check build only one
        // manager.
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  protected fun onCreateInternal(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The holder gets creation extras only when it reports itself invalid, before any view model
    // is read.
    getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    onCreateInternal(savedInstanceState)
    enableEdgeToEdge()
    // Inflated without a parent; the cast below throws ClassCastException if the layout's root is
    // not a FrameLayout.
    val rootView = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        ?: throw NullPointerException("rootView")
    setContentView(rootView as FrameLayout)

    val navController = findNavController(this)
    // A missing extra reads as false, so a plain launch gets onboarding_graph and only an explicit
    // true gets the bookers variant.
    val graphId =
        if (this.intent.getBooleanExtra("SUPPORT_BOOKERS_JOURNEY", false))
            R.navigation.onboarding_with_bookers_journey_graph
        else R.navigation.onboarding_graph
    navController.setGraph(
        navController.navInflater.inflate(graphId),
        Bundle().apply {
          // Absent IS_MAGIC_LINK_LOGIN gives false, so the graph always receives the argument.
          putBoolean("isMagicLinkLogin", intent.getBooleanExtra("IS_MAGIC_LINK_LOGIN", false))
        })
  }

  override fun onDestroy() {
    super.onDestroy()
    getComponentManager().savedStateHandleHolder.clear()
  }

  override fun onResume() {
    super.onResume()
    val resolutionViewModel = viewModel
    // A new coroutine starts on each resume, in the view model's scope, so it is not cancelled by
    // onPause, only when the view model is cleared.
    resolutionViewModel.viewModelScope.launch(block = DispatchingSuspendLambda7(resolutionViewModel, 3) as suspend CoroutineScope.() -> Unit)
  }
}
