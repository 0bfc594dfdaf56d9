/*
 * Review drawer content with a title and body text; toString prints it as InfoDrawerData.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class InfoDrawerData2(
    override val title: UiText,
    val text: UiText,
) : ReviewDrawerData() {
    override fun toString(): String = "InfoDrawerData(title=$title, text=$text)"
}
