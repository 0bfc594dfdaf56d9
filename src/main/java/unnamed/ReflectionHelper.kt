package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R

/**
 * The rewards (credits) screen, under the name CreditsFragment calls it by: a top bar whose back arrow
 * runs [onUiEvent] (the fragment's navigateUp), the rewards title and what the screen shows. The
 * credits' own rows, and the links they open through [navigateToDeepLink], come with the credits that
 * [viewModel] loads (myCredits; this version of CreditsViewModel holds no load yet).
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
    }
}
