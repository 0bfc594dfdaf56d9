package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The design system's click: [onClick] runs on a tap; [onClickLabel] is what accessibility services read for it. */
fun Modifier.onClick(onClick: () -> Any?, onClickLabel: String?): Modifier = clickable(onClickLabel = onClickLabel) { onClick() }
