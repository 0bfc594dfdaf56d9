/*
 * Runs one deferred action chosen by kind on a target, which it casts to the type that kind
 * expects; other kinds throw IllegalStateException.
 */
package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.location.ui.LocationSettingsDialog
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.mobile.android.R
import java.time.temporal.ChronoUnit
import androidx.paging.LoadType

class DispatchingThunk(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		3 -> {
			LocationSettingsDialogArgs.fromBundle((target as LocationSettingsDialog).requireArguments()).level
		}
		// Tracks the page view, then returns Unit as the thunk's result.
		8 -> {
			(target as MagicLinkExpiredScreen).analytics.trackPage(AnalyticsPage.LoginMagicLinkExpired)
			Unit
		}
		// Reads the saved-state flag isMagicLinkLogin and treats a missing value as false.
		29 -> {
			((target as LandingViewModel2).state.get("isMagicLinkLogin") as Boolean?) ?: (false)
		}
		else -> error("DispatchingThunk kind $kind is in DispatchingThunkPending.kt")
	}
}
