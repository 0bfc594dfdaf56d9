/*
 * Snackbar action carrying a URL and a string-resource title for display.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class OpenTitledWebView(
    val url: String,
    val title: UiText.StringResource,
) : SnackbarAction()
