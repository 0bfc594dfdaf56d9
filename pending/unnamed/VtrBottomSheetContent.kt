/*
 * Fills a bottom sheet with one of two layouts, chosen by kind. Kind 0 shows a cart-full message
 * with quantity formatted into it, followed by a full-width primary button that calls onClick; the
 * theme's vtrSpacing pads the column on start, top and end only. Any other kind passes quantity
 * and onClick to JsonMapper.ItemContent.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

@Composable
fun VtrBottomSheetContent(
  kind: Int,
  quantity: Int,
  onClick: () -> Unit
) {
  if (kind == 0) {
    Column(
      modifier = Modifier.padding(
        start = vtrSpacing().horizontal,
        top = vtrSpacing().vertical,
        end = vtrSpacing().horizontal
      )
    ) {
      Text(
        text = stringResource(R.string.velvizo_cart_full_error_text, quantity),
        modifier = Modifier.padding(vertical = vtrSpacing().vertical),
        color = vtrColors().textColor,
        style = vtrTypography().body
      )
      ActionButton(
        { onClick() },
        stringResource(R.string.velvizo_cart_go_to_cart_cta),
        Modifier.fillMaxWidth().padding(vertical = vtrSpacing().vertical),
        ButtonType.PRIMARY
      )
    }
  } else {
    JsonMapper.ItemContent(quantity, onClick)
  }
}
