package unnamed

/**
 * The app-config repository that MainActivity is injected with and the start-up config refresh
 * (TaggedDelegate's config role) is built over. Binding 115 builds it as ConfigQueryRepository.
 */
interface ConfigRepository

/** The names the config refresh (TaggedDelegate) and its result handler (MultiActionHandler kind 18) read it by. */
typealias ConfigRepositoryImpl = ConfigQueryRepository
typealias ConfigNetworkRepository = ConfigQueryRepository
