package unnamed

/** The config that StateWithConfig pairs with a UI state (no file reads its members). */
interface SemanticsContext
