/*
 * Shows notification-type switches whose checked state comes from the view model, and sends each
 * switch click to the view model as a subscription request for its NotificationSubscriptionType.
 * The settingsState observer redraws the switches and the progress bar. The settingsEvents
 * observer drives the confirmation and permission flow. When a subscribe dialog is due while
 * areNotificationEnabled is false, confirmation goes through requestNotificationPermission, which
 * may open app settings instead. The binding exists only between onCreateView and onDestroyView.
 */
package com.velvizo.android.profile.ui.setpushnotifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvizo.mobile.android.databinding.FragmentSetPushNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.OldSetPushNotificationsViewModel
import unnamed.applyDefaultInsetsPadding
import unnamed.openAppSettings

/**
 * OLD fragment that shows the list of Push Notifications Settings.
 */
@AndroidEntryPoint
class OldSetPushNotificationsFragment : Fragment() {
    private val viewModel: OldSetPushNotificationsViewModel by viewModels()
    private var _binding: FragmentSetPushNotificationsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding: FragmentSetPushNotificationsBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetPushNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyDefaultInsetsPadding(binding.root)

        // All seven switches have isSwitchClickable cleared, and their checked state is assigned
        // only in renderState from view-model state.
        binding.switchBookings.isSwitchClickable = false
        binding.switchTours.isSwitchClickable = false
        binding.switchReviews.isSwitchClickable = false
        binding.switchNearbyActivities.isSwitchClickable = false
        binding.switchPromotions.isSwitchClickable = false
        binding.switchInspiration.isSwitchClickable = false
        binding.switchAllPushNotifications.isSwitchClickable = false

        // Listen for click and show Confirm Subscription Dialog
        binding.switchBookings.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.BOOKINGS)
        }

        binding.switchTours.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.TOURS)
        }

        binding.switchReviews.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.ADD_REVIEW)
        }

        binding.switchNearbyActivities.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.NEARBY_ACTIVITIES)
        }

        binding.switchPromotions.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.PROMOTIONS)
        }

        binding.switchInspiration.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.INSPIRATION)
        }

        binding.switchAllPushNotifications.setOnClickListener {
            viewModel.setOnSubscriptionClick(NotificationSubscriptionType.ALL_SYSTEM_NOTIFICATIONS)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onClickBack()
        }

        // Only the success branch is passed to handle. Each success redraws the screen and, when
        // the subscribe dialog is to be shown while areNotificationEnabled is false, routes
        // onConfirmBookingTypeDialog through requestNotificationPermission.
        viewModel.settingsState.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = {
                    renderState(it)
                    // request permission only for subscribe
                    if (it.getSubscribeDialogVisibility().show &&
                        !requireContext().areNotificationEnabled()
                    ) {
                        requestNotificationPermission {
                            viewModel.onConfirmBookingTypeDialog(requireActivity())
                        }
                    }
                }
            )
        }
        viewModel.settingsEvents.observe(viewLifecycleOwner) {
            it.handle { event ->
                renderPopDialogEvent(event)
            }
        }
        // Runs only after both observers are attached, so whatever it posts reaches an active
        // observer.
        viewModel.readyState()
    }

    /**
     * Below API 33 or with POST_NOTIFICATIONS already granted, onGranted runs at once. On API 33+
     * without the grant, onGranted is launched on lifecycleScope if the activity reports that a
     * rationale should be shown. Otherwise openAppSettings is called and onGranted never runs.
     */
    private fun requestNotificationPermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (requireActivity().shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                lifecycleScope.launch {
                    onGranted()
                }
            } else {
                openAppSettings(requireActivity())
                return
            }
        } else {
            onGranted()
        }
    }

    /**
     * Copies each flag onto its switch; switchAllPushNotifications takes
     * isCoreNotificationsActive.
     */
    private fun renderState(state: SetPushNotificationsState) {
        // Toggle assigned a notification type
        state.run {
            binding.switchBookings.isChecked = isBookingsNotificationActive
            binding.switchAllPushNotifications.isChecked = isCoreNotificationsActive
            binding.switchInspiration.isChecked = isInspirationNotificationActive
            binding.switchNearbyActivities.isChecked = isNearbyActivitiesNotificationActive
            binding.switchPromotions.isChecked = isPromotionNotificationActive
            binding.switchReviews.isChecked = isReviewsNotificationActive
            binding.switchTours.isChecked = isToursNotificationActive

            // The progress bar is visible only while isAllNotificationDataLoading returns true.
            binding.progressBar.isVisible =
                isAllNotificationDataLoading()
        }
    }

    /**
     * Authenticated forwards its type and subscribe flag to statusBarToogleSubscription.
     * NotAuthenticated only writes a debug log. A null event or any other subtype is ignored.
     */
    private fun renderPopDialogEvent(state: PopDialogEvent?) {
        when (state) {
            is PopDialogEvent.Authenticated -> {
                viewModel.statusBarToogleSubscription(
                    state.notificationSubscriptionType,
                    state.subscribe
                )
            }

            is PopDialogEvent.NotAuthenticated -> {
                Timber.d("something went wrong. try again later")
            }

            is PopDialogEvent.Subscription -> {
                // request permission only for subscribe
                if (state.dialogVisibility.show && !requireContext().areNotificationEnabled()) {
                    requestNotificationPermission {
                        viewModel.onConfirmBookingTypeDialog(requireActivity())
                    }
                } else {
                    viewModel.onConfirmBookingTypeDialog(requireActivity())
                }
            }

            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance lives on; after this,
        // reads of binding throw.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from app settings opened above.
        viewModel.trackProfileSettingsPush()
    }
}
