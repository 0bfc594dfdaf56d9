/*
 * Applies one of many unrelated conversions, chosen by the receiver's kind. These include setting
 * keys on a semantics scope, computing text-deletion commands from an edit buffer's cursor,
 * restoring saved text input, splitting styled link ranges, reading work ids from SQLite and
 * building a serializer descriptor. Each branch casts its argument to the type it expects, so a
 * mismatched value throws ClassCastException.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import androidx.sqlite.SQLiteConnection
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.ttd.DurationTag
import com.velvizo.android.viatorql.dtos.ttd.LanguageTag
import java.util.Locale

// ValueConverter's kinds that need names no file holds yet (Compose text editing and semantics, WorkManager's
// SystemIdInfo query, the transcript retriever, a serializer descriptor), moved unchanged so that the class and the
// things-to-do filter codes (kinds 19 to 22) can come in.
internal object ValueConverterPending {
  fun ValueConverter.invokePending(v: Any?): Any? = when (kind) {
    0 -> {
      (v as SemanticsScope).applySemanticsDefaults()
      Unit
    }

    1 -> {
      (v as ActionPayload)
      Unit
    }

    // Scales the value by 0.7, so 10f becomes 7f.
    2 -> {
      (v as Float) * 0.7f
    }

    3 -> {
      (v as android.content.res.Resources).configuration.uiMode and
          android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    // Collects every distinct work_spec_id in row order, and an empty table yields an empty list.
    4 -> {
      (v as SQLiteConnection).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo").let { statement ->
        val ids = mutableListOf<String>()
        try {
          while (statement.step()) {
            ids.add(statement.getText(0))
          }
        } finally {
          // Closing in finally releases the statement even when step or getText throws.
          statement.close()
        }
        ids
      }
    }

    5 -> {
      (v as Float)
      Unit
    }

    6 -> { v as SemanticsScope
      v.set(
        SemanticsActionKey.flagKey,
        Unit
      )
      Unit
    }

    // The cursor is the selection end, kept in the low 32 bits
    7 -> { v as TextEditBuffer
      val text = v.content.text
      val cursor = (v.selection and 0xffffffffL).toInt()
      // At cursor 0 the result is null. Otherwise the previous boundary comes from the finder, or
      // from stepping back one code point when there is no finder or it returns a negative index.
      // For "hello" with cursor 5 and no finder, the offset is 4 and one character before the
      // cursor is deleted.
      val offset = if (cursor > 0) {
        val finder = boundaryFinder()
        if (finder == null) {
          Character.offsetByCodePoints(text, cursor, -1)
        } else {
          finder.findStart(cursor - 1, text).let {
            if (it < 0) Character.offsetByCodePoints(text, cursor, -1) else it
          }
        }
      } else {
        -1
      }
      if (offset != -1) {
        DeleteAroundCursor(
          (v.selection and 0xffffffffL).toInt() - offset,
          0
        )
      } else {
        null
      }
    }

    // Deletes forward to the next character offset, and -1 from nextCharOffset gives null.
    8 -> { v as TextEditBuffer
      val next = nextCharOffset((v.selection and 0xffffffffL).toInt(), v.content.text)
      if (next != -1) {
        DeleteAroundCursor(0, next - (v.selection and 0xffffffffL).toInt())
      } else {
        null
      }
    }

    // Kinds 9 to 12 share one pattern. A null offset or limit gives null. Otherwise the command
    // spans from that position to the cursor, before it for 9 and 11 and after it for 10 and 12.
    9 -> { v as TextEditBuffer
      v.precedingOffset()?.let {
        DeleteAroundCursor(
          (v.selection and 0xffffffffL).toInt() - it.toInt(),
          0
        )
      }
    }

    10 -> { v as TextEditBuffer
      v.followingOffset()?.let {
        DeleteAroundCursor(
          0,
          it.toInt() - (v.selection and 0xffffffffL).toInt()
        )
      }
    }

    11 -> { v as TextEditBuffer
      v.precedingLimit()?.let {
        DeleteAroundCursor(
          (v.selection and 0xffffffffL).toInt() - it.toInt(),
          0
        )
      }
    }

    12 -> { v as TextEditBuffer
      v.followingLimit()?.let {
        DeleteAroundCursor(
          0,
          it.toInt() - (v.selection and 0xffffffffL).toInt()
        )
      }
    }

    // The saved list holds the scroll value at index 0 and a vertical flag at index 1, and true
    // selects the vertical axis.
    13 -> { val list = v as List<*>
      ScrollerPosition(
        if (list[1] as Boolean) {
          ScrollAxis.Vertical
        } else {
          ScrollAxis.Horizontal
        }, (
            list[0] as Float
            )
      )
    }

    14 -> { v as TextInputValue
      Unit
    }

    // Saved entries that are false or null restore to null
    15 -> { val list = v as List<*>
      // Index 0 is restored through the styled-text saver and index 1 through the range saver,
      // whose packed value becomes the selection.
      val savedText = list[0]
      val styledText = if (savedText == false || savedText == null) {
        null
      } else {
        (TextSavers.styledTextSaver.restore as Function1<Any?, Any?>).invoke(savedText) as StyledText?
      }
      val savedSelection = list[1]
      val selection = (if (savedSelection == false || savedSelection == null) {
        null
      } else {
        (TextSavers.rangeSaver.restore as Function1<Any?, Any?>).invoke(savedSelection) as TextSelectionRange?
      })!!.packedValue
      TextInputValue(styledText, selection, null)
    }

    16 -> { v as StyledRange<*>
      val annotation = v.item
      // A link with any of its four price styles set yields two ranges: the original and a copy
      // over the same start and end. The copy is styled with firstPrice, or with a default
      // TextStyleSpan when firstPrice is unset. Every other range comes back alone in a
      // one-element list.
      if (annotation is Link && (annotation.styles()?.let {
          it.firstPrice != null ||
              it.secondPrice != null ||
              it.thirdPrice != null ||
              it.fourthPrice != null
        } == true)
      ) {
        arrayListOf(
          v,
          (StyledRange(
            ((v.item as Link).styles()?.firstPrice
              ?: TextStyleSpan()),
            v.start,
            v.end
          ))
        )
      } else {
        arrayListOf(v)
      }
    }

    17 -> {
      (v as SemanticsScope).set(
        SemanticsActionKey.groupKey,
        Unit
      )
      Unit
    }

    18 -> {
      (v as MeasuredTextLayout)
      Unit
    }

    23 -> {
      v
    }

    24 -> {
      TranscriptRetriever(
        v as TranscriptSource
      )
    }

    // Adds a nanoseconds element described as a Long, with no annotations.
    25 -> {
      (v as DescriptorBuilder).element(
        "nanoseconds",
        Long.serializer().descriptor,
        emptyList()
      )
      Unit
    }

    26 -> { v as SemanticsScope
      Unit
    }

    27 -> {
      (v as SemanticsScope).applySemanticsMarker()
      Unit
    }

    28 -> {
      (v as SemanticsScope).applySemanticsMarker()
      Unit
    }

    else -> { v as SemanticsScope
      // Every kind not listed above, including 19 to 22, is cast to SemanticsScope and sets the
      // state key.
      v.set(
        SemanticsActionKey.stateKey,
        Unit
      )
      Unit
    }
  }
}
