package sprig.upload

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Session

/**
 * Stand-in for the Sprig survey SDK's replay session (not served by any registry); it only keeps
 * the request it was made for.
 */
class DefaultSession(val replayRequest: ReplayRequest) : Session
