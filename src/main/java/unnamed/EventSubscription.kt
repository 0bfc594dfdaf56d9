package unnamed

/**
 * The push notification subscriptions as the app shows them (booking, activity, reviews, location, promotions,
 * inspiration, and the all-off flag): the repository's mapSubscriptions builds them under this name.
 */
typealias EventSubscription = ConversationInfo
