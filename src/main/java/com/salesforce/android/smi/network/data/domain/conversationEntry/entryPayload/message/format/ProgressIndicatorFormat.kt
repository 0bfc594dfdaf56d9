/*
 * Models progress-indicator formats as a sealed interface whose only variant, Text, carries a
 * string and reports the Text format type. The nested enum's companion looks up a constant by its
 * exact name.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass

public sealed interface ProgressIndicatorFormat {
  public val formatType: ProgressIndicatorFormatType

  @JsonClass(generateAdapter = true)
  public class Text(
    val text: String,
  ) : ProgressIndicatorFormat {
    override val formatType: ProgressIndicatorFormatType = ProgressIndicatorFormatType.Text
  }

  public enum class ProgressIndicatorFormatType {
    Text,
    ;

    public companion object : MessageFormat.FormatType.EnumValueTypeHelper<ProgressIndicatorFormatType> {
      /**
       * Every constant is checked, and an unmatched name returns null instead of throwing.
       * Matching is case-sensitive, so "Text" finds the constant but "text" gives null.
       */
      public override fun enumValueOfOrNull(name: String): ProgressIndicatorFormatType? {
          var result : ProgressIndicatorFormatType? = null
          values().forEach {
              if (it.name == name) {
                  result = it
              }
          }
          return result
      }
    }
  }
}
