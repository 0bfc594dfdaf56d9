/*
 * Acts as a zero-argument function whose result is chosen by kind. Most kinds invoke a receiver of
 * this same class and cast the result to ViewModelStoreOwner, so instances nest into chains. Kind
 * 8 ends a chain by returning its receiver as a ResetPasswordFragment, and kind 25 calls its
 * receiver as any Function0. For example, kind 2 wrapping kind 8 wrapping a fragment returns that
 * fragment cast to ViewModelStoreOwner. The listed kinds throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Which receiver type is required depends on kind, and a mismatch fails with ClassCastException
 * when invoked.
 */
class ReservationSharingInitializer(
    val receiver: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        5 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        7 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        8 -> { receiver as ResetPasswordFragment }
        9 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        11 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        13 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        16 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        18 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        20 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        22 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        24 -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
        // Only this kind accepts an arbitrary Function0, and it returns that function's result
        // without a cast.
        25 -> { (receiver as Function0<*>).invoke() }
        // The kinds that only other screens and Compose internals build wait in ReservationSharingInitializerPending.kt.
        0, 1, 3, 4, 6, 10, 12, 14, 15, 17, 19, 21, 23, 26, 27, 28 -> error("ReservationSharingInitializer kind $kind is in ReservationSharingInitializerPending.kt")
        else -> { (receiver as ReservationSharingInitializer).invoke() as ViewModelStoreOwner }
    }
}
