/*
 * Packs three two-argument suspend functions into one class: the constructor used fixes the stage,
 * and invoke branches on it. Stage 0 decides whether a conversation's pre-chat submission time
 * falls between two timeline entries. Stage 1 adds a default Accept-Charset header and builds a
 * text/plain body for string content. Stage 2 logs a failure and sends a retry action to a
 * wishlist view model. Captures are stored untyped and cast back inside their own branch, so each
 * branch depends on the constructor that set its stage.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.nio.charset.Charset
import java.util.Date

// Holds three unrelated two-argument suspend lambdas; [stage] selects which one runs.
class MyMultiStageSuspendLambda private constructor(
  private val stage: Int,
  private val owner: SelectWishlistViewModel?,
  private val firstCapture: Any?,
  private val secondCapture: Any?
) : suspend (Any?, Any?) -> Any? {

  /**
   * Stage 2, and the only constructor that sets owner, which that branch casts and uses.
   */
  constructor(viewModel: SelectWishlistViewModel, firstText: String, secondText: String) :
      this(2, viewModel, firstText, secondText)

  /**
   * Stage 1: firstCapture is the header value to add and secondCapture the fallback body charset.
   */
  constructor(acceptCharset: String, requestCharset: Charset) : this(1, null, acceptCharset, requestCharset)

  /**
   * Stage 0: captures the conversation result and the pre-chat settings.
   */
  constructor(result: Result<*>, preChatSettings: PreChatSettings) : this(0, null, result, preChatSettings)

  override suspend fun invoke(p1: Any?, p2: Any?): Any? {
    when (stage) {
      0 -> {
        // p2 is the exclusive lower bound and p1 the inclusive upper bound, and a null entry
        // leaves that side open. When the result's data is null, the branch returns null.
        val firstUserInputFromSubmittedPreChatFields: TimelineEntry? = p2 as TimelineEntry?
        val lastUserInputFromSubmittedPreChatFields: TimelineEntry? = p1 as TimelineEntry?
        val conversation: Conversation = (firstCapture as Result<*>).data as Conversation? ?: return null
        val preChatSettings: PreChatSettings = secondCapture as PreChatSettings
        Date().time
        // Example: with a timestamp of 500, p2 at 400 and p1 at 500, 500 > 400 and 500 <= 500 both
        // hold, so ConversationTimestamp(500) is returned; if p1 is at 450, the result is null.
        return preChatTimestamp(conversation)?.takeIf {
        	(firstUserInputFromSubmittedPreChatFields == null ||
        	  it > firstUserInputFromSubmittedPreChatFields.timestamp) &&
        	  (lastUserInputFromSubmittedPreChatFields == null ||
        	  it <= lastUserInputFromSubmittedPreChatFields.timestamp)
        }?.let { ConversationTimestamp(it) }
      }

      1 -> {
        val builder: BookingsValue = p1 as BookingsValue
        val rawContent: Any? = p2
        val defaultCharset: String = firstCapture as String
        val logger = RequestLogger.logger
        // The header is only added when absent, so an Accept-Charset set by the caller is kept.
        if (builder.headers.getFirstValue("Accept-Charset") == null) {
          logger.info("Adding Accept-Charset=$defaultCharset to ${builder.url}")
          builder.headers.set("Accept-Charset", defaultCharset)
        }
        // Only String content can get a body; other content returns null, and a String whose
        // content type is not plain text also returns null.
        if (rawContent is String) {
          var requestBuilder1: PlainTextBody? = null
          val contentType: BodyContentType? = builder.contentType()
          if (contentType ==
             null || contentType.type == TextContentTypes.plain.type) {
            // The captured charset applies unless the request's content type names its own
            // charset.
            var charset: Charset = secondCapture as Charset
            val text: String = rawContent
            var type: BodyContentType = contentType ?: TextContentTypes.plain
            if (contentType != null) {
              val it: BodyContentType = contentType
              it.charset()?.let {
              	charset = it}
            }
            logger.info("Sending request body to ${builder.url} as text/plain with charset $charset")
            // The resulting type carries whichever charset was chosen above, from the content type
            // or the captured default.
            type = type.withCharset(charsetName(charset))
            requestBuilder1 = PlainTextBody(text, type)
          }
          return requestBuilder1
        }
        return null
      }

      else -> {
        // p1 is not used in this branch; p2 must be a Throwable.
        val cause: Throwable = p2 as Throwable
        val viewModel: SelectWishlistViewModel = owner as SelectWishlistViewModel
        logError(viewModel, cause)
        val firstText: String = firstCapture as String
        val secondText: String = secondCapture as String
        // The emitted state holds one FetchAction whose callback calls createWishlist again with
        // the same two captured texts.
        viewModel.uiState.send(LoadedWishlist(listOf(FetchAction {
        	    viewModel.createWishlist(firstText, secondText) },
        	  )))
        return Unit
      }
    }
  }

  /**
   * Returns the submission time when at least one field is visible and at least one field has
   * non-empty input; the two need not be the same field. Otherwise it returns the submission time
   * only if terms and conditions are enabled, and null if not.
   */
  private fun preChatTimestamp(conversation: Conversation): Long? {
  	val preChatFields: List<PreChatField>? = conversation.preChatFields
  	if ((preChatFields != null && !preChatFields.isEmpty()) && preChatFields.any { !it.isHidden }) {
	  val preChatFields_1: List<PreChatField>? = conversation.preChatFields
	  if ((preChatFields_1 != null && !preChatFields_1.isEmpty()) && preChatFields_1.any {
	  	it.userInput.length > 0 }) {
	  	// A missing submission timestamp is reported as 0, not null.
	  	return conversation.preChatSubmissionTimestamp ?: 0L
	  }
	}

	val termsAndConditions: TermsAndConditions? = conversation.termsAndConditions
	return if (termsAndConditions !=
	  null && termsAndConditions.isTermsAndConditionsEnabled) (conversation.preChatSubmissionTimestamp
	  ?: 0L) else null
  }

}
