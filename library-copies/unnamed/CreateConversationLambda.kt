// Library copy of the Salesforce in-app messaging SDK's create-conversation block (remote create, local store, 409 handling); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.remote.internal.dto.request.CreateConversationRequest

import java.util.UUID

import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Creates the conversation remotely and stores it locally; a 409 response is handled before the error is returned.
 */
class CreateConversationLambda(private val repository: ChatSessionRepository,
                               private val conversationId: UUID) {
    suspend operator fun invoke(): Result<CoreConversation> {
        val database = repository.database
        return try {
            // Participants are fetched first because the create request carries them.
            val conversation = repository.fetchParticipants(conversationId).let { participants ->
                repository.remoteApi.createConversation(
                    request = CreateConversationRequest(
                        conversationId,
                        null,
                        participants,
                        repository.localizedNames.localize()
                    )
                )
            }.toCoreConversation(repository.config)

            // The cast is inside try, so if database is not a ChatDatabase the failure comes back
            // as Result.Error.
            val chatDatabase = database as ChatDatabase
            // The local write runs on the database's own dispatcher.
            withContext(chatDatabase.dispatcher()) {
                chatDatabase.conversationUpdate(conversation)
            }

            Result.Success(conversation)
        } catch (e: Exception) {
            // On HTTP 409 (Conflict), awaitSession is called with the current timestamp. The error
            // is still returned afterwards.
            if ((e as? HttpException)?.code() == 409) {
                val timestamp = currentTimestamp()
                val chatDatabase = database as ChatDatabase
                withContext(chatDatabase.dispatcher()) {
                    chatDatabase.awaitSession(conversationId, timestamp)
                }
            }

            // Every failure, 409 included, is returned with the original exception.
            Result.Error(e)
        }
    }
}
