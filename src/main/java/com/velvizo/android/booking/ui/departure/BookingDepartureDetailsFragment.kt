/*
 * Hosts the departure details screen. The view binding exists only between onCreateView and
 * onDestroyView, and the Epoxy controller's adapter is attached to the recycler with its clicks
 * forwarded to the departure view model. The view model's navigation and uiState streams are
 * observed with the fragment, and each emission is handed to a DepartureDetailsObserver. The info
 * dialog composes ShowInfo from the same view model.
 */
package com.velvizo.android.booking.ui.departure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import unnamed.BookingDepartureDetailsFragmentBase
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookingDepartureDetailsViewModel
import unnamed.DepartureDetailsObserver
import unnamed.DirectionsController
import unnamed.FragmentDepartureDetailsBinding
import unnamed.Navigator2
import unnamed.Screen
import unnamed.ShowInfo
import unnamed.observeInFragment

@AndroidEntryPoint
class BookingDepartureDetailsFragment : BookingDepartureDetailsFragmentBase() {

    @Inject
    lateinit var navigator: Navigator2
    private var _binding: FragmentDepartureDetailsBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws IllegalStateException from
     * checkNotNull.
     */
    val binding get() = checkNotNull(_binding)

    val departureViewModel by viewModels<BookingDepartureDetailsViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments.
     */
    val sharedViewModel by viewModels<DirectionsController>(ownerProducer = { requireActivity() })

    /**
     * Built lazily on first use in onViewCreated, when requireContext is valid; the instance then
     * lives as long as the fragment.
     */
    val epoxyController by lazy {
        BookingDepartureDetailsEpoxyController(
            context = requireContext(),
            onCtaClick = { ctaType, index, destination ->
                departureViewModel.onCtaClick(ctaType, index, destination, requireContext())
            },
            infoIconClick = { departureViewModel.onInfoIconClick() },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepartureDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding destroyed views while it sits
        // on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again.
        departureViewModel.trackingUseCase.trackScreen(Screen.BookingDetailsDeparture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.recyclerView.adapter = epoxyController.adapter
        // The error view's button re-requests the data through the view model.
        binding.errorView.setButtonListener { departureViewModel.retry() }
        departureViewModel.navigation.observeInFragment(this) {
            DepartureDetailsObserver(this, 1)(it)
        }

        departureViewModel.uiState.observeInFragment(this) {
            DepartureDetailsObserver(this, 0)(it)
        }

        binding.infoDialog.setContent {
            ShowInfo(departureViewModel)
        }
    }
}
