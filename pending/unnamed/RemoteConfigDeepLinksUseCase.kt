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
}
