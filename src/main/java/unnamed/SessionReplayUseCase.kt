package unnamed

/** The session replay use case that ServiceHolder's kind 17 takes is the app's Amplitude session replay use case. */
typealias SessionReplayUseCase = AmplitudeSessionReplayUseCase
