package unnamed

class RemoteConfigDeepLinksUseCase(val remoteConfigDeepLinksRepository: RemoteConfigDeepLinksRepository, val assignmentsUseCase: AssignmentsUseCase) {

    // Loads the deep links only while the remote config flag is assigned; otherwise succeeds with null.
    suspend fun getRemoteConfigDeepLinks() =
        if (assignmentsUseCase.isFeatureEnabled(FeatureFlag.RemoteConfigDeepLinks.key)) {
            remoteConfigDeepLinksRepository.getDeepLinks()
        } else {
            // A disabled flag is not a failure: callers get a success holding null.
            Result.success(null)
        }

    /** The deep links last loaded, while the remote config flag is assigned; otherwise null. */
    operator fun invoke(): RemoteConfigDeeplinks? =
        if (assignmentsUseCase.isFeatureEnabled(FeatureFlag.RemoteConfigDeepLinks.key)) {
            remoteConfigDeepLinksRepository.deepLinks
        } else {
            null
        }
}

/** The deep-link resolver's name for the same use case. */
typealias GetRemoteDeepLinksConfigUseCase = RemoteConfigDeepLinksUseCase
