package unnamed

/** The source a Listener's onEvent receives (no file reads its members). */
interface FormatSource
