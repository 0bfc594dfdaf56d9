package unnamed

/** The lowered icon-button calls of the top bars' actions, under another holder name. */
typealias NavIcons = ActionIconButtons
