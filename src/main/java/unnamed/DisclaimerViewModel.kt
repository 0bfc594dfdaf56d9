package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.config.Disclaimer

class DisclaimerViewModel(
    state: SavedStateHandle
) : BaseViewModel() {

    // DisclaimerDialog observes it and shows the disclaimer's title and text.
    val state = MutableLiveData<Disclaimer>()

    init {
        val disclaimer = state.get<Disclaimer>("disclaimer")
        // When the disclaimer argument is absent, the value stays empty instead of failing.
        if (disclaimer != null) {
            this.state.value = disclaimer
        }
    }
}
