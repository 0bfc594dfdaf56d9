package unnamed

/**
 * Base of a content item that is known by its id (OmnibusDisclaimerData hands its id here).
 */
abstract class ContentItemData(open val id: String)
