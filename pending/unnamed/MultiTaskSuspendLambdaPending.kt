/*
 * Runs one body of a suspend lambda, picked by caseIndex, against its target object, which each
 * branch casts to the type it expects. Most bodies update a view model's state or event holder and
 * return Unit. A few return a value: a remote config value, a reconfigured HTTP client, or a text
 * classification session. Two bodies apply the same flush-and-rotate routine under a lock, one to
 * a source and one to a disk cache. Indices with no branch here end in an error that names the
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import java.io.IOException
import java.util.Calendar
import java.util.Date

// MultiTaskSuspendLambda's bodies that no caller constructs, or whose targets are still unwritten (0: ArticleViewData;
// 7: CreditsViewModel's state; 23: the account prompt's view model; 27: WebBridgeController), moved here unchanged
// (invokeOther, as MultiTaskSuspendLambda.invokeSuspend ran them). Kept there: 3 and 4 (the booking takeover), 13, 24 and the else branch (the login
// initializer's job); 20 (photo gallery), 22 (reservation sharing) and 25 (ttd filter) came here so that the login
// initializer's hub does not wait on those screens.
internal object MultiTaskSuspendLambdaBodies {
    /**
     * Selects the body by caseIndex; the chosen body's result is returned as is.
     */
    fun MultiTaskSuspendLambda.invokeOther(): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = target as ArticlesViewModel
                val uiState = viewModel.uiState
                val value = uiState.value
                // Case 0 acts only when the UI state already holds article data; any other state
                // is left unchanged.
                if (value is ArticleViewData) {
                    val header = value.headerData
                    val status = viewModel.getWishlistItems()
                    val savedCodes = status.savedProductCodes

                    val sections = header.sectionData
                    // Each section is rebuilt with its product cards marked by whether the
                    // wishlist status contains their product code. Sections without a product
                    // shelf keep a null shelf, and the order of sections and cards is preserved.
                    val list = ArrayList<ArticleSectionViewData>(sections.size)
                    for (section in sections) {
                        val shelf: ArticleSectionShelfViewData? = run {
                            val productShelf = section.productShelfData
                            if (productShelf == null) {
                                null
                            } else {
                                val cards = productShelf.productCardData
                                val updatedCards = ArrayList<PhotoData>(cards.size)
                                for (card in cards) {
                                    updatedCards.add(
                                        card.copy(
                                            savedProductCodes = status.containsProductCode(card.productCode),
                                        )
                                    )
                                }
                                ArticleSectionShelfViewData(
                                    shelfId = productShelf.shelfId,
                                    shelfTitle = productShelf.shelfTitle,
                                    productCardData = updatedCards,
                                    onItemViewed = productShelf.onItemViewed
                                )
                            }
                        }

                        list.add(
                            ArticleSectionViewData(
                                sectionPhotoData = section.sectionPhotoData,
                                header = section.header,
                                subhead = section.subhead,
                                htmlText = section.htmlText,
                                productShelfData = shelf,
                            )
                        )
                    }

                    // The header is copied with the rebuilt sections and the full set of saved
                    // codes, then wrapped in a new ArticleViewData, so the state holder receives a
                    // new value.
                    val updatedHeader = header.copy(
                        sectionData = list,
                        savedProductCodes = savedCodes
                    )
                    uiState.value = ArticleViewData(updatedHeader)
                }
                Unit
            }
            2 -> {
                val dependencies = target as ExploreDependencies
                val productVariantStub = FeatureFlag2.Credits
                // Case 2 returns the remote config value for the credits flag unchanged.
                dependencies.featuresRepository.getRemoteConfigValue(productVariantStub)
            }
            5 -> {
                val useCase = target as CartUseCase
                val delegate = useCase.repository
                // Case 5 marks the repository's transfer as in progress.
                delegate.updateTransferStatus(RequestState.IN_PROGRESS)
                Unit
            }
            6 -> {
                val wrapper = target as ExploreDependenciesWrapper
                val stateFlow = wrapper.uiState
                val value = stateFlow.value

                // Case 6 copies the current UI state and changes only compareEnabled, setting it
                // to the flag's current value.
                val updated = value.copy(
                    compareEnabled = wrapper.featureFlags.isEnabled(FeatureFlag2.Compare)
                )
                stateFlow.value = updated
                Unit
            }
            7 -> {
                target as CreditsViewModel
                target.events.value = PersonalInfoEmptyState
                Unit
            }
            8 -> {
                val source = target as OneShotEventSource
                // Case 8 does nothing unless the source is initialized and not closed. A failed
                // flush is recorded in flushFailed but does not stop the rotation check. Rotation
                // runs once operationCount reaches 2000, so 1999 operations skip it and 2000
                // trigger it.
                synchronized(source.lock) {
                    if (!source.initialized) {
                        return@synchronized
                    }
                    if (source.closed) {
                        return@synchronized
                    }

                    try {
                        source.flush()
                    } catch (e: IOException) {
                        source.flushFailed = true
                    }

                    try {
                        val operations = source.operationCount
                        if (operations >= 2000) {
                            source.rotate()
                        }
                    } catch (e: IOException) {
                        // Further writes are discarded after a failed rotation
                        source.rotateFailed = true
                        source.writer = SinkBuffers.buffer(DiscardingSink())
                    }
                    return@synchronized
                }
                Unit
            }
            9 -> {
                val cache = target as DiskCache
                // Case 9 runs the same routine as case 8, but it locks on the cache object itself
                // instead of a separate lock field.
                synchronized(cache) {
                    if (!cache.initialized) {
                        return@synchronized
                    }
                    if (cache.closed) {
                        return@synchronized
                    }

                    try {
                        cache.flush()
                    } catch (e: IOException) {
                        cache.flushFailed = true
                    }
                    try {
                        val operations = cache.operationCount
                        if (operations >= 2000) {
                            cache.rotate()
                        }
                    } catch (e: IOException) {
                        // Further writes are discarded after a failed rotation
                        cache.rotateFailed = true
                        cache.writer = SinkBuffers.buffer(DiscardingSink())
                    }
                    return@synchronized
                }
                Unit
            }
            10 -> {
                val viewModel = target as EmailNotificationsViewModel
                val stateFlow = viewModel.uiState
                val current = stateFlow.value
                // Case 10 sets the marketing subscription flag to true in a copy of the current
                // state.
                stateFlow.value = current.copy(isMarketingEmailSubscribed = true)
                Unit
            }
            11 -> {
                val viewModel = target as ExploreViewModel
                val store = viewModel.eventStore
                val state = store.value
                // Case 11 updates only a loaded explore state. Wishlist status is applied to every
                // shelf and to the header shelf when one exists, and a missing header stays null.
                if (state is ExploreStateLoaded) {
                    val data = state.data
                    val status = viewModel.getWishlistIds()

                    val shelves = WishlistStatusMapper.applyWishlistStatus(data.shelfData, status)

                    var header: HeaderData? = null
                    val currentHeader = data.headerData
                    if (currentHeader != null) {
                        val headerShelfData = currentHeader.headerShelfData
                        val headerShelf = if (headerShelfData != null) {
                            WishlistStatusMapper.applyWishlistStatus(headerShelfData, status)
                        } else {
                            null
                        }
                        val variant = currentHeader.variant
                        val heroImageSource = currentHeader.heroImageSource
                        val title = currentHeader.title
                        val seeAllCtaData = currentHeader.seeAllCtaData
                        // The header is rebuilt field by field with only the shelf replaced; the
                        // other four fields come from the current header.
                        header = HeaderData(
                            variant,
                            heroImageSource,
                            title,
                            headerShelf,
                            seeAllCtaData,
                        )
                    }
                    val updatedData = data.copy(
                        headerData = header,
                        shelfData = shelves,
                    )
                    store.value = ExploreStateLoaded(updatedData)
                }
                Unit
            }
            12 -> {
                val holder = target as ServiceHolder
                // Case 12 gets the current client from the auth repository's provider and returns
                // a reconfigured client built from it.
                val client = (holder.authRepository as ProviderFactory2).invoke() as HttpClient
                val configurator = ClientConfigurator(holder, 0)
                // The new config starts from the existing one, and the configurator then applies
                // its own settings over it. The new client reuses the old engine and keeps its
                // manageEngine flag.
                val newClient = client.config { configurator.invoke(this) }
                val transformer = newClient.plugin(HttpSend)
                val task = CoroutineTask(holder, null, 18)
                // The task is added to the new client's send interceptors, never to the old client's.
                transformer.intercept(task)

                newClient
            }
            14 -> {
                target as ProfileViewModel
                val events = target.events
                // Case 14 sends a login event that is true exactly when the environment has a user
                // id.
                val isLoggedIn = target.environment.userId() != null
                events.send(ProfileLoginEvent(isLoggedIn))
                Unit
            }
            15 -> {
                val viewModel = target as TravelerViewModel
                val settings = viewModel.settingsState
                // Case 15 writes two values in a row, and EmptyState2 is the one left in the
                // holder.
                settings.value = LoadingState(false)
                settings.value = EmptyState2
                Unit
            }
            16 -> {
                val viewModel = target as PersonalInfoViewModel
                val channel = viewModel.eventFlow
                // Cases 16 to 19 follow one pattern for four personal-info view models: they set
                // the event holder to InvalidEvent first, then send InvalidState on the state
                // channel.
                channel.value = InvalidEvent
                val flow = viewModel.uiState
                flow.send(InvalidState)
                Unit
            }
            17 -> {
                val viewModel = target as PersonalInfoViewModel2
                val channel = viewModel.uiEvents
                channel.value = InvalidEvent
                val flow = viewModel.uiState
                flow.send(InvalidState)
                Unit
            }
            18 -> {
                val viewModel = target as PersonalInfoViewModel5
                val channel = viewModel.eventChannel
                channel.value = InvalidEvent
                val flow = viewModel.stateHolder
                flow.send(InvalidState)
                Unit
            }
            19 -> {
                val viewModel = target as PersonalInfoViewModel3
                val channel = viewModel.eventChannel
                channel.value = InvalidEvent
                val flow = viewModel.hometownState
                flow.send(InvalidState)
                Unit
            }
            20 -> {
                target as PhotoGalleryViewModel
                val photoState = target.photoState
                // Case 20 replaces the photo state with EmptyContent.
                photoState.value = EmptyContent
                Unit
            }
            21 -> {
                val wrapper = target as TextClassifierWrapper
                run {
                    val context = wrapper.context
                    val classifierType = wrapper.classifierType
                    val systemService = context.getSystemService(android.view.textclassifier.TextClassificationManager::class.java)
                    // Case 21 maps the classifier type to the widget type string the platform
                    // builder takes, and creates a session for the app's package. It stores that
                    // session on the wrapper and returns the same session as the body's result.
                    val widgetType = when (classifierType) {
                        Type.EditableText -> "edittext"
                        Type.StaticText -> "textview"
                    }
                    val packageName = context.packageName
                    val build = android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType).build()
                    systemService.createTextClassificationSession(build).also { wrapper.textClassifier = it }
                }
            }
            22 -> {
                val viewModel = target as ReservationSharingViewModel
                // Case 22 switches the reservation sharing view model to loading.
                viewModel.setLoading(true)
                Unit
            }
            23 -> {
                val observer = target as BookingTakeoverObserver
                val stateFlow = observer.state
                val value = stateFlow.value
                // Case 23 sets isLoading in a copy of the observer's state.
                stateFlow.value = value.copy(isLoading = true)
                Unit
            }
            25 -> {
                val viewModel = target as TtdFilterViewModel
                // Case 25 calls the filter view model's onCleared directly.
                viewModel.onCleared()
                Unit
            }
            26 -> {
                val viewModel = target as HometownViewModel
                val stateFlow = viewModel.hometownState
                val value = stateFlow.value
                // Case 26 keeps the current hometown state but sets its error from the generic
                // error code.
                stateFlow.value = value.copy(isError = ErrorState.from(ErrorCode.GENERIC_ERROR))
                Unit
            }
            27 -> {
                val controller = target as WebBridgeController
                val channel = controller.messages
                val boolean = controller.enabled
                // Case 27 sends the controller's current enabled flag on its message channel.
                channel.send(boolean)
                Unit
            }
            else -> error("MultiTaskSuspendLambda caseIndex $caseIndex is kept in MultiTaskSuspendLambda.kt")
        }
    }
}
