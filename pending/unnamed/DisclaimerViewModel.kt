package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.config.Disclaimer

class DisclaimerViewModel(
    state: SavedStateHandle
) : BaseViewModel() {

    init {
        val disclaimer = state.get<Disclaimer>("disclaimer")
        val disclaimerValue = MutableObservableValue<Disclaimer>()
        // When the disclaimer argument is absent, the value stays empty instead of failing.
        if (disclaimer != null) {
            disclaimerValue.update(disclaimer)
        }
    }
}
