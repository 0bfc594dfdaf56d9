/*
 * Content item that carries an id for ContentItemData, an optional disclaimer target and a handler
 * for clicks on the disclaimer URL.
 */
package unnamed

import com.velvizo.android.common.config.DisclaimerTarget

data class OmnibusDisclaimerData(
    override val id: String,
    val disclaimer: DisclaimerTarget?,
    val onDisclaimerUrlClicked: DisclaimerUrlClickHandler
) : ContentItemData(id) {
}
