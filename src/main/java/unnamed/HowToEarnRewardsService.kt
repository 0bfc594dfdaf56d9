package unnamed

/**
 * The rewards takeover's tracking use case and web URL provider: the singleton component hands a
 * MultiRoleHolder for both (the tracking use case and appConfigValueProvider()).
 */
typealias HowToEarnRewardsService = MultiRoleHolder
