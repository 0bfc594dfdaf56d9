package unnamed

/**
 * The debug menu's events for a product or article id whose link the deep-link router refuses (DebugPanelTask tags
 * 2 and 1, sent on DebugSettingsViewModel's events); the menu shows each as a toast (ActionHandler kind 1's cases).
 */
object InvalidProductIdEvent

object InvalidArticleIdEvent
