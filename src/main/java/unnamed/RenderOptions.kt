package unnamed

/** The options of a RenderConfig; nothing calls a member of it. */
interface RenderOptions
