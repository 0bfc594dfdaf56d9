package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The account information screen, called in the lowered form (actions, modifier, composer, changed):
 * a title bar with a back button, then the deactivate and delete account rows. onResume runs each
 * time the screen resumes, onBackPress on the back button and the system back.
 */
object AccountInfoScreen {
    @JvmStatic
    fun AccountInfoContent(actions: AccountInfoActions, modifier: Modifier, composer: Composer, changed: Int) =
        composer.call { AccountInfoBody(actions, modifier) }

    @Composable
    private fun AccountInfoBody(actions: AccountInfoActions, modifier: Modifier) {
        LifecycleResumeEffect(actions) {
            actions.onResume()
            onPauseOrDispose { }
        }
        BackHandler { actions.onBackPress() }
        Column(modifier) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = actions.onBackPress) { Text("<") }
                Text(stringResource(R.string.velvizo_profile_menu_entry_account_information))
            }
            AccountInfoRow(
                stringResource(R.string.velvizo_account_information_entry_deactivate_account_title),
                stringResource(R.string.orion_deactivate_my_account_description),
                actions.onClickDeactivateAccount,
            )
            AccountInfoRow(
                stringResource(R.string.velvizo_account_information_entry_delete_account_title),
                stringResource(R.string.velvizo_account_information_entry_delete_account_description),
                actions.onClickDeleteAccount,
            )
        }
    }

    @Composable
    private fun AccountInfoRow(title: String, description: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title)
            Text(description)
        }
        HorizontalDivider()
    }
}

/**
 * The account info screen's events handled while it is composed (the lowered call passes its changed
 * flags first): back pops the screen, deactivate opens the deactivate account screen, delete opens
 * the deletion form in the browser (as MultiActionLambda3 kind 1 handles them).
 */
fun ComposeSupport.ConsumeFlowEvents(changed: Int, composer: Composer, navController: NavController, events: Flow<*>) = composer.call {
    val context = LocalContext.current
    LaunchedEffect(events, navController) {
        events.collect { event ->
            when (event) {
                is BackClicked -> navController.popBackStack()
                is DeactivateAccountClicked -> navController.navigate(R.id.to_deactivate_account)
                is OpenDeleteAccount -> context.openBrowser(Uri.parse(event.deleteUrl))
            }
        }
    }
}
