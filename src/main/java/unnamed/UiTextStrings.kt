package unnamed

import android.content.Context
import com.velvizo.android.uicomponentscompose.util.UiText

/** The text resolved against [context] ([UiText.resolve]), under the name the event handlers call. */
fun UiText.asString(context: Context): String = resolve(context)
