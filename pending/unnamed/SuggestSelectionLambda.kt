/*
 * Asks the platform TextClassifier for a suggested selection around range and returns it as a
 * TextRange. It also records a classification in resultState. On Android S and later the
 * classification can arrive with the selection; otherwise classifyAndStore fetches it.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

internal suspend fun TextClassifierWrapper.suggestSelection(
    textClassifier: TextClassifier,
    text: CharSequence,
    range: TextRange,
): TextRange {
    val selectionRequest =
        TextSelection.Request.Builder(
            text,
            range.start,
            range.end,
        ).setDefaultLocales(buildLocaleList()).apply {
            // setIncludeTextClassification is only available from API 31 (S), so older devices
            // send a plain selection request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setIncludeTextClassification(true)
            }
        }.build()
    val textSelection = textClassifier.suggestSelection(selectionRequest)
    val result =
        TextRange(
            start = textSelection.selectionStartIndex,
            end = textSelection.selectionEndIndex,
        )

    // The bundled classification is reused only when the request could ask for it and the
    // classifier returned one. A null classification falls through to the separate classify call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        textSelection.textClassification != null
    ) {
        mutex.withLock {
            // if we have a text classification available, use it.
            resultState.value =
                TextClassificationResult(
                    text = text,
                    selection = result,
                    textClassification = textSelection.textClassification,
                )
        }
    } else {
        // text classification is not available, so classify the selection separately
        classifyAndStore(text, result, textClassifier)
    }
    return result
}
