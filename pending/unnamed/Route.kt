package unnamed

/**
 * A destination of the messaging screens' navigation graph (ChatFeed, AttachmentViewer,
 * ModeSelection): serializable route objects that navigateToRoute hands to the graph.
 */
interface Route
