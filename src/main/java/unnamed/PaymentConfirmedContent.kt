/*
 * Draws a payment-confirmed panel in one column: a caption, a success snackbar with a checkmark
 * icon, then an action button wired to the caller's click handler. Text style, colour and gaps
 * come from ThemeLocals composition locals, so the panel follows the theme values provided above
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

public object PaymentConfirmedContent {
  @Composable
  public fun PaymentConfirmedButton(
    modifier: Modifier,
    onButtonClicked: () -> Unit,
    isContinue: Boolean,
  ) {
    // isContinue changes only the label; the click handler is the same either way.
    val buttonText = if (isContinue) {
      stringResource(R.string.orion_continue)
    } else {
      stringResource(R.string.wof_lightbox_donebang_6de)
    }

    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = stringResource(R.string.velvizo_native_bookings_pay_now_payment_confirmed_placeholder),
        style = ThemeLocals.LocalTypography.current.captionSmall.copy(
          color = ThemeLocals.LocalColors.current.contentColor
        )
      )
      // Theme spacing values are wrapped as Dp: sectionGap separates the caption from the
      // snackbar, and itemGap separates the snackbar from the button.
      Spacer(modifier = Modifier.height(Dp(ThemeLocals.LocalSpacing.current.spacing.sectionGap)))
      val toastText = stringResource(R.string.velvizo_native_bookings_pay_now_payment_confirmed_toast)
      SnackbarContent(
        SnackbarData.Success(
          title = toastText,
          icon = Icon.CHECKMARK_CIRCLE,
          automationId = "paynow_view_payment_success",
        )
      )
      Spacer(modifier = Modifier.height(Dp(ThemeLocals.LocalSpacing.current.spacing.itemGap)))

      // Only the button is centred in the start-aligned column. It starts from a fresh Modifier,
      // so the caller's modifier applies to the column alone.
      ActionButton(
        onClick = { onButtonClicked() },
        text = buttonText,
        modifier = Modifier.align(Alignment.CenterHorizontally).testTag("paynow_btn_secondary_action")
      )
    }
  }
}
