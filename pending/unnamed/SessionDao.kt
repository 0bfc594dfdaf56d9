/*
 * Writes SessionStatusInput rows by handing a block to CommonUtils.performSuspending together with
 * the database. It also maps each SessionStatus value to its name as text.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import androidx.room.Database

public class SessionDao(public val __db: Database) : BaseDao<SessionStatusInput>() {
    public val insertAdapter: InsertAdapter = InsertAdapter(this, 5)
    public val deleteAdapter: DeleteAdapter = DeleteAdapter(this, 5)

    /**
     * The when has no else branch, so it must cover every SessionStatus constant, and adding a
     * constant stops this from compiling until a branch is added.
     */
    public fun statusToString(status: SessionStatus): String = when (status) {
        SessionStatus.New -> "New"
        SessionStatus.Consent -> "Consent"
        SessionStatus.Waiting -> "Waiting"
        SessionStatus.Active -> "Active"
        SessionStatus.Inactive -> "Inactive"
        SessionStatus.Ended -> "Ended"
        SessionStatus.Paused -> "Paused"
        SessionStatus.Error -> "Error"
    }

    /**
     * Insert and delete use the same block class and differ only in its last argument, 1 for
     * insert and 0 for delete.
     */
    override suspend fun insert(sessionStatusInput: SessionStatusInput): Any? =
        CommonUtils.performSuspending(__db, false, true, SessionWriteBlock(this, sessionStatusInput, 1))

    override suspend fun delete(sessionStatusInput: SessionStatusInput): Any? =
        CommonUtils.performSuspending(__db, false, true, SessionWriteBlock(this, sessionStatusInput, 0))

    override suspend fun insertAll(sessionStatusInputList: List<SessionStatusInput>): Any? =
        CommonUtils.performSuspending(__db, false, true, SessionListWriteBlock(9, this, sessionStatusInputList))
}
