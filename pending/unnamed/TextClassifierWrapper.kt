/*
 * Classifies a text selection with an Android TextClassifier and publishes the latest result in a
 * Compose state holder. classifyAndStore checks the stored result under the mutex, runs the
 * classifier outside it, then writes a new TextClassificationResult under the mutex again.
 * buildLocaleList supplies the request's default locales.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.mutableStateOf

/**
 * A wrapper around [TextClassifier] that keeps the latest classification result.
 *
 * @param localeSet The set of locales to be used for classification. If null, the default locale
 *   is used.
 */
class TextClassifierWrapper(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val repository: ClassifierRepository?,
    private val localeSet: LocaleSet?,
) {
    var textClassifier: TextClassifier? = null
    val mutex = Mutex()
    val resultState: MutableValueState = mutableStateOf(null)
    private val lock = Any()

    private suspend fun classifyAndStore(text: CharSequence, selection: Long, classifier: TextClassifier) {
        mutex.withLock {
            val current = (resultState as SnapshotValueState).value as TextClassificationResult?
            if (current != null) {
                val selectionEquals = SelectionRange.isEqual(selection, current.selection)
                // The same selection range and equal text as the stored result mean no new
                // classification is needed.
                if (selectionEquals && text == current.text) return
            }
        }

        // Runs without the lock, so two overlapping calls may both classify, and the later write
        // wins.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                SelectionRange.start(selection),
                SelectionRange.end(selection)
            ).setDefaultLocales(buildLocaleList()).build()
        )

        mutex.withLock {
            (resultState as SnapshotValueState).value = TextClassificationResult(text, selection, classification)
        }
    }

    /**
     * Uses every locale of localeSet in order, or only the first locale of LocaleProvider's
     * current list when localeSet is null.
     */
    fun buildLocaleList(): LocaleList =
        localeSet?.let { current ->
            LocaleList(*current.localeItems.map { it.locale }.toTypedArray())
        } ?: LocaleList(LocaleProvider.instance.current().localeItems[0].locale)
}
