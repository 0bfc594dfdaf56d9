/*
 * Shows a dialog asking whether to cancel a booking, wired into Hilt by hand through a lazily
 * built component manager, a wrapped context and a one-time injection on attach. onCreateView
 * inflates and binds the layout, makes the dialog non-cancelable with a transparent window, and
 * routes the close and keep buttons to dismiss and the confirm link to the view model. Any value
 * from the view model's booking data closes the dialog. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.velvizo.android.booking.ui.cancel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import bindings.LayoutBinding
import cancelbooking.CancelBookingDialogInjector
import cancelbooking.CancelBookingViewModel
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import dagger.hilt.internal.GeneratedComponentManager
import componentmanager.ComponentContextWrapper
import unnamed.FragmentComponentManager
import contextfix.GetContextFixFlags
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

/**
 * @deprecated MmbCancellationFragment is now used instead after MMBHub went live
 */
@Deprecated("MmbCancellationFragment is now used instead after MMBHub went live")
class CancelBookingDialog : DialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Context wrapper built once by initializeComponentContext and handed out by getContext.
     */
    var componentContext: ComponentContextWrapper? = null
    var disableGetContextFix = false

    /**
     * Volatile so the double-checked creation in generatedComponent sees a manager built on
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var binding: LayoutBinding? = null
    val componentManagerLock = Any()
    /**
     * Set on the first attach so later onAttach calls, through either overload, skip the injection
     * step.
     */
    var injected = false

    private val viewModel: CancelBookingViewModel by viewModels()

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each building one.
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
        // Before attach the base context is null, and null is returned unless the flag has turned
        // this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls do nothing.
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFixFlags.isDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        // The Fragment base call also invokes onAttach(Activity) when a host activity exists, so
        // the wrapper and injection may already be done by the time the next lines run.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Only checks that the component is this dialog's injector
            generatedComponent() as CancelBookingDialogInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_cancel_booking, container, false)

        // Binds the layout by hand and reports the first required view that is missing
        var missingId = R.id.btnCancelBookingClose
        val closeButton = ViewBindings.findChildViewById(rootView, R.id.btnCancelBookingClose) as VtrImageView?
        if (closeButton != null) {
            missingId = R.id.btnCancelBookingConfirm
            val confirmLink = ViewBindings.findChildViewById(rootView, R.id.btnCancelBookingConfirm) as VtrTextLink?
            if (confirmLink != null) {
                missingId = R.id.btnCancelBookingKeep
                val keepButton = ViewBindings.findChildViewById(rootView, R.id.btnCancelBookingKeep) as VtrButton?
                if (keepButton != null) {
                    missingId = R.id.txtCancelBookingBody
                    if ((ViewBindings.findChildViewById(rootView, R.id.txtCancelBookingBody) as VtrTextView?) != null) {
                        missingId = R.id.txtCancelBookingTitle
                        // Title and body are only checked for, not kept; if the title is missing,
                        // missingId still names it for the exception below.
                        if ((ViewBindings.findChildViewById(rootView, R.id.txtCancelBookingTitle) as VtrTextView?) != null) {
                            val layout = rootView as ConstraintLayout
                            binding = LayoutBinding(layout, closeButton, confirmLink, keepButton)

                            dialog?.let {
                                // A window feature has to be requested before content is added to
                                // the dialog's window.
                                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                // Back press and outside taps are ignored, so only the buttons or
                                // a booking update close the dialog.
                                it.setCancelable(false)
                                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            }

                            val currentBinding = checkNotNull(binding)
                            (currentBinding.first as VtrImageView).setOnClickListener { dismiss() }
                            (currentBinding.third as VtrButton).setOnClickListener { dismiss() }
                            (currentBinding.second as VtrTextLink).setOnClickListener {
                                viewModel.cancelBooking()
                            }

                            // Any emitted value dismisses, whatever it holds; observing with the
                            // view's lifecycle stops delivery once the view is destroyed.
                            viewModel.booking.observe(viewLifecycleOwner) {
                                dismiss()
                            }

                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none after its view is gone.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this inflater get the component context wrapper instead of the plain
        // context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // Fails if a wrapper already exists for a different activity, meaning the fragment was
        // attached again elsewhere.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.unwrapContext(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Only checks that the component is this dialog's injector
            generatedComponent() as CancelBookingDialogInjector
        }
    }
}
