package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/**
 * What the availability screen's event handler hands a result through after going back: the navigator the
 * screen is given, which may be null (AvailabilityFragment passes its sheetState as is).
 */
typealias NavigationResultHandler = Navigator?

/**
 * The result of a screen that was left goes to the screen now on top, in its saved state under
 * "availabilityResult" (chosen: not shown in the code), as the traveller selection hands back "travellerDataResult".
 */
fun NavigationResultHandler.deliverResult(navController: NavController, result: Any?) {
    navController.currentBackStackEntry?.savedStateHandle?.set("availabilityResult", result)
}

/** Navigates by an action or destination id of the current graph, with its arguments. */
fun NavController.navigateTo(resId: Int, args: Bundle?) = navigate(resId, args)

/** A NavigateBack that goes back to the product page hands the product back as its result (AvailabilityViewEventHandler). */
val NavigateBack.hasResult: Boolean get() = shouldGoBackToPdp

val NavigateBack.result: String get() = productCode
