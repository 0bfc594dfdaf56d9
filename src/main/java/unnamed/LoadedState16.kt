/*
 * Wraps one WhatsNewViewData value as a loaded state.
 */
package unnamed

import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData

data class LoadedState16(
    val data: WhatsNewViewData,
)
