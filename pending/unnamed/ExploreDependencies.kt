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

/**
 * One class serves many roles chosen by kind. The four untyped slots hold different objects per
 * constructor, and each method casts them to the types its matching constructor stored. Calling a
 * method on an instance built for another kind fails with ClassCastException.
 */
class ExploreDependencies {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    companion object {
        @JvmField
        var sharedInstance: ExploreDependencies? = null

        @JvmField
        val defaultFactory = MultiLoaderFactory()

        @JvmField
        val emptyLoader = EmptyLoader(2)

        @JvmStatic
        @Synchronized
        fun getInstance(): ExploreDependencies {
            if (sharedInstance == null) {
                sharedInstance = ExploreDependencies(0)
            }
            return sharedInstance!!
        }
    }

    @Synchronized
    fun activate(key: CacheKey, resource: CachedResource) {
        // A new ref for a key replaces the old one. The old ref loses its resource and referent,
        // so a later cleanupRef on it returns at the null check and releases nothing.
        val ref = ResourceWeakRef(key, resource, tertiary as ReferenceQueue<CachedResource>)
        val previous = (secondary as HashMap<CacheKey, ResourceWeakRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    fun mappedFlow(s: String): MappedFlow {
        val source = fetchFlow(s)
        return MappedFlow(source, this, 2)
    }

    fun bookedCredit(bookingId: String): WrappedFlow {
        val request = BookingIdRequest(bookingId)
        val source: CreditSource
        // The source is chosen from the connection state at call time. It does not switch if
        // connectivity changes later.
        if ((tertiary as NetworkStateRepository).currentState().isConnected) {
            source = RemoteCreditSource(request)
        } else {
            source = CachedCreditSource(request)
        }
        val block = SuspendTask(this, source, null, 15)
        val flow = FlowOps.withHandler(
            FlowOps.withHandler(BlockFlow(block), ErrorStep(this, null, 2)),
            ResultStep(this, source, null, 1)
        )
        return WrappedFlow(flow, 2)
    }

    fun observeBookingDetails(bookingId: String): WrappedFlow {
        val request = BookingRequestNew(
            bookingId,
            ImageOrientation.HORIZONTAL,
            (quaternary as AssignmentsRepository).isEnabled(FeatureFlag.CallTourOperatorBookingDetails.key)
        )
        val block = SuspendTask(this, request, null, 23)
        val flow = FlowOps.withHandler(BlockFlow(block), DetailsStep(this, null, 0))
        return WrappedFlow(flow, 15)
    }

    fun observeBookingSummary(bookingId: String): WrappedFlow {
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
     * Builds one loader for the model and data pair. The tertiary set holds entries whose factory
     * is running, so a factory that calls back into build cannot reenter its own entry.
     */
    @Synchronized
    fun build(modelClass: Class<*>, dataClass: Class<*>): DataLoader {
        try {
            val loaders = ArrayList<Any?>()
            var skippedInProgress = false
            for (entry in primary as ArrayList<LoaderEntry>) {
                // entries already being built are skipped to avoid recursion
                if ((tertiary as HashSet<Any?>).contains(entry)) {
                    skippedInProgress = true
                    continue
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    (tertiary as HashSet<Any?>).add(entry)
                    loaders.add(entry.factory.build(this))
                    (tertiary as HashSet<Any?>).remove(entry)
                }
            }
            // More than one match is wrapped in one loader that uses the shared list pool.
            if (loaders.size > 1) {
                return CompositeLoader(1, loaders, quaternary as ListPool)
            }
            if (loaders.size == 1) {
                return loaders[0] as DataLoader
            }
            // Throws only when nothing matched and no entry was skipped. If an entry was skipped
            // because it is still being built, the empty loader is returned instead, so a nested
            // lookup does not fail.
            if (!skippedInProgress) {
                throw NoModelLoaderAvailableException(
                    "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass
                )
            }
            return emptyLoader
        } catch (e: Throwable) {
            (tertiary as HashSet<Any?>).clear()
            throw e
        }
    }

    @Synchronized
    fun buildAll(modelClass: Class<*>): ArrayList<Any?> {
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

    fun cleanupRef(ref: ResourceWeakRef) {
        // The map removal and the checks run under the lock, but the listener is called outside
        // it. The returns inside the inlined synchronized block leave cleanupRef itself.
        val resource = synchronized(this) {
            (secondary as HashMap<*, *>).remove(ref.key)
            if (!ref.isCacheable) {
                return
            }
            ref.resource ?: return
        }
        val released = CachedResource(resource, true, false, ref.key, quaternary as ResourceListener)
        (quaternary as ResourceListener).onResourceReleased(ref.key, released)
    }

    /**
     * Depth-first topological sort. A node is added only after all its edges, so dependencies come
     * before dependents. A node met again while still in visiting means a cycle. Nodes already in
     * sorted are skipped, so shared dependencies appear once.
     */
    fun visit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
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

    suspend fun runInitTasks() {
        val manager = quaternary as InitializationManager
        val tasks = tertiary as List<*>?
        val result: InitResult
        // A non-empty task list runs through the manager's dispatcher. A null or empty list falls
        // back to running everything.
        if (tasks != null && !tasks.isEmpty()) {
            result = manager.dispatcher().execute(InitTasksBlock(manager, this, null)) as InitResult
        } else {
            result = InitializationManager.runAll(manager, false) as InitResult
        }
        (quaternary as InitializationManager).resultSink.post(result)
    }

    fun sessionReplayConfig(): SessionReplayConfig {
        return (quaternary as FeaturesUseCase).getConfig(
            ConfigKey.AmplitudeSessionReplayConfig,
            SessionReplayConfig.serializer()
        ) as SessionReplayConfig
    }

    @Synchronized
    fun getDataClasses(modelClass: Class<*>): ArrayList<Any?> {
        val dataClasses = ArrayList<Any?>()
        for (entry in primary as ArrayList<LoaderEntry>) {
            // Each data class is listed once, in the order its first matching entry was
            // registered.
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass)
            }
        }
        return dataClasses
    }

    /**
     * Returns the NUL char for any index outside the buffer range, so callers can look past either
     * end without a bounds error.
     */
    fun charAtOrZero(index: Int): Char {
        val range = quaternary as IntRange
        if (index < range.first || index > range.last) {
            return '\u0000'
        }
        return (tertiary as CharSequence)[index]
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary == null) {
            // The result is cached after the first call, so a permission change later in the
            // process is not seen. A value of 0 is PackageManager.PERMISSION_GRANTED.
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            // Cached after the first call, the same way as the network-state check.
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return secondary as Boolean
    }

    fun bookingUrl(booking: DetailedBooking, section: String?): String {
        val urlProvider = tertiary as WebUrlProvider
        val id = booking.id
        val itineraryId = booking.itineraryId
        // Fails with NullPointerException when no user id is stored.
        val userId = (secondary as UserRepositoryImpl).storage.preferences.getString("id", null)
            ?: throw NullPointerException("The userId must not be null!")
        // With a section, the section is added as a last path part, for example
        // base/account/booking/u1/it1/b1/reviews. Without one, the URL ends at the booking id.
        return section?.let {
            urlProvider.baseUrl() + "/account/booking/" + userId + "/" + itineraryId + "/" + id + "/" + it
        } ?: (urlProvider.baseUrl() + "/account/booking/" + userId + "/" + itineraryId + "/" + id)
    }

    fun withStores(snapshot: SessionSnapshot?, block: (EventStore, EventStore) -> Unit) {
        // The snapshot swap and the block run under the same lock, so the block sees both stores
        // and the snapshot consistently. A null snapshot keeps the previous one.
        synchronized(quaternary as LockObject) {
            if (snapshot != null) {
                this.tertiary = snapshot
            }
            block.invoke(primary as EventStore, secondary as EventStore)
        }
    }

    fun pauseRecording() {
        val wrapper = tertiary as SessionReplayWrapper
        if (wrapper.isRecording) {
            Logger.log(12, "paused ASR recording", "SessionReplayWrapperImpl")
            val replay: com.amplitude.android.sessionreplay.a? = wrapper.sessionReplay
            replay?.stop()
        }
    }

    fun fetchFlow(s: String): WrappedFlow {
        val block = FetchBlock(s, null, 8)
        val flow = FlowOps.withHandler(BlockFlow(block), FetchStep(this, null, 5))
        return WrappedFlow(flow, 7)
    }

    suspend fun awaitInit() {
        // Fast path with no lock once init has finished.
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
            // Unlocks even if runInitTasks throws. The signal is then not completed, so the next
            // caller runs the tasks again.
            mutex.unlock(null)
        }
    }

    fun trackItemClick(itemListName: ItemListName, item: ListItem) {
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
     * Reads every token from the lexer. Each token gets its position in the full list and its
     * position in the non-whitespace list, or -1 for whitespace. Example: A, space, B gives raw
     * indices 0, 1, 2 and filtered indices 0, -1, 1.
     */
    constructor(lexer: TokenLexer) {
        kind = 27
        val cachedTokens = ArrayList<TokenInfo>()
        val filteredTokens = ArrayList<TokenInfo>()
        while (true) {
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
            // Moves to the next token. When there is none, the loop's next pass stops at the null
            // type without advancing the lexer.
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
        // Half-open range: a buffer from 5 to 10 covers indices 5 to 9.
        quaternary = lexer.bufferStart until lexer.bufferEnd
        // Every stored index must equal the token's position in its list; otherwise parsing fails.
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

    constructor(kind: Int, context: Context) {
        this.kind = kind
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

    constructor(scope: AppScope, flow: SourceFlow) {
        kind = 29
        this.primary = scope
        val events = SharedFlows.create(0, 7, null)
        tertiary = events
        val step = ReplayStep(2, null, 9)
        val filtered = FlowFilter(flow, step, 3)
        quaternary = FlowOps.bind(ForwardingFlow(27, filtered, this), events)
    }

    constructor(
        context: Context,
        provideApiKey: ApiKeyProvider,
        sessionReplayWrapper: SessionReplayWrapper,
        sessionReplayFactory: SessionReplayFactory,
        featuresUseCase: FeaturesUseCase
    ) {
        kind = 4
        this.primary = context
        this.secondary = provideApiKey
        this.tertiary = sessionReplayWrapper
        this.quaternary = featuresUseCase
    }

    constructor(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        errorHandlerProvider: ErrorHandlerProvider,
        timeProvider: TimeProvider
    ) {
        kind = 7
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = errorHandlerProvider
        this.quaternary = timeProvider
    }

    constructor(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        timeProvider: TimeProvider,
        localeUseCase: LocaleUseCase
    ) {
        kind = 16
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = timeProvider
        this.quaternary = localeUseCase
    }

    constructor(
        networkProviderFactory: AuthNetworkProviderFactory,
        loginRepository: LoginRepository,
        apolloService: ApolloService,
        timeProvider: TimeProvider
    ) {
        kind = 21
        this.primary = networkProviderFactory
        this.secondary = loginRepository
        this.tertiary = apolloService
        this.quaternary = timeProvider
    }

    constructor(
        getCartProviderFactory: GetCartProviderFactory,
        removeCartItemsProviderFactory: RemoveCartItemsProviderFactory,
        addItemsToCartProviderFactory: AddItemsToCartProviderFactory,
        transferCartItemsProviderFactory: TransferCartItemsProviderFactory
    ) {
        kind = 14
        this.primary = getCartProviderFactory
        this.secondary = removeCartItemsProviderFactory
        this.tertiary = addItemsToCartProviderFactory
        this.quaternary = transferCartItemsProviderFactory
    }

    constructor(
        bookedCreditRepository: BookedCreditRepository,
        loginRepository: LoginRepository,
        networkStateRepository: NetworkStateRepository,
        featuresRepository: FeaturesRepository
    ) {
        kind = 9
        this.primary = bookedCreditRepository
        this.secondary = loginRepository
        this.tertiary = networkStateRepository
        this.quaternary = featuresRepository
    }

    constructor(
        bookingsRepositoryNew: BookingsRepositoryNew,
        loginRepository: LoginRepository,
        networkStateRepository: NetworkStateRepository,
        assignmentsRepository: AssignmentsRepository
    ) {
        kind = 13
        this.primary = bookingsRepositoryNew
        this.secondary = loginRepository
        this.tertiary = networkStateRepository
        this.quaternary = assignmentsRepository
    }

    constructor(
        bookingsRepository: BookingsRepository,
        userRepository: UserRepository,
        localeProvider: LocaleProvider,
        webUrlProvider: WebUrlProvider,
        assignmentsRepository: AssignmentsRepository
    ) {
        kind = 11
        this.primary = bookingsRepository
        this.secondary = userRepository
        this.tertiary = webUrlProvider
        this.quaternary = assignmentsRepository
    }

    constructor(
        filtersRepository: FiltersRepository,
        currencyUseCase: ValueUseCase,
        appConfig: AppConfig,
        assignmentsUseCase: ValueUseCase
    ) {
        kind = 23
        this.primary = filtersRepository
        this.secondary = currencyUseCase
        this.tertiary = appConfig
        this.quaternary = assignmentsUseCase
    }

    constructor(
        bookingsRepository: BookingsRepositoryNew,
        bookingTravellersRepository: BookingTravellersRepository,
        loginRepository: LoginRepository,
        assignmentsRepository: AssignmentsRepository
    ) {
        kind = 12
        this.primary = bookingsRepository
        this.secondary = bookingTravellersRepository
        this.tertiary = loginRepository
        this.quaternary = assignmentsRepository
    }

    constructor(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        defaultErrorHandlerProvider: ErrorHandlerProvider,
        amendBookingOptionErrorHandler: AmendBookingOptionErrorHandler
    ) {
        kind = 10
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.tertiary = defaultErrorHandlerProvider
        this.quaternary = amendBookingOptionErrorHandler
    }

    /**
     * Starts with no entries. The tertiary set tracks entries being built during build and
     * buildAll.
     */
    constructor(pool: ListPool) {
        kind = 1
        primary = ArrayList<Any?>()
        tertiary = HashSet<Any?>()
        this.quaternary = pool
        secondary = defaultFactory
    }

    constructor(items: ArrayList<*>, query: ContentQuery, callback: QueryCallback, resolver: ContentResolver) {
        kind = 2
        this.primary = query
        this.secondary = callback
        this.tertiary = resolver
        this.quaternary = items
    }

    constructor(descriptor: ModuleDescriptor, name: String, entries: ArrayList<*>, callback: ModuleCallback) {
        kind = 25
        this.secondary = descriptor
        this.primary = name
        this.tertiary = entries
        this.quaternary = callback
    }

    constructor(trackingUseCase: WebUrlProvider, trackingUserUseCase: TrackingUserUseCase, assignmentsUseCase: ValueUseCase) {
        kind = 20
        this.primary = trackingUserUseCase
        this.secondary = assignmentsUseCase
        tertiary = EventTracker(trackingUseCase, TrackingBlock(this, 6))
        // Both slots hold the same tracker; trackItemClick reads it from quaternary.
        quaternary = tertiary
    }

    /**
     * Loads emoji metadata into a trie. A field offset of 0 means the field is absent, and it is
     * read as 0. Otherwise the int at the field is a position relative to that field, and the int
     * found there is the vector length.
     */
    constructor(typeface: Typeface, metadata: EmojiMetadataTable) {
        kind = 28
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
        // Two chars per entry, so any code point, including a surrogate pair, fits at index * 2.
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
            // Every entry needs at least one code point.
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
            // The end index is inclusive. Three code points are stored as indices 0 to 2.
            trie.put(entry, 0, endLength - 1)
        }
    }

    constructor(config: SessionConfig) {
        kind = 24
        primary = EventStore()
        secondary = EventStore()
        quaternary = LockObject()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(0))
                secondary = HashMap<Any?, Any?>()
                tertiary = ReferenceQueue<CachedResource>()
                primary = executor
                // The cleanup task is started as soon as the map and queue exist, on its own
                // single thread.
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
     * The task list is copied, so later changes to the caller's list do not reach this instance.
     */
    constructor(manager: InitializationManager, initTasksList: List<*>) {
        kind = 17
        this.quaternary = manager
        primary = kotlinx.coroutines.sync.Mutex()
        secondary = SignalFactory.create()
        tertiary = initTasksList.toList()
    }
}
