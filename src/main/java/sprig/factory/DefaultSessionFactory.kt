/*
 * Builds a new DefaultSession for each replay request; SessionFactory uses it until another
 * factory is set.
 */
package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Session
import sprig.upload.DefaultSession

internal class DefaultSessionFactory : SessionFactory {
    override fun createSession(replayRequest: ReplayRequest): Session {
        return DefaultSession(replayRequest)
    }
}
