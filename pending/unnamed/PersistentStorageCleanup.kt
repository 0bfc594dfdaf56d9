/*
 * Runs one of two cleanup coroutines, chosen by kind. Kind 0 releases every session in a
 * SessionRegistry's eventMap and removes it. Any other kind works out which stored files a
 * SessionReplayUploader should send next. Both create and invoke build a fresh instance with the
 * same target and kind, and invoke then starts it at once by resuming with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PersistentStorageCleanup(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any kind other than 0 is treated as 1, so the target must then be a
        // SessionReplayUploader or the cast throws.
        return when (kind) {
            0 -> PersistentStorageCleanup(target as SessionRegistry, completion as Continuation<Any?>, 0)
            else -> PersistentStorageCleanup(target as SessionReplayUploader, completion as Continuation<Any?>, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            0 -> PersistentStorageCleanup(target as SessionRegistry, continuation, 0).invokeSuspend(Result.success(Unit))
            else -> PersistentStorageCleanup(target as SessionReplayUploader, continuation, 1).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                // Rethrows a failure passed in on resumption before the map is touched.
                result.getOrThrow()
                // Removing through the iterator drops entries during the walk without a
                // ConcurrentModificationException, and each session is released before its entry
                // goes.
                val iter = ((target as SessionRegistry).eventMap as LinkedHashMap<*, *>).entries.iterator()
                while (iter.hasNext()) {
                    (iter.next().value as SessionBase).release()
                    iter.remove()
                }
                return Unit
            }
            else -> {
                val sessionReplayUploader = this.target as SessionReplayUploader
                val sessionReplayLogger = sessionReplayUploader.logger
                val sessionReplayStorage = sessionReplayUploader.storage
                result.getOrThrow()
                try {
                    val persistentStorageFile = sessionReplayStorage.preferences.getString("persistent-storage-current-file-uri", null)
                    val fileNames = sessionReplayStorage.listFileNames()
                    val otherFiles = ArrayList<String>()
                    // pendingFiles starts as the same list object as otherFiles, so the debug
                    // message below sees only the non-current files, and so do uploads whenever
                    // any exist.
                    var pendingFiles: List<String> = otherFiles
                    for (fileName in fileNames) {
                        // Skips the file being written, whose name is read from the
                        // persistent-storage-current-file-uri preference; a null preference skips
                        // nothing.
                        if (fileName != persistentStorageFile) {
                            otherFiles.add(fileName)
                        }
                    }
                    sessionReplayLogger.debug(LazyMessage(22, pendingFiles, persistentStorageFile))
                    // Without other files, fall back to the current file if it still exists
                    if (otherFiles.isEmpty()) {
                        if (persistentStorageFile != null) {
                            val file = File(sessionReplayStorage.directory, persistentStorageFile)
                            val length: Long
                            // A missing current file is logged and gets length -1, so it is not
                            // queued. An existing file, even one of length 0, is closed with
                            // finishCurrentFile and becomes the only pending file.
                            if (!file.exists()) {
                                sessionReplayStorage.logger.error(LazyTextMessage(persistentStorageFile, 4))
                                length = -1L
                            } else {
                                length = file.length()
                            }
                            if (length >= 0L) {
                                sessionReplayStorage.finishCurrentFile()
                                pendingFiles = listOf(persistentStorageFile)
                            } else {
                                pendingFiles = emptyList()
                            }
                        } else {
                            pendingFiles = emptyList()
                        }
                    }
                    // Replaces pendingEvents outright; when FileNotFoundException is thrown this
                    // line is skipped and the old value stays.
                    sessionReplayUploader.pendingEvents = pendingFiles
                } catch (exc: FileNotFoundException) {
                    val message = exc.message
                    // A FileNotFoundException with no message is swallowed without logging.
                    if (message != null) {
                        sessionReplayLogger.error(LazyTextMessage(message, 2))
                    }
                }
                return Unit
            }
        }
    }
}
