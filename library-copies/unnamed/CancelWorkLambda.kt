// Library copy of the Salesforce in-app messaging SDK's start-session call wrapped in Result; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.UUID

/**
 * Any exception from startSession is returned as Result.Error instead of thrown; success carries
 * Unit.
 */
public class CancelWorkLambda(
    private val continuationState: ChatSessionRepository,
    private val continuationParameter: UUID,
) {
    public suspend operator fun invoke(): Result<Unit> {
        return try {
            continuationState.remoteApi.startSession(
                continuationParameter,
                continuationState.sessionId
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
