package com.velvizo.android.pdp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.velvizo.android.braze.ui.BrazeViewModel
import unnamed.CallUsViewModel
import androidx.compose.ui.platform.LocalContext
import unnamed.Navigator
import unnamed.PdpCallbacks
import unnamed.PdpFragmentBase
import unnamed.PdpScreen
import unnamed.PdpViewModel
import unnamed.SelectWishlistViewModel
import unnamed.TrackingFlowHolder
import unnamed.applyScreenModifiers
import unnamed.fillMax
import androidx.navigation.fragment.findNavController
import unnamed.popDeletedWishlistTitle

/**
 * Hosts the product page screen. Most events go to the view models below, while photo, wishlist,
 * section and PUI callbacks are handled by the fragment itself.
 */
class PdpFragment : PdpFragmentBase() {

    /**
     * Each view model is scoped to this fragment. It is created lazily on first access, kept
     * across configuration changes, and cleared when the fragment is finally destroyed.
     */
    val pdpViewModel: PdpViewModel by viewModels()

    private val brazeViewModel: BrazeViewModel by viewModels()

    private val pdpStateViewModel: TrackingFlowHolder by viewModels()

    private val wishlistViewModel: SelectWishlistViewModel by viewModels()

    private val availabilityViewModel: CallUsViewModel by viewModels()

    /**
     * This is a plain property, not Compose state. It is read on each composition of Content, so a
     * value set later reaches the screen only at the next recomposition.
     */
    var pendingCallback: Navigator? = null

    @Composable
    override fun Content() {
        val modifier = Modifier
        val context = LocalContext.current
        val uiState = pdpViewModel.uiState
        val navController = findNavController()
        // A new PdpCallbacks is built on every composition. The wishlist bar lambdas capture the
        // context read above.
        PdpScreen(
            brazeViewModel = brazeViewModel,
            trackingFlowHolder = pdpStateViewModel,
            pdpViewModel = pdpViewModel,
            selectWishlistViewModel = wishlistViewModel,
            callUsViewModel = availabilityViewModel,
            uiState = uiState,
            navController = navController,
            pendingCallback = pendingCallback,
            pdpCallbacks = PdpCallbacks(
                onAddressClick = pdpViewModel::onAddressClick,
                onMapClick = pdpViewModel::onMapClick,
                onTourOperatorInfoClicked = pdpViewModel::onTourOperatorInfoClicked,
                onOperatorNotesClicked = pdpViewModel::onOperatorNotesClicked,
                onFullDescriptionClicked = pdpViewModel::onFullDescriptionClicked,
                onCancellationReadMoreClick = pdpViewModel::onCancellationReadMoreClick,
                onLabelClick = pdpViewModel::onLabelClick,
                onPhotoClick = ::onPhotoClick,
                onAddToWishlistError = { showWishListErrorBar(context) },
                onAddToWishlistSuccess = { showWishListConfirmationBar(context) },
                onAddToWishlistClick = ::onAddToWishlistClick,
                onProductFeatureLearnMoreClicked = pdpViewModel::onProductFeatureLearnMoreClicked,
                onLowestPriceCtaClick = pdpViewModel::onLowestPriceCtaClick,
                onExtraChargesCtaClick = pdpViewModel::onExtraChargesCtaClick,
                onCheckAvailabilityClick = pdpViewModel::onCheckAvailabilityClick,
                onContentSelected = pdpViewModel::onContentSelected,
                onSectionVisible = ::onSectionVisible,
                onReviewsClick = pdpViewModel::onReviewsClick,
                onPuiExpanded = ::onPuiExpanded,
                onInclusionInfoClick = pdpViewModel::onInclusionInfoClick,
                onSpecialOfferTagClick = pdpViewModel::onSpecialOfferTagClick,
                onProductFeatureVisible = pdpViewModel::onProductFeatureVisible,
            ),
            modifier = modifier.fillMax(1.0f).applyScreenModifiers(),
            deleteAllWishlistTitle = popDeletedWishlistTitle(),
        )
    }
}
