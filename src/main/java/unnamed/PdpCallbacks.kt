package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Gathers the screen's click and visibility handlers into one value. Because this is a data class,
 * two instances are equal only when every handler in them is equal.
 * The handlers are plain function types, as PdpFragment passes them and the screen's parts call them
 * (the compiled code had typed each field by the one merged lambda class that filled it).
 */
data class PdpCallbacks(
    val onAddressClick: (LatLng, String, AnalyticsCta) -> Unit,
    val onMapClick: () -> Unit,
    val onTourOperatorInfoClick: () -> Unit,
    val onReadOperatorNotesClick: (List<String>) -> Unit,
    val onFullDescriptionClick: (String, String, String?) -> Unit,
    val onCancellationReadMoreClick: (List<String>) -> Unit,
    val onLabelClick: (CommerceLabel) -> Unit,
    val onCallUsClick: (CallUsCtaData, String) -> Unit,
    val onContactSupportClick: (CallUsCtaData, String) -> Unit,
    val onChatNowClick: () -> Unit,
    val onHelpCentreClick: (String, String) -> Unit,
    val onProductFeatureLearnMoreClicked: (ProductFeatureType) -> Unit,
    val onLowestPriceCtaClick: () -> Unit,
    val onExtraChargesCtaClick: () -> Unit,
    val onCheckAvailabilityClick: () -> Unit,
    val onContentSelected: (LogContent) -> Unit,
    val onCtaTap: (AnalyticsCta, String?, String?) -> Unit,
    val onReviewsClicked: () -> Unit,
    val onRedemptionPointInfoClick: (List<PdpRedemptionPoint?>) -> Unit,
    val onInclusionInfoIconClick: (PriceDetail) -> Unit,
    val onSpecialOfferTagClick: (UiText) -> Unit,
    val onProductFeatureVisible: (ProductFeatureType) -> Unit,
)
