/*
 * A single function object whose behaviour is fixed by caseIndex at construction. Each call casts
 * switchArg to the type its case expects, so passing the wrong type throws ClassCastException.
 * Indices without a branch, such as 16, negatives or anything above 28, fall to the last branch
 * and return switchArg.toString(), which gives "null" for a null argument.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponentscompose.util.UiText
import androidx.compose.ui.Modifier

class SwitchFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * owner is accepted but dropped; only caseIndex is kept.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex)

    override fun invoke(switchArg: Any?): Any? = when (caseIndex) {
        // Cases 0, 5 and 14 ignore the argument and return Unit, and case 10 always returns true.
        0 -> {
            Unit
        }
        1 -> {
            (switchArg as ChatFeedItem).keyId
        }
        2 -> {
            (switchArg as ChatFeedItem).contentType
        }
        3 -> {
            // The fade-in runs 200 ms after a 100 ms delay, starting from alpha 0, and is paired
            // with a 100 ms fade-out.
            ContentTransitions.combine(
                androidx.compose.animation.fadeIn(
                    androidx.compose.animation.core.tween(200, 100),
                    0.0f
                ),
                androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(100))
            )
        }
        4 -> {
            // Maps the state to a slot number: Loading and PreChat give 0, FallbackMessage gives
            // 1, and every other state gives 2.
            when (switchArg as ChatContentState) {
                ChatContentState.Loading, ChatContentState.PreChat -> 0
                ChatContentState.FallbackMessage -> 1
                else -> 2
            }
        }
        5 -> {
            Unit
        }
        6 -> {
            // Semantics are switched off on the node first, then its layout node's semantics are
            // invalidated so the change is picked up; the branch yields false.
            val node = switchArg as MergingSemanticsNode
            node.semanticsEnabled = false
            NodeUtils.layoutNodeOf(node).`invalidateSemantics$ui`()
            false
        }
        7 -> {
            SemanticsHelpers.applyIndex(switchArg as SemanticsScope, 0)
            Unit
        }
        8 -> {
            (switchArg as ItemIndex).key
        }
        9 -> {
            (switchArg as CompareViewData).productCode
        }
        10 -> {
            true
        }
        11 -> {
            ComposeUiUtils2.fill(switchArg as Modifier, 1.0f)
        }
        12 -> {
            val transition = ContentTransitions.combine(
                TransitionFactory.enterTransition(1000, 2000),
                TransitionFactory.exitTransition(2000)
            )
            // The combined transition is changed in place before it is returned, with no size
            // transform.
            transition.sizeTransform = null
            transition
        }

        13 -> {
            switchArg.toString()
        }

        14 -> {
            Unit
        }

        15 -> {
            // Builds a text view for the given context with the Regular13 text appearance applied
            // and returns the view itself.
            val context = switchArg as Context
            val view: TextView = VtrTextView(context, null)
            view.setTextAppearance(com.velvizo.mobile.android.R.style.TextAppearance_Velvizo_Regular13)
            view
        }

        17 -> {
            (switchArg as KeyHolder).key.toString()
        }

        18 -> {
            val builder = switchArg as DescriptorBuilder
            // Both paths end with an empty list: a non-null descriptor yields emptyList directly,
            // and a null result is replaced just below.
            var annotations: List<Annotation>? =
                if (SerializerHolder.descriptor != null)
                    emptyList()
                else
                    null
            if (annotations == null) {
                annotations = emptyList()
            }
            builder.annotationList = annotations

            Unit
        }

        19 -> {
            val entries = switchArg as DatabaseEntriesWithRelated
            val participant = ParticipantMappersKt.toCoreParticipant(entries.participant)
            val base = entries.base
            // The participant is converted to its core form, while operation and display name are
            // copied from the base record.
            ParticipantChangedEntry(participant, base.operation, base.displayName)
        }

        20 -> {
            val item = switchArg as ConversationListItemData
            val id: String = item.id
            val imageSource: ImageSource = item.imageSource
            val formattedDate: UiText = item.formattedDate
            val title: UiText = item.title
            val text: String = item.text
            val active = item.active
            val bookingId = item.bookingId
            val supplierId = item.supplierId
            val url = item.url
            val titleMaxLineCount: Int = item.titleMaxLineCount
            val textMaxLineCount: Int = item.textMaxLineCount

            // Every field is carried over from item except the sixth constructor argument, which
            // is always set to false.
            ConversationListItemData(
                id,
                imageSource,
                formattedDate,
                title,
                text,
                false,
                active,
                bookingId,
                supplierId,
                url,
                titleMaxLineCount,
                textMaxLineCount
            )
        }

        21 -> {
            ConversationMappers.toCoreConversation(switchArg as ConversationWithRelated)
        }

        22 -> {
            // An empty list gives Result.Empty; a first element that is not a Conversation makes
            // the cast throw.
            val conversation = (switchArg as List<*>).firstOrNull() as Conversation?
            if (conversation != null) Result.Success(conversation) else Result.Empty
        }

        23 -> {
            switchArg as Modifier
        }

        24 -> {
            ReaderErrors.withDefaults(switchArg as Modifier)
        }

        25 -> {
            val item = switchArg as TitledItem
            (listOf(item.title) + emptyList()).joinToString(" - ")
        }

        // Returns this fixed name whatever the argument.
        26 -> {
            "UnreadConversationCountRequest"
        }

        27 -> {
            switchArg.toString()
        }

        28 -> {
            switchArg.toString()
        }

        else -> {
            switchArg.toString()
        }
    }
}
