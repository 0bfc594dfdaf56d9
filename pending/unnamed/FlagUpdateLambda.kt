package unnamed

import androidx.compose.ui.text.intl.Locale

// Suspend block that sets the owner's flag state to true.
fun flagRaiser(owner: LandingViewModel2): suspend (Locale) -> Unit = {
    owner.flagState.value = true
}

// Suspend block that hands each new flag value over to the owner.
fun flagUpdater(owner: LandingViewModel2): suspend (Boolean) -> Any? = {
    LandingViewModel2.onFlagUpdate(owner)
}
