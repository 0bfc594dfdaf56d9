/*
 * Hosts a form screen for editing the hometown, built from an inflated layout holding a progress
 * bar, a results list and a text field with a trailing icon. The constructor wires two lazily
 * created view models, one whose events and update result drive the form and one whose geo results
 * feed the list through an Epoxy controller. inflateContent must run before setUpViews, since
 * setUpViews reads the binding it stores. setUpViews fills the field from the "hometown" argument
 * and attaches the watcher and observers. onDestroyView detaches the watcher and clears the
 * binding.
 */
package com.velvizo.android.profile.ui.personalinfo.hometown

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.velvizo.android.searchgeo.ui.GeoLocationEpoxyController
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldTrailingIcon
import com.velvizo.mobile.android.R

import kotlin.LazyThreadSafetyMode

import unnamed.AnalyticsScreen
import unnamed.BundleArgs
import unnamed.ClickAction
import unnamed.DefaultFactoryProducer
import unnamed.FieldClicks
import unnamed.FragmentObserver
import unnamed.GeoItemCallback
import unnamed.GeoLocationViewModel
import unnamed.HometownFragmentCallback
import unnamed.HometownOwnerProducer
import unnamed.HometownViewBinding
import unnamed.HometownViewModel
import unnamed.LoadingFormFragment
import unnamed.ObserverAdapter
import unnamed.OwnerLazyAccessor
import unnamed.StoreOwnerProducer
import unnamed.TextChangeWatcher
import unnamed.UpdateHometownArgs
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ViewModelLazy

class OldUpdateHometownFragment : LoadingFormFragment() {
    /**
     * Set only in inflateContent and cleared in onDestroyView, so it is null whenever no view
     * exists; requireBinding throws IllegalStateException in that window.
     */
    var binding: HometownViewBinding? = null
    /**
     * Created once per fragment and reused across view recreations, so it has to come off each old
     * text field in onDestroyView before setUpViews attaches it to the next one.
     */
    val textWatcher = TextChangeWatcher(HometownFragmentCallback(this, 2))
    val viewModelLazy: ViewModelLazy<HometownViewModel>
    val geoViewModelLazy: ViewModelLazy<GeoLocationViewModel>
    val geoController: GeoLocationEpoxyController

    init {
        val hometownOwnerProducer = HometownOwnerProducer(this, 0)
        val mode = LazyThreadSafetyMode.NONE
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be resolved from one
        // thread only. The same owner lazy feeds the store, factory and extras arguments below, so
        // all three resolve against one owner.
        val hometownOwner = lazy(mode, StoreOwnerProducer(hometownOwnerProducer, 2))
        // ViewModelLazy creates the view model on the first read of value and returns that cached
        // instance on every later read.
        viewModelLazy = ViewModelLazy(
            HometownViewModel::class,
            OwnerLazyAccessor(hometownOwner, 18),
            DefaultFactoryProducer(this, hometownOwner, 1),
            OwnerLazyAccessor(hometownOwner, 19),
        )
        val geoOwnerProducer = HometownOwnerProducer(this, 1)
        // A separate owner lazy from the one above, so the geo view model resolves through its own
        // owner.
        val geoOwner = lazy(mode, StoreOwnerProducer(geoOwnerProducer, 3))
        geoViewModelLazy = ViewModelLazy(
            GeoLocationViewModel::class,
            OwnerLazyAccessor(geoOwner, 20),
            DefaultFactoryProducer(this, geoOwner, 0),
            OwnerLazyAccessor(geoOwner, 21),
        )
        // The controller's adapter is installed on the results list in setUpViews, so the list
        // shows whatever this controller builds.
        geoController = GeoLocationEpoxyController(GeoItemCallback(this, 4))
    }

    override fun getRetryAction(): Function1<*, *> = HometownFragmentCallback(this, 3)

    override fun getTitle(): String = resources.getString(R.string.velvizo_profile_personalInformation_hometown)

    override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
        val view = inflater.inflate(R.layout.fragment_update_hometown, container, false)
        container.addView(view)
        // Tracks the view being looked up so a missing one can be reported by name.
        var id = R.id.pbLoading
        val progressBar = ViewBindings.findChildViewById(view, R.id.pbLoading) as ProgressBar?
        if (progressBar != null) {
            id = R.id.rvGeoResults
            val geoResults = ViewBindings.findChildViewById(view, R.id.rvGeoResults) as RecyclerView?
            if (geoResults != null) {
                id = R.id.txtFieldHometown
                val hometownField = ViewBindings.findChildViewById(view, R.id.txtFieldHometown) as VtrTextFieldTrailingIcon?
                if (hometownField != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayout; the
                    // binding keeps only the three children.
                    view as LinearLayout
                    binding = HometownViewBinding(progressBar, geoResults, hometownField)
                    return
                }
            }
        }
        // Reached when any lookup fails, with id naming the first missing view; for example, if
        // pbLoading exists but rvGeoResults does not, the message names rvGeoResults.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setUpViews(rootView: LinearLayout) {
        setLoading(false)
        val hometownField = requireBinding().hometownField as VtrTextFieldTrailingIcon
        val bundle = requireArguments()
        val hometown: String
        // The argument is optional: when it is absent the field starts empty, but a present key
        // holding null throws IllegalArgumentException.
        if (BundleArgs.prepareAndContains(bundle, "bundle", UpdateHometownArgs::class.java, "hometown")) {
            hometown = bundle.getString("hometown")
                ?: throw IllegalArgumentException("Argument \"hometown\" is marked as non-null but was passed a null value.")
        } else {
            hometown = ""
        }
        UpdateHometownArgs(hometown)
        // The watcher is attached only after this setText, so the initial hometown never reaches
        // its callback.
        hometownField.setText(hometown)
        FieldClicks.onTrailingIconClick(hometownField, ClickAction(26, hometownField, this))
        (requireBinding().hometownField as VtrTextFieldTrailingIcon).editText.addTextChangedListener(textWatcher)
        (requireBinding().geoResults as RecyclerView).adapter = geoController.adapter

        val events = viewModel().events
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again on
        // each setUpViews.
        events.observe(viewLifecycleOwner, ObserverAdapter(2, HometownFragmentCallback(this, 0)))
        viewModel().updateResult.observeEvent(viewLifecycleOwner, FragmentObserver(this, 14))
        // Reading value here creates the geo view model on first use if nothing read it earlier.
        val geoResults = geoViewModelLazy.value.geoResults
        geoResults.observe(viewLifecycleOwner, ObserverAdapter(2, HometownFragmentCallback(this, 1)))
    }

    override fun onDestroyView() {
        // super runs first, and the binding stays set until the line after the watcher removal, so
        // requireBinding still succeeds here.
        super.onDestroyView()
        (requireBinding().hometownField as VtrTextFieldTrailingIcon).editText.removeTextChangedListener(textWatcher)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen records it again.
        viewModel().analytics.trackScreen(AnalyticsScreen.ProfilePersonalInfoHometown)
    }

    fun requireBinding(): HometownViewBinding = checkNotNull(binding)

    fun viewModel(): HometownViewModel = viewModelLazy.value
}
