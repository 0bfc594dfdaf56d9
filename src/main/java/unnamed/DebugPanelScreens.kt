package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.mobile.android.R

/**
 * The debug panel's screens as DebugPanelComposables calls them (the lowered form: the composer and
 * its change flags last).
 */
object DebugPanelScreens {

    /**
     * The servers screen (ServersActivity): the selected servers, user agents, slice and headers, or one
     * server list to choose or add from. [onAction1] and [onAction2] open the API and the web list,
     * [onAction3] is the back arrow; the inputs take the slice (0), the chosen and the added API server
     * (1, 2) and the chosen and the added web server (3, 4).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ServersScreen(
        state: ServersViewState,
        onAction1: Function0<*>,
        onAction2: Function0<*>,
        onAction3: Function0<*>,
        onInput0: Function1<*, *>,
        onInput1: Function1<*, *>,
        onInput2: Function1<*, *>,
        onInput3: Function1<*, *>,
        onInput4: Function1<*, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        ServersScreenContent(
            state,
            onAction1 as () -> Unit,
            onAction2 as () -> Unit,
            onAction3 as () -> Unit,
            onInput0 as (String) -> Unit,
            onInput1 as (String?) -> Unit,
            onInput2 as (String?) -> Unit,
            onInput3 as (String?) -> Unit,
            onInput4 as (String?) -> Unit,
            modifier ?: Modifier,
        )
    }
}

@Composable
private fun ServersScreenContent(
    state: ServersViewState,
    onApiServerClick: () -> Unit,
    onWebServerClick: () -> Unit,
    onBackClick: () -> Unit,
    onSliceChanged: (String) -> Unit,
    onApiUrlSelected: (String?) -> Unit,
    onApiUrlAdded: (String?) -> Unit,
    onWebUrlSelected: (String?) -> Unit,
    onWebUrlAdded: (String?) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxSize().windowPadding()) {
        TopBarComponents.ScreenTopBar(
            navigationIcon = { BackNavigationIcon(onClick = onBackClick) },
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.servers),
        )
        when (state.action) {
            ServersAction.SHOW_API_SELECTION -> ServerUrlSection(state.apiServersList, onApiUrlAdded, onApiUrlSelected)
            ServersAction.SHOW_WEB_SELECTION -> ServerUrlSection(state.webServersList, onWebUrlAdded, onWebUrlSelected)
            else -> Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(LocalAppDimensions.current.spacing.medium)
            ) {
                // chosen: not shown in the code - the row labels (the strings hold none for them).
                ServerInfoRow("API server", state.selectedApiUrl, onApiServerClick)
                ServerInfoRow("API user agent", state.apiUserAgent, null)
                ServerInfoRow("Web server", state.selectedWebUrl, onWebServerClick)
                VtrTextField(
                    value = state.slice,
                    onValueChange = onSliceChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.enter_slice),
                )
                ServerInfoRow("Web user agent", state.webUserAgent, null)
                ServerInfoRow("Headers", state.headers, null)
            }
        }
    }
}

/** A label over its value; a row with [onClick] opens that server list when tapped. */
@Composable
private fun ServerInfoRow(label: String, value: String, onClick: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = LocalAppDimensions.current.spacing.small)
    ) {
        Text(text = label, style = LocalAppTypography.current.labelSmall)
        Text(text = value, style = LocalAppTypography.current.bodySmall)
    }
}
