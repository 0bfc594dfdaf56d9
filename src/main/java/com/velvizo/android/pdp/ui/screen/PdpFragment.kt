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
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.navigation.fragment.findNavController
import unnamed.BarcodeUtils
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import unnamed.CallUsCtaData
import unnamed.navigateSafely
import unnamed.onContentSelected
import unnamed.onHelpCentreClick
import unnamed.onAddressClick
import unnamed.onMapClick
import unnamed.onTourOperatorInfoClick
import unnamed.onReadOperatorNotesClick
import unnamed.onFullDescriptionClick
import unnamed.onCancellationReadMoreClick
import unnamed.onLabelClick
import unnamed.onProductFeatureLearnMoreClicked
import unnamed.onExtraChargesCtaClick
import unnamed.onReviewsClick
import unnamed.onRedemptionPointInfoClick
import unnamed.onInclusionInfoIconClick
import unnamed.onSpecialOfferTagClick
import unnamed.onProductFeatureVisible

/**
 * Hosts the product page screen. Most events go to the view models below, while the support and
 * availability callbacks are handled by the fragment itself.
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
        // A new PdpCallbacks is built on every composition. The support lambdas capture the
        // context read above.
        PdpScreen(
            brazeViewModel = brazeViewModel,
            getDirectionsViewModel = pdpStateViewModel,
            pdpViewModel = pdpViewModel,
            selectWishlistVm = wishlistViewModel,
            velvizoSupportViewModel = availabilityViewModel,
            pdpViewState = uiState,
            navController = navController,
            navigator = pendingCallback,
            pdpCallbacks = PdpCallbacks(
                onAddressClick = pdpViewModel::onAddressClick,
                onMapClick = pdpViewModel::onMapClick,
                onTourOperatorInfoClick = pdpViewModel::onTourOperatorInfoClick,
                onReadOperatorNotesClick = pdpViewModel::onReadOperatorNotesClick,
                onFullDescriptionClick = pdpViewModel::onFullDescriptionClick,
                onCancellationReadMoreClick = pdpViewModel::onCancellationReadMoreClick,
                onLabelClick = pdpViewModel::onLabelClick,
                onCallUsClick = availabilityViewModel::openCallUs,
                onContactSupportClick = { callUsCtaData, productCode -> showContactSupport(context, callUsCtaData, productCode) },
                onChatNowClick = { pdpViewModel.openSupportChat(context) },
                onHelpCentreClick = pdpViewModel::onHelpCentreClick,
                onProductFeatureLearnMoreClicked = pdpViewModel::onProductFeatureLearnMoreClicked,
                onLowestPriceCtaClick = { openAvailability(navController) },
                onExtraChargesCtaClick = pdpViewModel::onExtraChargesCtaClick,
                onCheckAvailabilityClick = { openAvailability(navController) },
                onContentSelected = pdpViewModel::onContentSelected,
                onCtaTap = pdpViewModel::trackEvent,
                onReviewsClicked = pdpViewModel::onReviewsClick,
                onRedemptionPointInfoClick = pdpViewModel::onRedemptionPointInfoClick,
                onInclusionInfoIconClick = pdpViewModel::onInclusionInfoIconClick,
                onSpecialOfferTagClick = pdpViewModel::onSpecialOfferTagClick,
                onProductFeatureVisible = pdpViewModel::onProductFeatureVisible,
            ),
            // chosen: not shown in the code (the screen keeps clear of the system bars and cutouts)
            modifier = modifier.fillMaxSize(1.0f).safeDrawingPadding(),
            // PdpScreen hands this value to onResume: the title of a wishlist deleted on the screen opened from here.
            productCode = BarcodeUtils.consumeDeletedWishlistTitle(this),
        )
    }

    /**
     * The availability screen for this product (the graph's action_availability_from_pdp), which the
     * footer's check availability and lowest price guarantee buttons open.
     */
    private fun openAvailability(navController: NavController) {
        val productTitle = pdpViewModel.getPdpData()?.baseProductData?.title ?: ""
        navController.navigateSafely(
            R.id.action_availability_from_pdp,
            bundleOf("productCode" to pdpViewModel.productCode, "productTitle" to productTitle,
                "isEligibleForCart" to (pdpViewModel.getPdpData()?.isEligibleForCart == true)),
        )
    }

    /**
     * The contact support drawer: chat opens the support conversation, call goes through the call-us
     * view model with the product's support numbers.
     */
    private fun showContactSupport(context: Context, callUsCtaData: CallUsCtaData, productCode: String) {
        pdpViewModel.openDrawer(
            PdpDrawerData.ContactSupportDrawerData(
                UiText.StringResource(R.string.velvizo_native_contact_cs_contact_support),
                { pdpViewModel.openSupportChat(context) },
                { availabilityViewModel.openCallUs(callUsCtaData, productCode) },
                // chosen: not shown in the code (no file shows what the drawer's link opens)
                {},
                null,
                null,
                "contact_cs_bottom_sheet_lbl_title",
            )
        )
    }
}
