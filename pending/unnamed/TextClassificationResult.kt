package unnamed

import android.view.textclassifier.TextClassification

/**
 * Keeps the classified text together with the selection it was computed for.
 */
data class TextClassificationResult(
    val text: CharSequence,
    val selection: sqi,
    val textClassification: TextClassification,
)
