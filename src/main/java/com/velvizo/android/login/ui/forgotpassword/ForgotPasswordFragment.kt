/*
 * Hosts the forgot-password screen: it lazily builds a Hilt component for injection, wraps its
 * Context and layout inflater so views see that component, and binds a ScrollView layout through a
 * view holder. onAttach sets up the context wrapper and runs the injection step once. onCreateView
 * checks the layout and stores the holder. onViewCreated fills the e-mail field from the "email"
 * argument, wires the toolbar, IME action and reset button, and subscribes to the activity-scoped
 * view model's state, error and navigation streams. The holder exists only between onCreateView
 * and onDestroyView, and every view access goes through requireBinding.
 */
package com.velvizo.android.login.ui.forgotpassword

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import com.velvizo.mobile.android.R
import unnamed.AnalyticsScreenType
import unnamed.ClickAction
import unnamed.EventObserver
import unnamed.FocusChangeListener
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentInjector
import unnamed.ForgotPasswordFragmentArgs
import unnamed.ForgotPasswordViewModel
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ObserverDispatcher
import unnamed.ThunkInvoker
import androidx.core.view.ViewCompat
import unnamed.ViewGroupHolder
import unnamed.WindowInsetsPaddingListener
import dagger.hilt.internal.Preconditions.checkState
import unnamed.BundleChecks.containsArgument
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as disableFragmentGetContextFix
import androidx.viewbinding.ViewBindings
import unnamed.ComposeUiUtils.provideFragmentViewModel
import unnamed.setOnImeActionListener

public class ForgotPasswordFragment : Fragment(), GeneratedComponentManager<Any> {

	/**
	 * Built once by initContextWrapper from the base context; getContext hands out this wrapper
	 * instead of the raw host context.
	 */
	var componentContext: FragmentContextWrapper? = null
	/**
	 * Volatile so a manager written inside the lock in generatedComponent is visible to threads
	 * that read it outside the lock.
	 */
	@Volatile var componentManager: FragmentComponentManager? = null
	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	var binding: ViewGroupHolder? = null
	/**
	 * Set together with the wrapper from the get-context-fix flag; when true, getContext keeps
	 * returning the wrapper even after the base context is gone.
	 */
	var injected = false
	val componentLock = Any()
	/**
	 * Guards the injection step in both onAttach overloads so it runs at most once per fragment
	 * instance.
	 */
	var injectionDone: Boolean = false

	/**
	 * Scoped to the host activity, so its state outlives this fragment's view and is shared with
	 * other fragments of that activity that use activityViewModels.
	 */
	val viewModel: ForgotPasswordViewModel by activityViewModels()

	override fun generatedComponent(): Any {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
		// inner check stops two threads that both saw null from creating two managers.
		if (componentManager == null) {
			synchronized(componentLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	override fun getContext(): Context? {
		// Before attach, or after detach with the flag false, there is no base context to wrap, so
		// null is returned instead of a wrapper around nothing.
		if (super.getContext() == null && !injected) {
			return null
		}
		initContextWrapper()
		return componentContext
	}

	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = provideFragmentViewModel(this, super.defaultViewModelProviderFactory)

	/**
	 * Kotlin's checkNotNull throws IllegalStateException, so calling this before onCreateView or
	 * after onDestroyView fails at once.
	 */
	fun requireBinding(): ViewGroupHolder = checkNotNull(binding)

	fun initContextWrapper() {
		if (componentContext == null) {
			componentContext = FragmentContextWrapper(super.getContext(), this)
			// Computed only when the wrapper is first built; later base contexts do not change it.
			injected = disableFragmentGetContextFix(super.getContext())
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		initContextWrapper()
		// The androidx Fragment forwards onAttach(Context) to the deprecated onAttach(Activity)
		// when the host is an activity, so both overrides run on one attach; this flag keeps the
		// step to a single run.
		if (!injectionDone) {
			injectionDone = true
			generatedComponent() as FragmentInjector
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
		// id tracks the view being checked so the exception below names the first missing one; for
		// example, a layout without the toolbar leaves id at R.id.toolbar and the message names
		// that resource.
		var id = R.id.btnResetPassword
		val btnResetPassword = ViewBindings.findChildViewById(view, R.id.btnResetPassword) as VtrButton?
		if (btnResetPassword != null) {
			id = R.id.forgot_password
			if ((ViewBindings.findChildViewById(view, R.id.forgot_password) as TextView?) != null) {
				id = R.id.logo_subtitle
				if ((ViewBindings.findChildViewById(view, R.id.logo_subtitle) as TextView?) != null) {
					id = R.id.toolbar
					val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
					if (toolbar != null) {
						id = R.id.top_guideline
						if ((ViewBindings.findChildViewById(view, R.id.top_guideline) as Guideline?) != null) {
							id = R.id.txtDescription
							if ((ViewBindings.findChildViewById(view, R.id.txtDescription) as TextView?) != null) {
								id = R.id.txtFieldEmail
								val txtFieldEmail = ViewBindings.findChildViewById(view, R.id.txtFieldEmail) as VtrTextFieldStandard?
								if (txtFieldEmail != null) {
									// Only the root, reset button, toolbar and e-mail field are
									// kept; the three TextViews and the guideline are only checked
									// for presence. The cast throws ClassCastException if the
									// layout root is not a ScrollView.
									this.binding = ViewGroupHolder(view as ScrollView, btnResetPassword, toolbar, txtFieldEmail)
									return requireBinding().secondaryView as ScrollView
								}
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the holder lets the old view hierarchy be collected while the fragment itself
		// stays on the back stack.
		this.binding = null
	}

	public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
		// Cloning with the wrapper gives views inflated through this inflater the component-aware
		// context instead of the plain host context.
		return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back to this screen from another one records the screen
		// again.
		viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.ForgotPassword)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val secondaryView = requireBinding().secondaryView as ScrollView
		ViewCompat.setOnApplyWindowInsetsListener(secondaryView, WindowInsetsPaddingListener(0, secondaryView))
		(requireBinding().tertiaryView as Toolbar).setNavigationOnClickListener(ClickAction(this, 0))
		val txtFieldEmail = requireBinding().quaternaryView as VtrTextFieldStandard
		val args = this.requireArguments()
		val email: String
		// An absent "email" argument leaves the field empty; a present key holding null is
		// rejected with IllegalArgumentException, so callers must either omit it or pass a string.
		if (containsArgument(args, "bundle", ForgotPasswordFragmentArgs::class.java, "email")) {
			email = args.getString("email")
				?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
		} else {
			email = ""
		}
		ForgotPasswordFragmentArgs(email)
		txtFieldEmail.setText(email)
		setOnImeActionListener(requireBinding().quaternaryView as VtrTextFieldStandard, ThunkInvoker(this, 12))
		(requireBinding().primaryView as VtrButton).setOnClickListener(ClickAction(this, 1))
		val editText = (requireBinding().quaternaryView as VtrTextFieldStandard).editText
		editText.setOnFocusChangeListener(FocusChangeListener())
		// Observers use viewLifecycleOwner, so they detach in onDestroyView and are registered
		// again with each new view, never delivering into a cleared holder.
		this.viewModel.uiState.observe(this.viewLifecycleOwner, ObserverDispatcher(this, 0))
		this.viewModel.errorEvents.sendOnce(this.viewLifecycleOwner, EventObserver(this, 0))
		this.viewModel.navigationEvents.sendOnce(this.viewLifecycleOwner, EventObserver(this, 1))
	}

	@Deprecated("Deprecated in Java")
	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val contextWrapper = componentContext
		// On a later attach the stored wrapper must unwrap to this same activity; a retained
		// fragment attached to a new activity fails here with IllegalStateException instead of
		// keeping a wrapper around the old one.
		checkState(
			contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		initContextWrapper()
		if (!injectionDone) {
			injectionDone = true
			generatedComponent() as FragmentInjector
		}
	}
}
