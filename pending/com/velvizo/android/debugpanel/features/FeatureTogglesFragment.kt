/*
 * Shows a debug list of feature toggles that is built from a view model's live data and rendered
 * through an Epoxy controller in a RecyclerView. Injection in onAttach fills featuresUseCase,
 * which the view model factory reads when the view model is first used. In onViewCreated, the
 * fragment observes the view model's messages and feature items, and each feature-list update
 * replaces all Epoxy models. Two toolbar menu actions, refresh and unlock all, are forwarded to
 * the view model.
 */
package com.velvizo.android.debugpanel.features

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.mobile.android.R
import core.app.common.config.features.usecase.FeaturesUseCase
import core.app.common.debug.features.FeatureItemModel
import core.app.common.debug.features.FeatureTogglesViewModel
import core.app.common.lifecycle.event.livedata.EventObserver
import core.app.common.util.injectFragment
import javax.inject.Inject

class FeatureTogglesFragment : Fragment(R.layout.fragment_features) {

    companion object {
        const val initialCount = 0
    }

    //region Private Interface
    @Inject lateinit var featuresUseCase: FeaturesUseCase
    /**
     * Created lazily on first access, so featuresUseCase must already be injected by then.
     */
    private val viewModel by viewModels<FeatureTogglesViewModel> {
        FeatureTogglesViewModel.Factory(featuresUseCase)
    }

    private val epoxyController: SimpleEpoxyController = SimpleEpoxyController()
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        // Fills the @Inject fields before onCreate, onViewCreated or a menu tap can touch
        // viewModel.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the refresh and unlock actions
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.feature_toggles_menu, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning true marks the tap as handled, and unknown ids fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refresh_config -> {
                viewModel.refreshConfig()
                true
            }
            R.id.unlock_all -> {
                viewModel.unlockAll()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.debug_features_screen)

        // The controller's adapter is reused, so later setModels calls update this list in place.
        view.findViewById<RecyclerView>(R.id.features_recycler).adapter = epoxyController.adapter

        // Tied to the view lifecycle, so observers stop when the view is destroyed and are not
        // stacked when it is re-created.
        viewModel.messages.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        viewModel.featureItems.observe(viewLifecycleOwner, Observer {
            it.map {
                FeatureItemModel().apply {
                    // The id comes from the enum ordinal of the item's type (ordinal 2 gives id
                    // 2L), so two items of the same type would share an id.
                    id(it.type.ordinal.toLong())
                    // The toggle tap only shows a toast, and changing a feature goes through the
                    // unlock listener.
                    toggleListener(View.OnClickListener { _ ->
                        Toast.makeText(requireContext(), "Clicking no longer toggles", Toast.LENGTH_SHORT).show()
                    })
                    unlockListener(View.OnClickListener { _ ->
                        viewModel.setFeature(it)
                    })
                    item(it)
                }
            }.let {
                // Passes the full list each time, which replaces every model the controller held
                // before.
                epoxyController.setModels(it)
            }
        })
    }
    //endregion
}
