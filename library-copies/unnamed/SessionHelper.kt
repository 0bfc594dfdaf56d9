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

// Library copy of Compose ui's VelocityTracker (SessionHelper over its MotionSink: the no-argument constructor and calculateVelocity's maximum-velocity check), out of the build: the build uses the library itself.
    constructor() : this(MotionSink())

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

// Library copy of WorkManager's WorkConstraintsTracker controller list (SessionHelper over WorkConstraintTrackers), out of the build: the build uses the library itself.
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

// Library copy of ViewPager2's page-left accessibility action (SessionHelper as PageAction), out of the build: the build uses the library itself.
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

// Library copy of Firebase Authentication's reCAPTCHA token continuation (SessionHelper as a Task Continuation), out of the build: the build uses the library itself.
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
