package unnamed

import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzah
import androidx.compose.ui.geometry.Offset

class SessionHelper : PageAction, Continuation<String, Any?> {
    @JvmField
    var delegate: Any? = null
    constructor(d: Any?) { delegate = d }

    constructor() : this(MotionSink())

    /**
     * Builds the constraint controllers in a fixed order: battery charging, battery not low,
     * storage not low, then connectivity. The list becomes the delegate.
     */
    constructor(trackers: WorkConstraintTrackers) {
        val sdkInt = BuildInfo.sdkInt

        // The extra argument selects the controller variant
        val ctrl1 = ConstraintTrackerController(trackers.batteryChargingTracker)
        val ctrl2 = ConstraintTrackerController(trackers.batteryNotLowTracker, 0.toByte())
        val ctrl3 = ConstraintTrackerController(trackers.storageNotLowTracker, '\u0000')
        val controllers = mutableListOf<ConstraintController>(ctrl1, ctrl2, ctrl3)
        val context = trackers.context
        // The connectivity controller needs the system ConnectivityManager, which comes from the
        // trackers' context.
        val ctrl4 = context.getSystemService("connectivity") as ConnectivityManager
        controllers.add(ConnectivityConstraintController(ctrl4))
        delegate = controllers
    }

    constructor(i: Int)

    fun computeVelocity(calculationConfig: Long): Long {
        val motionSink = delegate as MotionSink
        // Written as !(v > 0f) so that zero, negatives and NaN are all rejected. Both components
        // must be strictly positive.
        if (!(Offset.getX(calculationConfig) > 0f) || !(Offset.getY(calculationConfig) > 0f)) {
            ErrorReporting.invalidArgument(
                "maximumVelocity should be a positive value. You specified=" + Offset.describe(calculationConfig)
            )
        }

        val xVelocity = motionSink.xTracker.getVelocity(Offset.getX(calculationConfig))
        val yVelocity = motionSink.yTracker.getVelocity(Offset.getY(calculationConfig))
        // Packs x then y into one Long.
        return ComposeUiUtils3.packFloats(xVelocity, yVelocity)
    }

    fun isSessionExpired(): Boolean {
        // Milliseconds: 2,700,000 ms is 45 minutes.
        val maxSessionTime = 2700000
        var lastLoginTime: Long? = null

        val profileHelper = delegate as UserProfileRepository

        if (profileHelper.isLoggedIn()) {
            val auth: AuthProvider = AuthProvider.getInstance()
            val zzafInstance = auth.currentUser as zzaf?

            val metadata: zzah? = zzafInstance?.j
            lastLoginTime = metadata?.b
        }

        // With no login time (logged out, no user or no metadata), the session always counts as
        // expired.
        return if (lastLoginTime != null) {
            // Example: if the login was 50 minutes ago, diff is 3,000,000, which exceeds
            // 2,700,000, so the session is expired.
            val diff = System.currentTimeMillis() - lastLoginTime
            diff > maxSessionTime.toLong()
        } else {
            true
        }
    }

    fun snapshotFlow(request: LoadRequest): FlowTransformer {
        val lambda = MultiActionSuspendLambda(request, null, 3)

        val flowLambda = FlowCollectingLambda2(lambda)

        val result = scopedFlow(flowLambda, SharedSuspendLambda(this, null, 24))

        return FlowTransformer(result, 6)
    }

    override fun goToPreviousPage(view: View): Boolean {
        val controller = view as ViewPager2

        val widget = delegate as MultiPurposeHolder

        val pager = widget.extra as ViewPager2
        // The target comes from the given view's position but is applied to the pager held by the
        // delegate.
        val targetItem = controller.currentItem - 1

        // Only move when user input is enabled on the pager
        if (pager.r) {
            pager.b(targetItem)
        }
        // Reports the action as handled even when the page does not move.
        return true
    }

    override fun then(token: Task<String>): Any? {
        val helper = delegate as TravelerComposables
        // A failed task still calls fetchProviders(), using the "NO_RECAPTCHA" token. checkNotNull
        // throws if the failed task carries no exception.
        return if (!token.isSuccessful) {
            val message = Preconditions.checkNotNull(token.exception).message
            helper.fetchProviders("NO_RECAPTCHA")
        } else {
            val result = token.result
            helper.fetchProviders(result)
        }
    }
}
