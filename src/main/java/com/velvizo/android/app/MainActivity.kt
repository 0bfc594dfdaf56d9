/*
 * Hosts the root navigation graph and bottom bar, turning launch-intent extras, feature flags and
 * startup ViewModel events into navigation and badge updates. onCreate inflates the layout and
 * attaches the booking takeover controller. onPostCreate sets the graph on first start, replays
 * launch extras only when there is no saved state, and connects the bar to the NavController. Bar
 * visibility follows each destination change through updateBottomNavVisibility. The cart badge is
 * refreshed from both the Cart flag flow and CartBadgeEvent, and the selected tab id is saved in
 * onSaveInstanceState and restored in onPostCreate.
 */
package com.velvizo.android.app

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AccountDestination
import unnamed.ActivityMainBinding
import unnamed.AppEvent
import unnamed.ExplorePreferences
import unnamed.AppStartupViewModel
import unnamed.BaseActivity
import unnamed.BookingTakeoverController
import unnamed.DeepLinkNavigator
import unnamed.ExperimentVariant
import unnamed.FeatureFlag
import unnamed.FeatureFlags
import unnamed.FeatureToggle
import unnamed.MainDestination
import unnamed.hideView
import unnamed.navigateSafely
import unnamed.navigateSelectedTopLevelDestination
import unnamed.observeInActivity
import unnamed.popBackStackToTopLevelDestination
import unnamed.showView

class MainActivity : BaseActivity() {

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var appPreferences: ExplorePreferences

    @Inject
    lateinit var bookingTakeoverController: BookingTakeoverController

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * Set in onCreate; the bar-related methods below read it, so they must not run before
     * onCreate.
     */
    internal lateinit var binding: ActivityMainBinding

    /**
     * Activity-scoped through viewModels(), so one instance survives configuration changes.
     */
    private val viewModel by viewModels<AppStartupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every creation, recreation included, so the stored flag is false before the
        // controller is attached.
        appPreferences.preferences.edit().putBoolean("booking_takeover_shown", false).apply()
        bookingTakeoverController.attach(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles the new intent only; getIntent() is not replaced here, so onResume still passes
        // the launch intent.
        viewModel.handlePopupReturn(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val navController = binding.navHostFragment.findNavController()

        // A null entry means no graph is set yet; after recreation the nav host restores its graph
        // and stack, and calling setGraph again would reset them.
        if (navController.currentBackStackEntry == null) {
            val navInflater = navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.root_navigation_graph)
            navGraph.setStartDestination(R.id.explore_graph)
            navController.setGraph(navGraph, null)
        }

        // These extras are read on every onPostCreate and never cleared. If both are present,
        // review is navigated last and ends on top.
        // Instead, they are read only on a fresh start: after recreation the restored back stack
        // already holds the screens they opened.
        if (savedInstanceState == null) {
            intent.getBundleExtra("FAST_CHECKOUT_BUNDLE")?.let {
                navController.navigateSafely(
                    R.id.fastcheckoutwebview_graph,
                    bundle = it,
                )
            }

            intent.getBundleExtra("REVIEW_BUNDLE")?.let {
                navController.navigateSafely(
                    R.id.webview_graph,
                    bundle = it,
                )
            }
        }

        // update the cart badge whenever the cart assignment changes
        featureFlags
            .getFlow(FeatureFlag.Cart.key)
            .distinctUntilChanged()
            .onEach { variant ->
                if (variant == ExperimentVariant.Control) {
                    // Under Control the cart has no badge; distinctUntilChanged keeps a repeated
                    // variant from re-running this.
                    return@onEach
                }
                updateCartBadge()
            }
            .launchIn(lifecycleScope)

        // This also installs an item-selected listener and a destination listener; the listeners
        // set below replace the first, while the second keeps the checked bar item matching the
        // destination.
        NavigationUI.setupWithNavController(binding.bottomNavBar, navController)

        // Also invoked right away for the current destination if one exists when the listener is
        // added.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            updateBottomNavVisibility(
                destination = destination.id,
                args = arguments,
            )
        }
        // After recreation, the saved-state bundle is passed as args, so visibility is recomputed
        // against it.
        // Instead, the current back stack entry's arguments are passed: the saved-state bundle
        // lacks the hide flag.
        savedInstanceState?.let {
            navController.currentBackStackEntry?.arguments
        }?.let {
            updateBottomNavVisibility(
                destination = navController.currentDestination?.id,
                args = it,
            )
        }

        // Runs before the custom listeners below are set, so a change here goes through the
        // listener that setupWithNavController installed; the inequality check skips re-selecting
        // the same tab.
        savedInstanceState?.getInt("KEY_STATE_SELECTED_TAB_ITEM")
            ?.let {
                if (binding.bottomNavBar.selectedItemId != it) {
                    binding.bottomNavBar.selectedItemId = it
                }
            }

        // Selecting and reselecting share one handler, so tapping the current tab runs the same
        // navigate-then-pop sequence.
        binding.bottomNavBar.setOnItemReselectedListener { item ->
            onNavigationBarItemSelected(item, navController)
        }
        binding.bottomNavBar.setOnItemSelectedListener { item ->
            onNavigationBarItemSelected(item, navController)
        }

        // Open the upcoming booking passed in the launch intent.
        if (savedInstanceState == null) {
            // Blank ids are ignored; after navigating, the extra is overwritten with an empty
            // string, so any later read of this intent finds it blank and skips the navigation.
            intent?.extras?.getString("KEY_NEXT_UPCOMING_BOOKING_ID")?.takeIf {
                it.isNotBlank()
            }?.let {
                deepLinkNavigator.navigateToBooking(navController, it, false)
                intent?.putExtra("KEY_NEXT_UPCOMING_BOOKING_ID", "")
            }
        }

        viewModel.events.observeInActivity(this) { event ->
            if (event is AppEvent.ProfileMigrationChange) {
                // Each ProfileMigrationChange event appends one profile item to the bar's menu.
                addProfileMenuItem()
            }
            if (event is AppEvent.CartBadgeEvent) updateCartBadge()
        }

        viewModel.initializeTrackTheDrop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handlePopupReturn(intent)
        // Cart items load only outside the Control assignment, while cart usage is fetched on
        // every resume.
        if (viewModel.featureFlags.getAssignment(FeatureFlag.Cart.key).isNotControl) {
            viewModel.getCartItems()
        }
        viewModel.fetchCartUsage()
        viewModel.resumeSessionReplay()
    }

    /**
     * Checks the current assignment itself, so both callers get the same Control check. Example: a
     * count of 3 shows a badge of 3 on the cart item; a count of 0 hides the existing badge, and a
     * null from getBadge means there is no badge to hide.
     */
    internal fun updateCartBadge() {
        if (featureFlags.getAssignment(FeatureFlag.Cart.key).variant == ExperimentVariant.Control) {
            return
        }
        val cartItemsCount = viewModel.cartItemCount
        if (cartItemsCount > 0) {
            // Update badge count and display it
            binding.bottomNavBar.setItemBadge(
                id = MainDestination.CART.graphId,
                count = cartItemsCount,
            )
        } else {
            // Hide the badge when the count is zero
            binding.bottomNavBar.getBadge(MainDestination.CART.graphId)?.let {
                it.isVisible = false
            }
        }
    }

    internal fun addProfileMenuItem() {
        // The item id is the chosen graph id, which the selection handler passes on to navigation.
        val newNavGraphId = if (featureFlags.isEnabled(FeatureToggle.ProfileComposeMigration.key)) {
            MainDestination.PROFILE.graphId
        } else {
            MainDestination.PROFILE_OLD.graphId
        }

        // Arguments are group 0, the item id, order 0 and the title.
        binding.bottomNavBar.menu.add(
            0, newNavGraphId, 0, R.string.orion_profile,
        ).setIcon(R.drawable.selector_tab_icon_profile)
    }

    /*
    Shows the bottom bar on top-level destinations unless the arguments ask to hide it.
     */
    internal fun updateBottomNavVisibility(destination: Int?, args: Bundle?) {
        // Missing args and a missing key both count as false. Example: EXPLORE with hideBottomMenu
        // true hides the bar; a null destination is never in the set, so the bar hides.
        val shouldHideBottomMenu = args?.getBoolean(
            "hideBottomMenu",
            false,
        ) ?: false
        if (destination in TOP_LEVEL_DESTINATION_IDS && !shouldHideBottomMenu) {
            binding.bottomNavBar.showView()
        } else {
            binding.bottomNavBar.hideView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onPostCreate to restore the selected tab after recreation.
        outState.putInt("KEY_STATE_SELECTED_TAB_ITEM", binding.bottomNavBar.selectedItemId)
    }

    companion object {
        /**
         * The bar shows only on these ids, which include account subpages as well as the main
         * tabs; a destination missing from this set hides the bar.
         */
        internal val TOP_LEVEL_DESTINATION_IDS = setOf(
            MainDestination.EXPLORE.destinationId,
            MainDestination.BOOKINGS.destinationId,
            MainDestination.CART.destinationId,
            MainDestination.WISHLIST.destinationId,
            MainDestination.PROFILE.destinationId,
            MainDestination.PROFILE_OLD.destinationId,
            AccountDestination.PERSONAL_INFO.destinationId,
            AccountDestination.PERSONAL_INFO_OLD.destinationId,
            AccountDestination.PUSH_NOTIFICATIONS.destinationId,
            AccountDestination.PUSH_NOTIFICATIONS_OLD.destinationId,
            AccountDestination.EMAIL_NOTIFICATIONS.destinationId,
            AccountDestination.CURRENCY.destinationId,
            AccountDestination.TTD.destinationId,
        )
    }
}

/**
 * Navigates to the top-level destination of the selected item.
 */
private fun onNavigationBarItemSelected(item: MenuItem, navController: NavController): Boolean {
    // Then calls popBackStackToTopLevelDestination with the same id. Returning true lets the
    // item-selected listener mark the item selected; the reselect listener ignores the value.
    navController.navigateSelectedTopLevelDestination(item.itemId)
    navController.popBackStackToTopLevelDestination(item.itemId)
    return true
}
