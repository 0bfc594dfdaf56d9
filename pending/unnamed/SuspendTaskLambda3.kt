/*
 * Runs one of four suspend tasks chosen by caseIndex, reading its inputs from the owner,
 * firstArgument and secondArgument slots that the constructors fill. One task copies a file into a
 * public external storage directory and returns the copy's Uri. Another hands a scheduler and a
 * block to a ConnectionHolder's runExclusive and returns its result. A third submits a
 * conversation entry together with an action identifier. The last runs a migration lambda under a
 * timeout and then releases a busy state unless the priority is PreventUserInput.
 */
package unnamed

import android.net.Uri
import android.os.Environment

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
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
     * This constructor fixes caseIndex to 4. The block is later cast to a suspend function of one
     * argument.
     */
    constructor(
        holder: ConnectionHolder,
        scheduler: Scheduler,
        block: Function2<*, *, *>,
    ) : this(holder, scheduler, block, 4)

    /**
     * This constructor fixes caseIndex to 3. owner stays null because that task needs only the
     * directory type and the file.
     */
    constructor(
        directoryType: String,
        file: File,
    ) : this(null, directoryType, file, 3)

    override suspend fun invoke(): Any? {
        // Any index outside 3 to 5 falls through to case6.
        return when (caseIndex) {
            3 -> case3()
            4 -> case4()
            5 -> case5()
            else -> case6()
        }
    }

    // Copies the file into the given public directory and returns the copy's Uri.
    private suspend fun case3(): Uri {
        val origin = secondArgument as File
        val targetDirectory = Environment.getExternalStoragePublicDirectory(
            firstArgument as String,
        )
        // The copy keeps the source file's name, and opening a FileOutputStream on it truncates
        // any existing file of that name in the directory.
        val destination = File(targetDirectory, origin.name)
        val source = FileInputStream(origin)
        try {
            val output = FileOutputStream(destination)
            CoroutineLauncher.runOn(IoScheduler.INSTANCE, ElementCollector(source, output, null, 26))
        } catch (e: FileNotFoundException) {
            // The destination could not be opened, so the source stream is closed here.
            source.close()
            throw e
        }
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
            TimeoutHelpers.runWithTimeout(1500L, MigrationSuspendLambda(viewModel, null, 10))
        } finally {
            // This check runs however the timed block ends, and it skips release only when the
            // priority is PreventUserInput.
            if (timeoutPriority != InputPriority.PreventUserInput) {
                mutatorMutex.release()
            }
        }
    }
}
