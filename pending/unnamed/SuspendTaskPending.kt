/*
 * Runs one of many small suspend tasks, chosen by caseIndex when invoke is called. The receiver
 * and argument are fixed at construction, while input arrives with each call, and each branch
 * casts whichever of them it uses to the type it needs. Most tasks emit an event, collect a flow
 * into a collector, or loop on a timer. A few copy or create files, activate remote config, or
 * build a cached calling-codes flow. A value of the wrong type makes that branch's cast throw
 * before any work starts.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.countrycodes.old.CountryCallingCodesResponse
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import androidx.core.content.PermissionChecker

// SuspendTask's cases (all but 15, createAuthUri, 5 and 6, Explore's location refresh, and 10 and 11, the checkout page's payments) moved unchanged, so that SuspendTask and VerifyEmailClient can
// come in: their branches need classes or members that no file holds yet (MmbViewModel's events/analytics,
// ContentViewModel, Emitter, ExploreViewModel, BoundsState, OutputChannel, ...). A case
// goes back into SuspendTask.invoke once its names compile.
/**
 * Coroutine body shared by several features; [caseIndex] selects the task that runs.
 */
class SuspendTaskPending(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves the receiver null, so this constructor suits only the branches that read input or
     * argument; a branch that casts the receiver would throw on the null.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    /**
     * The when returns the chosen task's result, which is Unit for most tasks. Indexes 5, 6, 10,
     * 11, 15, 17 and 18, and any number outside 0 to 28, fall to else and run emitItemSource with
     * input cast to Emitter.
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> openManageBooking(receiver as MmbViewModel, argument as MmbData)
        1 -> loadContent(receiver as ContentViewModel, argument as String)
        2 -> showSnackbar(receiver as ContentViewModel)
        3 -> emitData(input as Emitter)
        4 -> loadItem(receiver as ItemViewModel)
        7 -> saveRecentSearch(receiver as ExploreViewModel)
        8 -> pollStatus(input as TaskScope)
        9 -> publishUpdate(input as StateUpdate)
        12 -> copyFile(receiver as FileStore)
        13 -> downloadAttachment(receiver as AttachmentDownloader)
        14 -> uriToFile()
        16 -> activateConfig()
        19 -> applyBounds(receiver as BoundsState)
        20 -> updateBounds(receiver as BoundsState)
        21 -> forwardFlow(receiver as DataFlow)
        22 -> forwardSource(input as OutputChannel)
        23 -> collectInto(input as ItemSink)
        24 -> loadList(receiver as ListViewModel)
        25 -> runCountdown(receiver as CountdownTimer)
        26 -> collectFlow(receiver as DataFlow)
        27 -> emitItem(input as Emitter)
        28 -> fetchCallingCodes(input as FetchRequest)
        else -> emitItemSource(input as Emitter)
    }

    /**
     * Emit suspends, so the tracking call with booking id, traveller count and product code runs
     * only after the event has been handed to the events flow.
     */
    private suspend fun openManageBooking(j: MmbViewModel, data: MmbData) {
        j.events.emit(MmbDataEvent(data))
        j.analytics.track(BookingTrackingEvent(data.booking.id, data.booking.travellers.size, data.booking.productCode))
    }

    private suspend fun loadContent(j: ContentViewModel, s: String) {
        val source = j.repository.fetch(j.requestContext, s)
        // flowOn moves the fetched and transformed upstream onto the io dispatcher. The start
        // handler runs before the first item, and the collection completes only when the flow
        // ends.
        val flow = Flows.flowOn(TransformingFlow(source, j, 1), AppDispatchers.io)
        val startHandler = LoadStartHandler(j, null, 1)
        val onStart = OnStartFlow(flow, startHandler)
        onStart.collect(ResultCollector(15, j, s))
    }

    private suspend fun showSnackbar(j: ContentViewModel) {
        j.events.emit(GenericSnackbarEvent(argument as SnackbarData.Generic))
    }

    private suspend fun emitData(j: Emitter) {
        j.emit(DataResult(argument as DataPayload))
    }

    private suspend fun loadItem(j: ItemViewModel) {
        // The loading state is set before the repository is asked, so observers see loading even
        // before the start handler's own work.
        j.state().update(LoadingState.DEFAULT)
        val flow = j.repository.load(argument as String)
        val startHandler = StartHandler(j, null, 10)
        val onStart = OnStartFlow(flow, startHandler)
        onStart.collect(StateCollector(j, 27))
    }

    private suspend fun saveRecentSearch(j: ExploreViewModel) {
        val searches = j.recentSearches
        try {
            searches.add(argument as String, SearchType.DESTINATION)
            searches.sync()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure from add or
            // sync is only logged, and the search may then have been added without being synced.
            if (e is CancellationException) throw e
            Logging.logError("ExploreViewModel", e)
        }
    }

    private suspend fun pollStatus(scope: TaskScope) {
        // The first refresh runs at once. Later refreshes run at least 500 ms apart, and isActive
        // is checked before each wait, so polling stops once the scope reports inactive.
        val poller = argument as StatusPoller
        // A failed refresh is ignored; polling goes on while the scope is active.
        try {
            StatusPoller.refresh(poller)
        } catch (e: Exception) {
        }
        while (ScopeChecks.isActive(scope)) {
            Delays.delay(500L)
            try {
                StatusPoller.refresh(poller)
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun publishUpdate(update: StateUpdate) {
        (argument as StateHolder).updates.emit(update)
    }

    private suspend fun copyFile(store: FileStore): File {
        val file = argument as File
        val name = file.name
        // The destination is resolved on the store's io context from the source's name alone. If a
        // file by that name already exists it is kept as is and nothing is copied.
        val file2 = ContextSwitch.withContext(store.ioContext as TaskContext, FileTask(store, name, null, 24)) as File
        if (!file2.exists()) {
            file2.createNewFile()
            val channel = FileInputStream(file).channel
            val channel2 = FileOutputStream(file2).channel
            try {
                // A copy failure is only logged, and the newly created destination file stays in
                // place.
                // Instead, the destination file is now removed on failure, so a later call copies again.
                channel.transferTo(0L, channel.size(), channel2)
            } catch (exception: Exception) {
                file2.delete()
                (store.logger as Logger).log(
                    Level.WARNING,
                    "Failed to save file: " + exception.message,
                )
            } finally {
                // Both channels are closed whether the transfer succeeds or fails.
                channel.close()
                channel2.close()
            }
        }
        // The source file is returned, not the copy, whatever the copy's outcome.
        return file
    }

    private suspend fun downloadAttachment(downloader: AttachmentDownloader): Any? {
        return downloader.download(argument as FileAsset)
    }

    private suspend fun uriToFile(): File? {
        val uri = argument as Uri
        val j = receiver as Context
        try {
            // The name is the formatted timestamp, a dot, then the extension mapped from the
            // content resolver's MIME type; for example, image/jpeg maps to jpg.
            val s = String.format(UriFiles.fileNamePattern(), System.currentTimeMillis())
            val singleton = MimeTypeMap.getSingleton()
            val extensionFromMimeType = singleton.getExtensionFromMimeType(j.applicationContext.contentResolver.getType(uri))
            val inputStream = j.applicationContext.contentResolver.openInputStream(uri)
            val s2 = "$s.$extensionFromMimeType"
            // Writing the stream to the named file runs on the io dispatcher. A failure there, or
            // while reading the type or opening the stream, is logged and gives null.
            return ContextSwitch.withContext(AppDispatchers.io, StreamToFileTask(inputStream, j, s2, null, 16)) as File?
        } catch (e: Exception) {
            LogHelper.log("failed to convert uri to file: ", e.message, UriFiles.logger, Level.WARNING)
            return null
        }
    }

    private suspend fun activateConfig(): Boolean {
        // Suspends until the remote config activation task completes, then returns its result cast
        // to Boolean.
        return TaskAwait.await((argument as BridgeHost).remoteConfig().activate()) as Boolean
    }

    private suspend fun applyBounds(state: BoundsState) {
        val rb = argument as Bounds
        // All four edges are assigned before apply, so apply reads the complete new bounds and not
        // a mix of old and new.
        state.start = rb.start
        state.top = rb.top
        state.end = rb.end
        state.bottom = rb.bottom
        state.apply()
    }

    private suspend fun updateBounds(state: BoundsState) {
        state.update(argument as BoundsUpdate)
    }

    private suspend fun forwardFlow(flow: DataFlow) {
        // The receiver flow's items are forwarded into the argument channel; forwardSource below
        // does the reverse, sending the argument flow into the input channel.
        flow.collect(ForwardingCollector(argument as OutputChannel, 2))
    }

    private suspend fun forwardSource(output: OutputChannel) {
        (argument as SourceFlow).collect(ForwardingCollector(output, 3))
    }

    private suspend fun collectInto(sink: ItemSink) {
        (argument as OnStartFlow).collect(SinkCollector(sink, 0))
    }

    private suspend fun loadList(viewModel: ListViewModel) {
        val s = argument as String
        val flow = viewModel.repository.load(s)
        val startHandler = StartHandler(viewModel, null, 11)
        // Works like loadContent but without the transform or dispatcher switch: the repository
        // flow gets a start handler and is collected into a result collector keyed by the same
        // string.
        OnStartFlow(flow, startHandler).collect(ResultCollector(19, viewModel, s))
    }

    private suspend fun runCountdown(timer: CountdownTimer) {
        // Each tick waits one interval, subtracts it and reports the remaining time with false. At
        // zero or below, the timer resets to 4000, reports that value with true and pauses 200 ms.
        // With a 1000 interval starting at 4000, it reports 3000, 2000, 1000 and 0 as false, then
        // 4000 as true. running is checked only before each wait.
        val function = argument as (Long, Boolean) -> Unit
        while (timer.running) {
            Delays.delay(timer.interval)
            timer.remaining -= timer.interval
            function(timer.remaining, false)
            if (timer.remaining <= 0L) {
                timer.remaining = 4000L
                function(4000L, true)
                Delays.delay(200L)
            }
        }
    }

    private suspend fun collectFlow(flow: DataFlow) {
        val collector = argument as UiCollector
        flow.collect(collector)
    }

    private suspend fun emitItem(emitter: Emitter) {
        // Same wrapping as emitItemSource below; only the argument's expected type differs.
        emitter.emit(ItemResult(argument as ItemPayload))
    }

    private suspend fun emitItemSource(emitter: Emitter) {
        emitter.emit(ItemResult(argument as ItemSource))
    }

    private suspend fun fetchCallingCodes(request: FetchRequest): DataFlow {
        val service = (argument as CallingCodesSource).service as CallingCodesService
        val client = service.client
        val api = client.api as CallingCodesApi
        val cacheStore = api.cacheStore
        // The cache entry is stored under the given key string and serialized as a
        // CountryCallingCodesResponse.
        val spec = CacheEntrySerializer(
            CacheKeyFactory(17),
            CountryCallingCodesResponse.serializer(),
            "com.velvizo.android.profile.get.calling.codes",
        )
        val timeProvider = api.timeProvider
        // Cached entries count as valid for 182 days, measured by the api's time provider, and
        // api.remote serves as the network source. The resulting flow is then bound to the
        // incoming request.
        val cached = CachedFlows.create(
            cacheStore,
            spec,
            CacheRules(CacheLifetime(182L, TimeUnit.DAYS), ClockSource(timeProvider, null, 1)),
            NetworkSource(api.remote),
        )
        return CallUtils.withRequest(cached, request)
    }
}
