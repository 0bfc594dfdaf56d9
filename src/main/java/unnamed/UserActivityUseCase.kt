package unnamed

/** The view models' user activity use case is EventRecorder3 (recordEvent, flushEvents). */
typealias UserActivityUseCase = EventRecorder3
