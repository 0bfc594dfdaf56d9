/*
 * Fragment showing the saved-products list. Injected services feed SavesViewModel through its
 * factory. The view model's state reaches SavesStateObserver, and SavesEpoxyController renders it
 * into the RecyclerView. User actions go back through a SavesListener built on this fragment. Each
 * resume logs two analytics events and refreshes the view model, so the list reloads whenever the
 * screen returns.
 */
package com.velvizo.android.savesviewer.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.core.api.saves.SavesService
import app.common.core.di.inject
import app.common.core.features.FeatureFlags
import app.common.core.saves.data.SavesFetcherFactory
import app.common.core.saves.ui.SavesImagePreloader
import app.common.core.saves.ui.SavesListener
import app.common.core.saves.ui.SavesStateObserver
import app.common.core.saves.ui.SavesViewModel
import app.common.core.saves.ui.models.SavesProductModel
import app.common.core.storage.LocalStore
import app.common.core.ui.addPreloader
import app.common.core.ui.applySpaceBetween
import app.common.core.ui.imagePreloader
import unnamed.WindowInsetsPaddingListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_saves.*

class SavesFragment : Fragment(R.layout.fragment_saves) {

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var fetcherFactory: SavesFetcherFactory

    @Inject
    lateinit var savesService: SavesService

    @Inject
    lateinit var featureFlags: FeatureFlags

    // The factory lambda runs lazily on first access, which happens in onViewCreated or onResume,
    // both after onAttach has filled the injected fields.
    private val viewModel: SavesViewModel by viewModels {
        SavesViewModel.Factory(fetcherFactory, store, savesService)
    }

    // Created once per fragment, so the same controller serves every view the fragment creates.
    private val epoxyController = SavesEpoxyController(
        SavesListener(this)
    )

    override fun onAttach(context: Context) {
        this.inject()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The controller outlives each view, so detaching its adapter keeps the destroyed
        // RecyclerView from being held through it.
        recyclerview.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = requireActivity()
        FirebaseAnalytics.getInstance(currentActivity).logEvent("screen_view", Bundle().apply {
            putString("screen_name", "wishlist")
            putString("screen_class", currentActivity.javaClass.simpleName)
        })
        // This item-list event is logged alongside the screen view on every resume, with
        // "wishlist" as the category.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundleOf(FirebaseAnalytics.Param.ITEM_CATEGORY to "wishlist"))
        // Refreshing here, not in onViewCreated, reloads the list each time the fragment resumes.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPaddingListener(0, view))
        // Attaching the adapter again on each new view pairs with the detach in onDestroyView.
        recyclerview.adapter = epoxyController.adapter

        recyclerview.applySpaceBetween(R.dimen.saves_item_list_space_between)

        // Preloads product images up to three items ahead of the visible ones
        recyclerview.addPreloader(
            epoxyController,
            3,
            preloader = imagePreloader<SavesProductModel>(SavesImagePreloader(this))
        )
        viewModel.viewState.observe(viewLifecycleOwner, SavesStateObserver(this))
    }
}
