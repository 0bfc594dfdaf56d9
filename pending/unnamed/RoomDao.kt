/*
 * Writes DatabaseFormInputs through LocalDatabase by wrapping each request in a task and handing
 * it to Room's performSuspending. Every call passes the same flags, false then true. storeEvent
 * and storeEventTx differ only in the number given to FormInputsWriteTask, 1 versus 0.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation

class RoomDao(@JvmField val database: LocalDatabase) : UseBase() {

    @JvmField
    val firstConverter = FirstConverter()

    @JvmField
    val secondConverter = DatabaseFormInputsUpdateAdapter()

    override fun storeEvent(o: Any?, continuation: Continuation<Any?>): Any? {
        val inputs = o as DatabaseFormInputs
        val task = FormInputsWriteTask(this, inputs, 1)
        return performSuspending(database, false, true, task, continuation)
    }

    override fun storeEventTx(o: Any?, continuation: TaskContinuation): Any? {
        val inputs = o as DatabaseFormInputs
        val task = FormInputsWriteTask(this, inputs, 0)
        return performSuspending(database, false, true, task, continuation)
    }

    override fun storeAll(list: List<DatabaseFormInputs>, continuation: BatchContinuation): Any? {
        // The whole list goes into a single DaoBatchTask, giving one performSuspending call for
        // the batch.
        val task = DaoBatchTask(6, this, list)
        return performSuspending(database, false, true, task, continuation)
    }
}
