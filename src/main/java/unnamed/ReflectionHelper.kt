package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The rewards (credits) screen, under the name CreditsFragment calls it by: a top bar whose back arrow
 * runs [onUiEvent] (the fragment's navigateUp), the rewards title and what the screen shows. The
 * credits' own rows, and the links they open through [navigateToDeepLink], come with the credits that
 * [viewModel] loads (myCredits): the available balance, the pending one when there is one, and the
 * ledger's entries, newest as the query lists them (an award with its booking and valid period, a
 * redemption, an expiry).
 * Padding chosen: not shown in the code.
 */
@Composable
fun ReflectionHelper(
    modifier: Modifier,
    viewModel: CreditsViewModel,
    onUiEvent: () -> Any?,
    navigateToDeepLink: (String) -> Any?,
) {
    Column(modifier) {
        ScreenTopBar(
            title = { Text(stringResource(R.string.velvizo_common_rewards_banner_title), style = MaterialTheme.typography.titleLarge) },
            navigationIcon = { BackNavigationIcon { onUiEvent() } },
        )
        Text(stringResource(R.string.velvizo_rewards_info_text), Modifier.padding(16.dp))
        val credits by viewModel.credits.collectAsState()
        val failed by viewModel.failed.collectAsState()
        val loaded = credits
        if (loaded == null) {
            // A failed load shows the error with a retry (the error screen's own kinds are pending).
            if (failed) {
                Text(stringResource(R.string.orion_error_somethingWentWrong), Modifier.padding(16.dp))
                TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.orion_retry)) }
            }
            return@Column
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.velvizo_rewards_summary_status_available), style = MaterialTheme.typography.titleMedium)
            loaded.summary.availableBalance?.let { MoneyText(it) }
            loaded.summary.pendingBalance?.takeIf { it.amount > 0.0 }?.let {
                Text(stringResource(R.string.velvizo_rewards_summary_status_pending) + " " + it.shown())
            }
            for (entry in loaded.creditsLedger.entries) {
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                when (entry) {
                    is Award -> {
                        Text(stringResource(R.string.velvizo_rewards_you_earned) + " " + entry.data.amount.shown())
                        entry.data.source?.let { Text(stringResource(R.string.velvizo_rewards_booking_ref) + ": " + it.bookingId) }
                        Text(stringResource(R.string.velvizo_rewards_valid_period_v2) + ": " + entry.data.activeFrom.day() + " - " + entry.data.expiresAt.day())
                    }
                    is RedemptionEntry -> Text("Redeemed " + entry.data.amount.shown())
                    is ExpiredEntry -> Text("Expired " + entry.data.expiredAmount.shown())
                }
            }
        }
    }
}

private fun Money.shown(): String = formatMoney(false, 7) ?: "$amount $currency"

private fun OffsetDateTime?.day(): String = this?.format(DateTimeFormatter.ofPattern("MMM d, yyyy")) ?: ""
