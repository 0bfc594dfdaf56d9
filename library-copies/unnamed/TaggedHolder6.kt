/*
 * Keeps one holder type for many unrelated helpers: the kind field picks the role, and the untyped
 * first and second fields hold that role's two objects, which every method casts back to the types
 * its constructor stored. Constructors set kind and fill the slots. toString and onComplete branch
 * on kind, while the other methods assume the holder was built by the matching constructor; a
 * mismatch fails with a ClassCastException. The roles here are a draw context, word-boundary
 * search, system-bar control, insets bounds, a lazily converted web message port, work launching
 * and Firebase Auth task callbacks.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import android.webkit.WebMessagePort
import androidx.compose.ui.graphics.Canvas
import androidx.core.graphics.Insets
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzaer
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.internal.firebase_auth_api.zzt
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.auth.internal.zzbu
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

// Library copy of Compose ui-graphics CanvasDrawScope's DrawContext (TaggedHolder6 kind 12; constructor(canvasScope), canvas, density, layoutDirection, size, transform), out of the build: the build uses the library itself.
    constructor(canvasScope: CanvasDrawingScope) {
        this.kind = 12
        // second holds the drawing scope; each canvas, density, layout direction and size accessor
        // below reads and writes its drawParams directly, so a change made through this object is
        // the same change seen by the scope.
        this.second = canvasScope
        // The transform object is built once, with a reference back to this object, and
        // getTransform hands out that same instance on every call.
        this.first = MultiPurposeHolder(this)
    }

    override fun getTransform(): DrawTransformation {
        return this.first as MultiPurposeHolder
    }

    override fun getCanvas(): Canvas {
        return (this.second as CanvasDrawingScope).drawParams.canvas
    }

    override fun setCanvas(value: Canvas) {
        (this.second as CanvasDrawingScope).drawParams.canvas = value
    }

    override fun getDensity(): ScreenDensity {
        return (this.second as CanvasDrawingScope).drawParams.density
    }

    override fun setDensity(value: ScreenDensity) {
        (this.second as CanvasDrawingScope).drawParams.density = value
    }

    override fun getLayoutDirection(): LayoutDirectionKind {
        return (this.second as CanvasDrawingScope).drawParams.layoutDirection
    }

    override fun setLayoutDirection(value: LayoutDirectionKind) {
        (this.second as CanvasDrawingScope).drawParams.layoutDirection = value
    }

    override fun getSize_NH_jbRc(): Long {
        // Size stays a packed Long exactly as stored on the draw params; nothing is unpacked or
        // checked here.
        return (this.second as CanvasDrawingScope).drawParams.size
    }

    override fun setSize(size: Long) {
        (this.second as CanvasDrawingScope).drawParams.size = size
    }

// Library copy of Compose ui-text WordSegmentFinder (TaggedHolder6 nextWordStart, previousWordStart, nextWordEnd, previousWordEnd), out of the build: the build uses the library itself.
    override fun nextWordStart(offset: Int): Int {
        // first is the text and second is the boundary iterator over it. The loop moves forward
        // one boundary at a time and stops at the first boundary whose character is not
        // whitespace. For example, in "ab  cd" with boundaries 2, 4 and 6, a search from 0 skips 2
        // (a space) and returns 4.
        val charSequence = this.first as CharSequence
        var lastTextValue = offset
        do {
            lastTextValue = (this.second as TextBoundaryIterator).nextBoundary(lastTextValue)

            // A boundary at the text length has no character after it, so it counts as no next
            // word start; this check also keeps the index read below inside the text.
            if (lastTextValue == -1 || lastTextValue == charSequence.length) {
                return -1
            }

        } while (Character.isWhitespace(charSequence[lastTextValue]))

        return lastTextValue
    }

    /**
     * This walks backward in the same way and accepts a boundary when the character at that
     * boundary is not whitespace. In "ab  cd" from 6, it skips boundary 2 (a space) only if it was
     * reached; from 6 it first lands on 4, which is 'c', and returns 4. Boundary 0 is valid
     * because index 0 exists.
     */
    override fun previousWordStart(offset: Int): Int {
        var lastTextValue = offset
        do {
            lastTextValue = (this.second as TextBoundaryIterator).previousBoundary(lastTextValue)
            if (lastTextValue == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[lastTextValue]))
        return lastTextValue
    }

    /**
     * A word end is the position just after the word's last character, so the test looks at index
     * boundary minus 1. In "ab  cd", from 0 it returns 2 because 'b' precedes it. From 2, it skips
     * 4 (a space precedes it) and returns 6.
     */
    override fun nextWordEnd(offset: Int): Int {
        var firstTextValue = offset
        do {
            firstTextValue = (this.second as TextBoundaryIterator).nextBoundary(firstTextValue)
            if (firstTextValue == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[firstTextValue - 1]))

        return firstTextValue
    }

    override fun previousWordEnd(offset: Int): Int {
        var firstTextValue = offset
        do {
            firstTextValue = (this.second as TextBoundaryIterator).previousBoundary(firstTextValue)
            // Boundary 0 has no character before it and would index -1, so it is treated as having
            // no previous word end.
            if (firstTextValue == -1 || firstTextValue == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[firstTextValue - 1]))
        return firstTextValue
    }

// Library copy of androidx.core WindowInsetsControllerCompat (TaggedHolder6 kind 5; its callers are copies of androidx.activity's EdgeToEdge), out of the build: the build uses the library itself.
    constructor(window: Window, holder: MultiPurposeHolder) {
        this.kind = 5
        // first gets the window's platform insets controller and second gets the window. The
        // methods below use the window's decor view flags whenever second is non-null and use the
        // controller only when it is null.
        val insetsController = window.insetsController
        this.kind = 5
        this.first = insetsController
        this.second = window
    }

    fun setLightStatusBars(z: Boolean) {
        val controller = this.first as WindowInsetsController?
        val window = this.second as Window?
        if (window != null) {
            // On the window path, the bit is OR-ed into the decor view's visibility flags so that
            // other bits are kept. On the controller path, the second argument of
            // setSystemBarsAppearance is the mask, so only bit 8 changes: (8, 8) sets it and (0,
            // 8) clears it.
            if (z) {
                val decorView: View = window.decorView
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 8192)
            } else {
                clearSystemUiFlags(8192)
            }
        } else if (z) {
            controller!!.setSystemBarsAppearance(8, 8)
        } else {
            controller!!.setSystemBarsAppearance(0, 8)
        }
    }

    fun isLightStatusBars(): Boolean {
        val controller = this.first as WindowInsetsController?
        val window = this.second as Window?
        if (window != null) {
            // Reads the same visibility bit that setLightStatusBars writes on the window path.
            return (window.decorView.getSystemUiVisibility() and 8192) != 0
        } else {
            controller!!.setSystemBarsAppearance(0, 0)
            return (controller.systemBarsAppearance and 8) != 0
        }
    }

    fun setLightNavigationBars(z: Boolean) {
        val controller = this.first as WindowInsetsController?
        val window = this.second as Window?
        if (window != null) {
            // This mirrors setLightStatusBars with bit 16 for the window flags and bit 16 as the
            // appearance mask for the controller.
            if (z) {
                val decorView: View = window.decorView
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 16)
            } else {
                clearSystemUiFlags(16)
            }
        } else if (z) {
            controller!!.setSystemBarsAppearance(16, 16)
        } else {
            controller!!.setSystemBarsAppearance(0, 16)
        }
    }

    fun setSystemBarsBehavior2(value: Int) {
        val window = this.second as Window?

        if (window != null) {
            // The chosen behavior value is recorded as a tag on the decor view under a fixed key,
            // so it can be read back later, before the visibility bits are changed.
            window.decorView.setTag(356039078, Integer.valueOf(value))
            when (value) {
                // 6144 is 2048 plus 4096, so value 0 clears both bits. Values 1 and 2 each clear
                // one bit and set the other, so at most one of them is ever left on. Any other
                // value only updates the tag.
                0 -> clearSystemUiFlags(6144)
                1 -> {
                    clearSystemUiFlags(4096)
                    val decorView: View = window.decorView
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 2048)
                }
                2 -> {
                    clearSystemUiFlags(2048)
                    val decorView: View = window.decorView
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 4096)
                }
            }
        } else {
            (this.first as WindowInsetsController).setSystemBarsBehavior(value)
        }
    }

    fun clearSystemUiFlags(flags: Int) {
        val decorView: View = (this.second as Window).decorView
        // Clears exactly the given bits. For example, a visibility of 8208 (8192 plus 16) with
        // flags 8192 becomes 16. second must hold a non-null Window, or the cast fails.
        decorView.setSystemUiVisibility(flags.inv() and decorView.getSystemUiVisibility())
    }

// Library copy of androidx.core WindowInsetsAnimationCompat.BoundsCompat (TaggedHolder6 kind 4; constructor(bounds), toString), out of the build: the build uses the library itself.
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 4
        // Both platform bounds are converted to compat Insets once, at construction, so later
        // reads need no conversion.
        this.first = Insets.toCompatInsets(bounds.lowerBound)
        this.second = Insets.toCompatInsets(bounds.upperBound)
    }

    override fun toString(): String {
        // Only kind 4 holds Insets in both slots; every other kind uses the default object text so
        // that no wrong cast happens.
        when (this.kind) {
            4 -> {
                return "Bounds{lower=" + (this.first as Insets) + " upper=" + (this.second as Insets) + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

// Library copy of androidx.webkit WebMessagePortImpl (TaggedHolder6 kind 2; constructors from a boundary handler and from a platform port, getWebMessagePort), out of the build: the build uses the library itself.
    constructor(handler: InvocationHandler) {
        this.kind = 2
        // Only second is filled here; first stays null until getWebMessagePort converts the
        // boundary object on first use.
        this.second = BoundaryReflection.castToBoundaryInterface(WebMessagePortBoundaryInterface::class.java, handler) as WebMessagePortBoundaryInterface
    }

    constructor(port: WebMessagePort) {
        this.kind = 2
        this.first = port
    }

    fun getWebMessagePort(): WebMessagePort {
        // The conversion runs only while first is null. Its result is cached in first, so later
        // calls return the same port. A holder built from a platform port skips the conversion
        // entirely.
        if ((this.first as WebMessagePort?) == null) {
            val glue: MultiPurposeHolder = WebViewGlue.converterHolder
            val invocationHandler = Proxy.getInvocationHandler(this.second as WebMessagePortBoundaryInterface)
            this.first = (glue.delegate as WebkitToCompatConverterBoundaryInterface)
                .convertWebMessagePort(invocationHandler) as WebMessagePort
        }
        return this.first as WebMessagePort
    }

// Library copy of WorkManager WorkLauncherImpl (TaggedHolder6 kind 10; constructor(processor, workTaskExecutor), startWork), out of the build: the build uses the library itself.
    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutorHolder) {
        this.kind = 10
        this.first = processor
        this.second = workTaskExecutor
    }

    /**
     * The runnable is given the processor, the work id, false and the reason, and is handed to the
     * executor, which decides where and when it runs.
     */
    fun startWork(workSpecId: WorkIdentifier, reason: Int) {
        (this.second as TaskExecutorHolder).execute(WorkProcessorRunnable(this.first as WorkProcessor, workSpecId, false, reason))
    }

// Library copy of Firebase Auth's reCAPTCHA client cache, pending-task registries and IDP/reCAPTCHA activity launch (TaggedHolder6 kinds 13 to 16; constructor(clientCache, tenant), onComplete, then), out of the build: nothing in the app calls it (Firebase Auth is a stand-in here).
    constructor(clientCache: RecaptchaClientCache, tenant: String) {
        this.kind = 16
        this.first = tenant
        this.second = clientCache
    }

    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            13 -> {
                // The pending source is removed from the registry under the registry's lock
                // whatever the task's outcome, so completed sources do not stay registered.
                val registry = this.first as PendingTaskRegistry
                val source = this.second as TaskCompletionSource<*>
                synchronized(registry.lock) {
                    registry.pendingSources.remove(source)
                    return
                }
            }
            14 -> {
                val activity = this.first as GenericIdpActivity
                val applicationId = this.second as String
                val logger = GenericIdpActivity.e
                val intent = Intent("android.intent.action.VIEW")
                // The URL comes from task.result, which is read without checking success, so a
                // failed task makes getResult throw here. The VIEW check uses an intent with no
                // data, so it only asks whether any activity handles VIEW at all.
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val list: List<ResolveInfo>? = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // A custom tabs service, if one is found, opens the URL in a tab. Otherwise a
                    // plain VIEW intent with the browser application id extra and two fixed flags
                    // is started.
                    if (list != null && !list.isEmpty()) {
                        TabsIntentBuilder(0).build().launchUrl(activity, task.result as Uri)
                    } else {
                        val viewIntent = Intent("android.intent.action.VIEW", task.result as Uri)
                        viewIntent.putExtra("com.android.browser.application_id", applicationId)
                        viewIntent.addFlags(1073741824)
                        viewIntent.addFlags(268435456)
                        activity.startActivity(viewIntent)
                    }
                } else {
                    // When nothing can handle VIEW, the activity and application id are handed to
                    // zzaer.zzb instead of a URL being launched.
                    zzaer.zzb(activity, applicationId)
                }
                return
            }
            15 -> {
                val activity = this.first as RecaptchaActivity
                val applicationId = this.second as String
                val logger = RecaptchaActivity.e
                val intent = Intent("android.intent.action.VIEW")
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val list: List<ResolveInfo>? = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // Unlike the kind 14 branch, this one also adds the same two flags to the
                    // tab's own intent before launching it.
                    if (list != null && !list.isEmpty()) {
                        val tabsIntent = TabsIntentBuilder(0).build()
                        val tabIntent = tabsIntent.content as Intent
                        tabIntent.addFlags(1073741824)
                        tabIntent.addFlags(268435456)
                        tabsIntent.launchUrl(activity, task.result as Uri)
                    } else {
                        val viewIntent = Intent("android.intent.action.VIEW", task.result as Uri)
                        viewIntent.putExtra("com.android.browser.application_id", applicationId)
                        viewIntent.addFlags(1073741824)
                        viewIntent.addFlags(268435456)
                        activity.startActivity(viewIntent)
                    }
                } else {
                    zzaer.zzb(activity, applicationId)
                }
                return
            }
            else -> {
                val registry = this.first as TaskSourceRegistry
                val source = this.second as TaskCompletionSource<*>
                synchronized(registry.lock) {
                    registry.pendingSources.remove(source)
                    return
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            // A failed config task becomes a failed task carrying a new exception built from the
            // original message; checkNotNull throws if either the exception or its message is
            // null.
            return Tasks.forException<Any?>(zzbu(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message)))
        }

        val config = task.result as zzahs
        val siteKeyPath = config.zza()
        // first holds the tenant name, which appears in the error so the failing tenant or project
        // can be identified.
        if (zzac.zzc(siteKeyPath)) {
            return Tasks.forException<Any?>(zzbu(StringConcat.join("No Recaptcha Enterprise siteKey configured for tenant/project ", this.first as String)))
        }

        val parts: List<String> = zzt.zza('/').zza(siteKeyPath)
        // The key path must break at '/' into exactly four parts, and the last part is the key.
        // For example, "projects/p1/keys/k1" gives "k1", while "keys/k1" gives two parts, which
        // leads to null and the invalid-format error below.
        val siteKey: String? = if (parts.size != 4) null else parts[3]
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any?>(Exception(StringConcat.join("Invalid siteKey format ", siteKeyPath)))
        }

        Log.isLoggable("RecaptchaHandler", 4)

        val clientCache = this.second as RecaptchaClientCache
        val app = clientCache.firebaseApp as AppHandle
        app.ensureNotDeleted()
        val application = app.application as Application
        // The site key is known to be non-empty here because of the check above, which is why the
        // non-null assertion holds.
        val clientTask: Task<RecaptchaTasksClient> = Recaptcha.fetchTaskClient(application, siteKey!!)
        val cache = this.second as RecaptchaClientCache
        val tenant = this.first as String
        // Both updates happen under the cache lock: the latest config is recorded, and the client
        // task for the tenant replaces any earlier entry for that tenant. The task is stored
        // before it completes, so later lookups for the tenant share this one pending fetch.
        synchronized(cache.lock) {
            cache.lastConfig = config
            (cache.clients as HashMap<String, Any?>).put(tenant, clientTask)
            return clientTask
        }
    }
