/*
 * Shows the screen that follows a sent password-reset email, wiring Hilt into a plain Fragment by
 * hand. On attach, the host context is wrapped in a component-scoped context and the component is
 * fetched once; getContext and the layout inflater both hand out that wrapped context.
 * onCreateView binds the views by ID into binding, which lasts only until onDestroyView.
 * onViewCreated then observes the view model's state and events under the view lifecycle, applies
 * window insets and sets click listeners, and onResume records an analytics screen.
 */
package com.velvizo.android.login.ui.emailsent

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R

import unnamed.AnalyticsScreenType
import unnamed.BindingViews
import unnamed.ChangeObserver2
import unnamed.FragmentFactoryProducer as CapturingLambda
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ViewModelFactoryProducer as DispatchLambda14
import unnamed.EmailSentClickListener
import unnamed.EmailSentInjector
import unnamed.EmailSentObserver
import unnamed.EmailSentViewModel
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper as FragmentScopedContext
import androidx.core.view.ViewCompat as InsetsCompat
import unnamed.LazyViewModel
import unnamed.MiscUtils4
import unnamed.MultiCaseLambda2
import unnamed.ObserverAdapter
import unnamed.MultiCaseLambda2 as ProducerLambda
import unnamed.VelvizoUiHelpers
import androidx.lifecycle.ViewModelProvider
import unnamed.WindowInsetsPaddingListener
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

class EmailSentFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by initializeComponentContext from the host context and returned by getContext
     * from then on; nothing in this class clears it on detach.
     */
    @JvmField
    var componentContext: FragmentScopedContext? = null

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that is fully
     * built.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Non-null only from onCreateView to onDestroyView; outside that window, requireBinding throws
     * IllegalStateException.
     */
    @JvmField
    var binding: BindingViews? = null

    /**
     * Read from the host context on first initialization. When false, getContext returns null once
     * super.getContext() is null, that is, when detached. When true, getContext keeps returning
     * the wrapper.
     */
    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * Guards the injection step across both onAttach overloads. super.onAttach(Context) calls
     * onAttach(Activity) when there is a host activity, and that sets this flag first, so the
     * Context overload then skips the step.
     */
    @JvmField
    var injected = false

    @JvmField
    val viewModel: LazyViewModel<EmailSentViewModel>

    init {
        val ownerProducer = ProducerLambda(this, 4)
        // This lazy is unsynchronized, so the owner must first be read from one thread. The store,
        // extras and factory producers all read this same lazy and so share one owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerLambda(ownerProducer, 5))
        val viewModelClass = EmailSentViewModel::class
        val storeProducer = DispatchLambda14(owner, 22)
        val extrasProducer = DispatchLambda14(owner, 23)
        val factoryProducer = CapturingLambda(24, this, owner)
        viewModel = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    // Lazily creates the component manager with double-checked locking
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here, because the block above assigns the field when it is null and this class
        // never resets it.
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // When detached with the fix enabled, this gives null rather than a wrapper around a stale
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // Makes sure the wrapper exists, so callers get the component-scoped context rather than
        // the raw host context.
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun requireBinding(): BindingViews {
        return checkNotNull(binding)
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // The fix flag is read once, from the same base context, and is not read again on
            // later attaches.
            val context = super.getContext()
            componentContext = FragmentScopedContext(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Only the first attach of this instance reaches the component; later attaches skip it.
        if (!injected) {
            injected = true
            generatedComponent() as EmailSentInjector
        }
    }

    /**
     * Looks up each required view in turn and sets missingId just before each lookup, so the first
     * null leaves the exception naming that view. For example, if both buttons are found but
     * email_sent_fragment is absent, the nesting stops there and the thrown message ends with the
     * full resource name of email_sent_fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_email_sent, container, false)
        var missingId = R.id.btnOpenEmailApp
        val openEmailButton = VelvizoUiHelpers.findChildViewById(R.id.btnOpenEmailApp, view) as VtrButton?
        if (openEmailButton != null) {
            missingId = R.id.btnResendEmail
            val resendButton = VelvizoUiHelpers.findChildViewById(R.id.btnResendEmail, view) as VtrButton?
            if (resendButton != null) {
                missingId = R.id.email_sent_fragment
                // The title, the two guides and the image are only checked for presence; they are
                // not kept in binding.
                if ((VelvizoUiHelpers.findChildViewById(R.id.email_sent_fragment, view) as TextView?) != null) {
                    missingId = R.id.email_sent_instructions
                    val instructions =
                        VelvizoUiHelpers.findChildViewById(R.id.email_sent_instructions, view) as VtrTextView?
                    if (instructions != null) {
                        missingId = R.id.guideEnd
                        if ((VelvizoUiHelpers.findChildViewById(R.id.guideEnd, view) as Guideline?) != null) {
                            missingId = R.id.guideStart
                            if ((VelvizoUiHelpers.findChildViewById(R.id.guideStart, view) as Guideline?) != null) {
                                missingId = R.id.imageView
                                if ((VelvizoUiHelpers.findChildViewById(R.id.imageView, view) as IconView?) != null) {
                                    missingId = R.id.progress_bar
                                    val progressBar =
                                        VelvizoUiHelpers.findChildViewById(R.id.progress_bar, view) as ProgressBar?
                                    if (progressBar != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = VelvizoUiHelpers.findChildViewById(R.id.toolbar, view) as Toolbar?
                                        if (toolbar != null) {
                                            // The layout's root must be a ScrollView, otherwise
                                            // this cast throws ClassCastException.
                                            binding = BindingViews(
                                                view as ScrollView,
                                                openEmailButton,
                                                resendButton,
                                                instructions,
                                                progressBar,
                                                toolbar,
                                            )
                                            // Returns the same root view that was inflated, now
                                            // held through binding.
                                            return requireBinding().scrollContainer as ScrollView
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view, for example on the
        // back stack. requireBinding then fails until the next onCreateView.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Every view this fragment inflates, including the layout in onCreateView, gets the
        // FragmentContextWrapper built here instead of the host's own context.
        return inflater.cloneInContext(FragmentScopedContext(inflater, this))
    }

    override fun onResume() {
        // Runs on every resume, so leaving for the email app and coming back records the screen
        // again: one open and one return give two tracked views.
        super.onResume()
        (viewModel.value as EmailSentViewModel).analytics.trackScreen(AnalyticsScreenType.ForgotPasswordEmailSent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel
        val emailSentState = (viewModel.value as EmailSentViewModel).emailSentState
        // Both observers below use the view lifecycle. They stop at onDestroyView, when binding
        // becomes null, and subscribe again with the next view.
        val lifecycleOwner = viewLifecycleOwner
        val stateObserver = EmailSentObserver(this, 0)
        emailSentState.observe(lifecycleOwner, ObserverAdapter(stateObserver))
        (viewModel.value as EmailSentViewModel).eventFlow.observe(viewLifecycleOwner, ChangeObserver2(EmailSentObserver(this, 2)::invoke))
        val root: View = requireBinding().scrollContainer as ScrollView
        // Asks for a fresh insets dispatch, which the listener set on the next line then handles
        // for the root.
        root.requestApplyInsets()
        InsetsCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(0, root))
        (requireBinding().toolbar as Toolbar).setNavigationOnClickListener(EmailSentClickListener(this, 0))
        (requireBinding().buttonPrimary as VtrButton).setOnClickListener(EmailSentClickListener(this, 1))
        (requireBinding().buttonSecondary as VtrButton).setOnClickListener(EmailSentClickListener(this, 2))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        // Called from super.onAttach(Context) when the host is an activity, so on a normal attach
        // this overload runs first and performs the injection step.
        super.onAttach(activity)
        val componentContext = this.componentContext
        // A second attach is allowed only to the activity that the existing wrapper already
        // unwraps to. A different activity fails this check with IllegalStateException.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as EmailSentInjector
        }
    }
}
