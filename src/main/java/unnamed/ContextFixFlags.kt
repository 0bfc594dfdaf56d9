package unnamed

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** The Hilt flag a fragment reads once on attach: whether getContext keeps answering after detach. */
object ContextFixFlags {
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
