/*
 * Dial action carrying the string-resource message of an error snack bar.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ShowErrorSnackBar(
    val message: UiText.StringResource,
) : BaseDialAction()
