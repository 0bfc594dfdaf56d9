/*
 * Serializable wrapper around one nullable ConversationDetails, with an empty companion object.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import kotlinx.serialization.Serializable

@Serializable
data class ConversationDetailsResponse(
  val conversationDetails: ConversationDetails?
){
  companion object;
}
