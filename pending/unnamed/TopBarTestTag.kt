package unnamed

/** The top bar's back and close buttons' test tags: the shared ButtonTestId entries (BTN_BACK, BTN_CLOSE). */
typealias TopBarTestTag = ButtonTestId
