package unnamed

import android.net.Uri
import android.os.Environment

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import androidx.browser.trusted.ConnectionHolder

/**
 * Suspend task shared by several call sites; [caseIndex] selects which of the
 * behaviours below runs with the captured values.
 */
class SuspendTaskLambda3(
    private val owner: Any?,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Always runs case4 and returns the result of runExclusive.
     */
    constructor(
        holder: ConnectionHolder,
        scheduler: Scheduler,
        block: Function2<*, *, *>,
    ) : this(holder, scheduler, block, 4)

    /**
     * Always runs case3 with no owner.
     */
    constructor(
        directoryType: String,
        file: File,
    ) : this(null, directoryType, file, 3)

    override suspend fun invoke(): Any? {
        // Any index outside 0 to 5 falls through to case6.
        return when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            else -> case6()
        }
    }

    private suspend fun case0() {
        val manageTrackSelection = owner as AbTestingViewData
        val mutex = manageTrackSelection.currentState as MutableStateHolder
        // The new value is set before change tracking starts.
        mutex.setValue(firstArgument)
        val request = ListStateUpdater(manageTrackSelection, 4)
        val task = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, manageTrackSelection, null, 6)
        ComposeUiUtils2.trackChanges(request, task)
    }

    private suspend fun case1() {
        val state = owner as DragStateHolder
        state.updateValue(firstArgument)
        val updater = SnapshotStateReader(state, 4)
        val callback = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, state, null, 7)
        ComposeHelpers.collectUpdates(updater, callback)
    }

    private suspend fun case2() {
        val holder = owner as ListState
        val handle = holder.currentState as MutableStateHolder
        handle.setValue(firstArgument)
        val updater = TargetStateReader(holder, 3)
        val channel = ActionSuspendLambda5(secondArgument as Function4<*, *, *, *>, holder, null, 8)
        DragHelpers.awaitUpdates(updater, channel)
        val callback = holder.confirmChange
        // confirmChange decides whether to settle. On false the current value stays set but no
        // drag or settle happens.
        if (callback(firstArgument) as Boolean) {
            val slot = (holder.anchors() as AnchorSet).positionOf(firstArgument)
            // Drags to the anchor position of the value using the last tracked velocity. The value
            // is marked settled only after that.
            holder.dragScope.dragTo(slot, holder.velocityTracker.lastVelocity())
            (holder.settledState as MutableStateHolder).setValue(firstArgument)
            holder.onSettled(firstArgument)
        }
    }

    // Copies the file into the given public directory and returns the copy's Uri.
    private suspend fun case3(): Uri {
        val origin = secondArgument as File
        val targetDirectory = Environment.getExternalStoragePublicDirectory(
            firstArgument as String,
        )
        // The copy keeps the source file name. A FileOutputStream on an existing file of that name
        // truncates it.
        val destination = File(targetDirectory, origin.name)
        val source = FileInputStream(origin)
        val output = FileOutputStream(destination)
        // Both streams are opened on the calling thread. Only the copy itself runs on the IO
        // scheduler.
        CoroutineLauncher.runOn(IoScheduler.INSTANCE, ElementCollector(source, output, null, 26))
        return Uri.fromFile(destination)
    }

    private suspend fun case4(): Any? {
        val msg = owner as ConnectionHolder
        val connector = firstArgument as Scheduler
        val destination = secondArgument as suspend (Any?) -> Any?
        return msg.runExclusive(connector, destination)
    }

    private suspend fun case5() {
        val json = owner as ViewModelHolder2
        val ack = firstArgument as ConversationEntry
        val statusReceiver = (secondArgument as ActionHolder).identifier
        json.submit(ack, statusReceiver)
    }

    private suspend fun case6() {
        val timeoutPriority = secondArgument as InputPriority
        val viewModel = firstArgument as Hook
        val mutatorMutex = owner as BusyStateHolder
        try {
            // The block is given at most 1500 ms.
            TimeoutHelpers.runWithTimeout(1500L, MigrationSuspendLambda(viewModel, null, 10))
        } finally {
            // Release sits in finally so it also happens on timeout or failure, but never for
            // PreventUserInput.
            if (timeoutPriority != InputPriority.PreventUserInput) {
                mutatorMutex.release()
            }
        }
    }
}
