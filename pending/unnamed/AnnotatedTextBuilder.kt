package unnamed

import androidx.compose.ui.text.AnnotatedString

/** Compose's AnnotatedString.Builder under the name the text helpers give it. */
typealias AnnotatedTextBuilder = AnnotatedString.Builder
