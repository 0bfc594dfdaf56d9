/*
 * A screen event that carries the error text; its toString prints the name ShowGenericError.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ShowGenericError2(
    val errorMsg: UiText,
) : ScreenEvent() {
    override fun toString(): String = "ShowGenericError(errorMsg=$errorMsg)"
}
