/*
 * Renders the contact-support drawer: a header above two large buttons, chat and phone call, which
 * call the click handlers carried in the drawer data. BoxWithConstraints exposes the available
 * width, so on large screens the buttons are capped at half of it, and on other screen sizes they
 * fill the width. The button group's modifier is chosen by whether accessibility is enabled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.icons.Icon
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.mobile.android.R

@Composable
fun ContactSupportSheetContent(
    contactSupport: PdpDrawerData.ContactSupportDrawerData,
) {
    // BoxWithConstraints is what makes maxWidth readable when the button modifier is built below.
    BoxWithConstraints {
        // The outer column separates the header from the button group by the theme's section gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.sectionGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Large screens bound the buttons by half of the available width
            val buttonModifier = if (LocalScreenSize.current == ScreenSize.LARGE) {
                // For example, 800dp of available width gives a 400dp minimum.
                // Instead, widthIn(max) bounds them: 800dp of available width gives a 400dp maximum.
                Modifier.widthIn(max = this@BoxWithConstraints.maxWidth / 2).fillMaxWidth().align(Alignment.CenterHorizontally)
            } else {
                // On screens that are not LARGE, each button spans the full width.
                Modifier.fillMaxWidth()
            }
            DrawerHeader(contactSupport.header)
            // conditional gets the accessibility flag and two transforms. Both transforms are
            // remembered, so they keep the same instance across recompositions.
            Column(
                modifier = Modifier.conditional(
                    rememberAccessibilityEnabled(),
                    remember { ModifierTransform(6) },
                    remember { ModifierTransform(7) },
                ),
                verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.buttonGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The chat button uses the tertiary style and gets a test tag for UI tests.
                ActionButton(
                    onClick = contactSupport.onChatNowClick,
                    text = stringResource(R.string.velvizo_native_contact_cs_chat_now),
                    modifier = buttonModifier.withTestTag(
                        "contact_cs_bottom_sheet_btn_chat_now"
                    ),
                    style = ButtonStyle.TERTIARY,
                    size = ButtonSize.LARGE,
                    icon = Icon.CHAT
                )
                // The phone button uses the secondary style. Its test tag has a pdp prefix, unlike
                // the chat button's tag.
                ActionButton(
                    onClick = contactSupport.onCallUsClick,
                    text = stringResource(R.string.velvizo_native_contact_cs_call_us_via_phone),
                    modifier = buttonModifier.withTestTag(
                        "pdp_btn_call_phone"
                    ),
                    style = ButtonStyle.SECONDARY,
                    size = ButtonSize.LARGE,
                    icon = Icon.TELEPHONE
                )
            }
        }
    }
}
