/*
 * Models the content of a message the user reads without answering, with one class per kind: text,
 * attachments, rich link, web view, experience type, error and cancel action. Each class fixes
 * formatType to its own StaticContentFormatType constant, and here every scopedName equals its
 * constant name. The companion maps a name back to a constant, or to null. Most classes carry
 * @JsonClass so Moshi generates their adapters; WebViewFormat does not, and it builds its
 * templated web view once, when constructed.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.webview.MutableTemplatedWebView
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.squareup.moshi.JsonClass

/**
 * Supported formats for static content messages: content that the user reads but does not answer.
 */
public sealed interface StaticContentFormat : MessageFormat {
    override val formatType: StaticContentFormatType

    /**
     * Supported format types for static content.
     */
    public enum class StaticContentFormatType(
        override val scopedName: String,
    ) : MessageFormat.FormatType {
        Text("Text"),
        Attachments("Attachments"),
        RichLink("RichLink"),
        WebView("WebView"),
        /**
         * Unprefixed, unlike ChoicesExperienceType, FormExperienceType and
         * FormResponseExperienceType, so the four experience types keep distinct scoped names.
         */
        ExperienceType("ExperienceType"),
        ErrorMessage("ErrorMessage"),
        CancelAction("CancelAction");

        /**
         * Because every name here equals its scoped name, a lookup by scopedName also finds the
         * constant; an unknown name such as "Video" gives null.
         */
        internal companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            /** Matches the constant name; an unknown name gives null instead of throwing like valueOf. */
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? =
                values().firstOrNull { value -> value.name == name }
        }
    }

    /**
     * citationContent defaults to null, so JSON without that field still parses through the
     * generated adapter.
     */
    @JsonClass(generateAdapter = true)
    public class TextFormat(
        public val text: String,
        public val citationContent: CitationContent? = null,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.Text
    }

    /**
     * text may be null while attachments carries the files.
     */
    @JsonClass(generateAdapter = true)
    public class AttachmentsFormat(
        public val text: String?,
        public val attachments: List<FileAsset>,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.Attachments
    }

    /**
     * Only linkItem is required; image and text fall back to null when absent.
     */
    @JsonClass(generateAdapter = true)
    public class RichLinkFormat(
        public val image: FileAsset.ImageAsset.RichLinkImage? = null,
        public val linkItem: LinkItem,
        public val text: String? = null,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.RichLink
    }

    /** A web page (a survey, for example) opened at [baseUrl] with [parameters]; [formattedUri] is the page to open. */
    public class WebViewFormat(
        public val baseUrl: String,
        public val title: TitleItem,
        public val parameters: List<SurveyParameter>?,
        public val formattedUri: Uri?,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.WebView

        /** The page as the web view loads it; one instance, so a built address stays with it. */
        public val templatedWebView: TemplatedWebView = MutableTemplatedWebView(baseUrl, parameters, formattedUri)
    }

    /**
     * values holds the experience's maps as given, each keyed by string.
     */
    @JsonClass(generateAdapter = true)
    public class ExperienceTypeFormat(
        public val message: String,
        public val values: List<Map<String, Any>>,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.ExperienceType
    }

    /**
     * Neither field has a default, so the generated adapter fails on a payload missing title or
     * errorDetails.
     */
    @JsonClass(generateAdapter = true)
    public class ErrorMessageFormat(
        public val title: String,
        public val errorDetails: ErrorDetails,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType = StaticContentFormatType.ErrorMessage
    }

    /** Cancels the message [inReplyToMessageId]; a missing timestamp is the time the format is made. */
    @JsonClass(generateAdapter = true)
    public class CancelActionFormat(
        public val inReplyToMessageId: String,
        public val sequenceId: Int = 0,
        public val timestamp: Long = System.currentTimeMillis(),
    ) : StaticContentFormat {
        /**
         * The default timestamp is in epoch milliseconds and sequenceId falls back to 0, so two
         * cancels parsed without those fields differ only by when each was created.
         */
        override val formatType: StaticContentFormatType = StaticContentFormatType.CancelAction
    }
}
