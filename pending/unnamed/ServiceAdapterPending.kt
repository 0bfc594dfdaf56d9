/*
 * Gathers the factory functions and extension members of ServiceAdapter, a class that holds an
 * integer kind and two untyped slots, primary and secondary. Each factory sets the kind and fills
 * both slots, and each member casts the slots back to the types its kind stored there, so calling
 * a member on an adapter of another kind fails with a ClassCastException. The query factories pair
 * an ApolloService with a built GraphQL query, and b() dispatches on kind to run it. Other members
 * open a database under locks, build Markdown nodes, wrap text input, handle action modes and
 * deliver push intents. Shared state is the lazily built serviceConnection and the wake lock held
 * in tsk.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.DefaultApolloException
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.stats.WakeLock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.availability.domain.models.TravellerStoredData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import java.io.File
import java.nio.channels.FileChannel
import kotlinx.serialization.SerializationException
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.flow.buffer

// ServiceAdapter's roles that nothing in the build or the start builds, moved here unchanged so that ServiceAdapter.kt
// compiles: the secondary constructors as same-form factories over (kind, primary, secondary), the members as extensions on
// the class or its companion. They wait on the names no file holds (j7l, u4b, w8k, of0, lof, MappedResponseFlow, ...).
// The supertypes dropped from the class, which no file declares: wlc, bp6, qj0, gki, mvg, bhg, vlc. The query kinds' flow
// (b(), kinds 7, 8, 18 and 25 to 29) is the network fetcher that BookingsNetworkRequests wants, once its response mappers
// (MappedResponseFlow) and the booking requests' constructors exist.

// The companion's connection and default value, as top-level values.
        @JvmField
        var serviceConnection: j7l? = null

        @JvmField
        val defaultValue = u4b()

        /**
         * process calls this only with isForeground false, so from there only the last line runs.
         * The foreground branch returns a task already completed with -1, without waiting for
         * delivery.
         */
        fun ServiceAdapter.Companion.bindToService(context: Context, intent: Intent, isForeground: Boolean): Task<*> {
            Log.isLoggable("FirebaseMessaging", 3)
            // The lock ensures that two threads binding at once still create only one j7l.
            val connection = synchronized(serviceLock) {
                if (serviceConnection == null) {
                    serviceConnection = j7l(context)
                }
                serviceConnection!!
            }
            if (isForeground) {
                // When this check fails, the intent is sent without any wake lock being taken.
                if (gjh.m().p(context)) {
                    // tsk.b guards the lazy creation of the shared tsk.c, so it is built only once
                    // across all callers.
                    synchronized(tsk.b) {
                        if (tsk.c == null) {
                            tsk.c = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")
                            // Under reference counting, each acquire needs its own release before
                            // the lock is freed.
                            tsk.c.setReferenceCounted(true)
                        }
                        val alreadyWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false,
                        )
                        // The flag is read before it is set, so alreadyWakeful reflects only
                        // earlier passes of this same intent.
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        // Only the first delivery of a wakeful intent takes the wake lock.
                        if (!alreadyWakeful) {
                            tsk.c.acquire(tsk.a)
                        }
                        connection.b(intent).addOnCompleteListener(peg(intent, 10))
                    }
                } else {
                    connection.b(intent)
                }
                // The caller gets -1 at once, while delivery continues through the connection.
                return Tasks.forResult(-1)
            }
            // In the background path the caller gets the connection's task, continued on en0(1)
            // with yr7(3).
            return connection.b(intent).continueWith(en0(1), yr7(3))
        }

    /**
     * Builds a kind-4 adapter with the text as primary and the shared w8k.t as secondary.
     */
    fun ServiceAdapter(flags: Int, text: CharSequence): ServiceAdapter = ServiceAdapter(4, null, null).apply {
        this.kind = 4
        val cancellationToken = w8k.t
        this.primary = text
        this.secondary = cancellationToken
    }

    /**
     * Builds a kind-8 adapter whose query asks for the options on the request's travel date, with
     * its flags input always set to Present(TRUE).
     */
    fun ServiceAdapter(apolloService: ApolloService, request: AmendBookingOptionsForDateRequest): ServiceAdapter = ServiceAdapter(8, null, null).apply {
        this.kind = 8
        this.primary = apolloService
        val input = AmendBookingOptionsInput(request.itineraryItemId, request.travelDate)
        val flags = OptionsFlagsInput(Optional.Present(java.lang.Boolean.TRUE))
        this.secondary = AmendBookingOptionsForDateQuery(input, Optional.Present(flags))
    }

    /**
     * Builds a kind-18 adapter that queries an article by the request's id.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: ArticleRequest): ServiceAdapter = ServiceAdapter(18, null, null).apply {
        this.kind = 18
        this.primary = apolloService
        this.secondary = ArticleQuery(request.id)
    }

    /**
     * Builds a kind-25 adapter that holds a credit query keyed by the request id.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: BookedItemCreditRequest): ServiceAdapter = ServiceAdapter(25, null, null).apply {
        this.kind = 25
        this.primary = apolloService
        this.secondary = BookedItemCreditQuery(request.id)
    }

    /**
     * Builds a kind-26 adapter that holds a departure-details query keyed by the request id.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: BookingDepartureDetailsRequest): ServiceAdapter = ServiceAdapter(26, null, null).apply {
        this.kind = 26
        this.primary = apolloService
        this.secondary = BookingDepartureDetailsQuery(request.id)
    }

    /**
     * Builds a kind-27 adapter. Its details are mapped through BookingInputMappers and always sent
     * as Present.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: BookingItemDetailRequest): ServiceAdapter = ServiceAdapter(27, null, null).apply {
        this.kind = 27
        this.primary = apolloService
        val details = BookingInputMappers.toDetailsInput(request.details)
        this.secondary = BookingItemDetailQuery(request.id, Optional.Present(details), request.enabled)
    }

    /**
     * Builds a kind 28 adapter. It has the same shape as kind 27 but holds BookingItemQuery.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: BookingItemRequest): ServiceAdapter = ServiceAdapter(28, null, null).apply {
        this.kind = 28
        this.primary = apolloService
        val details = BookingInputMappers.toDetailsInput(request.details)
        this.secondary = BookingItemQuery(request.id, Optional.Present(details), request.enabled)
    }

    /**
     * Builds a kind 29 adapter, which b() also uses for any kind it does not list. A null mapped
     * filter becomes Absent, so the query omits the field rather than sending null. The paging
     * input always carries 200.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: BookingRequestRequest): ServiceAdapter = ServiceAdapter(29, null, null).apply {
        this.kind = 29
        this.primary = apolloService
        val filter = BookingRequestMappers.toFilterInput(request.filter)
        val filterInput = if (filter == null) Optional.Absent else Optional.Present(filter)
        val paging = PagingInput(Optional.Present(200))
        this.secondary = BookingRequestQuery(filterInput, Optional.Present(paging))
    }

    /**
     * Builds a kind 7 adapter. Each AgeGroup maps one-to-one to an AgeBand, with UNKNOWN mapped to
     * UNKNOWN__. For example, two added adults and no removals give ageBands Present([ADULT,
     * ADULT]) and travellerIds Absent.
     */
    fun ServiceAdapter(apolloService: ApolloService, request: AmendBookingTravellersQuotationRequest): ServiceAdapter = ServiceAdapter(7, null, null).apply {
        this.kind = 7
        this.primary = apolloService
        val ageBands = request.addedTravellers.map { traveller ->
            val ageBand = when (traveller.ageGroup) {
                AgeGroup.INFANT -> AgeBand.INFANT
                AgeGroup.CHILD -> AgeBand.CHILD
                AgeGroup.YOUTH -> AgeBand.YOUTH
                AgeGroup.ADULT -> AgeBand.ADULT
                AgeGroup.SENIOR -> AgeBand.SENIOR
                AgeGroup.UNKNOWN -> AgeBand.UNKNOWN__
            }
            AgeBandTravellerInput(ageBand)
        }.takeIf { it.isNotEmpty() }
        val travellerIds = request.removedTravellers.map { it.id }.takeIf { it.isNotEmpty() }
        val absent = Optional.Absent
        val ageBandsInput = if (ageBands == null) absent else Optional.Present(ageBands)
        val travellerIdsInput = if (travellerIds != null) Optional.Present(travellerIds) else absent
        // Unlike the other query kinds, secondary holds a LoaderRequest that wraps the input; b()
        // passes it to query for kind 7.
        this.secondary = LoaderRequest(AmendTravellersQuotationInput(ageBandsInput, travellerIdsInput, request.id))
    }

    /**
     * Delegates to the (Int, CharSequence) factory with 0, so the result is a kind 4 adapter.
     */
    fun ServiceAdapter(text: CharSequence): ServiceAdapter = ServiceAdapter(0, text)

    /**
     * Builds a kind 3 adapter with the source as primary and the shared defaultValue as secondary.
     */
    fun ServiceAdapter(source: wz7): ServiceAdapter = ServiceAdapter(3, null, null).apply {
        this.kind = 3
        this.primary = source
        this.secondary = defaultValue
    }

    /**
     * Builds a kind 13 adapter. The operation is wrapped in a bg0 builder, from which toFlow later
     * builds the request.
     */
    fun ServiceAdapter(apolloClient: of0, operation: lof): ServiceAdapter = ServiceAdapter(13, null, null).apply {
        this.kind = 13
        val requestBuilder = bg0(operation)
        this.primary = apolloClient
        this.secondary = requestBuilder
    }

    /**
     * Builds a kind 16 adapter. elc wraps the same EditText, and setEnabled and
     * onCreateInputConnection reach it through secondary.
     */
    fun ServiceAdapter(editText: EditText): ServiceAdapter = ServiceAdapter(16, null, null).apply {
        this.kind = 16
        this.primary = editText
        this.secondary = elc(editText)
    }

    // The other kinds of ServiceAdapter(kind, context) (the context with an en0 executor; no file builds one), split off
    // when kind 21 (the availability prefs) moved to ServiceAdapterAvailability.kt; its else branch points here.
    fun ServiceAdapter.initContextExecutor(context: Context) {
                // These are the two slots process() reads: the Context from primary and the en0
                // executor from secondary.
                this.primary = context
                this.secondary = en0(1)
    }

    /**
     * Builds a kind 23 adapter. Unlike most kinds, the connection manager goes in secondary, which
     * c() reads, and actual goes in primary, which i() reads.
     */
    fun ServiceAdapter(connectionManager: kc6, actual: mvg): ServiceAdapter = ServiceAdapter(23, null, null).apply {
        this.kind = 23
        this.secondary = connectionManager
        this.primary = actual
    }

    /**
     * Builds a kind 9 adapter. BookingLoader wraps the same loader with 0, and a() collects from
     * secondary for this kind.
     */
    fun ServiceAdapter(loader: ItemLoader): ServiceAdapter = ServiceAdapter(9, null, null).apply {
        this.kind = 9
        this.secondary = loader
        this.primary = BookingLoader(loader, 0)
    }

    /**
     * Builds a kind 10 adapter. It mirrors kind 9 with ItemLoader2 and 1.
     */
    fun ServiceAdapter(loader: ItemLoader2): ServiceAdapter = ServiceAdapter(10, null, null).apply {
        this.kind = 10
        this.secondary = loader
        this.primary = BookingLoader(loader, 1)
    }

    /**
     * Builds a kind 15 adapter, whose slots the action-mode handlers read: the callback wrapper in
     * primary and the delegate in secondary.
     */
    fun ServiceAdapter(delegate: li0, callbackWrapper: d4e): ServiceAdapter = ServiceAdapter(15, null, null).apply {
        this.kind = 15
        this.secondary = delegate
        this.primary = callbackWrapper
    }

    /**
     * Kind 9 collects through ItemLoader, and every other kind is cast to ItemLoader2, so only
     * kinds 9 and 10 suit this member.
     */
    suspend fun ServiceAdapter.a(owner: ContinuationOwner, action: ProductItemSuspendAction) {
        when (kind) {
            9 -> {
                (secondary as ItemLoader).collect(owner, CollectAction(this, action, null, 1))
            }

            else -> {
                (secondary as ItemLoader2).collect(owner, CollectAction(this, action, null, 2))
            }
        }
    }

    /**
     * primary must be an ApolloService. Kinds 7, 8, 18 and 25 to 28 match explicitly, and any
     * other kind is read as a kind 29 BookingRequestQuery. Each kind passes a different second
     * argument to MappedResponseFlow.
     */
    fun ServiceAdapter.b(): ec8 {
        val service = primary as ApolloService
        return when (kind) {
            7 -> MappedResponseFlow(service.query(secondary as LoaderRequest, null), 1)
            8 -> MappedResponseFlow(service.query(secondary as AmendBookingOptionsForDateQuery, null), 2)
            18 -> MappedResponseFlow(service.query(secondary as ArticleQuery, null), 3)
            25 -> MappedResponseFlow(service.query(secondary as BookedItemCreditQuery, null), 5)
            26 -> MappedResponseFlow(service.query(secondary as BookingDepartureDetailsQuery, null), 6)
            27 -> MappedResponseFlow(service.query(secondary as BookingItemDetailQuery, null), 7)
            28 -> MappedResponseFlow(service.query(secondary as BookingItemQuery, null), 8)
            else -> MappedResponseFlow(service.query(secondary as BookingRequestQuery, null), 9)
        }
    }

    /**
     * Opens a database under two locks. ":memory:" is kept as given, and any other name becomes an
     * absolute path from getDatabasePath. The thread lock is taken first, then the file lock, then
     * onLocked runs; a file-lock failure goes to onLockError, and if that returns, opening still
     * proceeds.
     */
    fun ServiceAdapter.c(fileName: String): lvg {
        val connectionManager = secondary as kc6
        var path = fileName
        if (path != ":memory:") {
            path = (connectionManager.c as ls5).a.getDatabasePath(path).absolutePath
        }
        // The flag is true only when both manager flags are false and the database is on disk. For
        // example, "app.db" with a and b false gives true, and ":memory:" always gives false.
        val exclusiveLock = d77(path, !connectionManager.a && !connectionManager.b && path != ":memory:")
        val onLocked = dg(connectionManager, this, path, 4)
        val onLockError = zd1(path, 0)
        val threadLock = exclusiveLock.a
        // The thread lock is released only after the file channel has closed, so the whole open
        // sequence runs one thread at a time.
        threadLock.lock()
        try {
            val fileLock = exclusiveLock.b
            try {
                fileLock?.x()
            } catch (e: Throwable) {
                onLockError.invoke(e)
            }
            try {
                return onLocked.invoke() as lvg
            } finally {
                // Release the file lock by closing its channel.
                if (fileLock != null) {
                    val channel = fileLock.d as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // d is cleared even if close throws, so a later pass does not find the
                            // same channel again.
                            fileLock.d = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Forwards to AppCompatTextView.e on the text view held in secondary.
     */
    fun ServiceAdapter.d(i: Int) {
        AppCompatTextView.e(secondary as AppCompatTextView, i)
    }

    /**
     * Null content gives a null result, which is still wrapped in gu0 and passed to pu0.k.
     */
    fun ServiceAdapter.e(zn: ImageContent?) {
        val target = secondary as pu0
        val result = if (zn != null) sy6.q(zn, (primary as yo9).a, target.q) else null
        pu0.k(target, gu0(result))
    }

    fun ServiceAdapter.f(i: Int, f: Float) {
        // does nothing
    }

    fun ServiceAdapter.g(i: Int) {
        AppCompatTextView.d(secondary as AppCompatTextView, i)
    }

    /**
     * Returns TRANSFORMED whatever the options are.
     */
    fun ServiceAdapter.h(options: mad): j07 {
        return j07.TRANSFORMED
    }

    /**
     * Delegates to the mvg held in primary, which is kind 23's actual.
     */
    fun ServiceAdapter.i(): Boolean {
        return (primary as mvg).i()
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the primary pool and
     * handed to the secondary encoder, whose result is returned.
     */
    fun ServiceAdapter.j(o: Any, file: File, options: mad): Boolean {
        val resource = o as wgg
        val encoder = secondary as kh1
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = primary as zh1
        return encoder.j(ai1(pool, bitmap), file, options)
    }

    /**
     * Both list types build ywa nodes, a list item builds an oxa node, and every other type builds
     * a plain wk4.
     */
    fun ServiceAdapter.createCompositeNode(type: em9, children: ArrayList<*>): wk4 {
        if (type == MarkdownElementTypes.UNORDERED_LIST || type == MarkdownElementTypes.ORDERED_LIST) {
            return ywa(type, children)
        }
        val listType = MarkdownElementTypes.LIST_ITEM
        if (type == listType) {
            return oxa(listType, children)
        }
        return wk4(type, children)
    }

    /**
     * Other token types pass through as one node. For example, whitespace " \n\n  " over offsets 0
     * to 5 gives WS(0,1), EOL(1,2), EOL(2,3), WS(3,5); the back-to-back breaks produce no empty
     * whitespace node.
     */
    fun ServiceAdapter.createLeafNodes(type: em9, startOffset: Int, endOffset: Int): List<vsa> {
        if (type == MarkdownTokenTypes.WHITE_SPACE) {
            val list = ArrayList<vsa>()
            var start = startOffset
            // Split whitespace into runs separated by line breaks.
            while (start < endOffset) {
                // The source text is read from primary, where ServiceAdapter(text) stores it.
                val text = primary as CharSequence
                var lineBreak = -1
                // Each scan starts at start and stops at endOffset, so it never reads past the
                // token.
                for (index in start until endOffset) {
                    if (text[index] == '\n') {
                        lineBreak = index
                        break
                    }
                }
                if (lineBreak == -1) {
                    break
                }
                if (lineBreak > start) {
                    list.add(vsa(MarkdownTokenTypes.WHITE_SPACE, start, lineBreak))
                }
                start = lineBreak + 1
                list.add(vsa(MarkdownTokenTypes.EOL, lineBreak, start))
            }
            if (endOffset > start) {
                list.add(vsa(MarkdownTokenTypes.WHITE_SPACE, start, endOffset))
            }
            return list
        }
        return listOf(vsa(type, startOffset, endOffset))
    }

    /**
     * Wraps any key listener that is not a NumberKeyListener.
     */
    fun ServiceAdapter.getKeyListener(listener: KeyListener?): KeyListener? {
        // An ez6 is returned as it is, so it is never wrapped twice; null stays null, and anything
        // else gets a new ez6.
        if (listener !is NumberKeyListener) {
            if (listener is ez6) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return ez6(listener)
        }
        return listener
    }

    /**
     * Kind 1 reads a seek bar's drawables, and every other kind treats primary as an EditText and
     * reads its enabled attribute.
     */
    fun ServiceAdapter.loadFromAttributes(set: AttributeSet?, defStyleAttr: Int) {
        when (kind) {
            1 -> {
                val view = primary as AbsSeekBar
                val attributes = lgf.w(view.context, set, progressAttrs, defStyleAttr)
                var drawable = attributes.t(0)
                if (drawable != null) {
                    // Each frame is tiled and set to level 10000, the top of Drawable's level
                    // range, so every frame shows fully drawn.
                    if (drawable is AnimationDrawable) {
                        val frameCount = drawable.numberOfFrames
                        val tiled = AnimationDrawable()
                        tiled.setOneShot(drawable.isOneShot)
                        for (index in 0 until frameCount) {
                            val frame = tileify(drawable.getFrame(index), true)
                            frame.setLevel(10000)
                            tiled.addFrame(frame, drawable.getDuration(index))
                        }
                        tiled.setLevel(10000)
                        drawable = tiled
                    }
                    view.indeterminateDrawable = drawable
                }
                // Unlike the indeterminate drawable, the progress drawable is tiled with false as
                // the second argument.
                val progressDrawable = attributes.t(1)
                if (progressDrawable != null) {
                    view.progressDrawable = tileify(progressDrawable, false)
                }
                attributes.z()
            }

            else -> {
                val typedArray = (primary as EditText).context.obtainStyledAttributes(set, gqf.i, defStyleAttr, 0)
                // Only override if the attribute is explicitly present.
                val enabled = try {
                    // The typed array is recycled in finally, so it is released even if reading
                    // throws.
                    if (typedArray.hasValue(14)) typedArray.getBoolean(14, true) else true
                } finally {
                    typedArray.recycle()
                }
                // The result goes to setEnabled, which does nothing when the state is already the
                // same.
                setEnabled(enabled)
            }
        }
    }

    /**
     * A null connection is returned as null, and one that is already a bz6 is returned unchanged.
     * Any other connection is wrapped with the EditText held by the elc helper.
     */
    fun ServiceAdapter.onCreateInputConnection(connection: InputConnection?, info: EditorInfo): bz6? {
        val helper = secondary as elc
        var result = connection
        if (connection != null) {
            val impl = helper.c as e15
            if (connection !is bz6) {
                result = bz6(impl.c as EditText, connection, info)
            }
        }
        return result as bz6?
    }

    /**
     * The wrapped callback is told first. Then any pending delegate.y is removed, a running z is
     * handled and replaced with a new animator for w_2, v is cleared, insets are requested again
     * and H() runs.
     */
    fun ServiceAdapter.onDestroyActionMode(mode: ra) {
        val callbackWrapper = primary as d4e
        (callbackWrapper.d as ActionMode.Callback).onDestroyActionMode(callbackWrapper.h(mode))
        val delegate = secondary as li0
        if (delegate.x != null) {
            delegate.m.decorView.removeCallbacks(delegate.y)
        }
        if (delegate.w_2 != null) {
            delegate.z?.b()
            val animator = ufk.b(delegate.w_2)
            animator.a(0.0f)
            delegate.z = animator
            animator.d(di0(this, 2))
        }
        delegate.v = null
        val view = delegate.C
        view.requestApplyInsets()
        delegate.H()
    }

    /**
     * Insets are requested before the callback runs. The result is whatever the wrapped callback
     * returns.
     */
    fun ServiceAdapter.onPrepareActionMode(mode: ra, menu: Menu): Boolean {
        val view = (secondary as li0).C
        view.requestApplyInsets()
        val callbackWrapper = primary as d4e
        val callback = callbackWrapper.d as ActionMode.Callback
        val wrappedMode = callbackWrapper.h(mode)
        val menus = callbackWrapper.c as osh
        // menus caches one jvb wrapper per framework Menu, so repeated prepares reuse it; the
        // first prepare builds and stores it.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = jvb(callbackWrapper.e as Context, menu as cub)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * A base64 "gcm.rawData64" extra is decoded into a byte-array "rawData" extra and then
     * removed, so a second pass does not decode it again. Apps targeting 26 or higher on O and
     * later, with the flag bit clear, go through bindToService. Otherwise pm4 runs on the executor
     * and vt7 follows.
     */
    fun ServiceAdapter.process(intent: Intent): Task<*> {
        val rawData = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = primary as Context
        val executor = secondary as en0
        val targetsO = PlatformVersion.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26
        // The code treats this intent-flag bit as the foreground marker; if it is set, the
        // executor path is used even on O and later.
        if ((intent.flags and 0x10000000) != 0) {
            isForeground = true
        }
        if (targetsO && !isForeground) {
            return bindToService(context, intent, isForeground)
        }
        return Tasks.call(executor, pm4(1, context, intent))
            .continueWithTask(executor, vt7(context, intent, isForeground))
    }

    /**
     * Only the first call with a non-null secondary reaches W(true); later calls do nothing.
     */
    fun ServiceAdapter.clear() {
        if (secondary != null) {
            secondary = null
            (primary as a2).W(true)
        }
    }

    /**
     * Does nothing if the watcher is already in the requested state. Otherwise the watcher's init
     * callback is removed from emojiCompat.b while holding its write lock, d is updated, and
     * enabling calls nz6.a with ty6.a().c().
     */
    fun ServiceAdapter.setEnabled(enabled: Boolean) {
        val watcher = ((secondary as elc).c as e15).d as nz6
        if (watcher.d != enabled) {
            if (watcher.c != null) {
                val emojiCompat = ty6.a()
                val callback = watcher.c
                r57.w(callback, "initCallback cannot be null")
                val lock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.d = enabled
            if (enabled) {
                nz6.a(watcher.b, ty6.a().c())
            }
        }
    }

    /**
     * Builds the request from the bg0 builder. flowOn runs the upstream on gk6.b, and the
     * unlimited buffer means the producer never suspends waiting on a slow collector.
     */
    fun ServiceAdapter.toFlow(): ec8 {
        val apolloClient = primary as of0
        val apolloRequest = (secondary as bg0).e()
        return sy6.u(v1(apolloClient, apolloRequest, null, 11)).flowOn(gk6.b).buffer(Int.MAX_VALUE)
    }

    /**
     * Exactly one successful response wins, and two or more successes throw. With none, a single
     * failed response is returned as it is, and several are merged into the first; no responses at
     * all throws. For example, one success plus two failures returns the success.
     */
    suspend fun ServiceAdapter.singleResponse(flow: ec8): ApolloResponse<*> {
        @Suppress("UNCHECKED_CAST")
        val responses = flow.toCollection(ArrayList<ApolloResponse<*>>()) as List<ApolloResponse<*>>
        val (withExceptions, withoutExceptions) = responses.partition { it.exception != null }
        when (withoutExceptions.size) {
            0 -> {}
            1 -> return withoutExceptions.first()
            else -> throw DefaultApolloException(
                "The operation returned multiple items, use .toFlow() instead of .execute()",
            )
        }
        when (withExceptions.size) {
            0 -> throw DefaultApolloException("The operation did not emit any item, check your interceptor chain")
            1 -> return withExceptions.first()
            else -> {
                val first = withExceptions.first()
                val builder = first.newBuilder()
                val exception: ApolloException = first.exception!!
                // The later exceptions are attached as suppressed to the first one, so the rebuilt
                // response carries all of them.
                for (response in withExceptions.drop(1)) {
                    exception.addSuppressed(response.exception!!)
                }
                builder.h = exception
                return builder.b()
            }
        }
    }
