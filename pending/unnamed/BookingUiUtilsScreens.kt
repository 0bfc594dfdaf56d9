/*
 * Composable extensions on BookingUiUtils for a contact options screen, a wishlist delete dialog,
 * a chat-with-operator button and a remembered state holder. ContactCsContent builds a Scaffold
 * whose bottom bar and body receive the same selectedCsOption MutableState, so both read one
 * shared selection. WishlistDeleteDialog keeps its open state in composition and sends every
 * dismissal path to one callback. rememberStateHolder keeps a DefaultStateHolder for as long as
 * the remembered spec stays the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.icu.text.DateIntervalFormat
import android.icu.util.DateInterval
import android.text.format.Formatter
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.mobile.android.R
import java.text.FieldPosition
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.Temporal
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import com.facebook.AccessTokenSource
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.ImageBitmap
import coil3.request.ImageRequest
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import androidx.compose.ui.graphics.painter.Painter

// BookingUiUtils composables moved out of the object unchanged (as extensions on it): nothing outside calls
// them, and they need names no file holds yet (Option, ContactCsTopBar/BottomBar/OptionContent, WishlistRole,
// AlertDialogState, HeaderFooterDialog(Data), ChatOperatorState, ButtonIds, SavedCalendarState, rememberStateSpec,
// DefaultStateHolder), so the object can enter the build without them. They stay pending until those names exist.
@Composable
@Suppress("LongParameterList")
public fun BookingUiUtils.ContactCsContent(
    modifier: Modifier,
    contactCsViewData: ContactCsViewData,
    contactCsCallbacks: ContactCsCallbacks,
    selectedCsOption: MutableState<Option?>,
) {
    // The focus manager is read once, at this composable's level, and handed down to the option
    // content, so the body uses the focus manager in scope here.
    val focusManager = LocalFocusManager.current
    // The caller's modifier goes only to the bottom bar. The Scaffold itself and the body never
    // receive it.
    Scaffold(
        topBar = {
            ContactCsTopBar(
                onCloseClick = { contactCsCallbacks.onCloseClicked() },
            )
        },
        bottomBar = {
            ContactCsBottomBar(
                modifier = modifier,
                contactCsCallbacks = contactCsCallbacks,
                selectedCsOption = selectedCsOption,
                contactCsViewData = contactCsViewData,
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
        // The body is placed inside a Box padded by innerPadding, so it is not drawn under the top
        // or bottom bar. It gets the same MutableState instance as the bottom bar, so a change
        // made through one is seen by the other when it recomposes.
        ContactCsOptionContent(
            focusManager = focusManager,
            contactCsViewData = contactCsViewData,
            selectedCsOption = selectedCsOption,
        )
        }
    }
}

@Composable
@Suppress("LongParameterList")
public fun BookingUiUtils.WishlistDeleteDialog(
    onDeleteWishlistClicked: () -> Unit,
    onDismiss: () -> Unit,
    role: WishlistRole = WishlistRole.SINGLE_WISHLIST,
) {
    // remember has no keys, so the dialog state is created once, with the value true, when the
    // dialog enters composition. It survives recomposition but, unlike rememberSaveable, is not
    // restored after the activity is recreated.
    val dialogState by remember { mutableStateOf(AlertDialogState(true)) }

    // The close button, the secondary button and the dismiss request all call onDismiss. Only the
    // primary button calls onDeleteWishlistClicked. The body text is the string resource named by
    // role.desc, which defaults to the single-wishlist role.
    val headerFooterDialogData = HeaderFooterDialogData(
        headerText = stringResource(R.string.velvizo_wishlists_deleteDialog_title),
        headerTag = "wishlist_delete_dialog_lbl_header",
        onCloseClick = { onDismiss() },
        closeButtonTag = "wishlist_delete_dialog_btn_close",
        bodyContent = {
            Text(
                text = stringResource(role.desc),
            )
        },
        primaryButton = DialogCtaData(
            text = stringResource(R.string.velvizo_wishlists_deleteDialog_button),
            tag = "wishlist_delete_dialog_btn_primary",
            callback = { onDeleteWishlistClicked() },
        ),
        secondaryButton = DialogCtaData(
            text = stringResource(R.string.velvizo_wishlist_cancel),
            tag = "wishlist_delete_dialog_btn_secondary",
            callback = { onDismiss() },
        ),
        buttonStyle = ButtonStyle.COMMERCE,
    )
    // Dismissing from outside the dialog goes to the same onDismiss as the close and cancel
    // buttons, so the caller handles every dismissal in one place.
    HeaderFooterDialog(
        dialogData = headerFooterDialogData,
        state = dialogState,
        onDismissRequest = { onDismiss() },
    )
}

@Composable
public fun BookingUiUtils.ChatOperatorButton(
    operatorState: ChatOperatorState,
) {
    // operatorState is passed directly as onClick, so ChatOperatorState must be usable wherever
    // ActionButton's onClick type is expected.
    ActionButton(
        onClick = operatorState,
        text = stringResource(id = R.string.orion_ticket_contact_tour_operator),
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .testTag(ButtonIds.BTN_CHAT_OPERATOR.id),
        style = ButtonStyle.PRIMARY,
        size = ButtonSize.LARGE,
    )
}

@Composable
public fun BookingUiUtils.rememberStateHolder(
    state: SavedCalendarState,
): StateHolder {
    val spec = rememberStateSpec()
    // The spec is the only key, so the same holder is returned across recompositions until
    // rememberStateSpec yields a different spec. A new spec creates a new DefaultStateHolder.
    return remember(spec) { DefaultStateHolder(spec) }
}
