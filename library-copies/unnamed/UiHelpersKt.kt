package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

// Library copy of Compose ui's internal TextFieldValue.toExtractedText (TextInputServiceAndroid; a second copy stands in ComposeHelpers.kt, and no app code calls either), out of the build: the build uses the library itself.
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = text.text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.text.length
    // A partialStartOffset of -1 marks this as the whole text rather than a partial change.
    extractedText.partialStartOffset = -1
    extractedText.selectionStart = selection.start
    extractedText.selectionEnd = selection.end
    // Text that contains a newline is not flagged as single-line.
    extractedText.flags = if (text.text.contains('\n')) {
        0
    } else {
        ExtractedText.FLAG_SINGLE_LINE
    }
    return extractedText
}

