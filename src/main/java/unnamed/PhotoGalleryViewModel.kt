/*
 * Drives a photo gallery screen. Product code, geo id and provider-tab flag come from saved state;
 * photoState holds the UI state, exposed read-only as photosFlow; and pagingEvents carries one-off
 * events. Construction launches the photo load and paging-event tasks in viewModelScope and tracks
 * the gallery screen. Failures go through reportError, which shows an error state with retry, logs
 * the failure and sends an analytics event. createPhotosPager builds paged photo flows for a media
 * source.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.SavedStateHandle

import com.velvizo.android.common.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import unnamed.ActionSuspendLambda4 as PagingEventsTask
import unnamed.DispatchSuspendLambda2 as PhotoLoadTask
import unnamed.DispatchingAction as PagerSourceFactory
import unnamed.PhotoGalleryError as ErrorContent
import unnamed.PhotoGalleryRetry as RetryAction

class PhotoGalleryViewModel(
    savedStateHandle: SavedStateHandle,
    val photosRepository: PhotosFetcher,
    val galleryUseCase: PhotoLoader,
    val trackingUseCase: MultiRoleHolder,
    val networkStateUseCase: NetworkStateUseCase,
    val dispatchersProvider: DispatchersProvider,
    featuresUseCase: TaggedHolder2,
    val reportUseCase: RepositoryUseCase,
) : BaseViewModel() {

    /**
     * A missing productCode becomes an empty string and a missing providerPhotoTab becomes false;
     * productGeoId stays null.
     */
    val productCode: String = savedStateHandle.get<String>("productCode") ?: ""
    val productGeoId: String? = savedStateHandle.get<String>("productGeoId")
    val providerPhotoTab: Boolean = savedStateHandle.get<Boolean>("providerPhotoTab") ?: false

    /** The photos a page of the gallery's pagers holds (DispatchingAction kind 21 reads it). */
    val pageSize = 20

    val photoState = MutableStateFlow<PhotoGalleryUiState>(Unset)
    val photosFlow = photoState.asStateFlow()

    var photoLoadJob: Job? = null
    /**
     * Capacity 0 makes a rendezvous channel: a send suspends until the flow's collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    val pagingEvents = Channel<Any?>(0)
    val pagingFlow = pagingEvents.receiveAsFlow()

    init {
        this.viewModelScope.launch(block = PhotoLoadTask(this, false, null, 12) as suspend CoroutineScope.() -> Unit)
        this.viewModelScope.launch(block = PagingEventsTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        trackScreen(firstTime = false, supplierFlow = providerPhotoTab)
    }

    fun reportError(e: Throwable, supplierFlow: Boolean) {
        val isConnected = networkStateUseCase.isEnabled()
        // Connectivity is read once and shared by the error state, the log text and the error-type
        // mapping.
        photoState.value = ErrorContent(isConnected, RetryAction(this, 10))

        logError(
            "\n" +
                "                Causes error screen.\n" +
                "                isConnectionOffline: ${!isConnected}\n" +
                "            ",
            "PhotoGalleryViewModel",
            e,
        )

        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                e.message ?: e.javaClass.name,
                trackingUseCase.mapErrorType(e, isConnected),
                supplierFlow,
                trackingUseCase.getHttpStatusCode(e),
            )
        )
    }

    override fun onCleared() {
        photoLoadJob?.cancel(null)
    }

    fun trackScreen(firstTime: Boolean, supplierFlow: Boolean) {
        with(trackingUseCase) {
            // firstTime true tracks the viewer screen names and false the gallery names; init
            // passes false.
            if (firstTime) {
                trackScreen(if (supplierFlow) ScreenName.PhotoViewerSupplier else ScreenName.PhotoViewerTraveller)
            } else {
                trackScreen(if (supplierFlow) ScreenName.PhotoGallerySupplier else ScreenName.PhotoGalleryTraveller)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createPhotosPager(source: Media.Source) = Pager(
        PagingConfig(pageSize = pageSize),
        null,
        PagerSourceFactory(21, this, source) as () -> PagingSource<Int, Media.Photo>,
    ).flow
}
