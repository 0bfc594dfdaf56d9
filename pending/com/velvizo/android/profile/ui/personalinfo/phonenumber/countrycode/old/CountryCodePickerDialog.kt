package com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.old

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.mobile.android.R
import unnamed.CountryCodePickerBinding
import unnamed.CountryCodePickerDialogInjector
import unnamed.DividerDecoration
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.GetContextFix
import dagger.hilt.internal.Preconditions
import unnamed.ThemeColors
import unnamed.ViewBindingUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLoader

/**
 * A dialog that contains a list of all the country codes and allows the user to select one
 */
class CountryCodePickerDialog : DialogFragment(), GeneratedComponentManager<Any> {
    @JvmField
    var componentContext: FragmentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var _binding: CountryCodePickerBinding? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    private val viewModel by activityViewModels<ViewModelLoader>()

    /**
     * Lives with the fragment rather than the view, so its adapter is attached again to each new
     * RecyclerView in onViewCreated.
     */
    private val epoxyController: SimpleEpoxyController = SimpleEpoxyController()

    /**
     * Only valid between onCreateView and onDestroyView. Outside that window checkNotNull throws
     * IllegalStateException.
     */
    val binding: CountryCodePickerBinding
        get() = checkNotNull(_binding)

    override fun generatedComponent(): Any {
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
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CountryCodePickerDialogInjector).javaClass
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_country_code_picker, container, false)
        // Id of the first required child that could not be found, for the error message
        var missingId = R.id.pbCountryCodes
        val progressBar = ViewBindingUtils.findChildViewById(R.id.pbCountryCodes, view) as ProgressBar?
        if (progressBar != null) {
            // Moved forward before each lookup, so the error names the first child that is absent
            // rather than the last one checked.
            missingId = R.id.rvCountryCodes
            val recyclerView = ViewBindingUtils.findChildViewById(R.id.rvCountryCodes, view) as RecyclerView?
            if (recyclerView != null) {
                _binding = CountryCodePickerBinding(view as LinearLayout, progressBar, recyclerView)
                return binding.root as LinearLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The layout lacks a required child, so the dialog fails right away instead of holding a
        // partial binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view alive after the fragment
        // outlives it.
        _binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        // dialog and window can be null, so the resize is skipped then. Otherwise the window is
        // stretched to full screen on every start.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.recyclerView as RecyclerView).adapter = epoxyController.adapter

        val recyclerView = binding.recyclerView as RecyclerView
        val margin = recyclerView.resources.getDimensionPixelSize(R.dimen.screen_margin)
        val divider = DividerDecoration(recyclerView.context)
        val dividerColor = ColorDrawable(ThemeColors.getColor(R.attr.background_primary_stroke, recyclerView.context))
        // Insets the divider by screen_margin on the left and right only. With a 16px margin, each
        // line starts 16px in from both edges.
        divider.drawable = InsetDrawable(dividerColor, margin, 0, margin, 0)
        recyclerView.addItemDecoration(divider)

        // Tied to viewLifecycleOwner, so both observers stop at onDestroyView and never touch the
        // binding after it is cleared.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                (binding.progressBar as ProgressBar).isVisible = true
            } else {
                (binding.progressBar as ProgressBar).isGone = true
            }

            // A null list keeps the models already shown, and the progress bar is still updated.
            state.countryCodes?.let {
                epoxyController.setModels(it)
            }
        }
        // Any event dismisses the dialog, whatever it carries.
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
        // Runs on every view creation, so a recreated view asks for the list again.
        viewModel.loadCountryCodes()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CountryCodePickerDialogInjector).javaClass
        }
    }
}
