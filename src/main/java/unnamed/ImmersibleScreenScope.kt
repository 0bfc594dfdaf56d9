/*
 * Bundles the immersive-mode flag with callbacks that toggle the mode and show a snackbar.
 */
package unnamed

public data class ImmersibleScreenScope(
    public val isInImmersiveMode: Boolean,
    public val toggleMode: Function0<Unit>,
    public val showSnackBar: Function1<Any?, Unit>,
)
