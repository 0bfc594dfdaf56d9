/*
 * Builds text in which each regex match is replaced by its first group, drawn on the theme's
 * highlight color, with the text between matches kept as is. For example, a pattern for a word
 * between asterisks turns "a *b* c" into "a ", a highlighted "b" and " c".
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

internal object RegexAnnotatedStringBuilder {

    @JvmStatic
    @Composable
    fun buildAnnotated(regex: Regex, text: String): AnnotatedString {
        val builder = AnnotatedString.Builder()

        var currentTextIndex = 0

        regex.findAll(text).forEach { matchResult ->
            val range = matchResult.range
            builder.append(text.substring(currentTextIndex, range.first))
            // currently only one group is expected
            val group = matchResult.groupValues[1]
            builder.withStyle(SpanStyle(background = colorsLocal.current.highlight)) { append(group) }
            currentTextIndex = range.last + 1
        }
        if (currentTextIndex < text.length) {
            builder.append(text.substring(currentTextIndex))
        }

        return builder.toAnnotatedString()
    }
}
