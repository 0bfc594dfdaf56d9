/*
 * Shows a product's reviews in a RecyclerView fed by ReviewFragmentEpoxyController, with a paging
 * scroll listener, a toolbar back action and a full-page error view whose button asks the view
 * model to refresh. Dependencies are injected in onAttach, before onActivityCreated reads them to
 * build the ReviewListViewModel for the product code taken from the arguments. Review data reaches
 * the screen through ReviewDataObserver, which is tied to the view's lifecycle, and each resume
 * logs a screen view.
 */
package com.velvizo.android.pdp.ui.view.reviewlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mobile.core.di.FragmentInjector
import app.mobile.core.product.data.FetcherFactory
import app.mobile.core.product.details.PdpFragmentArgs
import app.mobile.core.product.details.view.reviewlist.NavigationClickListener
import app.mobile.core.product.details.view.reviewlist.ReviewDataObserver
import app.mobile.core.product.details.view.reviewlist.ReviewListViewModel
import app.mobile.core.product.details.view.reviewlist.ReviewScrollListener
import app.mobile.core.storage.LocalStore
import unnamed.WindowInsetsPaddingListener
import app.mobile.core.ui.paging.EndlessScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.styleguide.views.FullPageErrorView
import com.velvizo.mobile.android.R
import javax.inject.Inject

class ReviewListFragment : Fragment() {

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var fetcherFactory: FetcherFactory

    /**
     * Created with the fragment rather than with its view, so the same controller and adapter are
     * reattached whenever the view is recreated.
     */
    private val epoxyController = ReviewFragmentEpoxyController()
    private lateinit var viewModel: ReviewListViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val root = requireView().findViewById<FrameLayout>(R.id.root)
        root.requestApplyInsets()
        ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(0, root))

        val errorView = requireView().findViewById<FullPageErrorView>(R.id.error_view)
        // The lambda reads viewModel only when the button is clicked, so assigning viewModel
        // further down in this method is fine.
        errorView.setButtonListener { viewModel.refresh() }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.review_recyclerview)
        recyclerView.adapter = epoxyController.adapter
        // A missing layout manager just skips the paging listener, while a layout manager of
        // another type would make this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            recyclerView.addOnScrollListener(
                EndlessScrollListener(layoutManager, 1, ReviewScrollListener(recyclerView, this))
            )
        }

        val args = arguments
        val productCode: String = if (args != null) PdpFragmentArgs.fromBundle(args).productCode else ""
        val factory = ReviewListViewModel.Factory(productCode, fetcherFactory, store)
        // Scoped to this fragment, so the existing instance survives configuration changes and the
        // factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory)
            .get(ReviewListViewModel::class.java)

        viewModel.reviewData.observe(viewLifecycleOwner, ReviewDataObserver(this))
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before any later callback
        // reads them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.review_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaches the adapter, owned by the longer-lived controller, from the RecyclerView of the
        // view being destroyed.
        view?.findViewById<RecyclerView>(R.id.review_recyclerview)?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val screenName = "reviews"
        val activity = requireActivity()
        FirebaseAnalytics.getInstance(activity).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName).apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            }
        )
    }
}
