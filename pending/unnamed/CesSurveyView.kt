/*
 * Shows a survey web page, whose address comes from a string resource, with a close button laid
 * over its top end corner. The button and the system back gesture both call onClose. In preview
 * mode an empty spacer with the same padding stands in for the page, so no web view is created.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

/** CES 问卷视图：加载问卷网页，并带有关闭按钮 */
@Composable
public fun CesSurveyView(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val url = stringResource(R.string.ces_survey_url)
    val webViewState = rememberWebContentState(url)
    val isDarkMode = isSystemInDarkTheme()
    // remember has no keys, so the client keeps the url and context from the first composition for
    // as long as this call stays in the composition.
    val webViewClient = remember { SurveyWebViewClient(url, context) }

    // Registered while this view is composed, so a back press closes the survey through onClose.
    BackHandler { onClose() }

    Box(modifier = modifier) {
        if (LocalInspectionMode.current) {
            // 预览模式下不加载网页，仅占位
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppTheme.current.spacing.medium)
                    .padding(horizontal = LocalAppTheme.current.spacing.large),
            )
        } else {
            // configureWebView receives the dark-mode flag read in this composition, so the page
            // is set up for the theme that is current when the view is built.
            ComposeWebView(
                webViewState,
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppTheme.current.spacing.medium)
                    .padding(horizontal = LocalAppTheme.current.spacing.large),
                false,
                null,
                { webView -> configureWebView(isDarkMode, webView) },
                null,
                webViewClient,
                null,
            )
        }

        // This box fills the whole area and is drawn after the web view, so the close button at
        // TopEnd sits above the page. Its horizontal padding is medium, while the page uses large.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = LocalAppTheme.current.spacing.medium)
                .padding(horizontal = LocalAppTheme.current.spacing.medium),
            contentAlignment = Alignment.TopEnd,
        ) {
            AppIconButton(AppIcon.CLOSE, { onClose() }, Modifier.testTag("bottomSheetView_btn_close"))
        }
    }
}
