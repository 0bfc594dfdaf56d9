/*
 * Shows a view-based account deactivation screen and wires it to AccountSettingsViewModel.
 * Attaching wraps the host context in FragmentContextWrapper and requests the generated component
 * once. onCreateView inflates the layout and builds the binding, and onViewCreated adds the insets
 * listener, the linked terms text, the event observers and three click listeners. onResume logs
 * the screen and onDestroyView drops the binding. The binding is valid only between onCreateView
 * and onDestroyView, and the component manager is created once under a lock.
 */
package com.velvizo.android.profile.ui.accountinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import kotlin.LazyThreadSafetyMode
import unnamed.AccountSettingsViewModel
import unnamed.AnalyticsScreenType
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ContextFixFlags
import unnamed.DeactivateAccountAction
import unnamed.DeactivateAccountBinding
import unnamed.DeactivateAccountInjector
import unnamed.DeactivateAccountObserver
import unnamed.DeactivateLazyOwnerAccessor
import unnamed.DeactivateOwnerProducer
import unnamed.FragmentClickListener
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.ObserverAdapter
import unnamed.TextLinkUtils
import androidx.core.view.ViewCompat as ViewInsetsCompat
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.ViewModelFactoryProducer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import unnamed.WindowInsetsPaddingListener
import java.util.WeakHashMap
import dagger.hilt.internal.Preconditions

class DeactivateAccountFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Created once by initializeComponentContext and then reused by getContext.
     */
    var componentContext: FragmentContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    var viewBinding: DeactivateAccountBinding? = null
    /**
     * Read from ContextFixFlags when the wrapper is created; when set, getContext returns the
     * wrapper even after the base context is gone.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads so the component is requested only once per fragment.
     */
    var injected = false
    val viewModelLazy: ViewModelLazy<AccountSettingsViewModel>

    init {
        val fragmentProducer = DeactivateOwnerProducer(this, 25)
        // The owner is resolved without locking and shared by the store and extras producers.
        val owner = lazy(LazyThreadSafetyMode.NONE, DeactivateOwnerProducer(fragmentProducer, 26))
        val storeProducer = DeactivateLazyOwnerAccessor(owner, 14)
        val extrasProducer = DeactivateLazyOwnerAccessor(owner, 15)
        val factoryProducer = ViewModelFactoryProducer(19, this, owner)
        viewModelLazy = ViewModelLazy(AccountSettingsViewModel::class, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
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
        // The !! holds because the block above always leaves the field set.
        return componentManager!!.generatedComponent()
    }

    /**
     * When detached, super.getContext() is null and null is returned unless disableGetContextFix
     * is set; otherwise the wrapper is created if needed and returned in place of the base
     * context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory, and the
     * result is what this fragment exposes as its default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * checkNotNull throws IllegalStateException when read before onCreateView or after
     * onDestroyView.
     */
    val binding: DeactivateAccountBinding
        get() = checkNotNull(viewBinding)

    fun initializeComponentContext() {
        // Runs once: later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when the host is an
        // activity, so this check may find injected already set.
        if (!injected) {
            injected = true
            (generatedComponent() as DeactivateAccountInjector).javaClass
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_deactivate_account, container, false)
        // id always holds the view being looked up, so a failed lookup reports that view's name;
        // for example, a missing btnConfirm leaves id at R.id.btnConfirm.
        var id = R.id.btnCancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as VtrButton?
        if (btnCancel != null) {
            id = R.id.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirm) as VtrButton?
            if (btnConfirm != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    id = R.id.txtClickableTerms
                    val txtClickableTerms = ViewBindings.findChildViewById(view, R.id.txtClickableTerms) as VtrTextView?
                    if (txtClickableTerms != null) {
                        id = R.id.txtHeader
                        // txtHeader must exist but is not kept in the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.txtHeader) as VtrTextView?) != null) {
                            viewBinding = DeactivateAccountBinding(
                                view as ConstraintLayout,
                                btnCancel,
                                btnConfirm,
                                toolbar,
                                txtClickableTerms,
                            )
                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the binding from holding destroyed views while the fragment itself
        // lives on.
        viewBinding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this inflater see the wrapped context rather than the host's.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs it again.
        viewModelLazy.value.trackingUseCase.trackScreen(AnalyticsScreenType.ProfileAccountDeactivate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView: View = binding.root as ConstraintLayout
        // The request only schedules a new dispatch, so the listener set on the next line still
        // receives the insets.
        rootView.requestApplyInsets()
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPaddingListener(0, rootView))

        // Links in the description text route clicks to DeactivateAccountAction(this, 0).
        TextLinkUtils.setTextWithLinks(
            binding.txtClickableTerms as VtrTextView,
            getString(R.string.orion_deactivate_modal_description_l2_v3),
            DeactivateAccountAction(this, 0),
            null,
            0,
            12
        )

        val events = viewModelLazy.value.events
        // Observing with viewLifecycleOwner ties these observers to the current view, which is
        // rebuilt after each onCreateView.
        val owner = viewLifecycleOwner
        val onEvent = DeactivateAccountAction(this, 1)
        events.observe(owner, ObserverAdapter(onEvent))

        viewModelLazy.value.navigationEvents.observeEvents(viewLifecycleOwner, DeactivateAccountObserver(this, 3))

        (binding.toolbar as Toolbar).setNavigationOnClickListener(FragmentClickListener(this, 0))
        (binding.btnCancel as VtrButton).setOnClickListener(FragmentClickListener(this, 1))
        (binding.btnConfirm as VtrButton).setOnClickListener(FragmentClickListener(this, 2))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException if an earlier attach left a wrapper whose unwrapped context
        // is a different activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as DeactivateAccountInjector).javaClass
        }
    }
}
