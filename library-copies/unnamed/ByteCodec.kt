package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

// Library copy of Compose ui-text TextFieldValue's getTextAfterSelection / getTextBeforeSelection / getSelectedText (ByteCodec.extendSelectionEnd / extendSelectionStart / selectedText), out of the build: the build uses the library itself.
        /**
         * Returns the text from the selection end forward by count characters, never past the end
         * of the text. Example: text of length 20, selection end 5 and count 3 give characters 5
         * until 8; count 30 gives 5 until 20.
         */
        @JvmStatic
        fun extendSelectionEnd(value: TextFieldValue, count: Int): AnnotatedString {
            val text = value.text
            val selection = value.selection
            val end = kotlin.math.max(TextRange.start(selection), TextRange.end(selection))
            // Plain Int addition wraps on overflow instead of failing, so the next step checks for
            // it.
            val sum = end + count
            // An overflowing sum is clamped to the text length.
            val target = if (((count xor sum) and (end xor sum)) < 0) text.text.length else sum
            // The overflow test is true only when count and end share a sign that sum does not
            // have. Example: end 10 with count Int.MAX_VALUE wraps to a negative sum and falls
            // back to the text length. min then also bounds ordinary sums to the text.
            return text.subSequence(
                end,
                kotlin.math.min(target, text.text.length)
            )
        }

        /**
         * Returns up to count characters before the selection start. Example: start 5 and count 3
         * give 2 until 5. Count 8 gives -3, which max clamps to 0, giving 0 until 5.
         */
        @JvmStatic
        fun extendSelectionStart(value: TextFieldValue, count: Int): AnnotatedString {
            val text = value.text
            val selection = value.selection
            val start = kotlin.math.min(TextRange.start(selection), TextRange.end(selection))
            // start - count overflows only when start and count differ in sign and the result's
            // sign differs from start's; the test below checks exactly that. Example: start 0 with
            // count Int.MIN_VALUE.
            val diff = start - count
            // An overflowing difference is clamped to zero.
            return text.subSequence(
                kotlin.math.max(0, if (((start xor diff) and (count xor start)) < 0) 0 else diff),
                start
            )
        }

        /**
         * A collapsed selection, with start equal to end, yields an empty string.
         */
        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val text = value.text
            val selection = value.selection
            return text.subSequence(
                kotlin.math.min(TextRange.start(selection), TextRange.end(selection)),
                kotlin.math.max(TextRange.start(selection), TextRange.end(selection))
            )
        }
