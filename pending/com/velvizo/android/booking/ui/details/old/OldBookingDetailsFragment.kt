/*
 * Shows the details of one booking. The fragment renders state from OldBookingDetailsViewModel
 * through an Epoxy controller, toggles the error and loading views, and forwards one-off view
 * events to an optional eventHandler. User actions from list rows and activity results go back
 * into the same view model. The binding exists only between onCreateView and onDestroyView, and
 * every onResume asks the view model to request the booking again.
 */
package com.velvizo.android.booking.ui.details.old

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import unnamed.CartViewModel
import unnamed.FragmentBookingDetailsBinding
import unnamed.FragmentContract
import unnamed.NotificationPermission
import unnamed.OfflineViewModel
import unnamed.OldBookingDetailsEventHandler
import unnamed.OldBookingDetailsViewModel
import unnamed.PaymentViewModel
import unnamed.ResultContract
import unnamed.ReviewViewModel
import unnamed.ScreenName
import unnamed.SessionViewModel
import unnamed.SupplierViewModel
import unnamed.ViewModelFactory
import unnamed.applyInsets
import unnamed.observe

class OldBookingDetailsFragment : BaseFragment(0), FragmentContract {
    /**
     * Events reach this handler only while it is non-null; processViewEvent silently drops them
     * otherwise.
     */
    var eventHandler: OldBookingDetailsEventHandler? = null

    lateinit var viewModelFactory: ViewModelFactory
    private val bookingDetailsViewModel = viewModels<OldBookingDetailsViewModel>()
    private val paymentViewModel = viewModels<PaymentViewModel>()
    private val supplierViewModel = viewModels<SupplierViewModel>()
    private val reviewViewModel = viewModels<ReviewViewModel>()
    private val cartViewModel = viewModels<CartViewModel>()
    private val offlineViewModel = viewModels<OfflineViewModel>()
    private val sessionViewModel = viewModels<SessionViewModel>()

    /**
     * Cleared on every onResume, after the request for the booking has been launched.
     */
    var pendingRefresh = false

    private var _binding: FragmentBookingDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment starts; each result
     * is passed to the view model unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(
        ResultContract(4)
    ) { result ->
        viewModel.onActivityResult(result)
    }

    /**
     * Built lazily on first use in onViewCreated; every row action is routed to
     * viewModel.processUserAction.
     */
    private val epoxyController by lazy { OldBookingDetailsEpoxyController { action -> viewModel.processUserAction(action) } }

    /**
     * All rendering, retries, results and actions in this fragment go through this one view model.
     */
    private val viewModel get() = bookingDetailsViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to avoid holding a
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // On SDKs below API 33 this is always true, because no runtime permission is needed
        // there.
        val isPushNotificationsEnabled =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || NotificationPermission.isGranted(requireContext())
        viewModel.apply {
            loggingService.setScreenName(ScreenName.BookingDetails)
            isPushEnabled.postValue(isPushNotificationsEnabled)
            val bookingReference = bookingReference()
            // The reference is read before launching, so the coroutine works with the value taken
            // on this resume.
            viewModelScope.launch { request(bookingReference, false) }
        }
        pendingRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentView.recyclerView.adapter = epoxyController.adapter
        binding.errorView.setButtonListener { viewModel.retry() }

        // Keeps the coordinator content below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentView.bookingDetailsCoordinator) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = statusBarInsets.top)
            insets
        }

        // The callback asks the recycler view to apply insets again so that its padding follows
        // the toolbar's.
        binding.root.applyInsets(binding.contentView.toolbar) {
            binding.contentView.recyclerView.requestApplyInsets()
        }

        binding.contentView.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Both streams are observed with the fragment itself as the lifecycle owner.
        viewModel.viewEvent.observe(this, ::processViewEvent)
        viewModel.viewState.observe(this, ::processViewState)

        binding.shareBroadcastReceiverView.setContent {
            ShareBroadcastReceiver(viewModel)
        }
        eventHandler = null
    }

    private fun processViewEvent(event: OldBookingDetailsViewEvent) {
        eventHandler?.handle(event)
    }

    private fun processViewState(state: OldBookingDetailsViewState) {
        // The whole state is handed to the controller, which rebuilds the list models from it.
        epoxyController.setData(state)

        // Both flags come straight from the state, so neither view keeps visibility from an
        // earlier state.
        binding.errorView.isVisible = state.shouldShowErrorView
        binding.loadingView.isVisible = state.shouldShowProgressBar
    }
}
