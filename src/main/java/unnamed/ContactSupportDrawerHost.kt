/*
 * Composable that shows the contact support sheet content for the given drawer data inside a Box,
 * with fillMaxWidth added after whatever the caller's modifier already holds.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import androidx.compose.ui.Modifier

/**
 * Renders the contact support drawer content inside a full-width box.
 */
@Composable
fun ContactSupportDrawer(data: PdpDrawerData.ContactSupportDrawerData, modifier: Modifier) {
  Box(
    modifier = modifier.fillMaxWidth(),
  ) {
    ContactSupportSheetContent(
      contactSupport = data
    )
  }
}
