/*
 * Analytics action that records the current screen and the optional previous one, with equality
 * and hashing over both and a SetScreen text form.
 */
package unnamed

internal class SetScreenAction(
    val currentScreen: AnalyticsScreenType,
    val previousScreen: AnalyticsScreenType?,
) : AnalyticsProcessorAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScreenAction) return false

        if (currentScreen != other.currentScreen) return false
        if (previousScreen != other.previousScreen) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentScreen.hashCode()
        // A null previous screen adds 0, so a null and a screen whose hash is 0 land on the same
        // hash.
        result = 31 * result + (previousScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SetScreen(currentScreen=$currentScreen, previousScreen=$previousScreen)"
}
