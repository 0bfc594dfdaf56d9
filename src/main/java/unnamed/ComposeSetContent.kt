@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

// The lowered code's name for AndroidX Activity's ComponentActivity.setContent (activity-compose);
// the content is a lowered composable lambda ((Composer, Int) -> Unit).
object ComposeSetContent {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<*, *, *>) =
        activity.setContent(content = content as @Composable () -> Unit)
}
