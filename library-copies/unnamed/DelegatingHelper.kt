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
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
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

// Library copy of Compose ui-graphics Adaptation.Bradford (DelegatingHelper type 0; toString), out of the build: the build uses the library itself.
    /**
     * BRADFORD uses type 0, so toString reports it as "Bradford", and its float array is kept as
     * the delegate.
     */

        // Bradford chromatic adaptation matrix.
        @JvmField
        val BRADFORD = DelegatingHelper(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f

            ), 0
        )

    override fun toString(): String {
        when (type) {
            0 -> return "Bradford"
            else -> return super.toString()
        }
    }

// Library copy of slf4j BasicMDCAdapter (its thread-local context map, DelegatingHelper(7); ContextMapStore), out of the build: the build uses the library itself.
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

    @Suppress("UNCHECKED_CAST")
    override fun copyThreadLocalMap(): Map<Any, Any>? {
        // Returns a copy so callers cannot change the thread's map. Returns null when none is set.
        val c1 = (delegate as ContextMapThreadLocal).get() as Map<Any, Any>?
        if (c1 != null) {
            return HashMap(c1)
        }
        return null
    }

    override fun setThreadLocalMap(map: Map<Any, Any>?) {
        // A copy is stored so later changes to the caller's map do not leak into this thread. null
        // stores no map.
        val copy = if (map != null) HashMap(map) else null
        (delegate as ContextMapThreadLocal).set(copy)
    }

// Library copy of androidx.fragment Fragment.registerForActivityResult's registry Function (ValueMapper), out of the build: the build uses the library itself.
    override fun apply(connection: Any?): Any? {
        val v = connection as Void?

        return delegate as ActivityResultRegistryImpl
    }

// Library copy of AppCompat AppCompatDelegateImpl.ActionMenuPresenterCallback (MenuCallback), out of the build: the build uses the library itself.
    override fun showMenu(menu: MenuBuilder, isMouseEvent: Boolean) {
        return (delegate as ActionBarState).closeActionMenu(menu)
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

// Library copy of RecyclerView AdapterListUpdateCallback (ListUpdateCallback), out of the build: the build uses the library itself.
    override fun onInserted(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeInserted(
            i,
            i1
        )
    }

    override fun onRemoved(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeRemoved(
            i,
            i1
        )
    }

    override fun onChanged(i: Int, i1: Int, o: Any?) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemRangeChanged(
            i,
            i1,
            o
        )
    }

    override fun onMoved(i: Int, i1: Int) {
        return (delegate as RecyclerView.Adapter<*>).notifyItemMoved(
            i,
            i1
        )
    }

// Library copy of Compose ui-graphics CanvasDrawScope's DrawContext.asDrawTransform() (DrawTransform), out of the build: the build uses the library itself.
    override fun transform(matrix: Matrix) {
        return (delegate as DrawContext).canvas.concat(
            matrix
        )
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

    override val size: Size
        get() = (delegate as DrawContext).size

    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        val canvas = (delegate as DrawContext).canvas
        // Scaling happens about the pivot point.
        canvas.translate(pivot.x, pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivot.x, -pivot.y)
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

    override fun translate(left: Float, top: Float) {
        return (delegate as DrawContext).canvas.translate(
            left,
            top
        )
    }

// Library copy of Retrofit CompletableFutureCallAdapterFactory's BodyCallback (Callback), out of the build: the build uses the library itself.
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, cause: Throwable) {
        (delegate as CompletableFuture<Any?>).completeExceptionally(cause)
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

// Library copy of Gson ConstructorConstructor's unsafe-allocator and EnumMap constructors (ObjectConstructor), out of the build: the build uses the library itself.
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

// Library copy of Material BottomSheetDialog's window-insets listener (EdgeToEdgeCallback; InsetsListener), out of the build: the build uses the library itself.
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

// Library copy of Compose PopupPositionProvider at an offset from its anchor (LongResolver), out of the build: the build uses the library itself.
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

// Library copy of Material CollapsingTextHelper's ApplyFont callback (TypefaceCallback), out of the build: the build uses the library itself.
    override fun applyTypeface(typeface: Typeface) {
        val target = delegate as FontTarget
        // Refresh happens only when updateTypeface reports a change.
        if (target.updateTypeface(typeface)) {
            target.refresh(false)
        }
    }

// Library copy of Firebase Crashlytics CrashlyticsController's settings continuation (DelegatingHelper(.., 15); SuccessContinuation), out of the build: the build uses the library itself, and Crashlytics is a stand-in there (stubs/firebase-crashlytics).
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

// Library copy of Glide Engine.EngineJobFactory's pool factory (FactoryPools.Factory<EngineJob>.create over the factory's four executors, two listeners and pool; SnapshotProvider), out of the build: the build uses the library itself.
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
