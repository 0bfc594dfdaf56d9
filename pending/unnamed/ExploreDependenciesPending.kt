/*
 * Builds and runs ExploreDependencies instances, whose four untyped slots (primary, secondary,
 * tertiary, quaternary) mean something different for each kind passed to the five-argument
 * constructor. Each factory function calls that constructor with a fixed kind and null slots, then
 * fills the slots. Each extension casts the slots back to the types its kind stored, so calling an
 * extension on an instance of another kind fails with a ClassCastException. The loader registry
 * functions share the entry list in primary and the in-progress set in tertiary under the instance
 * lock. activate and cleanupRef meet through the secondary map and the tertiary reference queue,
 * and awaitInit guards runInitTasks with a mutex and a completion signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import com.bumptech.glide.Registry.NoModelLoaderAvailableException
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.intellij.markdown.MarkdownParsingException
import unnamed.ExploreDependenciesShared.defaultFactory
import unnamed.ExploreDependenciesShared.emptyLoader

// ExploreDependencies' roles that nothing outside the class calls and whose names no file holds, moved out unchanged
// (constructors as factory functions with the same call form, ExploreDependencies(...), building the same instance
// through the (kind, four slots) constructor; members as extensions; the companion's members in
// ExploreDependenciesShared), so that the class can enter the build with its slots, the booked-credit role of kind 9
// (ServiceModule.createBookingLinksUseCase, bookedCredit) and the members that compile: the Glide model loader
// registry of kind 1 (MultiLoaderFactory, EmptyLoader, LoaderEntry, DataLoader, CompositeLoader, ListPool), the
// active resource cache of kind 3 (CachedResource, ResourceWeakRef, ResourceListener), the dependency sort of kind 19
// (DependencyMap), the init tasks of kind 17 (InitializationManager, InitResult, CompletionSignal), the markdown
// token cache of kind 27 (TokenLexer), the emoji metadata trie of kind 28 (EmojiMetadataTable, EmojiTrie), the
// session replay roles of kinds 4 and 24 (SessionReplayWrapper, SessionReplayConfig, EventStore, LockObject), the
// network provider roles (NetworkProviderFactory, WrappedFlow steps) and the tracking role of kind 20 (EventTracker).

object ExploreDependenciesShared {
        /**
         * Holds the lazily created singleton; getInstance is its only writer here, but as a public
         * JvmField it can also be reassigned from outside.
         */
        @JvmField
        var sharedInstance: ExploreDependencies? = null

        /**
         * Shared by every registry that ExploreDependencies(pool) builds, which stores it in the
         * secondary slot.
         */
        @JvmField
        val defaultFactory = MultiLoaderFactory()

        /**
         * build returns this when no entry matched but at least one entry was skipped as already
         * under construction, so a nested lookup gets a loader instead of an exception.
         */
        @JvmField
        val emptyLoader = EmptyLoader(2)

        /**
         * Synchronized on the object, so concurrent first calls create a single instance. Kind 0
         * falls to the else branch of ExploreDependencies(kind), which leaves only quaternary set,
         * to an empty ArrayDeque.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ExploreDependencies {
            if (sharedInstance == null) {
                sharedInstance = ExploreDependencies(0)
            }
            return sharedInstance!!
        }
}

    /**
     * Needs a kind-3 instance. The new weak reference is tied to the tertiary queue so the cleanup
     * task can find it after collection. A replaced entry has its strong resource nulled and is
     * cleared, so cleanupRef has nothing to report for it.
     */
    @Synchronized
    fun ExploreDependencies.activate(key: CacheKey, resource: CachedResource) {
        val ref = ResourceWeakRef(key, resource, tertiary as ReferenceQueue<CachedResource>)
        val previous = (secondary as HashMap<CacheKey, ResourceWeakRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Builds on fetchFlow(s), so it needs the same slots that fetchFlow's step reads.
     */
    fun ExploreDependencies.mappedFlow(s: String): MappedFlow {
        val source = fetchFlow(s)
        return MappedFlow(source, this, 2)
    }

    /**
     * The feature flag is read once, when this is called, and baked into the request. quaternary
     * must hold an AssignmentsRepository, as the kind-11, 12 and 13 factories provide.
     */
    fun ExploreDependencies.observeBookingDetails(bookingId: String): WrappedFlow {
        val request = BookingRequestNew(
            bookingId,
            ImageOrientation.HORIZONTAL,
            (quaternary as AssignmentsRepository).isEnabled(FeatureFlag.CallTourOperatorBookingDetails.key)
        )
        val block = SuspendTask(this, request, null, 23)
        // The request runs inside a SuspendTask turned into a flow, and DetailsStep is attached
        // through FlowOps.withHandler.
        val flow = FlowOps.withHandler(BlockFlow(block), DetailsStep(this, null, 0))
        return WrappedFlow(flow, 15)
    }

    /**
     * Same request and flag read as observeBookingDetails, but it attaches SummaryStep and passes
     * different integer arguments to SuspendTask and WrappedFlow.
     */
    fun ExploreDependencies.observeBookingSummary(bookingId: String): WrappedFlow {
        val request = BookingRequestNew(
            bookingId,
            ImageOrientation.HORIZONTAL,
            (quaternary as AssignmentsRepository).isEnabled(FeatureFlag.CallTourOperatorBookingDetails.key)
        )
        val block = SuspendTask(this, request, null, 26)
        val flow = FlowOps.withHandler(BlockFlow(block), SummaryStep(this, null, 0))
        return WrappedFlow(flow, 26)
    }

    /**
     * Collects a loader from every entry, in registration order, whose model class and data class
     * are both equal to or supertypes of the requested ones. Example: entries (Object,
     * InputStream) and (String, InputStream) both match (String, InputStream), which gives a
     * CompositeLoader of two. A request for (Integer, InputStream) matches only the first entry
     * and returns that loader alone.
     */
    @Synchronized
    fun ExploreDependencies.build(modelClass: Class<*>, dataClass: Class<*>): DataLoader {
        try {
            val loaders = ArrayList<Any?>()
            var skippedInProgress = false
            for (entry in primary as ArrayList<LoaderEntry>) {
                // entries already being built are skipped to avoid recursion
                if ((tertiary as HashSet<Any?>).contains(entry)) {
                    // Recording the skip turns a no-match result into emptyLoader instead of an
                    // exception, because the missing match may be the entry already on the call
                    // stack.
                    skippedInProgress = true
                    continue
                }
                // The mark is added before factory.build and removed after it, so only nested
                // calls made during that build see the entry as busy.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    (tertiary as HashSet<Any?>).add(entry)
                    loaders.add(entry.factory.build(this))
                    (tertiary as HashSet<Any?>).remove(entry)
                }
            }
            if (loaders.size > 1) {
                // quaternary must be the ListPool given to ExploreDependencies(pool); the
                // composite receives that pool together with the loaders.
                return CompositeLoader(1, loaders, quaternary as ListPool)
            }
            if (loaders.size == 1) {
                return loaders[0] as DataLoader
            }
            if (!skippedInProgress) {
                // Reached only when nothing matched and nothing was skipped, so no registered
                // entry fits the request.
                throw NoModelLoaderAvailableException(
                    "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass
                )
            }
            return emptyLoader
        } catch (e: Throwable) {
            (tertiary as HashSet<Any?>).clear()
            // The in-progress set is emptied before this rethrow, so a failure inside nested
            // builds does not leave entries marked busy for later calls.
            throw e
        }
    }

    /**
     * Like build, but it matches on model class only. It returns the raw list, which may be empty,
     * with no composite and no exception, and busy entries are skipped silently.
     */
    @Synchronized
    fun ExploreDependencies.buildAll(modelClass: Class<*>): ArrayList<Any?> {
        try {
            val loaders = ArrayList<Any?>()
            for (entry in primary as ArrayList<LoaderEntry>) {
                if ((tertiary as HashSet<Any?>).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue
                }
                (tertiary as HashSet<Any?>).add(entry)
                loaders.add(entry.factory.build(this))
                (tertiary as HashSet<Any?>).remove(entry)
            }
            return loaders
        } catch (e: Throwable) {
            (tertiary as HashSet<Any?>).clear()
            throw e
        }
    }

    /**
     * Takes a reference from the queue and removes the map entry for ref.key under the instance
     * lock. For a cacheable ref that still holds its resource, it then wraps the resource in a new
     * CachedResource and reports it released to the listener in quaternary. Non-cacheable refs,
     * and refs whose resource activate nulled, stop after the removal with no callback.
     */
    fun ExploreDependencies.cleanupRef(ref: ResourceWeakRef) {
        val resource = synchronized(this) {
            (secondary as HashMap<*, *>).remove(ref.key)
            if (!ref.isCacheable) {
                return
            }
            ref.resource ?: return
        }
        // This part runs after the synchronized block, so the instance lock is not held while the
        // listener runs.
        val released = CachedResource(resource, true, false, ref.key, quaternary as ResourceListener)
        (quaternary as ResourceListener).onResourceReleased(ref.key, released)
    }

    /**
     * Depth-first topological visit: each dependency listed for node in the secondary
     * DependencyMap is added to sorted before node itself. visiting holds the current path.
     * Example: with a→[b] and b→[c], visiting a appends c, b, a. With a→[b] and b→[a], the nested
     * visit of a finds it on the path and throws.
     */
    fun ExploreDependencies.visit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Nodes already placed are skipped, so a dependency reached along two paths is added only
        // once.
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no map entry is treated as a leaf.
        val edges = (secondary as DependencyMap).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                visit(edges[index], sorted, visiting)
            }
        }
        visiting.remove(node)
        sorted.add(node)
    }

    /**
     * Expects the kind-17 slots: the manager in quaternary and the task list in tertiary. A
     * non-empty list runs as InitTasksBlock on the manager's dispatcher, while a null or empty
     * list falls back to InitializationManager.runAll with false. Either result is posted to the
     * manager's resultSink.
     */
    suspend fun ExploreDependencies.runInitTasks() {
        val manager = quaternary as InitializationManager
        val tasks = tertiary as List<*>?
        val result: InitResult
        if (tasks != null && !tasks.isEmpty()) {
            result = manager.dispatcher().execute(InitTasksBlock(manager, this, null)) as InitResult
        } else {
            result = InitializationManager.runAll(manager, false) as InitResult
        }
        (quaternary as InitializationManager).resultSink.post(result)
    }

    /**
     * Reads and deserializes the session replay config through the FeaturesUseCase in quaternary
     * on each call; nothing is cached here.
     */
    fun ExploreDependencies.sessionReplayConfig(): SessionReplayConfig {
        return (quaternary as FeaturesUseCase).getConfig(
            ConfigKey.AmplitudeSessionReplayConfig,
            SessionReplayConfig.serializer()
        ) as SessionReplayConfig
    }

    /**
     * Lists the distinct data classes of entries whose model class accepts modelClass, in
     * first-registration order. It ignores the in-progress set. Example: entries (Object, A),
     * (String, A) and (String, B) give [A, B] for String.
     */
    @Synchronized
    fun ExploreDependencies.getDataClasses(modelClass: Class<*>): ArrayList<Any?> {
        val dataClasses = ArrayList<Any?>()
        for (entry in primary as ArrayList<LoaderEntry>) {
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass)
            }
        }
        return dataClasses
    }

    /**
     * Produces baseUrl/account/booking/userId/itineraryId/id, and appends /section when section is
     * non-null. Example: userId u1, itinerary 7, id 9 and section receipt end in
     * /account/booking/u1/7/9/receipt.
     */
    fun ExploreDependencies.bookingUrl(booking: DetailedBooking, section: String?): String {
        val urlProvider = tertiary as WebUrlProvider
        val id = booking.id
        val itineraryId = booking.itineraryId
        // The user id is read from stored preferences on each call. A missing id throws instead of
        // putting null into the URL.
        val userId = (secondary as UserRepositoryImpl).storage.preferences.getString("id", null)
            ?: throw NullPointerException("The userId must not be null!")
        return section?.let {
            urlProvider.baseUrl() + "/account/booking/" + userId + "/" + itineraryId + "/" + id + "/" + it
        } ?: (urlProvider.baseUrl() + "/account/booking/" + userId + "/" + itineraryId + "/" + id)
    }

    /**
     * Runs block with both event stores while holding the LockObject in quaternary, so callers on
     * different threads use the stores one at a time. A non-null snapshot replaces tertiary before
     * block runs, and a null snapshot keeps the previous value.
     */
    fun ExploreDependencies.withStores(snapshot: SessionSnapshot?, block: (EventStore, EventStore) -> Unit) {
        synchronized(quaternary as LockObject) {
            if (snapshot != null) {
                this.tertiary = snapshot
            }
            block.invoke(primary as EventStore, secondary as EventStore)
        }
    }

    /**
     * Stops the underlying replay only while the wrapper reports recording; this function does not
     * itself change isRecording.
     */
    fun ExploreDependencies.pauseRecording() {
        val wrapper = tertiary as SessionReplayWrapper
        if (wrapper.isRecording) {
            Logger.log(12, "paused ASR recording", "SessionReplayWrapperImpl")
            val replay: com.amplitude.android.sessionreplay.a? = wrapper.sessionReplay
            // A null sessionReplay is skipped without error.
            replay?.stop()
        }
    }

    /**
     * Wraps a FetchBlock for s as a flow with FetchStep attached through FlowOps.withHandler;
     * mappedFlow builds on this result.
     */
    fun ExploreDependencies.fetchFlow(s: String): WrappedFlow {
        val block = FetchBlock(s, null, 8)
        val flow = FlowOps.withHandler(BlockFlow(block), FetchStep(this, null, 5))
        return WrappedFlow(flow, 7)
    }

    /**
     * Once the signal is completed, callers return here without touching the mutex. If
     * runInitTasks throws, complete is skipped but finally still unlocks, so the next caller
     * retries the tasks.
     */
    suspend fun ExploreDependencies.awaitInit() {
        if ((secondary as CompletionSignal).isCompleted) {
            return
        }
        val mutex = primary as TaskMutex
        mutex.lock()
        try {
            // checked again under the lock so the tasks run only once
            if (!(secondary as CompletionSignal).isCompleted) {
                runInitTasks()
                (secondary as CompletionSignal).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Maps each item type to its analytics event, while headers, dividers and spacers return
     * without tracking. Because the when is used as an expression without else, adding a ListItem
     * subtype requires a new branch here. The tracker comes from quaternary, which the kind-20
     * factory sets.
     */
    fun ExploreDependencies.trackItemClick(itemListName: ItemListName, item: ListItem) {
        val event: AnalyticsEvent = when (item) {
            is ProductItem -> ProductItemEvent(item, itemListName, null, null)
            is BannerItem -> BannerItemEvent(item, itemListName)
            is CategoryItem -> CategoryItemEvent(item)
            is AttractionItem -> AttractionItemEvent(item, itemListName)
            is DestinationItem -> DestinationItemEvent(item, itemListName)
            is HeaderItem, is DividerItem, is SpacerItem -> return
        }
        (quaternary as EventTracker).track(event)
    }

    /**
     * Drains the lexer into two lists. cachedTokens holds every token, with rawIndex equal to its
     * position. filteredTokens holds only non-whitespace tokens, with normIndex equal to their
     * position, and whitespace gets normIndex -1. Example: WORD, WHITESPACE, WORD give raw indices
     * 0, 1, 2 and norm indices 0, -1, 1.
     */
    fun ExploreDependencies(lexer: TokenLexer): ExploreDependencies = ExploreDependencies(27, null, null, null, null).apply {
        val cachedTokens = ArrayList<TokenInfo>()
        val filteredTokens = ArrayList<TokenInfo>()
        while (true) {
            // A null current type ends the token stream.
            val type = lexer.type ?: break
            // whitespace tokens are cached but left out of the filtered list
            val isWhitespace = type == TokenTypes.WHITESPACE
            val info = TokenInfo(
                lexer.type,
                lexer.tokenStart,
                lexer.tokenEnd,
                cachedTokens.size,
                if (isWhitespace) -1 else filteredTokens.size
            )
            cachedTokens.add(info)
            if (!isWhitespace) {
                filteredTokens.add(info)
            }
            // The lexer is stepped by hand: the pending type becomes current and the next token
            // starts where the last one ended. advance is skipped once no type remains, and the
            // loop then exits at its null check.
            lexer.type = lexer.nextType
            lexer.tokenStart = lexer.tokenEnd
            if (lexer.type == null) {
                continue
            }
            lexer.advance()
        }
        primary = cachedTokens
        secondary = filteredTokens
        tertiary = lexer.originalText
        // Stored as an IntRange that excludes bufferEnd.
        quaternary = lexer.bufferStart until lexer.bufferEnd
        // Re-checks both index invariants and throws MarkdownParsingException on the first
        // position that disagrees.
        for (index in 0 until cachedTokens.size) {
            if (cachedTokens[index].rawIndex != index) {
                throw MarkdownParsingException("", 0)
            }
        }
        for (index in 0 until filteredTokens.size) {
            if (filteredTokens[index].normIndex != index) {
                throw MarkdownParsingException("", 0)
            }
        }
    }

    /**
     * Kind 26 stores the application context rather than the given context, together with a
     * default client mode and a new StateTracker. Every other kind gets an executor, a device
     * repository, the lazily created shared analytics parameter repository and a time source.
     */
    fun ExploreDependencies(kind: Int, context: Context): ExploreDependencies = ExploreDependencies(kind, null, null, null, null).apply {
        when (kind) {
            26 -> {
                primary = context.applicationContext
                secondary = ClientMode.DEFAULT
                tertiary = null
                quaternary = StateTracker()
            }
            else -> {
                val postRequestExecutor = PostRequestExecutor(4)
                val deviceRepository = DeviceRepository(0, context)
                val analyticsParamRepository = AnalyticsParamRepository.lazyInstance.value as AnalyticsParamRepository
                val time = TimeSource()
                primary = postRequestExecutor
                secondary = deviceRepository
                tertiary = analyticsParamRepository
                quaternary = time
            }
        }
    }

    /**
     * The source is filtered with ReplayStep, forwarded through a ForwardingFlow bound to this
     * instance, and bound to the shared flow kept in tertiary. The result of that bind is stored
     * in quaternary.
     */
    fun ExploreDependencies(scope: AppScope, flow: SourceFlow): ExploreDependencies = ExploreDependencies(29, null, null, null, null).apply {
        this.primary = scope
        val events = SharedFlows.create(0, 7, null)
        tertiary = events
        val step = ReplayStep(2, null, 9)
        val filtered = FlowFilter(flow, step, 3)
        quaternary = FlowOps.bind(ForwardingFlow(27, filtered, this), events)
    }

    /**
     * Slots follow the layout that sessionReplayConfig and pauseRecording read: the wrapper in
     * tertiary and the FeaturesUseCase in quaternary.
     */
    fun ExploreDependencies(
        context: Context,
        provideApiKey: ApiKeyProvider,
        sessionReplayWrapper: SessionReplayWrapper,
        sessionReplayFactory: SessionReplayFactory,
        featuresUseCase: FeaturesUseCase
    ): ExploreDependencies = ExploreDependencies(4, null, null, null, null).apply {
        this.primary = context
        this.secondary = provideApiKey
        this.tertiary = sessionReplayWrapper
        this.quaternary = featuresUseCase
    }

    /**
     * Kinds 7 and 10 share the provider factory and Apollo service in the first two slots but
     * differ in what goes into the last two.
     */
    fun ExploreDependencies(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        errorHandlerProvider: ErrorHandlerProvider,
        timeProvider: TimeProvider
    ): ExploreDependencies = ExploreDependencies(7, null, null, null, null).apply {
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = errorHandlerProvider
        this.quaternary = timeProvider
    }

    /**
     * The time provider sits in tertiary here, not quaternary as in kind 7, so code written
     * against kind 7's layout cannot read this instance.
     */
    fun ExploreDependencies(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        timeProvider: TimeProvider,
        localeUseCase: LocaleUseCase
    ): ExploreDependencies = ExploreDependencies(16, null, null, null, null).apply {
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = timeProvider
        this.quaternary = localeUseCase
    }

    /**
     * The login repository takes secondary, which moves the Apollo service and the time provider
     * one slot later than in kind 7.
     */
    fun ExploreDependencies(
        networkProviderFactory: AuthNetworkProviderFactory,
        loginRepository: LoginRepository,
        apolloService: ApolloService,
        timeProvider: TimeProvider
    ): ExploreDependencies = ExploreDependencies(21, null, null, null, null).apply {
        this.primary = networkProviderFactory
        this.secondary = loginRepository
        this.tertiary = apolloService
        this.quaternary = timeProvider
    }

    /**
     * One cart provider factory per slot, in the order get, remove, add, transfer.
     */
    fun ExploreDependencies(
        getCartProviderFactory: GetCartProviderFactory,
        removeCartItemsProviderFactory: RemoveCartItemsProviderFactory,
        addItemsToCartProviderFactory: AddItemsToCartProviderFactory,
        transferCartItemsProviderFactory: TransferCartItemsProviderFactory
    ): ExploreDependencies = ExploreDependencies(14, null, null, null, null).apply {
        this.primary = getCartProviderFactory
        this.secondary = removeCartItemsProviderFactory
        this.tertiary = addItemsToCartProviderFactory
        this.quaternary = transferCartItemsProviderFactory
    }

    /**
     * quaternary holds the AssignmentsRepository from which observeBookingDetails and
     * observeBookingSummary read the flag.
     */
    fun ExploreDependencies(
        bookingsRepositoryNew: BookingsRepositoryNew,
        loginRepository: LoginRepository,
        networkStateRepository: NetworkStateRepository,
        assignmentsRepository: AssignmentsRepository
    ): ExploreDependencies = ExploreDependencies(13, null, null, null, null).apply {
        this.primary = bookingsRepositoryNew
        this.secondary = loginRepository
        this.tertiary = networkStateRepository
        this.quaternary = assignmentsRepository
    }

    /**
     * The stored slots are bookings, user repository, web URL provider and assignments, which is
     * the layout bookingUrl reads.
     */
    fun ExploreDependencies(
        bookingsRepository: BookingsRepository,
        userRepository: UserRepository,
        localeProvider: LocaleProvider,
        webUrlProvider: WebUrlProvider,
        assignmentsRepository: AssignmentsRepository
    ): ExploreDependencies = ExploreDependencies(11, null, null, null, null).apply {
        this.primary = bookingsRepository
        this.secondary = userRepository
        this.tertiary = webUrlProvider
        this.quaternary = assignmentsRepository
    }

    /**
     * Both use cases arrive as ValueUseCase, so only their argument order decides which slot each
     * one lands in.
     */
    fun ExploreDependencies(
        filtersRepository: FiltersRepository,
        currencyUseCase: ValueUseCase,
        appConfig: AppConfig,
        assignmentsUseCase: ValueUseCase
    ): ExploreDependencies = ExploreDependencies(23, null, null, null, null).apply {
        this.primary = filtersRepository
        this.secondary = currencyUseCase
        this.tertiary = appConfig
        this.quaternary = assignmentsUseCase
    }

    /**
     * Shares kind 13's first and last slot types, but puts the travellers repository in secondary
     * and login in tertiary.
     */
    fun ExploreDependencies(
        bookingsRepository: BookingsRepositoryNew,
        bookingTravellersRepository: BookingTravellersRepository,
        loginRepository: LoginRepository,
        assignmentsRepository: AssignmentsRepository
    ): ExploreDependencies = ExploreDependencies(12, null, null, null, null).apply {
        this.primary = bookingsRepository
        this.secondary = bookingTravellersRepository
        this.tertiary = loginRepository
        this.quaternary = assignmentsRepository
    }

    fun ExploreDependencies(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        defaultErrorHandlerProvider: ErrorHandlerProvider,
        amendBookingOptionErrorHandler: AmendBookingOptionErrorHandler
    ): ExploreDependencies = ExploreDependencies(10, null, null, null, null).apply {
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = defaultErrorHandlerProvider
        this.quaternary = amendBookingOptionErrorHandler
    }

    /**
     * Starts an empty loader registry with an entry list, an in-progress set, the shared
     * defaultFactory and the given pool, which build passes to CompositeLoader.
     */
    fun ExploreDependencies(pool: ListPool): ExploreDependencies = ExploreDependencies(1, null, null, null, null).apply {
        primary = ArrayList<Any?>()
        tertiary = HashSet<Any?>()
        this.quaternary = pool
        secondary = defaultFactory
    }

    /**
     * Slot order differs from argument order: items go to quaternary.
     */
    fun ExploreDependencies(items: ArrayList<*>, query: ContentQuery, callback: QueryCallback, resolver: ContentResolver): ExploreDependencies = ExploreDependencies(2, null, null, null, null).apply {
        this.primary = query
        this.secondary = callback
        this.tertiary = resolver
        this.quaternary = items
    }

    /**
     * name goes to primary and descriptor to secondary, the reverse of their argument order.
     */
    fun ExploreDependencies(descriptor: ModuleDescriptor, name: String, entries: ArrayList<*>, callback: ModuleCallback): ExploreDependencies = ExploreDependencies(25, null, null, null, null).apply {
        this.secondary = descriptor
        this.primary = name
        this.tertiary = entries
        this.quaternary = callback
    }

    /**
     * The same EventTracker fills tertiary and quaternary, so trackItemClick uses the tracker
     * built here, whose TrackingBlock holds this instance.
     */
    fun ExploreDependencies(trackingUseCase: WebUrlProvider, trackingUserUseCase: TrackingUserUseCase, assignmentsUseCase: ValueUseCase): ExploreDependencies = ExploreDependencies(20, null, null, null, null).apply {
        this.primary = trackingUserUseCase
        this.secondary = assignmentsUseCase
        tertiary = EventTracker(trackingUseCase, TrackingBlock(this, 6))
        quaternary = tertiary
    }

    /**
     * Each vector length is read by adding the field's offset to the table position, adding the
     * int stored there to reach the vector, and reading the vector's leading int. An absent field,
     * with offset 0, counts as length 0. Example: if the field sits at 40 and the int there is 12,
     * the vector starts at 52.
     */
    fun ExploreDependencies(typeface: Typeface, metadata: EmojiMetadataTable): ExploreDependencies = ExploreDependencies(28, null, null, null, null).apply {
        this.quaternary = typeface
        this.primary = metadata
        this.tertiary = EmojiTrie(1024)
        val listOffset = metadata.offset(6)
        val listLength: Int
        if (listOffset != 0) {
            val fieldPosition = listOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            listLength = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            listLength = 0
        }
        // Two chars per entry, so a code point that needs a surrogate pair still fits at index*2.
        secondary = CharArray(listLength * 2)
        val countOffset = metadata.offset(6)
        val entryCount: Int
        if (countOffset != 0) {
            val fieldPosition = countOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            entryCount = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val entry = EmojiEntry(this, index)
            val idItem = entry.metadataItem()
            val idOffset = idItem.offset(4)
            // A missing id field writes code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = entry.metadataItem()
            val lengthOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val fieldPosition = lengthOffset + lengthItem.position
                val vectorPosition = (lengthItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength = 0
            }
            // Rejects an entry whose codepoint list is empty or absent before anything is inserted
            // into the trie.
            Checks.require("invalid metadata codepoint length", codepointsLength > 0)
            val trie = this.tertiary as EmojiTrie
            val endItem = entry.metadataItem()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val fieldPosition = endOffset + endItem.position
                val vectorPosition = (endItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                endLength = 0
            }
            // endLength is read from the same field as codepointsLength, which the check above
            // holds at 1 or more, so the last index passed is at least 0.
            trie.put(entry, 0, endLength - 1)
        }
    }

    /**
     * Creates two fresh event stores and the lock that guards them; tertiary stays null until
     * withStores receives a snapshot.
     */
    fun ExploreDependencies(config: SessionConfig): ExploreDependencies = ExploreDependencies(24, null, null, null, null).apply {
        primary = EventStore()
        secondary = EventStore()
        quaternary = LockObject()
    }

    /**
     * Kind 15 leaves all slots null. Kind 19 prepares a DependencyMap for visit. Any kind not
     * listed gets only an ArrayDeque in quaternary.
     */
    fun ExploreDependencies(kind: Int): ExploreDependencies = ExploreDependencies(kind, null, null, null, null).apply {
        when (kind) {
            3 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(0))
                secondary = HashMap<Any?, Any?>()
                tertiary = ReferenceQueue<CachedResource>()
                primary = executor
                // Submitted after secondary and tertiary are assigned; submission to the executor
                // makes those writes visible to the cleanup thread.
                executor.execute(CleanupTask(this, 1))
            }
            15 -> {
            }
            19 -> {
                primary = ObjectPool(10)
                secondary = DependencyMap(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * toList copies the task list, so later changes to the caller's list do not affect what
     * runInitTasks sees. The mutex in primary and the signal in secondary serve awaitInit.
     */
    fun ExploreDependencies(manager: InitializationManager, initTasksList: List<*>): ExploreDependencies = ExploreDependencies(17, null, null, null, null).apply {
        this.quaternary = manager
        primary = kotlinx.coroutines.sync.Mutex()
        secondary = SignalFactory.create()
        tertiary = initTasksList.toList()
    }
