package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref

@Composable
fun ComposeHostContent(
  resultRef: Ref.ObjectRef<Any?>,
  parent: ViewGroup,
  composeView: ComposeView,
  content: HostContent,
) {
  // The initializer is composed inside the app theme (light), as ThemedContent gives it.
  WishlistScreen(false) {
    ComposeHostInitializer(
      resultRef = resultRef,
      parent = parent,
      composeView = composeView,
      content = content,
    ).Content()
  }
}
