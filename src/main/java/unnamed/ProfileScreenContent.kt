/*
 * Renders the profile screen from a ProfileViewState and wires each row to a ProfileCallbacks
 * handler. ProfileScreenContent either shows a centred spinner and stops, or builds one scrollable
 * column. ProfileRow draws each entry from a ProfileSectionRowData as a full-width tappable row.
 * The login state chooses between the user's header with account rows and the sign-in prompt, and
 * it also gates the email notification and log out rows. State flags gate payment methods, push
 * settings, privacy, feedback and the debug menu.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The profile screen: the user's header (or the log-in prompt), the account, preference and
 * support rows, log out, the debug menu row and the version text, each wired to its callback.
 * Rows shown only when signed in or behind a flag follow the older profile screen's rules.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileScreenContent(state: ProfileViewState, callbacks: ProfileCallbacks, modifier: Modifier = Modifier) {
    // While loading, the early return skips the whole column, so no row or callback is set up
    // until isLoading turns false.
    if (state.isLoading) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // Only LOGGED_IN counts as signed in. Any other LoginState shows the sign-in prompt and hides
    // the email notification and log out rows.
    val loggedIn = state.state == LoginState.LOGGED_IN
    // Scrolling is applied before padding, so the 16dp padding scrolls with the content instead of
    // staying fixed around it.
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (loggedIn) {
            val user = state.user
            if (user != null) {
                // Null names are dropped before joining. A null firstName with lastName "Smith"
                // shows "Smith" with no leading space, and both null gives an empty line.
                Text(listOfNotNull(user.firstName, user.lastName).joinToString(" "))
                // A null email shows empty text rather than the word "null".
                Text(user.email?.toString().orEmpty())
            }
            ProfileRow(ProfileSectionRowData(stringResource(R.string.orion_account_profile_personal_information), callbacks.onPersonalInfoClick, null))
            ProfileRow(ProfileSectionRowData(stringResource(R.string.velvizo_profile_menu_entry_account_information), callbacks.onAccountInfoClick, null))
            if (state.isManageCardsEnabled) {
                ProfileRow(ProfileSectionRowData(stringResource(R.string.velvizo_native_profile_menu_entry_manage_payment_methods), callbacks.onPaymentMethodsClick, null))
            }
            // As the older screen: the credits row only with a balance.
            if (user?.availableBalance != null) {
                ProfileRow(ProfileSectionRowData(stringResource(R.string.booking_credits_view_cta), callbacks.onCreditsSummaryClick, null))
            }
        } else {
            // The prompt text and the button below it call two different callbacks: onAuthTapClick
            // and onLogInClick.
            Text(stringResource(R.string.orion_userAccount_text_signinorsignup), Modifier.clickable(onClick = callbacks.onAuthTapClick))
            Button(onClick = callbacks.onLogInClick) { Text(stringResource(R.string.orion_login)) }
        }
        // The currency row appears whether or not the user is signed in. It is the only row built
        // with arguments beyond the label, the click handler and null.
        ProfileRow(
            ProfileSectionRowData(
                stringResource(R.string.orion_userAccount_account_currency), callbacks.onCurrencyChanged, null,
                state.preferences.currency?.currencyCode, state.preferences.currencyLabel
            )
        )
        if (state.isPushSettingsEnabled) {
            ProfileRow(ProfileSectionRowData(stringResource(R.string.velvizo_profile_menu_entry_manage_push_notifications), callbacks.onPushNotificationClick, null))
        }
        if (loggedIn) {
            ProfileRow(ProfileSectionRowData(stringResource(R.string.velvizo_profile_profile_email_notifications), callbacks.onNotificationPreferencesClick, null))
        }
        if (state.isOneTrustEnabled) {
            ProfileRow(ProfileSectionRowData(stringResource(R.string.app_consent_manage_privacy), callbacks.onManagePrivacy, null))
        }
        ProfileRow(ProfileSectionRowData(stringResource(R.string.orion_help), callbacks.onHelpClick, null))
        ProfileRow(ProfileSectionRowData(stringResource(R.string.orion_accessibility_information), callbacks.onWheelchairAccessibilityClick, null))
        ProfileRow(ProfileSectionRowData(stringResource(R.string.orion_about_velvizo), callbacks.onAboutClick, null))
        if (state.isSprigEnabled) {
            // The feedback button stays on screen while isSprigLoading is true, but it is disabled
            // until the load ends.
            Button(onClick = callbacks.onSprigClick, enabled = !state.isSprigLoading) {
                Text(stringResource(R.string.velvizo_account_profile_support_shareFeedback))
            }
        }
        if (loggedIn) {
            ProfileRow(ProfileSectionRowData(stringResource(R.string.orion_tap_logout), callbacks.onLogOutClick, null))
        }
        if (state.isDebugMenuVisible) {
            ProfileRow(ProfileSectionRowData(stringResource(R.string.debug_menu), callbacks.onDebugMenuClick, null))
        }
        // appVersionId is formatted into the mobile_version string. A tap runs onVersionIdClick
        // and a long press runs onVersionIdLongClick.
        Text(
            stringResource(R.string.mobile_version, state.appVersionId),
            Modifier.padding(vertical = 16.dp).combinedClickable(onClick = callbacks.onVersionIdClick, onLongClick = callbacks.onVersionIdLongClick)
        )
    }
}

/** One tappable row: its label, and its value when it has one. */
@Composable
private fun ProfileRow(row: ProfileSectionRowData) {
    // Padding comes after clickable, so the 12dp vertical padding is part of the tappable area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = row.onClick).padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(row.label)
        // The value is drawn only when non-null. SpaceBetween keeps the label at the left edge and
        // the value at the right.
        row.value?.let { Text(it) }
    }
}
