package unnamed

/** AntiReplayHeaderDataSerializer's name for the header's anti-replay data. */
typealias AntiReplay = AntiReplayData
