package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.Window

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.velvizo.android.viatorql.dtos.profile.ProfileResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.time.Instant
import java.util.Currency
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function0

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CompletableFuture
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.sidesheet.SheetDialog
import androidx.core.view.WindowInsetsCompat

// Shared implementation whose behaviour is selected by [type]; [delegate] holds the wrapped object.
@Suppress("UNUSED")
class DelegatingHelper(var delegate: Any?, val type: Int) :
    DrawTransform, ValueMapper, MenuCallback, ListUpdateCallback, ContextMapStore, Callback<Any?>,
    SnapshotProvider, ObjectConstructor<Any?>, LongResolver, SuccessContinuation<Any?, Any?>,
    InsetsListener,
    TypefaceCallback {

    /**
     * BRADFORD uses type 0, so toString reports it as "Bradford", and its float array is kept as
     * the delegate.
     */
    companion object {
        // Bradford chromatic adaptation matrix.
        @JvmField
        val BRADFORD = DelegatingHelper(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f

            ), 0
        )

        /**
         * Because this is empty, logIfEnabled and debug produce no output even when the level
         * check passes.
         */
        @JvmStatic
        fun log(level: LogLevel, msg: String) {
            // Intentionally a no-op.
        }
    }

    /**
     * Each constructor fixes the type code. Here only 0 and 12 change behaviour, through toString
     * and createInstance. Other methods cast the delegate directly and throw if it is a different
     * class.
     */
    constructor(deviceIdRepository: DeviceIdRepository) : this(deviceIdRepository, 17)
    constructor(googlePayRepository: GooglePayRepository) : this(googlePayRepository, 28)
    constructor(currencyRepository: CurrencyProviderHolder) : this(currencyRepository, 16)
    constructor(assignmentsRepository: AssignmentsRepository) : this(assignmentsRepository, 5)
    constructor(getCheckoutSessionRepository: CheckoutSessionProviderFactoryHolder) : this(getCheckoutSessionRepository, 26)
    constructor(deepLinkResolutionRepository: BackoffPolicy2) : this(delegate = deepLinkResolutionRepository, type = 18)
    constructor(userRepository: UserRepository) : this(userRepository, 20)
    constructor(ttdMapRepository: TaggedHolder3) : this(ttdMapRepository, 27)

    // The marker only tells this overload apart from the deep link one.
    constructor(freeTextSearchRepository: BackoffPolicy2, marker: Byte) : this(delegate = freeTextSearchRepository, type = 25)

    /**
     * Type 7 gets the thread-local map used by clear, copyThreadLocalMap and setThreadLocalMap.
     * Type 21 gets no delegate, and every other code gets an empty AtomicReference.
     */
    constructor(type: Int) : this(
        when (type) {
            7 -> ContextMapThreadLocal()
            21 -> null
            else -> AtomicReference<Any?>(null)
        },
        type
    )

    constructor(valueMap: Map<*, *>) : this(valueMap, 23)

    fun isEnabled(key: String): Boolean {
        return (delegate as AssignmentsRepository).resolveFlag(key)
    }

    fun isFeatureEnabled(key: String): Boolean = isEnabled(key)

    fun logIfEnabled(lvl: LogLevel, msg: String) {
        // A message passes when the delegate's level is the same constant as lvl or comes before
        // it in LogLevel's declaration order.
        if ((delegate as LogLevel).compareTo(lvl) <= 0) {
            DelegatingHelper.log(lvl, msg)
        }
    }

    fun recordExperiments(vararg keys: String) {
        // Nothing is recorded when the flag is off or no keys are given. The id and the ISO-8601
        // UTC timestamp are taken before the launch, so they reflect call time and not run time.
        if (isEnabled(FeatureFlag4.ControlEppoAaExperiments.key)) {
            val experimentsProvider = delegate as AssignmentsRepository
            val ss = keys.copyOf()
            val userProvider = experimentsProvider.assignmentsProvider
            val ss1 = ss.copyOf()
            if (ss1.size != 0) {
                val list = ss1.toList()
                val timestamp = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
                val currentId = userProvider.identityProvider.currentId()
                // This is fire-and-forget, and the method returns before the log task runs.
                userProvider.scope.launch(block = AssignmentLogTask(userProvider, currentId, list, timestamp, null, 4) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }

    /** Records an exposure of the experiments [keys], as recordExperiments. */
    fun assign(vararg keys: String) = recordExperiments(*keys)

    fun enableFeatureForAllTargets(vararg keys: String) = recordExperiments(*keys)

    suspend fun fetchValue(key: String): Result<Any?> {
        val result = (delegate as BackoffPolicy2).resolve(key)
        val e = result.exceptionOrNull()
        // Cancellation is rethrown so coroutine cancellation propagates. Every other failure is
        // returned inside the Result.
        if (e != null && e is CancellationException) {
            throw e
        }
        return result
    }

    suspend fun saveUserFlag(newFlagState: Boolean) {
        val userRepository = delegate as UserRepository
        val body = UpdateUserRequest(subscribeToCrmEmails = newFlagState)
        val updates = (userRepository as UserProfileRepository).updateUser(body)
        val onError = ErrorHandlerLambda(3, null, 11)
        // Emitted values are discarded, and failures go to onError instead of the caller.
        CatchingFlow(updates, onError).execute(FlowCollectors.discard)
    }

    override fun transform(matrix: Matrix) {
        return (delegate as DrawContext).canvas.concat(
            matrix
        )
    }

    override fun apply(connection: Any?): Any? {
        val v = connection as Void?

        return delegate as ActivityResultRegistryImpl
    }

    override fun showMenu(menu: MenuBuilder, isMouseEvent: Boolean) {
        return (delegate as ActionBarState).closeActionMenu(menu)
    }

    override fun onInserted(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeInserted(
            i,
            i1
        )
    }

    override fun clear() {
        val c = delegate as ContextMapThreadLocal

        val c1 = c.get() as MutableMap<*, *>?
        if (c1 != null) {
            // The map is emptied before removal so any other holder of the same reference sees it
            // empty. When no map is set, nothing happens.
            c1.clear()
            c.remove()
        }
    }

    override fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        clipOp: ClipOp
    ) {
        return (delegate as DrawContext).canvas.clipRect(
            left,
            top,
            right,
            bottom,
            clipOp
        )
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        (delegate as DrawContext).canvas.clipPath(
            path,
            clipOp
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, cause: Throwable) {
        (delegate as CompletableFuture<Any?>).completeExceptionally(cause)
    }

    override fun snapshot(): SourceSnapshot {
        val c: ResettableSource = delegate as ResettableSource

        val firstValue: SourceValue = c.firstValue as SourceValue
        val secondValue: SourceValue = c.secondValue as SourceValue
        val thirdValue: SourceValue = c.thirdValue as SourceValue
        val fourthValue: SourceValue = c.fourthValue as SourceValue
        val firstOption: SourceOption = c.firstOption as SourceOption
        val secondOption: SourceOption = c.secondOption as SourceOption
        val holder: AppServiceHolder = c.holder as AppServiceHolder
        return SourceSnapshot(firstValue, secondValue, thirdValue, fourthValue, firstOption, secondOption, holder)
    }

    override fun onRemoved(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeRemoved(
            i,
            i1
        )
    }

    override val size: Size
        get() = (delegate as DrawContext).size

    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        val canvas = (delegate as DrawContext).canvas
        // Scaling happens about the pivot point.
        canvas.translate(pivot.x, pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivot.x, -pivot.y)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val c = delegate as CompletableFuture<Any?>
        // Success follows the raw response status, so a successful call may complete with a null
        // body.
        if (response.raw().isSuccessful) {
            c.complete(response.body())
            return
        }
        c.completeExceptionally(HttpException((response)))
    }

    /**
     * Rotation happens about the pivot point, as for scale.
     */
    override fun rotate(degrees: Float, pivot: Offset) {
        val canvas = (delegate as DrawContext).canvas
        canvas.translate(pivot.x, pivot.y)
        canvas.rotate(degrees)
        canvas.translate(-pivot.x, -pivot.y)
    }

    @Suppress("UNCHECKED_CAST")
    override fun copyThreadLocalMap(): Map<Any, Any>? {
        // Returns a copy so callers cannot change the thread's map. Returns null when none is set.
        val c1 = (delegate as ContextMapThreadLocal).get() as Map<Any, Any>?
        if (c1 != null) {
            return HashMap(c1)
        }
        return null
    }

    override fun onChanged(i: Int, i1: Int, o: Any?) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeChanged(
            i,
            i1,
            o
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        // Type 12 allocates through InstanceAllocator. Otherwise the delegate must be
        // parameterized with a class as its first argument: EnumMap<Color, String> gives
        // EnumMap(Color::class.java), and a wildcard or type variable key throws.
        when (type) {
            12 -> {
                val c: Class<*> = delegate as Class<*>
                return try {
                    UnsafeAllocator.INSTANCE.newInstance(c)
                } catch (e: Exception) {
                    throw RuntimeException(
                        ("Unable to create instance of $c. Registering an "
                                + "InstanceCreator or a TypeAdapter for this type, "
                                + "or adding a no-args constructor may fix this problem."
                                ), e
                    )
                }
            }
            else -> {
                val t: Type = delegate as Type
                if (t !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: " + t.toString())
                }
                val elementType = t.getActualTypeArguments()[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: " + t.toString())
                }
                return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
            }
        }
    }

    override fun onMenuOpened(menu: MenuBuilder): Boolean {
        val win: ActionBarState = delegate as ActionBarState
        val cb: Window.Callback? = win.window.callback
        // A null window callback is skipped, and the menu is still reported as opened.
        cb?.onMenuOpened(
            108,
            menu
        )
        return true
    }

    override fun attachSheetCallback(
        insets: WindowInsetsCompat,
        view: View
    ): WindowInsetsCompat {
        val target: SheetDialog = delegate as SheetDialog
        val previous = target.edgeToEdgeCallback
        // The old callback is removed before replacement so the behaviour never keeps a stale one.
        // The contains check stops duplicates. Insets are returned unconsumed.
        if (previous != null) {
            target.behavior.Y.remove(previous)
        }
        target.edgeToEdgeCallback = SheetInsetsCallback(
            insets,
            target.sheetContainer
        ).also { it.attachWindow(target.window) }
        val behavior = target.behavior
        val callback = target.edgeToEdgeCallback
        val callbacks = behavior.Y
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return insets
    }

    override fun onMoved(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemMoved(
            i,
            i1
        )
    }

    override fun resolve(
        anchorBounds: SemanticsContext,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long
    ): Long {
        // offset, windowSize and popupSize pack x in the high 32 bits and y in the low 32 bits.
        // Only the horizontal alignment follows layout direction, and vertical always passes true.
        val offset: Long = ((delegate as Function0<*>).invoke() as OffsetValue).packedValue
        val x = AnalyticsTracker2.alignPosition(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        )
        // y is masked because a negative int sign-extends to all ones in the high half and would
        // overwrite x. For example, x=5 and y=-1 give 0x00000005FFFFFFFF.
        return (AnalyticsTracker2.alignPosition(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val t: DrawContext = delegate as DrawContext
        val canvas = t.canvas
        // The new size is the current size minus both insets: 100x50 with left=right=10 and
        // top=bottom=5 becomes 80x40. The origin then moves to (left, top).
        val width = t.size.width - (right + left)
        val height = t.size.height - (bottom + top)
        // Comparing with >= also rejects NaN sizes.
        if (!(width >= 0.0f) || !(height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        t.size = Size(width, height)
        canvas.translate(left, top)
    }

    override fun applyTypeface(typeface: Typeface) {
        val target = delegate as FontTarget
        // Refresh happens only when updateTypeface reports a change.
        if (target.updateTypeface(typeface)) {
            target.refresh(false)
        }
    }

    override fun setThreadLocalMap(map: Map<Any, Any>?) {
        // A copy is stored so later changes to the caller's map do not leak into this thread. null
        // stores no map.
        val copy = if (map != null) HashMap(map) else null
        (delegate as ContextMapThreadLocal).set(copy)
    }

    override fun then(result: Any?): Task<Any?> {
        val target: TaggedHolder2 = delegate as TaggedHolder2

        val settings: AppSettings? = result as AppSettings?
        if (settings == null) {
            return Tasks.forResult(null)
        }
        val controller = target.secondary as ReportController
        ReportController.flush(controller)
        controller.reportUploader.upload(null, controller.worker.executor as WorkerExecutor)
        // This is signalled after flush and upload are started. trySetResult does nothing if a
        // result is already set.
        controller.uploadCompletion.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun toString(): String {
        when (type) {
            0 -> return "Bradford"
            else -> return super.toString()
        }
    }

    override fun translate(left: Float, top: Float) {
        return (delegate as DrawContext).canvas.translate(
            left,
            top
        )
    }

    fun debug(msg: String) {
        logIfEnabled(
            LogLevel.DEBUG,
            msg
        )
    }

    suspend fun loadAssignments(): Result<Any?> {
        return (delegate as AssignmentsRepository).retrieveAssignments()
    }

    fun getAssignment(key: String): Experiment {
        val experimentsProvider = delegate as AssignmentsRepository
        val overrides = experimentsProvider.assignmentsOverrideProvider.findOverride(key)

        // A local override takes priority over the provider's assignment.
        return overrides
            ?: experimentsProvider.assignmentsProvider.getAssignment(key)
    }

    /**
     * The variant assigned for [key], looked up off the main thread when collected.
     */
    fun getFlow(key: String): Flow<ExperimentVariant> =
        flow { emit(getAssignment(key).variant) }.flowOn(Dispatchers.IO)

    suspend fun isFlagSet(): Boolean {
        var flowAllowed = false
        val accountType = LoadRequest(false, false, true)

        val state = SuspendTask(accountType, null, 3)
        val fetcher2 = ConnectionFactory(state)
        val fetched2 = fetcher2.scopedFlow(
            ContinueCheckoutCoroutine(this, null, 17)
        )

        // Only the first emission is read. A missing response, a failure, no user or a null flag
        // all give false.
        val response = fetched2.firstOrNull() as ApiResult<*>?
        val profileResponse: ProfileResponse? =
            response?.valueOrNull() as ProfileResponse?

        val user = profileResponse?.user

        flowAllowed = user?.subscribeToCrmEmails ?: flowAllowed

        return flowAllowed
    }

    fun getCurrency(): Currency {
        return (delegate as CurrencyProviderHolder).currencyProvider.currentCurrency()
    }

}
