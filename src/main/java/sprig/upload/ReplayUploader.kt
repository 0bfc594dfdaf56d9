/*
 * Schedules a background upload of a recorded session file and reports the outcome through a
 * callback. The request is added to the shared SessionUploadQueue, then the file path and upload
 * payload go to a one-time WorkManager job running UploadWorker. The job's WorkInfo is observed on
 * the main thread, scoped to the current activity's lifecycle, and a final success or failure
 * removes the request from the queue before the callback fires.
 */
package sprig.upload

import com.teldaro.EventName
import com.teldaro.SprigEvent
import com.teldaro.internal.data.ReplayRequest
import com.teldaro.internal.sessions.util.UploadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import sprig.util.ActivityProvider
import sprig.replay.ReplayUploadable
import sprig.result.UploadResult
import sprig.sessions.SessionUploadQueue
import sprig.survey.EventLogger
import androidx.work.BackoffPolicy
import kotlinx.coroutines.MainScope
import androidx.work.OneTimeWorkRequest.Builder as IdleJobBuilder
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo as RequestResult
import androidx.work.WorkInfo.State as RequestStatus
import androidx.work.Data.Builder as WorkDataBuilder
import androidx.work.WorkManager as WorkManagerAccess
import kotlinx.coroutines.launch

class ReplayUploader(override val replayRequest: ReplayRequest) : ReplayUploadable {
    override fun upload(completionHandler: (result: UploadResult) -> Unit) {
        // With no current activity, nothing is queued or scheduled and the completion handler is
        // never called.
        val activity = ActivityProvider.getCurrentActivity() ?: return
        // A null recording URL likewise ends the call silently, without calling the handler.
        replayRequest.sessionRecordingFileUrl?.let { url ->
            val path = File(url.toURI()).absolutePath
            // The request is queued before scheduling, and only the SUCCEEDED and FAILED branches
            // below remove it again.
            SessionUploadQueue.get().queueSessionForUploading(replayRequest)
            val uploadRequestBuilder = IdleJobBuilder(UploadWorker::class.java)
            // The upload payload, the absolute file path and its parent directory go to the worker
            // as string input data under these keys.
            val inputPairs = arrayOf(
                "upload URL" to replayRequest.generateVideoUploadUrlPayloadAsJsonString,
                "file name" to path,
                "directory" to File(path).parent
            )
            val inputDataBuilder = WorkDataBuilder()
            for ((key, value) in inputPairs) {
                inputDataBuilder.put(key, value)
            }
            // Retries back off exponentially, starting from a one-minute delay.
            val uploadRequest = uploadRequestBuilder
                .setInputData(inputDataBuilder.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build()
            WorkManagerAccess.getInstance(activity).enqueue(uploadRequest)

            // Watch the queued upload from the main thread and report its outcome.
            MainScope().launch {
                (ActivityProvider.getCurrentActivity() as? LifecycleOwner)?.let { owner ->
                    WorkManagerAccess.getInstance(activity).getWorkInfoByIdLiveData(uploadRequest.id)
                        .observe(owner) { requestResult: RequestResult? ->
                            when (requestResult?.state) {
                                // Other states, such as ENQUEUED, RUNNING or CANCELLED, fall to
                                // the empty branch, so once the observer is attached the handler
                                // fires only here or on FAILED.
                                RequestStatus.SUCCEEDED -> {
                                    SessionUploadQueue.get().removeSessionFromUploadQueue(replayRequest)
                                    EventLogger.onEvent(SprigEvent(EventName.REPLAY_UPLOAD_COMPLETED, null))
                                    completionHandler(UploadResult.UploadSuccess(url))
                                }

                                // The failure carries a generic exception with no detail from the
                                // worker.
                                RequestStatus.FAILED -> {
                                    SessionUploadQueue.get().removeSessionFromUploadQueue(replayRequest)
                                    completionHandler(UploadResult.UploadFailure(Exception("Upload failed")))
                                }

                                else -> {}
                            }
                        }
                }
                    ?: completionHandler(UploadResult.UploadFailure(IllegalStateException("Current activity is not a LifecycleOwner")))
            }
        }
    }
}
