package unnamed

import kotlinx.coroutines.flow.first

/**
 * PdpViewModel.requestDetailsRefresh's call on its network-state use case with the product's title,
 * made after a failed load, before the details are loaded again: returns at once while the device
 * is online, otherwise when it is online again.
 * chosen: not shown in the code (no member of the network-state use case takes a title, and the
 * first commit calls it on a merged class where none does; the title only names the product in the
 * log).
 */
suspend operator fun NetworkStateUseCase.invoke(title: String) {
    if (isEnabled()) return
    AppLog.logInfo("Details refresh of \"$title\" waits for the network", "PdpViewModel")
    observe().first { it }
}
