/*
 * Builds a new DefaultRecorder for each replay request; RecorderFactory uses it until another
 * factory is set.
 */
package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Recorder
import sprig.upload.DefaultRecorder

class DefaultRecorderFactory : RecorderFactory {
    override fun createRecorder(replayRequest: ReplayRequest): Recorder {
        return DefaultRecorder(replayRequest)
    }
}
