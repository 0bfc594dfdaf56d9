package contextfix

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Hilt's fragment getContext fix flag, as CancelBookingDialog reads it. */
object GetContextFixFlags {
    fun isDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
