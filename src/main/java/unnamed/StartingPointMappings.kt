package unnamed

import com.velvizo.android.login.domain.models.LoginStartingPoint

/**
 * LandingFragment's case numbers per LoginStartingPoint (indexed by ordinal; 0 for a starting point its
 * switches do not list). Paired as the old landing screen's branches: 1 and 7 (bookings, onboarding) hand
 * the result back, 2 and 4 (checkout, mobile web) finish with it (on 2 the screen also starts
 * LoginFlowLambda's case 2, as the old one checked the auth flow for checkout), 3 follows the deep link,
 * 5 and 6 (account, search) record it first.
 */
object StartingPointMappings {
    // chosen: not shown in the code (which number each starting point gets within its pair)
    @JvmField
    val startingPointSwitchMap: IntArray = IntArray(LoginStartingPoint.values().size).also {
        it[LoginStartingPoint.BOOKINGS.ordinal] = 1
        it[LoginStartingPoint.CHECKOUT.ordinal] = 2
        it[LoginStartingPoint.DEEPLINK.ordinal] = 3
        it[LoginStartingPoint.MOBILE_WEB.ordinal] = 4
        it[LoginStartingPoint.ACCOUNT.ordinal] = 5
        it[LoginStartingPoint.SEARCH.ordinal] = 6
        it[LoginStartingPoint.ONBOARDING_START.ordinal] = 7
    }
}
