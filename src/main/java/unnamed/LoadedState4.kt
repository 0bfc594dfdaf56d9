package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData

/** State holding the loaded page [data]. */
data class LoadedState4(val data: PdpViewData) : ErrorScreenAction() {
    /**
     * Prints as Loaded, not LoadedState4, e.g. Loaded(data=...).
     */
    override fun toString(): String = "Loaded(data=$data)"
}
