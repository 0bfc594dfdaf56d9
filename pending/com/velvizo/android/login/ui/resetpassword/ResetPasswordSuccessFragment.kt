/*
 * Shows the screen confirming a password reset, with a toolbar and a start-exploring button whose
 * clicks go to ResetPasswordSuccessClickListener with codes 0 and 1. On attach, the fragment
 * builds componentContext from the host context and then runs inject(), which takes navigator and
 * analytics from the singleton component reached through c(). onCreateView inflates the layout,
 * checks each required child view and keeps them in binding. onViewCreated then reads binding to
 * apply insets and set the listeners. binding is non-null only from onCreateView until
 * onDestroyView, so requireBinding fails outside that span.
 */
package com.velvizo.android.login.ui.resetpassword

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import databinding.FragmentResetPasswordSuccessBinding
import di.FragmentComponentImpl
import insets.InsetsHelper
import lz.m
import m00.e_2
import unnamed.Navigator
import resetpassword.ResetPasswordSuccessClickListener
import resetpassword.ResetPasswordSuccessFragmentInjector
import um0.f_2
import um0.h_2
import wm0.b_2
import wm0.c_2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ResetPasswordSuccessFragment : Fragment(), b_2 {
    @JvmField
    var componentContext: h_2? = null

    /**
     * Set from e_2.F on the base context in initializeComponentContext; while it is false,
     * getContext returns null once the base context is gone.
     */
    @JvmField
    var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: f_2? = null

    @JvmField
    var navigator: Navigator? = null

    @JvmField
    var analytics: AnalyticsTracker? = null

    @JvmField
    var binding: FragmentResetPasswordSuccessBinding? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Both onAttach overloads call inject(), and this flag makes only the first call resolve
     * dependencies.
     */
    @JvmField
    var injected = false

    override fun c(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.c()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the base factory through DefaultViewModelFactories, so ViewModels requested by
        // this fragment come from that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun requireBinding(): FragmentResetPasswordSuccessBinding {
        return checkNotNull(binding)
    }

    fun initializeComponentContext() {
        // Runs only once, so later calls from either onAttach keep the first h_2 and the first
        // flag value.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = h_2(context, this)
            disableGetContextFix = e_2.F(super.getContext())
        }
    }

    // Injects the dependencies once from the generated fragment component.
    fun inject() {
        if (!injected) {
            injected = true
            // c() must return an object that is both the injector type and FragmentComponentImpl,
            // or the casts throw ClassCastException.
            val appComponent = ((c() as ResetPasswordSuccessFragmentInjector) as FragmentComponentImpl).singletonComponent
            navigator = appComponent.navigator()
            analytics = appComponent.analyticsTracker()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reset_password_success, null, false)
        // id always holds the view checked last, so the exception names the first missing child;
        // for example, if only the toolbar is absent, id ends as R.id.toolbar.
        var id = R.id.btnStartExploring
        val button = bi.m.C<VtrButton>(view, R.id.btnStartExploring)
        if (button != null) {
            id = R.id.email_sent_fragment
            if (bi.m.C<TextView>(view, R.id.email_sent_fragment) != null) {
                id = R.id.imageView
                if (bi.m.C<IconView>(view, R.id.imageView) != null) {
                    id = R.id.toolbar
                    val toolbar = bi.m.C<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        // The text and icon views are only checked for presence; the binding keeps
                        // just the root, the button and the toolbar.
                        binding = FragmentResetPasswordSuccessBinding(view as LinearLayout, button, toolbar)
                        return requireBinding().rootView as LinearLayout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding throws IllegalStateException until the next onCreateView.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // cloneInContext takes a Context, so views inflated for this fragment get the h_2 built
        // from this inflater and fragment.
        return inflater.cloneInContext(h_2(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsHelper.applyInsets(requireBinding().rootView as LinearLayout, requireBinding().toolbar as Toolbar, null, 12)
        (requireBinding().toolbar as Toolbar).setNavigationOnClickListener(ResetPasswordSuccessClickListener(this, 0))
        (requireBinding().btnStartExploring as VtrButton).setOnClickListener(ResetPasswordSuccessClickListener(this, 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // The condition holds on the first attach, while componentContext is still null, or when
        // f_2.b of the stored context is this same activity.
        c_2.f(
            context == null || f_2.b(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
