/*
 * Writes one conversation watermark for uuid and text through ConversationDaoImpl and then runs
 * the next lambda. Mode 0 builds an inbound high-watermark update, and every other mode builds an
 * outbound watermark. The Int from the invoker is returned.
 */
package unnamed

import java.util.UUID

class SuspendUpdateRequest(
    private val mode: Int,
    private val uuid: UUID,
    private val text: String,
    private val store: ConversationStore,
    private val next: ActionSuspendLambda
) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun next(): Any? {
            val it = when (this.mode) {
                0 -> {
                    val update = ConversationInboundHighWatermarkUpdate(uuid, text)
                    // The cast throws if the database invoker is not a ConversationDaoImpl.
                    val dao = this.store.getDatabase().invoker() as ConversationDaoImpl
                    DefaultInvoker.invoke(dao.db, false, true, DaoStatement(26, dao, update)) as Int
                }
                else -> {
                    val update = DatabaseConversationOutboundWatermark(uuid, text)
                    val dao = this.store.getDatabase().invoker() as ConversationDaoImpl
                    DefaultInvoker.invoke(dao.db, false, true, DaoStatement(27, dao, update)) as Int
                }
            }
            // next runs only after the DAO call returns, so if invoke throws, next is skipped.
            this.next.invoke()
            return it
    }
}
