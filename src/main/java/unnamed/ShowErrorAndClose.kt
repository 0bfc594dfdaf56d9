package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * An event that shows [errorMsg] and then closes.
 */
data class ShowErrorAndClose(val errorMsg: UiText.StringResource) : AbstractSingleton()
