// Stand-in for Firebase Crashlytics' report controller and report store, which no registry
// serves: only the members the app's copies call. Reports are files in the store's folders.
package unnamed

import com.google.android.gms.tasks.TaskCompletionSource
import com.lansano.otpublishers.headless.UI.TVUI.datautils.CollectionTokenGate
import java.io.File
import java.io.FilenameFilter

class CrashReportController(
    val fileStore: ReportFileStore,
    val reportingCoordinator: ReportingCoordinator,
    val dataCollectionGate: CollectionTokenGate,
    val backgroundWorker: BackgroundWorker,
) {
    /** Resolved once the unsent reports were sent or deleted. */
    val unsentReportsHandled = TaskCompletionSource<Any?>()

    companion object {
        /** Every stored report file of the reports folder. */
        @JvmField
        val REPORT_FILE_FILTER = FilenameFilter { dir, name -> File(dir, name).isFile }
    }
}

class ReportingCoordinator(val persistence: ReportPersistence)

class ReportPersistence(val fileStore: ReportFileStore) {
    companion object {
        @JvmStatic
        fun deleteFiles(files: List<File>) {
            for (file in files) {
                file.delete()
            }
        }
    }
}

/** The folders under [root] that hold the reports. */
class ReportFileStore(root: File) {
    val reportsDir = File(root, "reports")
    val priorityReportsDir = File(root, "priority-reports")
    val nativeReportsDir = File(root, "native-reports")
    val pendingReportsDir = File(root, "pending-reports")

    companion object {
        /** A folder listing as a list; a folder that can't be listed gives an empty list. */
        @JvmStatic
        fun toList(files: Array<File>?): List<File> = files?.asList() ?: emptyList()
    }
}
