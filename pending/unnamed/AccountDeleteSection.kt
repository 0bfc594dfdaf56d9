/*
 * Builds the scrolling body of an account-removal screen as a lambda over the padding it is given.
 * The body lays out two tappable rows, deactivate and then delete. Each row routes its tap to the
 * matching AccountInfoActions callback, which is looked up only when the row is tapped.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The padding is applied after the semantics modifier and before verticalScroll, so the scrolling
 * area sits inside the given insets. testTagsAsResourceId exposes test tags in this subtree as
 * resource ids for UI automation.
 */
internal fun accountDeleteSection(actions: AccountInfoActions): @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .padding(it)
            .verticalScroll(rememberScrollState())
    ) {
        // Each row gets a bare Modifier, so drawBookingRow receives no extra sizing, spacing or
        // tags from here.
        drawBookingRow(
            AccountInfoSectionRowData(
                title = UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_account_information_entry_deactivate_account_title),
                description = UiText.StringResource(com.velvizo.mobile.android.R.string.orion_deactivate_my_account_description),
                onSectionClick = { actions.onClickDeactivateAccount() }
            ),
            Modifier
        )
        // The delete row is placed after deactivate, so swapping these calls swaps their order on
        // screen.
        drawBookingRow(
            AccountInfoSectionRowData(
                title = UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_account_information_entry_delete_account_title),
                description = UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_account_information_entry_delete_account_description),
                onSectionClick = { actions.onClickDeleteAccount() }
            ),
            Modifier
        )
    }
}
