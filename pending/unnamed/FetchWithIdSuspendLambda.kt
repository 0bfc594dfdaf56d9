/*
 * Runs one ConversationStatement, built from the stored value and conversation id, against the
 * conversation DAO's database as a suspending call, and returns the call's raw result.
 */
package unnamed

import java.util.UUID

public class FetchWithIdSuspendLambda(
  public val repository: ConversationRepositoryDB,
  public val conversationId: UUID,
  public val value: Long,
) {
  public suspend operator fun invoke(): Any? {
    val dao = repository.getDatabase().conversationDao()
    val result = DatabaseCalls.runSuspending(
        (dao as ConversationMapWriter).db,
        false,
        true,
        ConversationStatement(value, conversationId, 1),
    )
    // The statement's result has to be numeric
    (result as Number).toInt()
    return result
  }
}
