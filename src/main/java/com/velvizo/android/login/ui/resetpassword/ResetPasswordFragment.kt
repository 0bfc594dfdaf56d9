/*
 * Runs the reset-password form as a Hilt fragment. Attaching builds a context wrapper and, only
 * once, casts the generated component to the injector. onCreateView builds a binding and checks
 * each required view; onViewCreated connects view-model state and events, the button, the IME
 * handler and the text watchers. On a session that is not restored, it reads the required token
 * argument and either posts MissingToken or starts a view-model task with the token.
 * submitNewPassword validates both fields, then posts an error event or launches the password
 * update. onDestroyView removes the listeners and drops the binding.
 */
package com.velvizo.android.login.ui.resetpassword

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPassword
import com.velvizo.mobile.android.R
import kotlin.LazyThreadSafetyMode
import unnamed.AppLog
import unnamed.ChildViews
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ContextFlags
import unnamed.CoroutineLaunchers
import unnamed.FragmentViewModelFactoryLambda2 as FactoryProducerLambda
import unnamed.ClickHandler as FragmentClickListener
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper as FragmentScopedContext
import unnamed.ActionDispatcher2 as ImeActionLambda
import unnamed.ViewModelStoreLambda as LazyStoreLambda
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import unnamed.ReservationSharingInitializer as OwnerProducerLambda
import unnamed.ResetPasswordBinding
import unnamed.ResetPasswordEvent
import unnamed.ResetPasswordFragmentArgs
import unnamed.ResetPasswordFragmentInjector
import unnamed.LoginViewModel5 as ResetPasswordViewModel
import unnamed.ObserverAdapter as StateObserver
import unnamed.TextChangeWatcher
import unnamed.TextFieldImeActions
import unnamed.UpdatePasswordTask
import unnamed.ViewEventObserver
import unnamed.ViewLayoutListener
import unnamed.identifier
import unnamed.isRestored
import unnamed.observeState
import unnamed.postEvent
import unnamed.ResetTokenTask as ViewModelSuspendLambda
import unnamed.ActionCallback2 as ViewStateLambda
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ResetPasswordFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * initializeComponentContext creates this once and never resets it, so later attaches reuse
     * the first wrapper. onAttach(Activity) checks that any existing wrapper unwraps to the new
     * activity.
     */
    @JvmField
    var contextWrapper: FragmentScopedContext? = null

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var _binding: ResetPasswordBinding? = null

    @JvmField
    var onGlobalLayoutListener: ViewLayoutListener? = null

    @JvmField
    var returnContextWhenDetached = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel<ResetPasswordViewModel>

    init {
        val ownerProducer = OwnerProducerLambda(this, 8)
        // The store, extras and factory producers all share this owner. LazyThreadSafetyMode.NONE
        // computes it without locking on first use.
        val owner = lazy(LazyThreadSafetyMode.NONE) { OwnerProducerLambda(ownerProducer, 9)() as ViewModelStoreOwner }
        val viewModelClass = ResetPasswordViewModel::class
        val storeProducer = LazyStoreLambda(owner, 2)
        val extrasProducer = LazyStoreLambda(owner, 3)
        val factoryProducer = FactoryProducerLambda(29, this, owner)
        // ViewModelLazy creates the view model on the first read of value and then caches it. The
        // lambdas cast the producers' results to ViewModelStore and CreationExtras.
        viewModelLazy = LazyViewModel(viewModelClass, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
    }

    /**
     * Read the binding through this getter. checkNotNull throws IllegalStateException before
     * onCreateView finishes or after onDestroyView.
     */
    val binding: ResetPasswordBinding
        get() = checkNotNull(_binding)

    val viewModel: ResetPasswordViewModel
        get() = viewModelLazy.value as ResetPasswordViewModel

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check avoids the lock once a manager exists. The inner
        // check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // While detached, with no detached-context permission recorded, this returns null like a
        // plain fragment. Otherwise it builds the wrapper if needed and returns the wrapper
        // instead of the raw context.
        if (super.getContext() == null && !returnContextWhenDetached) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initializeComponentContext() {
        // The detached-context flag comes from the first base context and is never recomputed,
        // because this body runs only while no wrapper exists.
        if (contextWrapper == null) {
            contextWrapper = FragmentScopedContext(super.getContext(), this)
            returnContextWhenDetached = ContextFlags.allowsDetachedContext(super.getContext())
        }
    }

    fun submitNewPassword() {
        val resetViewModel = viewModel
        val passwordText: Editable? = (binding.txtFieldPassword as VtrTextFieldPassword).textFieldText
        val password: String? = passwordText?.toString()
        val repeatPasswordText: Editable? = (binding.txtFieldRepeatPassword as VtrTextFieldPassword).textFieldText
        val repeatPassword: String? = repeatPasswordText?.toString()
        // This check comes before any field validation. Without reset data, a submit returns
        // silently and posts no event.
        val resetData = resetViewModel.resetData ?: return
        val identifier = resetData.identifier
        val eventChannel = resetViewModel.eventChannel
        // The order is: a blank password posts EmptyPassword, then a blank repeat posts
        // EmptyRepeatPassword, then the two are compared exactly, without trimming. For example,
        // "abc" and "abc " are both non-blank but post PasswordsMismatch.
        if (password != null && !password.isBlank()) {
            if (repeatPassword != null && !repeatPassword.isBlank()) {
                if (password != repeatPassword) {
                    eventChannel.postEvent(ResetPasswordEvent.PasswordsMismatch)
                    return
                }
                // Only input that passes all three checks reaches this launch. It runs in
                // viewModelScope, so recreating the view does not cancel it; clearing the view
                // model does.
                CoroutineLaunchers.launch(
                    resetViewModel.viewModelScope,
                    null,
                    null,
                    UpdatePasswordTask(password, resetViewModel, identifier, null),
                    3,
                )
                return
            }
            eventChannel.postEvent(ResetPasswordEvent.EmptyRepeatPassword)
            return
        }
        eventChannel.postEvent(ResetPasswordEvent.EmptyPassword)
    }

    /** The reset button's click (ClickHandler kind 21): the same submit as the keyboard's Done action. */
    fun resetPassword() = submitNewPassword()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Casts the component to the fragment's injector.
            generatedComponent() as ResetPasswordFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and without attaching; the returned root is what the fragment
        // shows.
        val view = inflater.inflate(R.layout.fragment_reset_password, null, false)
        // missingId always holds the ID being looked up next. The exception at the end therefore
        // names the first required view that was not found.
        var missingId = R.id.btnResetPassword
        val button = ChildViews.find(R.id.btnResetPassword, view) as VtrButton?
        if (button != null) {
            missingId = R.id.guideEnd
            // The guidelines, avatar and title are only checked for presence. The binding keeps
            // just the root, the button, the email text and the two password fields.
            if ((ChildViews.find(R.id.guideEnd, view) as Guideline?) != null) {
                missingId = R.id.guideStart
                if ((ChildViews.find(R.id.guideStart, view) as Guideline?) != null) {
                    missingId = R.id.imgAvatar
                    if ((ChildViews.find(R.id.imgAvatar, view) as VtrImageView?) != null) {
                        missingId = R.id.txtEmail
                        val txtEmail = ChildViews.find(R.id.txtEmail, view) as TextView?
                        if (txtEmail != null) {
                            missingId = R.id.txtFieldPassword
                            val password = ChildViews.find(R.id.txtFieldPassword, view) as VtrTextFieldPassword?
                            if (password != null) {
                                missingId = R.id.txtFieldRepeatPassword
                                val repeatPassword =
                                    ChildViews.find(R.id.txtFieldRepeatPassword, view) as VtrTextFieldPassword?
                                if (repeatPassword != null) {
                                    missingId = R.id.txtTitle
                                    if ((ChildViews.find(R.id.txtTitle, view) as TextView?) != null) {
                                        // The layout root must be a ScrollView; any other root
                                        // type throws ClassCastException here.
                                        _binding = ResetPasswordBinding(
                                            view as ScrollView,
                                            button,
                                            txtEmail,
                                            password,
                                            repeatPassword,
                                        )
                                        return binding.root as ScrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the stored listener instance, so the view tree observer no longer calls into
        // this fragment after its view is gone.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)

        // Clears the editor action listener on the repeat field's edit text. That is the field
        // onViewCreated passed to setOnImeActionListener.
        _binding?.let {
            (it.txtFieldRepeatPassword as VtrTextFieldPassword).editText?.setOnEditorActionListener(null)
        }

        // From here on, binding throws until the next onCreateView stores a new instance.
        _binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone get the fragment-scoped wrapper as their context
        // instead of the raw host context.
        return inflater.cloneInContext(FragmentScopedContext(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stateHolder = viewModel.stateHolder
        val lifecycleOwner = viewLifecycleOwner
        val stateLambda = ViewStateLambda(this, 6)
        // State and event observers both take viewLifecycleOwner rather than the fragment. This
        // matches the span in which _binding is set.
        stateHolder.observeState(lifecycleOwner, StateObserver(stateLambda))
        viewModel.eventChannel.observe(viewLifecycleOwner, ViewEventObserver(this, 16))

        (binding.btnResetPassword as VtrButton).setOnClickListener(FragmentClickListener(this, 21))
        // Only the repeat field gets this IME handler. onDestroyView later clears the editor
        // action listener on that same field.
        TextFieldImeActions.setOnImeActionListener(
            binding.txtFieldRepeatPassword as VtrTextFieldPassword,
            ImeActionLambda(this, 3),
        )
        for (password in listOf(
            binding.txtFieldPassword as VtrTextFieldPassword,
            binding.txtFieldRepeatPassword as VtrTextFieldPassword,
        )) {
            // Each field gets its own TextChangeWatcher, built with the field it watches.
            password.editText.addTextChangedListener(TextChangeWatcher(password))
        }
        onGlobalLayoutListener = ViewLayoutListener(view, this, 2)
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        val arguments = requireArguments()
        // The class loader is set before any read, so the bundle uses the argument class's loader
        // when it unparcels.
        arguments.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
        // A missing key throws here. A key present with a null value passes and leaves token null
        // below.
        if (!arguments.containsKey("token")) {
            throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
        }
        val token = arguments.getString("token")
        val resetViewModel = viewModel
        // On a restored session neither the null check nor the launch runs, so the token is only
        // processed on a fresh start. There, a null token logs and posts MissingToken instead of
        // launching.
        if (!resetViewModel.sessionState.isRestored()) {
            if (token == null) {
                AppLog.log(12, "Deep link url is null", "ResetPasswordViewModel")
                resetViewModel.eventChannel.postEvent(ResetPasswordEvent.MissingToken)
                return
            }
            // The token goes to a task running in viewModelScope, so recreating the view does not
            // restart or cancel it.
            CoroutineLaunchers.launch(
                resetViewModel.viewModelScope,
                null,
                null,
                ViewModelSuspendLambda(resetViewModel, token, null, 25),
                3,
            )
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Throws IllegalStateException if an existing wrapper unwraps to a different activity. The
        // first attach always passes, because there is no wrapper yet.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Casts the component to the fragment's injector.
            generatedComponent() as ResetPasswordFragmentInjector
        }
    }
}
