package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.squareup.moshi.JsonAdapter

// SuspendDispatchLambda2's cases that need classes or members no file holds yet (the cached fetchers' options,
// sign-in, the HTTP requester, the interruptible blocking call, lifecycle scope, the personal info, consent and
// search states, the record database, AppStartupViewModel2), moved unchanged so that the class and its callers
// (MultiActionHandler2, StartupTask) can come in.
internal object SuspendDispatchLambda2Pending {
    suspend fun SuspendDispatchLambda2.invokeSuspendPending(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val request = receiver as ApiRequestBody
                val options = (payload as FetcherAdapter).delegate as MapperHolder3
                val services = options.serviceFactory
                // Articles are cached for 182 days. The NegatedCheckLambda kind differs by case: 0 with
                // the default rules, 1 with 182 days, 2 with 30 minutes.
                return fetchFlow(
                    createCachedNetworkFetcher(
                        services.store,
                        CacheEntrySerializer(FetchMapper(12), ArticleResponse.Companion.serializer(), "com.velvizo.android.articles.response"),
                        CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(services.timeProvider, null, 1)),
                        ArticleFetcher(services.client, request.params as ArticleRequest)
                    ),
                    request
                )
            }
            1 -> {
                val request = receiver as ApiRequestBody
                val services = (payload as ConversationDetailsHolder).repository.services
                return fetchFlow(
                    createCachedNetworkFetcher(
                        services.store as CorePlatform1,
                        CacheEntrySerializer(ConversationResponseMapper(27), ConversationDetailsResponse.Companion.serializer(), "com.velvizo.android.conversation.response"),
                        CacheRules(HttpMethods.DEFAULT, NegatedCheckLambda(services.timeProvider as TimeProvider, null, 0)),
                        ConversationDetailsFetcher(services.client as ApiRRequest, request.params as ConversationDetailsRequest)
                    ),
                    request
                )
            }
            2 -> {
                val request = receiver as ApiRequestBody
                val options = (payload as FetcherAdapter).delegate as MapperHolder34
                val services = options.services
                return fetchFlow(
                    createCachedNetworkFetcher(
                        services.store as CorePlatform1,
                        CacheEntrySerializer(ConversationResponseMapper(29), ConversationsResponse.Companion.serializer(), "com.velvizo.android.conversations.response"),
                        CacheRules(HttpMethods.DEFAULT, NegatedCheckLambda(services.timeProvider as TimeProvider, null, 0)),
                        ConversationDetailsFetcher(services.client as ApiRRequest, request.params as ConversationInput)
                    ),
                    request
                )
            }
            3 -> {
                val request = receiver as ApiRequestBody
                val adapter = (payload as UserHistoryDispatcherImpl).adapter as FetcherAdapter
                val options = adapter.delegate as ApolloServiceFactory
                return fetchFlow(
                    createCachedNetworkFetcher(
                        options.store,
                        CacheEntrySerializer(AzScaledTagsMapper(4), CountryCodesResponse.Companion.serializer(), "com.velvizo.android.countrycodes.response"),
                        CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(options.timeProvider, null, 1)),
                        CountryCodesFetcher(options.client, request.params as CountryCodesRequest)
                    ),
                    request
                )
            }
            4 -> {
                val request = receiver as ApiRequestBody
                val dataSource = (payload as UserHistoryDispatcherImpl2).adapter as MapDataSource
                val options = dataSource.serviceFactory as MapServiceFactory
                return fetchFlow(
                    createCachedNetworkFetcher(
                        options.store,
                        CacheEntrySerializer(AzLambdaDispatch(23), ThingsToDoMapResponse.Companion.serializer(), "com.velvizo.android.ttd.map"),
                        CacheRules(JsonAdapter.DEFAULT, SaveRequest(2, null, 1)),
                        ThingsToDoMapFetcher(options.client, request.params as TtdMapRequest)
                    ),
                    request
                )
            }
            5 -> {
                val request = payload as ProcessOptions
                val hostIntent = receiver as SaveRequestIid
                // A Fragment is resolved through requireActivity, which throws if the fragment is
                // not attached. Any other host type is rejected.
                val client = when (hostIntent) {
                    is Activity -> GoogleSignIn.getClient(hostIntent, request.clientOptions)
                    is Fragment -> GoogleSignIn.getClient(hostIntent.requireActivity(), request.clientOptions)
                    else -> throw IllegalArgumentException("GoogleLoginHost must be either an Activity or Fragment")
                }
                return client.signInIntent
            }
            6 -> {
                val httpRequester = (receiver as AnnotatedObject).requester as HttpRequestHolder
                val request = payload as OkHttpRequest
                // The start time is taken before headers and the request are built, so the timing
                // covers that work as well as the network call.
                val startTimestamp = System.currentTimeMillis()
                val headersBuilder = Headers.Builder()
                for ((name, value) in request.headers) {
                    headersBuilder.add(name, value)
                }
                val requestMethod = request.method
                // Only the JSON method carries a body. OkHttp rejects a body on methods that must
                // not have one and a null body on those that need one, so the method and body must
                // stay paired.
                val (methodName, body) = when (requestMethod) {
                    is BodylessMethod -> requestMethod.name to null
                    is JsonBodyMethod -> requestMethod.name to requestMethod.body.toRequestBody("application/json".toMediaTypeOrNull())
                }
                // headers() replaces the whole header set with the copied one.
                val httpRequest = Request.Builder().url(request.url).method(methodName, body).headers(headersBuilder.build())
                    .build()
                // This call is synchronous and blocks the calling thread until the response
                // headers arrive. It goes through Firebase Performance so the request is recorded.
                val response = FirebasePerfOkHttpClient.execute(httpRequester.okHttpClient.newCall(httpRequest))
                // use closes the response even when the status check below throws.
                return response.use {
                    // The body is read before the status check so a failing response's message can
                    // include it. A response without a body gives null.
                    val responseBody = it.body?.string()
                    if (!it.isSuccessful) {
                        throw IOException("Unexpected code $it with body $responseBody")
                    }
                    // The end time is taken after the body is fully read, so the timing includes
                    // the download.
                    val endTimestamp = System.currentTimeMillis()
                    val timing = RequestTiming()
                    timing.startMillis = startTimestamp
                    timing.endMillis = endTimestamp
                    NetworkResponse(responseBody, timing)
                }
            }
            7 -> {
                val coroutineContext = (receiver as CoroutineScope).coroutineContext
                val block = payload as () -> Any?
                try {
                    val threadState = InterruptibleThreadState()
                    // The handler is attached to the coroutine's job before the block starts, so
                    // cancelling the job while the block runs can interrupt this thread.
                    threadState.cancelHandle = CommonFunctions.attachInterruptHandler(CommonFunctions.jobOf(coroutineContext), threadState)
                    val stateUpdater = InterruptibleThreadState.STATE_UPDATER
                    // Wait until the thread state allows the blocking call to run.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleThreadState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        // The finally runs on every exit, including a throwing block, so the
                        // interrupt hookup is always undone before returning.
                        try {
                            return block()
                        } finally {
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // On the JVM this is the exception coroutines treat as cancellation, so an
                    // interrupted blocking call reads as cancelled rather than failed. The
                    // InterruptedException is kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val lifecycleScope = payload as LifecycleBoundScope
                val lifecycle = lifecycleScope.lifecycle
                // Any state at or above INITIALIZED means the lifecycle is not destroyed. A
                // destroyed one would never deliver events, so the scope is cancelled instead of
                // registering the observer.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    CommonFunctions.cancelContext(scope.coroutineContext, null)
                }
                return Unit
            }
            9 -> {
                val request = receiver as ApiRequestBody
                val repository = (payload as StorageFactoryModule2).repository as NearbyLocationRepository
                val options = repository.serviceFactory as ApolloServiceFactory
                return fetchFlow(
                    createCachedNetworkFetcher(
                        options.store,
                        CacheEntrySerializer(PluginFactory(0), NearbyLocationResponse.Companion.serializer(), "com.velvizo.android.location.nearbylocation"),
                        CacheRules(HttpMethods.DEFAULT, NegatedCheckLambda(options.timeProvider, null, 0)),
                        CorePlatform1(options.client, request.params as NearbyLocationInput)
                    ),
                    request
                )
            }
            10 -> {
                val coroutineScope = receiver as CoroutineScope
                val viewModel = payload as ScreenViewModel
                // The two loads are launched as siblings and run concurrently. This case returns
                // without waiting for either.
                coroutineScope.launch(block = ViewModelLoadLambda(viewModel, 0))
                coroutineScope.launch(block = ViewModelLoadLambda(viewModel, 1))
                return Unit
            }
            11 -> {
                val request = receiver as ApiRequestBody
                val options = (payload as VmScanParcelFileDescriptor3).fetcherAdapter as MapperHolder34
                val services = options.services
                return fetchFlow(
                    createCachedNetworkFetcher(
                        services.store as CorePlatform1,
                        CacheEntrySerializer(AzScaledTagsMapper(0), MarkConversationAsReadByTravellerResponse.Companion.serializer(), "com.velvizo.android.mark.conversation.read.response"),
                        CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(services.timeProvider as TimeProvider, null, 1)),
                        StorageFactoryModule2(services.client as ApiRRequest, services.session as SessionProvider, request.params as ConversationDetailsRequest2)
                    ),
                    request
                )
            }
            13 -> {
                val latLng = receiver as LatLng
                val adapter = (payload as CorePlatform1).repository as VmScanParcelFileDescriptor3
                // The coordinates become the request key, so nearby results are cached per
                // location for 30 minutes.
                val location = Coordinates(latLng.latitude, latLng.longitude)
                val sp = NetworkOnlyRequest(location)
                val nearbySource = adapter.fetcherAdapter as FetcherAdapter2
                val stream = fetchFlow(
                    createCachedNetworkFetcher(
                        nearbySource.store as CorePlatform1,
                        CacheEntrySerializer(MultiCaseFunction1(3), NearbyResponse.Companion.serializer(), "com.velvizo.android.onboarding.nearby.response"),
                        CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(nearbySource.provider as TimeProvider, null, 2)),
                        NearbyFetchFunction(nearbySource.client as ApiRRequest, location, 1)
                    ),
                    sp
                )
                // The stream is returned wrapped rather than raw, unlike the other fetch cases.
                return MappedFlow(stream, 29)
            }
            14 -> {
                val viewModel = receiver as AccountSettingsViewModel
                ErrorLogger.logError("OldDeactivateAccountViewModel", payload as Exception)
                viewModel.state.post(ContinueEvent(viewModel.code))
                return Unit
            }
            15 -> {
                val event = receiver as ScreenEvent
                val viewModel = payload as ProfileViewModel
                return viewModel.handler.handle(event)
            }
            16 -> {
                (receiver as SearchGeoViewModel).state.post(SearchState((payload as TravellerPrefsResult).items))
                return Unit
            }
            17 -> {
                val state = (receiver as ConsentStateHolder).state
                state.post(ConsentLoading(false))
                val conversation = payload as ConversationInfo
                val (first, second, third, fourth, fifth, sixth, seventh) = conversation
                state.post(ConsentLoaded(first, second, third, fourth, fifth, sixth, seventh))
                return Unit
            }
            18 -> {
                val state = (receiver as PersonalInfoHolder2).state
                val exception = payload as Exception
                // Update failures carry their own error and are shown as is. Anything else is
                // logged and shown as the generic error.
                val updateError = if (exception is PersonalInfoUpdateException) {
                    CommonFunctions.errorState(exception.error)
                } else {
                    ErrorLogger.logError("UpdateDobViewModel", exception)
                    CommonFunctions.errorState(PersonalInfoError.GENERIC_ERROR)
                }
                state.post(updateError)
                return Unit
            }
            19 -> {
                val state = (receiver as PersonalInfoHolder3).state
                val exception = payload as Exception
                val updateError = if (exception is PersonalInfoUpdateException) {
                    CommonFunctions.errorState(exception.error)
                } else {
                    ErrorLogger.logError("UpdateEmailViewModel", exception)
                    CommonFunctions.errorState(PersonalInfoError.GENERIC_ERROR)
                }
                state.post(updateError)
                return Unit
            }
            20 -> {
                val state = (receiver as PersonalInfoHolder4).state
                val exception = payload as Exception
                val updateError = if (exception is PersonalInfoUpdateException) {
                    CommonFunctions.errorState(exception.error)
                } else {
                    ErrorLogger.logError("UpdateHometownViewModel", exception)
                    CommonFunctions.errorState(PersonalInfoError.GENERIC_ERROR)
                }
                state.post(updateError)
                return Unit
            }
            21 -> {
                val state = (receiver as PersonalInfoHolder5).state
                val exception = payload as Exception
                val updateError = if (exception is PersonalInfoUpdateException) {
                    CommonFunctions.errorState(exception.error)
                } else {
                    ErrorLogger.logError("UpdateNameViewModel", exception)
                    CommonFunctions.errorState(PersonalInfoError.GENERIC_ERROR)
                }
                state.post(updateError)
                return Unit
            }
            22 -> {
                val state = (receiver as PersonalInfoHolder6).state
                val exception = payload as Exception
                val updateError = if (exception is PersonalInfoUpdateException) {
                    CommonFunctions.errorState(exception.error)
                } else {
                    ErrorLogger.logError("UpdatePhoneNumberViewModel", exception)
                    CommonFunctions.errorState(PersonalInfoError.GENERIC_ERROR)
                }
                state.post(updateError)
                return Unit
            }
            24 -> {
                val params = payload as PendingRequestStore2
                (receiver as ConsentStateHolder2).update(params.value)
                return Unit
            }
            25 -> {
                val queries = (((receiver as FetcherAdapter2).provider as Lazy<*>).value as RecordDatabase).recordQueries
                val records = payload as Array<ActivityRecord>
                val ids = records.map { it.id }
                // One placeholder per id, so the ids are bound as arguments and never spliced into
                // the SQL text.
                val idArguments = DatabaseQueries.createArguments(ids.size)
                val driver = queries.driver as DatabaseDriver
                // trimMargin strips each line up to and including the leading '|'.
                val sql = ("\n        |DELETE\n        |FROM Record\n        |WHERE id IN " + idArguments + "\n        ").trimMargin()
                // No statement identifier is passed, unlike the insert, because this SQL text
                // changes with the number of ids.
                val deleted = driver.execute(null, sql, StatementBinder(3, ids))
                // Listeners are notified only after the delete has run, so observers re-query data
                // that already reflects it.
                queries.notifyQueries(-1002558369, MapperFactory(15))
                return deleted
            }
            26 -> {
                val queries = (((receiver as FetcherAdapter2).provider as Lazy<*>).value as RecordDatabase).recordQueries
                val entity = payload as ActivityRecord
                val inserted = (queries.driver as DatabaseDriver)
                    .execute(-1456884560, "INSERT INTO Record(type, data, created_on)\nVALUES (?, ?, ?)",
                        RecordInsertBinder(entity.type, entity.data, entity.createdOn))
                // The same identifier is used as in the execute above.
                queries.notifyQueries(-1456884560, MapperFactory(18))
                return inserted
            }
            27 -> return (receiver as UiPlaceholderFactory).loader.load(payload as FetchParams)
            28 -> {
                val event = receiver as ScreenEvent
                val viewModel = payload as AppStartupViewModel2
                return viewModel.handler.handle(event)
            }
            else -> {
                val request = receiver as ApiRequestBody
                val options = (payload as MultiRoleAdapter4).delegate as MultiRoleAdapter3
                val delegates = options.serviceFactory as ApolloServiceFactory
                return fetchFlow(
                    createCachedNetworkFetcher(
                        delegates.store,
                        CacheEntrySerializer(MapperFactory(9), RecentBookingResponse.Companion.serializer(), "com.velvizo.android.search.recent.bookings.response"),
                        CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(delegates.timeProvider, null, 2)),
                        MultiRoleAdapter4(delegates.client, request.params as RecentBookingRequest2, 12)
                    ),
                    request
                )
            }
        }
    }
}
