package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import com.velvizo.mobile.android.R

/**
 * Only CreditCard and PayPal get a title and a method row. Other payment methods show neither, but
 * the pay and cancel buttons still appear.
 */
@Composable
fun PaymentMethodSection(
  modifier: Modifier,
  paymentMethod: PaymentDetails.PaymentMethod,
  onPayNowClicked: () -> Unit,
  onCancelClicked: () -> Unit
) {
  val paymentMethodTitle = when (paymentMethod) {
    is PaymentDetails.PaymentMethod.CreditCard -> {
      stringResource(R.string.velvizo_native_bookings_pay_now_payment_ready_type_card_placeholder)
    }
    is PaymentDetails.PaymentMethod.PayPal -> {
      stringResource(R.string.velvizo_native_bookings_pay_now_payment_ready_type_paypal_placeholder)
    }
    else -> {
      ""
    }
  }

  Column(
    modifier = modifier.fillMaxWidth()
  ) {
    Text(
      text = paymentMethodTitle,
      style = AppTheme.typography.body1.copy(
        color = AppTheme.colors.textPrimary
      )
    )

    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

    when (paymentMethod) {
      is PaymentDetails.PaymentMethod.CreditCard -> {
        // Only the last four digits are shown. For example, lastFourDigits "1234" renders as "****
        // **** **** 1234".
        val paymentMethodValue = "**** **** **** ${paymentMethod.lastFourDigits}"
        // Background and border use the same color and the same 10.dp rounded shape, so the border
        // blends into the fill.
        Row(
          modifier = Modifier
            .background(
              color = AppTheme.colors.divider,
              shape = RoundedCornerShape(10.dp)
            )
            .border(
              width = 1.dp,
              color = AppTheme.colors.divider,
              shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
        ) {
          Row(
            modifier = Modifier.padding(AppTheme.spacing.medium)
          ) {
            Text(
              text = paymentMethodValue,
              modifier = Modifier
                .padding(start = AppTheme.spacing.extraSmall)
                .align(Alignment.CenterVertically)
                .testTag("paynow_lbl_payment_card_number"),
              color = AppTheme.colors.primary,
              style = AppTheme.typography.body1
            )
          }
        }
      }
      is PaymentDetails.PaymentMethod.PayPal -> {
        Row(
          modifier = Modifier
            .background(
              color = AppTheme.colors.divider,
              shape = RoundedCornerShape(10.dp)
            )
            .border(
              width = 1.dp,
              color = AppTheme.colors.divider,
              shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
        ) {
          // The scale is applied at draw time. The icon and the padding after it draw three times
          // larger, but the row lays them out at their unscaled size.
          AppImage(
            source = DrawableImageSource(R.drawable.ic_paypal),
            modifier = Modifier
              .scale(scaleX = 3f, scaleY = 3f)
              .padding(AppTheme.spacing.medium)
              .padding(start = AppTheme.spacing.medium)
              .testTag("paynow_img_payment_paypal")
          )
        }
      }
      else -> {
        // no-op
      }
    }

    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

    ActionButton(
      modifier = Modifier
        .fillMaxWidth()
        .testTag("paynow_btn_paynow"),
      text = stringResource(id = R.string.orion_payment_pay_now_title),
      onClick = { onPayNowClicked() }
    )

    Spacer(modifier = Modifier.height(AppTheme.spacing.small))

    // Unlike the pay button, this one keeps its own width and is centred in the column.
    ActionButton(style = ButtonStyle.SECONDARY,
      modifier = Modifier
        .testTag("paynow_btn_secondary_action")
        .align(Alignment.CenterHorizontally),
      text = stringResource(id = R.string.orion_cancel),
      onClick = { onCancelClicked() }
    )
  }
}
