package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The child views of [group] in order, as VtrTabLayout names the sequence: AndroidX's ViewGroup.children. */
@Suppress("FunctionName")
fun ChildViewSequence(group: ViewGroup): Sequence<View> = group.children
