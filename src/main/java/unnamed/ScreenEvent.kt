package unnamed

/**
 * A one-shot event a screen's view model sends to its UI (snackbars, errors, navigation); the
 * screens' event handlers take each kind.
 */
abstract class ScreenEvent
