package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.share.ShareBroadcastReceiver
import com.velvizo.android.share.ShareData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

// The product page's share: its top bar (over PdpTopNavBarState), the share data (pdpShareDataMapper, ContextHolder3
// kind 1), the system chooser and the chosen app heard back (PdpEventHandler kind 0).

/**
 * The product page's share data (pdpShareDataMapper): the share subject, the message with the product's title and
 * its page's link (product_share_url), and the chooser's title.
 */
fun ContextHolder3.map(title: String, productCode: String): ShareData = ShareData(
    context.getString(R.string.orion_share_subject),
    context.getString(R.string.orion_share_sms, title, context.getString(R.string.product_share_url, productCode)),
    context.getString(R.string.velvizo_common_accessibility_share),
)

/** The top bar's share button: the loaded product's share data goes to the page as ShareData2 (nothing while loading). */
fun PdpViewModel.onShareClick() {
    val data = getPdpData() ?: return
    viewModelScope.launch { eventChannel.emit(ShareData2(pdpShareDataMapper.map(data.baseProductData.title, data.baseProductData.productCode))) }
}

/** The loaded page's top bar state: back, the product's heart (filled while saved) and share. */
fun PdpViewModel.topNavBarState(data: com.velvizo.android.pdp.ui.data.PdpViewData) = PdpTopNavBarState(
    onBackBtnClick = { toggleExpanded() },
    saveButtonFilled = data.isProductSaved,
    onSaveBtnClick = { onWishlistToggle(data.trackableProduct) },
    onShareBtnClick = { onShareClick() },
)

/** The loaded page's top bar: back at its start, the heart and share at its end. */
@Composable
fun PdpTopNavBar(state: PdpTopNavBarState) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackNavigationIcon(onClick = state.onBackBtnClick)
        Spacer(Modifier.weight(1f))
        ShelfComposables.SaveButton(state.saveButtonFilled, state.onSaveBtnClick, Modifier, SaveButtonSize.SMALL, "pdp_top_nav_btn_save", currentComposer, 0, 0)
        IconButton(onClick = state.onShareBtnClick, modifier = Modifier.testTag("pdp_top_nav_btn_share")) {
            Icon(Icons.Filled.Share, stringResource(R.string.velvizo_common_accessibility_share))
        }
    }
}

/**
 * Opens the share sheet for [intent]: the system chooser, whose pick goes to ShareBroadcastReceiver, which tells
 * the page the app chosen (ShareResultListener).
 */
fun launchIntent(context: Context, intent: Intent) {
    val chosen = PendingIntent.getBroadcast(
        context, 0, Intent(context, ShareBroadcastReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
    context.startActivity(Intent.createChooser(intent, intent.getStringExtra(Intent.EXTRA_TITLE), chosen.intentSender))
}

/** While the page shows, the share app chosen (ShareBroadcastReceiver's broadcast) goes to [onChosen]. */
@Composable
fun ShareResultListener(onChosen: (Intent?) -> Unit) {
    val context = LocalContext.current
    val current = rememberUpdatedState(onChosen)
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) = current.value(intent)
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter("com.velvizo.android.intentfilter.share"), ContextCompat.RECEIVER_NOT_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }
}

/** A review's report link on the product page: its report screen opens for the review (pdp_to_report_review). */
data class ReportReview(val reviewId: String, val provider: com.velvizo.android.reviews.domain.models.ReviewProvider)
