package sprig.upload

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Recorder

/**
 * Stand-in for the Sprig survey SDK's screen recorder (not served by any registry). Session replay
 * is the SDK's own engine and is not rebuilt: nothing is recorded.
 */
class DefaultRecorder(val replayRequest: ReplayRequest) : Recorder
