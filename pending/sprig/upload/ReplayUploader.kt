package sprig.upload

import com.teldaro.EventName
import com.teldaro.SprigEvent
import com.teldaro.internal.data.ReplayRequest
import com.teldaro.internal.sessions.util.UploadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import sprig.activity.ActivityProvider
import sprig.replay.ReplayUploadable
import sprig.result.UploadResult
import sprig.sessions.SessionUploadQueue
import sprig.survey.EventLogger
import unnamed.BackoffPolicy
import unnamed.HandlerDispatcher
import unnamed.IdleJobBuilder
import androidx.lifecycle.LifecycleOwner
import unnamed.RequestResult
import unnamed.RequestStatus
import unnamed.ScopeHolder
import unnamed.WorkDataBuilder
import unnamed.WorkManagerAccess
import unnamed.launch

class ReplayUploader(override val replayRequest: ReplayRequest) : ReplayUploadable {
    override fun upload(completionHandler: (result: UploadResult) -> Unit) {
        // Without a current activity this returns at once: nothing is queued and completionHandler
        // is never called.
        val activity = ActivityProvider.currentActivity ?: return
        // A null recording URL is also a silent no-op with no callback.
        replayRequest.sessionRecordingFileUrl?.let { url ->
            val path = File(url.toURI()).absolutePath
            // The session stays in the upload queue until the observer sees SUCCEEDED or FAILED.
            // Any other status leaves it queued.
            SessionUploadQueue.get().queueSessionForUploading(replayRequest)
            val uploadRequestBuilder = IdleJobBuilder(UploadWorker::class.java)
            val inputPairs = arrayOf(
                "upload URL" to replayRequest.generateVideoUploadUrlPayloadAsJsonString,
                "file name" to path,
                "directory" to File(path).parent
            )
            val inputDataBuilder = WorkDataBuilder(0)
            for ((key, value) in inputPairs) {
                inputDataBuilder.put(key, value)
            }
            // Retries back off exponentially, starting from one minute.
            val uploadRequest = uploadRequestBuilder
                .setInputData(inputDataBuilder.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build()
            // The work is enqueued with the activity captured at entry. The observer below uses
            // whatever activity is current when the coroutine runs.
            WorkManagerAccess.getInstance(activity).enqueue(uploadRequest)

            // Watch the queued upload from the main thread and report its outcome.
            ScopeHolder.scope.launch(HandlerDispatcher.main) {
                (ActivityProvider.currentActivity as? LifecycleOwner)?.let { owner ->
                    WorkManagerAccess.getInstance(activity).getWorkInfoLiveData(uploadRequest.id)
                        .observe(owner) { requestResult: RequestResult ->
                            when (requestResult.status) {
                                RequestStatus.SUCCEEDED -> {
                                    SessionUploadQueue.get().removeSessionFromUploadQueue(replayRequest)
                                    EventLogger.onEvent(SprigEvent(EventName.REPLAY_UPLOAD_COMPLETED, null))
                                    // Success reports the local recording URL, not an uploaded
                                    // location.
                                    completionHandler(UploadResult.UploadSuccess(url))
                                }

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
