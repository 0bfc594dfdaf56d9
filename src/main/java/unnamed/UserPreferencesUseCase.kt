package unnamed

/** The user preferences use case over binding 114's catalog sync repository: the user activity recorder (EventRecorder3) that the same repository builds. */
typealias UserPreferencesUseCase = EventRecorder3
