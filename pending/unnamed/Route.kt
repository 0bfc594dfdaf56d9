package unnamed

/**
 * A navigation destination given as an object: a @Serializable class whose serializer names the
 * destination and whose fields are its arguments (ChatFeed, AttachmentViewer, ModeSelection, ...).
 */
interface Route
