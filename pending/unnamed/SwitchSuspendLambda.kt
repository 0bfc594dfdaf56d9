/*
 * Runs one of several short coroutine bodies chosen by caseIndex, each acting on the object in
 * receiver with the flag in enabled. The bodies register an attribute, rebuild the bottom
 * navigation menu, set search state, toggle a broadcast receiver component, or reconfigure. invoke
 * calls create to get a fresh instance that carries the captured values plus the new argument,
 * then immediately runs that instance's invokeSuspend with a successful Unit result. No body
 * suspends, so each finishes within that call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.velvizo.android.app.MainActivity
import com.velvizo.android.uicomponents.elements.bar.VtrBottomNavTabBar
import com.velvizo.mobile.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body per caseIndex. Any index from 6 up, and 0, takes the else path. The arity passed to
 * super is 2.
 */
class SwitchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseIndex: Int

    /**
     * Holds the object the body acts on. Its type depends on caseIndex and is checked only by the
     * casts in create and invokeSuspend.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Every body reads this flag. For cases 2 and 5 it comes from the invoke argument; otherwise
     * it is copied from the instance that ran create.
     */
    @JvmField
    var enabled: Boolean = false

    constructor(caseIndex: Int, receiver: BaseViewModel?, completion: Continuation<*>?, enabled: Boolean) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.enabled = enabled
    }

    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    constructor(enabled: Boolean, receiver: Reconfigurable?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 6
        this.enabled = enabled
        this.receiver = receiver
    }

    /**
     * receiver stays null here, and create for case 1 sets it afterwards from the argument.
     */
    constructor(enabled: Boolean, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 1
        this.enabled = enabled
    }

    /**
     * Each call builds a fresh instance. For 2 and 5 the argument becomes enabled, and for 1 it
     * becomes receiver. For 3, 4 and 6 the argument is dropped and the captured values are copied.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        // Case 1 copies only enabled, not this instance's receiver.
        1 -> SwitchSuspendLambda(enabled, completion).also { it.receiver = value }
        2 -> SwitchSuspendLambda(receiver as MainActivity, completion, 2).also { it.enabled = value as Boolean }
        3 -> SwitchSuspendLambda(3, receiver as SearchGeoViewModel, completion, enabled)
        4 -> SwitchSuspendLambda(4, receiver as SearchDetailViewModel, completion, enabled)
        5 -> SwitchSuspendLambda(receiver as Context, completion, 5).also { it.enabled = value as Boolean }
        else -> SwitchSuspendLambda(enabled, receiver as Reconfigurable, completion)
    }

    /**
     * The argument casts decide what each case accepts, and a mismatch throws before create runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = when (caseIndex) {
        1 -> (create(value as rj9, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        2 -> (create(value as Boolean, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        3 -> (create(value as CoroutineScope, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        4 -> (create(value as CoroutineScope, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        5 -> (create(value as Boolean, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        else -> (create(value as CoroutineScope, completion as Continuation<*>) as SwitchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            1 -> {
                // Each body first rethrows a failed result, so no side effect happens after a
                // failure.
                result.getOrThrow()
                (receiver as rj9).registry
                    .getOrPut(AttributeKeys.key, EnabledLambda(enabled, 0))
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val changed = enabled
                val activity = receiver as MainActivity
                val binding = activity.binding
                (binding!!.navigationBar as VtrBottomNavTabBar).menu.clear()
                // When enabled is true the tabs are added as Explore, Wishlist, Cart, Bookings.
                // Otherwise they are Explore, Bookings, Wishlist, with no Cart tab. In both cases
                // the profile item is added last.
                if (changed) {
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.EXPLORE.graphId, 0, R.string.orion_homepage_explore).setIcon(R.drawable.selector_tab_icon_explore)
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.WISHLIST.graphId, 0, R.string.orion_wishlist).setIcon(R.drawable.selector_tab_icon_saved)
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.CART.graphId, 0, R.string.velvizo_native_cart_title).setIcon(R.drawable.selector_tab_icon_cart)
                    // The cart badge is updated right after the cart item is added, and only in
                    // this branch.
                    activity.updateCartBadge()
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.BOOKINGS.graphId, 0, R.string.orion_booking_list).setIcon(R.drawable.selector_tab_icon_bookings)
                    activity.addProfileMenuItem()
                } else {
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.EXPLORE.graphId, 0, R.string.orion_homepage_explore).setIcon(R.drawable.selector_tab_icon_explore)
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.BOOKINGS.graphId, 0, R.string.orion_booking_list).setIcon(R.drawable.selector_tab_icon_bookings)
                    (activity.binding!!.navigationBar as VtrBottomNavTabBar).menu.add(0, BottomNavTab.WISHLIST.graphId, 0, R.string.orion_wishlist).setIcon(R.drawable.selector_tab_icon_saved)
                    activity.addProfileMenuItem()
                }
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val vm = receiver as SearchGeoViewModel
                // The second state argument is false in both search cases.
                vm.searchState.setState(SearchUiState(enabled, false))
                return Unit
            }
            4 -> {
                result.getOrThrow()
                (receiver as SearchDetailViewModel).state
                    .updateState(null, SearchDetailState(enabled, false))
                return Unit
            }
            5 -> {
                result.getOrThrow()
                // Enables or disables the reschedule receiver component to match enabled.
                ComponentEnabler.setComponentEnabled(
                    receiver as Context,
                    RescheduleReceiver::class.java,
                    enabled,
                )
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Reconfiguration runs only when enabled is true. Otherwise the body does nothing
                // beyond the result check.
                if (enabled) {
                    Reconfigurable.reconfigure(receiver as Reconfigurable)
                }
                return Unit
            }
        }
    }
}
