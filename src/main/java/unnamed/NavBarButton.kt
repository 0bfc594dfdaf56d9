package unnamed

/** The lowered icon-button calls of the navigation bars, under another holder name. */
typealias NavBarButton = ActionIconButtons
