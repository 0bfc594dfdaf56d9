package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.location.ui.LocationSettingsDialog
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.mobile.android.R
import java.time.temporal.ChronoUnit
import androidx.paging.LoadType

/**
 * Each kind runs one fixed action on target. A target of the wrong type for its kind throws
 * ClassCastException.
 */
class DispatchingThunk(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		1 -> {
			val view = (target as TextInputSession).view
			BaseInputConnection(view, false)
		}
		2 -> {
			// The result is the whole days from start to end, or null if either date is unset. For
			// example, the 3rd to the 10th gives 7.
			val selection = (target as LocalDateSelection)
			val startDate = selection.startDate
			startDate?.let {
				selection.endDate?.let {
					ChronoUnit.DAYS.between(startDate, it)
				}
			}
		}
		3 -> {
			LocationSettingsDialogArgs.fromBundle((target as LocationSettingsDialog).requireArguments()).level
		}
		4 -> {
			(target as LoggingActivity).finish()
			Unit
		}
		9 -> {
			(target as TtdFragmentActions2).invoke()
			Unit
		}
		10 -> {
			(target as MapSnapshotView).getView().setVisibility(View.VISIBLE)
			Unit
		}
		13, 14 -> {
			(target as RetryClickListener).invoke()
			Unit
		}
		20 -> {
			(target as EntryRemovalAction).invoke()
			Unit
		}
		26 -> {
			(target as OldDebugSecretView).setOnClickListener(null)
			Unit
		}
		else -> error("DispatchingThunk kind $kind is in DispatchingThunkPending.kt")
	}
}
