package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.CorruptionException
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

/**
 * The tag, set by each constructor, says which role this holder plays, and target holds the object
 * that role works on. Each override casts target to the type its role expects, so calling it on a
 * holder built for another role throws ClassCastException.
 */
open class TaggedHolder3 : ActivityHost, ItemDecorHolder, HometownFieldHolder, FloatDecaySpec, DataEncoder,
    AnimationVectorSpec, CorruptionDataProducer, ViewCommand, MenuCallback, FlagDefaultsFalse,
    Continuation<Any, Any> {
    /**
     * The constructors fix these values: 0 Activity, 5 GraphQlError, 9 data producer, 10 reviews,
     * 11 search, 13 in-app launcher, 14 fling calculator, 19 map provider, 20 spec holder, 23
     * cache. Only onInteract branches on it.
     */
    val tag: Int
    var target: Any? = null

    /**
     * Target stays null until assigned, so any cast before then throws.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(activity: Activity) {
        this.tag = 0
        this.target = activity
    }

    constructor(cacheProvider: CacheProvider) {
        this.tag = 23
        this.target = cacheProvider
    }

    constructor(ttdMapProvider: TtdMapProvider) {
        this.tag = 19
        this.target = ttdMapProvider
    }

    constructor(searchRepository: SearchRepository) {
        this.tag = 11
        this.target = searchRepository
    }

    constructor(repository: ReviewsRepository) {
        this.tag = 10
        this.target = repository
    }

    /**
     * Only the launcher is kept; the time provider is not stored.
     */
    constructor(timeProvider: TimeProvider, salesforceMessagingRepository: MessagingInAppLauncher) {
        this.tag = 13
        this.target = salesforceMessagingRepository
    }

    /**
     * Builds the Quotation that the fling methods below read through target.
     */
    constructor(density: zb6) {
        this.tag = 14
        val friction = Cotwords.defaultFriction
        val calculator = Quotation()
        calculator.friction = friction
        val densityValue = density.getDensity()
        // physical coefficient scaled by the screen density
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        this.target = calculator
    }

    constructor(produceNewData: (Any?) -> Any?) {
        this.tag = 9
        this.target = produceNewData
    }

    constructor(targetValue: Float, initialVelocity: Float, vector: wd0?) {
        this.tag = 20
        // A non-null vector picks WrappedValue; otherwise the spec is built from the two floats
        // alone.
        val spec = if (vector != null) {
            WrappedValue(targetValue, initialVelocity, vector)
        } else {
            SearchRepository(targetValue, initialVelocity)
        }
        this.target = MultiPurposeHolder(spec)
    }

    constructor(httpClient: x56, featureFlags: Map<Any?, Boolean>, featureToggles: Map<Any?, Boolean>) {
        this.tag = 5
        val chain = ChainedDatabase(10, false)
        val factory = DefaultsHolder3.defaultFactory
        // append the default factory at the end of the chain
        var node: AbstractDatabase = chain
        while (true) {
            val next = node.next as AbstractDatabase? ?: break
            node = next
        }
        node.next = factory
        target = GraphQlError(httpClient, featureFlags, featureToggles, chain)
    }

    /**
     * Always returns false; the cast only makes a holder of another role fail at once.
     */
    override fun isEnabled(): Boolean {
        target as MultiPurposeHolder
        return false
    }

    override fun getDurationNanos(initialValue: wd0, targetValue: wd0, initialVelocity: wd0): Long {
        return (target as MultiPurposeHolder).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getDecoratedLeft(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.f.B(view) - layoutParams.leftMargin
    }

    override fun getItemCount(): Int {
        return (target as androidx.recyclerview.widget.f).I()
    }

    /**
     * Play time is cut to whole milliseconds to match duration. For example, 250,000,000 ns is 250
     * ms, and against a 1000 ms fling that gives 0.25. A zero duration counts as finished (1.0).
     * Multiplying by 1000 turns distance per millisecond into distance per second.
     */
    override fun computeVelocity(velocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as Quotation).flingInfo(velocity)
        val duration = info.duration
        val f = if (duration > 0L) (playTimeMillis.toFloat() / duration) else 1.0f
        val b0 = WrappedValueUtil.spline(f).velocityCoefficient
        return Math.signum(info.initialVelocity) * b0 * info.distance / duration * 1000.0f
    }

    /**
     * Same progress fraction as computeVelocity, but the spline's distance coefficient gives the
     * offset, signed by the initial velocity and added to the start position.
     */
    override fun computeOffset(initialPositionMultiplier: Float, value: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as Quotation).flingInfo(value)
        val duration = info.duration
        val f = if (duration > 0L) (playTimeMillis.toFloat() / duration) else 1.0f
        val b0 = WrappedValueUtil.spline(f).distanceCoefficient
        return Math.signum(info.initialVelocity) * info.distance * b0 + initialPositionMultiplier
    }

    override fun getActivity2(): Activity {
        return target as Activity
    }

    /**
     * The 64 KiB buffer comes from the pool and always goes back in finally, on success or
     * failure. The input stream is not closed here. An IOException gives false instead of
     * propagating.
     */
    override fun writeStreamToFile(data: Any?, file: File, options: RequestOptions2): Boolean {
        val stream = data as InputStream
        val pool = target as aeb
        val buffer = pool.c(ByteArray::class.java, 65536) as ByteArray
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            return true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
            return false
        } finally {
            // The close repeats the one in the try so the file is released on the error path too.
            // An exception from this second close is swallowed.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            pool.g(buffer)
        }
    }

    /**
     * The loop walks a CopyOnWriteArrayList snapshot, so listeners added or removed inside
     * onMenuChanged do not change this pass.
     */
    override fun onMenuUpdated(menu: cub) {
        val toolbar = this.target as Toolbar
        val actionMenuPresenter = toolbar.b.u
        if (actionMenuPresenter == null || !actionMenuPresenter.m()) {
            for (provider in toolbar.H.b as CopyOnWriteArrayList<*>) {
                (provider as MenuProviderEntry).listener.onMenuChanged(menu)
            }
        }
    }

    override fun getValueFromNanos(timeMillis: Long, initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getValueFromNanos(timeMillis, initialValue, targetValue, initialVelocity)
    }

    /**
     * Target is the function from the tag 9 constructor. The cast to a CorruptionException
     * parameter is unchecked because of erasure.
     */
    override fun produceData(e: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?).invoke(e)
    }

    /**
     * Tag 16 dismisses a swipe view; every other tag treats the view as a ViewPager2 and pages
     * forward.
     */
    override fun onInteract(view: View): Boolean {
        when (tag) {
            16 -> {
                val behavior = target as SwipeDismissBehavior<*>
                return if (behavior.w(view)) {
                    var adjustment = false
                    // Layout direction 1 is right-to-left.
                    if (view.layoutDirection == 1) {
                        adjustment = true
                    }
                    val swipeDirection = behavior.e
                    // Direction 0 in RTL or direction 1 in LTR slides the view one full width to
                    // the left. Otherwise it slides one width right. Either way it ends fully off
                    // its edge and transparent.
                    if ((swipeDirection == 0 && adjustment) || (swipeDirection == 1 && !adjustment)) {
                        adjustment = true
                    } else {
                        adjustment = false
                    }
                    val offset = if (adjustment) -view.width else view.width
                    view.offsetLeftAndRight(offset)
                    view.alpha = 0.0f
                    val listener = behavior.b
                    listener?.n(view)
                    true
                } else {
                    false
                }
            }
            else -> {
                // Returns true even when the page does not change because r is false.
                val viewPager2Holder = view as ViewPager2
                val holder = target as MultiPurposeHolder
                val nextItem = viewPager2Holder.currentItem + 1
                val pager2 = holder.target as ViewPager2
                if (pager2.r) {
                    pager2.b(nextItem)
                }
                return true
            }
        }
    }

    /**
     * Returns false so the click is not consumed.
     */
    override fun onMenuItemClick(menu: cub, item: MenuItem): Boolean {
        target as Toolbar
        return false
    }

    override fun getVelocityFromNanos(timeMillis: Long, initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getVelocityFromNanos(timeMillis, initialValue, targetValue, initialVelocity)
    }

    /**
     * The old channel is deleted on every call where it still exists. The all-notifications
     * channel is created only once, so later changes to channelName do not reach an existing
     * channel.
     */
    fun showNotification(context: Context, notification: NotificationData) {
        val title = notification.title
        val manager = NotificationManagerCompat.from(context)
        // The shared id is both the notification id and the PendingIntent request code, so each
        // posted notification gets its own PendingIntent.
        val id = notificationId
        if (manager.getNotificationChannel("velvizo_notification_channel") != null) {
            manager.deleteNotificationChannel("velvizo_notification_channel")
        }
        val channelName = context.getString(R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_title)
        if (manager.getNotificationChannel("notification_channel_all_notifications") == null) {
            val channel = osc("notification_channel_all_notifications", 3)
            channel.b = channelName
            channel.i = true
            channel.k = true
            channel.f = true
            manager.createNotificationChannel(channel)
        }
        val builder = usc(context, "notification_channel_all_notifications")
        builder.e = usc.b(title)
        builder.f = usc.b(notification.text)
        val ticker = usc.b(title)
        val n = builder.y
        n.tickerText = ticker
        n.icon = R.drawable.ic_notification
        builder.d(16, true)
        builder.o = "recommendation"
        if (notification.useDefaults) {
            builder.c(1)
        }

        var intent: Intent? = null
        val deepLink = notification.deepLink
        val salesforceId = notification.salesforceId
        // A salesforceId takes precedence over a deep link. With neither, the notification has no
        // tap action.
        if (salesforceId != null) {
            val launchIntent = (target as MessagingInAppLauncher).getLaunchIntent(salesforceId)
            intent = Intent(context, SalesforceNotificationWrapperActivity::class.java)
            intent.putExtra("salesforce_intent_uri", launchIntent)
        } else if (deepLink != null) {
            intent = Intent()
            intent.component = ComponentName(context, "com.velvizo.android.app.deeplink.DeepLinkActivity")
            // The time this intent was built, in milliseconds, as a string.
            val timestamp = java.lang.System.currentTimeMillis().toString()
            val type = notification.type
            val campaignId = notification.campaignId
            intent.putExtra(
                "INTENT_NOTIFICATION_SOURCE",
                NotificationSource(null, timestamp, type, campaignId)
            )
            // Normalizing lowercases the URI scheme before the deep link is matched.
            intent.setDataAndNormalize(deepLink)
        }
        builder.g = if (intent != null) {
            // FLAG_UPDATE_CURRENT replaces extras on a PendingIntent that already has this request
            // code.
            PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
        // Posting and the increment happen only when the check returns 0. Otherwise nothing is
        // shown and the same id is reused on the next call.
        if (z94.p(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            manager.notify(id, builder.a())
            notificationId++
        }
    }

    override fun getMinValue(): Float {
        return 0.0f
    }

    override fun startActivityForResult(intent: Intent, i: Int) {
        (this.target as Activity).startActivityForResult(intent, i)
    }

    override fun getScrollRange(): Int {
        val layoutManager = target as androidx.recyclerview.widget.f
        return layoutManager.n - layoutManager.J()
    }

    /**
     * On success the token replaces any fragment of the target URI as "fac=<token>". On failure
     * the URI comes back unchanged.
     */
    override fun then(task: Task<Any>): Any {
        val uriBuilder = (target as Uri).buildUpon()
        // Check if the task was successful
        if (task.isSuccessful) {
            val result = task.result as TokenResult
            result.error?.toString()
            uriBuilder.fragment("fac=" + result.token)
        } else {
            task.exception!!.message
        }
        return uriBuilder.build()
    }

    /**
     * The exponential gives seconds, which are cut to whole milliseconds before scaling to
     * nanoseconds. For example, 0.5 becomes 500 ms, which is 500,000,000 ns.
     */
    override fun computeDurationNanos(initialPositionMultiplier: Float): Long {
        val deceleration = (target as Quotation).splineDeceleration(initialPositionMultiplier).toDouble()
        val rate = FlingDecay.decelerationRate
        return (Math.exp(deceleration / (rate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Distance grows exponentially with spline deceleration, is scaled by friction times the
     * density-based coefficient, then signed by the velocity and offset from the start.
     */
    override fun computePosition(initialPositionMultiplier: Float, value: Float): Float {
        val calculator = target as Quotation
        val deceleration = calculator.splineDeceleration(value).toDouble()
        val rate = FlingDecay.decelerationRate.toDouble()
        val exponential = (Math.exp((rate / (rate - 1.0) * deceleration)) * (calculator.friction * calculator.physicalCoefficient)).toFloat()
        return Math.signum(value) * exponential + initialPositionMultiplier
    }

    override fun getChildAt(i: Int): View {
        return (target as androidx.recyclerview.widget.f).v(i)
    }

    override fun getEndVelocity(initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getDecoratedEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.f.E(view) + layoutParams.rightMargin
    }

    fun enableAlgorithmicDarkening() {
        (target as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
    }

    fun enableForceDark() {
        (target as WebSettingsBoundaryInterface).setForceDarkBehavior(1)
    }

    fun setPaymentRequestEnabled2(z: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(z)
    }

    companion object {
        /**
         * Shared by every instance; only showNotification reads and advances it.
         */
        @JvmField
        var notificationId = 0
    }
}
