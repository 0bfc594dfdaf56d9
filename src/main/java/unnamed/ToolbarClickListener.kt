package unnamed

/** The shared click listener class (ClickHandler) under the name the old personal-info screen's toolbar uses (kind 19). */
typealias ToolbarClickListener = ClickHandler
