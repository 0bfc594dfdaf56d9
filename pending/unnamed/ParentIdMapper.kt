/*
 * Packs many small one-argument lambdas into one class: id picks the branch, and value is the
 * single captured string each branch uses. Most branches cast the input to
 * SemanticsPropertyReceiver and set its content description, sometimes also setting a role or
 * making ffh calls. Others compare the input with value, build chat option or title items, rewrite
 * links in text as markdown, read a Preference row, or log a prefetch failure. Every branch that
 * assigns value!! throws NullPointerException when value is null.
 */
package unnamed

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Any id outside 0..28 falls to the final branch, which acts like branch 0.
 */
class ParentIdMapper(
    @JvmField val value: String?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            1 -> {
                val receiver = input as SemanticsPropertyReceiver
                val value = this.value
                // ffh.h gets value as is, even null; the !! on the next line throws only
                // afterward.
                ffh.h(receiver, value)
                receiver.contentDescription = value!!
                Unit
            }
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                ffh.g(receiver, 1)
                Unit
            }
            3 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            4 -> {
                // Returns a Boolean: true when the pair's first element equals value, and null
                // matches null.
                val pair = input as Pair<*, *>
                pair.first == value
            }
            5 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                receiver.role = Role.Image
                Unit
            }
            6 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                receiver.role = Role.Image
                Unit
            }
            7 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                receiver.role = Role.Image
                Unit
            }
            8 -> {
                val receiver = input as SemanticsPropertyReceiver
                val value = this.value
                // Unlike the other description branches, a null value leaves the receiver
                // unchanged instead of throwing.
                if (value != null) {
                    receiver.contentDescription = value
                }
                Unit
            }
            9 -> {
                val statement = input as c90
                statement.a(0, value)
                Unit
            }
            10 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            11 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.h(receiver, value)
                Unit
            }
            12 -> {
                val text = value!!
                val spannable = SpannableString.valueOf(text)
                // 6 = email addresses and phone numbers
                Linkify.addLinks(spannable, 6)
                val iterator = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                    .sortedWith(SpanComparator(spannable, 2)).iterator()
                var result = text
                while (iterator.hasNext()) {
                    val span = iterator.next()
                    val spanStart = spannable.getSpanStart(span)
                    val spanEnd = spannable.getSpanEnd(span)
                    // linkText and the neighbour checks read the original text and spannable, not
                    // the partly rewritten result.
                    val before = spannable.getOrNull(spanStart - 1)
                    val after = spannable.getOrNull(spanEnd)
                    val linkText = text.substring(spanStart, spanEnd)
                    // getOrNull gives null past either end, so a link at the very start or end of
                    // the text counts as bordered by whitespace.
                    val startsClear = before?.isWhitespace() ?: true
                    val endsClear = after?.isWhitespace() ?: true
                    // Only a link standing between whitespace becomes a markdown link
                    if (startsClear && endsClear) {
                        result = result.replaceRange(
                            spanStart, spanEnd,
                            StringConcat.concat("[", linkText, "](", span.url, ")")
                        )
                    }
                }
                result
            }
            13 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.h(receiver, value)
                ffh.r(receiver, 0.0f)
                Unit
            }
            14 -> {
                val value = this.value
                // A plain equality test of the input against value, returning a Boolean.
                input == value
            }
            15 -> {
                val item = input as au5
                val optionId = item.a
                val optionValue = item.e
                // The title falls back from e to b when e is null, and value is passed as the
                // second argument.
                val title = optionValue ?: item.b
                val value = this.value
                OptionItem.SelectionsOptionItem(optionId, value, title)
            }
            16 -> {
                val related = input as ut5
                val title = related.a
                val imageId = title.d
                val titleText = title.b
                val subTitle = title.c
                val titleImage = TitleItem.TitleImageItem(imageId, titleText, subTitle)
                // The related items are sorted with ItemComparator(13), and each is mapped through
                // RelatedItemMapper holding value.
                val sorted = related.b.sortedWith(ItemComparator(13))
                val value = this.value
                val mapped = ListMapper.mapAll(sorted, RelatedItemMapper(value, 4))
                TitleItem.TitleItemWithInteractions(titleImage, mapped)
            }
            17 -> {
                val item = input as au5
                val optionId = item.a
                val title = item.b
                // A null b becomes an empty menu title, unlike branch 15, which passes its
                // fallback on even when null.
                val menuTitle = title ?: ""
                val value = this.value
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(optionId, value, menuTitle)
            }
            18 -> {
                val entryItem = if (input is o0a) input else null
                (if (entryItem != null) entryItem.a.entryId else null) == value
            }
            19 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.h(receiver, value)
                Unit
            }
            20 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                ffh.g(receiver, 1)
                Unit
            }
            21 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            22 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            23 -> {
                val value = this.value
                val connection = input as lvg
                // Returns getLong(0) only when P0 returns true and column 0 is not null, otherwise
                // null. The finally closes the statement on every path, including a throw.
                val statement = connection.S0("SELECT long_value FROM Preference where `key`=?")
                try {
                    statement.P(1, value)
                    if (statement.P0() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            24 -> {
                val error = input as Throwable
                // Branches 24 and 25 log the same message with value and the error attached, and
                // differ only in the tag.
                AppLogger.logMessage("Coil: prefetch failed: $value", 8, "PrefetchUpcomingBookingsWorker", error)
                Unit
            }
            25 -> {
                val error = input as Throwable
                AppLogger.logMessage("Coil: prefetch failed: $value", 8, "PrefetchUpcomingBookingsWorkerOld", error)
                Unit
            }
            26 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            27 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            28 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
            else -> {
                // Negative ids and ids above 28 land here.
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value!!
                Unit
            }
        }
    }
}
