/*
 * Shows a product's photos full screen in a ViewPager, driven by two view models. An
 * activity-scoped PhotoFetcherViewModel loads the photos and may be seeded with preloaded groups,
 * and a fragment-scoped FullPhotoViewerViewModel is built on it and the viewer params. Its photos
 * and page events are observed for the view's lifetime, page swipes go back through
 * PhotoPageChangeListener, and the error view's button restarts loading. Injection in onAttach
 * must come before onActivityCreated, which reads the injected store and fetcher factory.
 */
package com.velvizo.android.photoviewer.ui.full

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.mobile.core.di.FragmentInjector
import app.mobile.core.photos.data.PhotoFetcherFactory
import app.mobile.core.photos.data.model.PreloadedPhotoGroups
import app.mobile.core.photos.ui.PhotoFetcherViewModel
import app.mobile.core.photos.ui.full.FullPhotoViewerFragmentArgs
import app.mobile.core.photos.ui.full.FullPhotoViewerViewModel
import app.mobile.core.photos.ui.full.PageObserver
import app.mobile.core.photos.ui.full.PhotoNavigationClickListener
import app.mobile.core.photos.ui.full.PhotoPageChangeListener
import app.mobile.core.photos.ui.full.PhotosObserver
import app.mobile.core.photos.ui.full.state.PhotoViewerState
import app.mobile.core.storage.LocalStore
import app.mobile.core.ui.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.styleguide.views.FullPageErrorView
import com.velvizo.mobile.android.R
import javax.inject.Inject

class FullPhotoViewerFragment : Fragment() {

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var fetcherFactory: PhotoFetcherFactory

    private lateinit var viewModel: FullPhotoViewerViewModel

    private val lightColorFilter by lazy {
        PorterDuffColorFilter(requireContext().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Lazy so requireContext runs only on first use, after the fragment is attached; the same
     * filter is then reused.
     */
    private val baseColorFilter by lazy {
        PorterDuffColorFilter(requireContext().getColor(R.color.sgBase), PorterDuff.Mode.SRC_IN)
    }

    private fun styleToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.sgToolbarBackground)
        ViewUtils.applyTitleStyle(requireView().findViewById<TextView>(R.id.toolbar_title))
        // The navigation icon may be absent, in which case no tint is applied; SRC_IN paints the
        // whole icon in the base color.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .navigationIcon?.colorFilter = baseColorFilter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the sensor rotate the host activity into any of the four orientations.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        val typedArgs = FullPhotoViewerFragmentArgs.fromBundle(requireArguments())
        val photoViewerParams = typedArgs.getFullPhotoViewerParam()

        // Stays null unless the params carry external data, in which case the two preloaded groups
        // seed the fetcher.
        val preloadedPhotoGroups = (photoViewerParams as? FullPhotoViewerParam.WithExternalData)?.let {
            PreloadedPhotoGroups(it.preloadedUserPhotoGroup, it.preloadedSupplierPhotoGroup)
        }

        val dataViewModelFactory = PhotoFetcherViewModel.Factory(
            typedArgs.getProductCode(),
            fetcherFactory,
            store,
            preloadedPhotoGroups
        )
        // Scoped to the activity, so other fragments there get the same instance; if one already
        // exists, the factory, its product code and the preloaded groups are ignored.
        val dataViewModel = ViewModelProvider(requireActivity(), dataViewModelFactory)
            .get(PhotoFetcherViewModel::class.java)

        val factory = FullPhotoViewerViewModel.Factory(
            dataViewModel,
            photoViewerParams
        )
        viewModel = ViewModelProvider(this, factory)
            .get(FullPhotoViewerViewModel::class.java)

        viewModel.photos.observe(viewLifecycleOwner, PhotosObserver(this))
        viewModel.pageEvents.observe(viewLifecycleOwner, PageObserver(this))

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(PhotoNavigationClickListener(this))
        styleToolbar()

        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        // With a limit of 4, up to four pages on each side of the current one stay alive, so at
        // most nine exist at once.
        viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.sg_page_margin)
        viewPager.addOnPageChangeListener(PhotoPageChangeListener(this))

        val errorView = requireView().findViewById<FullPageErrorView>(R.id.full_page_error_view)
        errorView.setButtonListener {
            // Does nothing when the viewer has no data view model; otherwise the state goes to
            // Loading first, then the fetch restarts with params built from the start position.
            viewModel.dataViewModel?.let { dataViewModel ->
                with(viewModel) {
                    photos.value = PhotoViewerState.Loading
                    dataViewModel.fetch(buildParams(startPosition))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_full_photo_viewer, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, with the host activity's simple class name as the
        // screen class.
        val screenName = "photo_viewer"
        val activity = requireActivity()
        FirebaseAnalytics.getInstance(activity).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName).apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            }
        )
    }

    companion object {
        const val OFFSCREEN_PAGE_LIMIT = 4
    }
}
