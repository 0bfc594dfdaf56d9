package unnamed

import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData

/**
 * The what's-new screen's state: the loaded page. LoadedState16 holds its view data; the page
 * renderer (ReceiverDispatchFunction kind 5) reads it as viewData.
 */
typealias WhatsNewState = LoadedState16

val WhatsNewState.viewData: WhatsNewViewData
    get() = data
