package unnamed

import androidx.lifecycle.ViewModel

/** The onboarding fragment's third view model; the fragment declares it and reads nothing from it. */
class TertiaryViewModel : ViewModel()
