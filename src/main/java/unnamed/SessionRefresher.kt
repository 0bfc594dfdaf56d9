package unnamed

/**
 * The session that MessagingInAppLauncher refreshes is the messaging provider's (ServiceHolder kind 17's) session
 * replay use case, under the name its caller uses.
 */
typealias SessionRefresher = AmplitudeSessionReplayUseCase
