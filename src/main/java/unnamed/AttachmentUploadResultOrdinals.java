/*
 * Maps each AttachmentUploadResultType ordinal to a switch case number: 1 for Completed, 2 for
 * Pending, 3 for Error, and 0 for any other constant. A constant missing at runtime throws
 * NoSuchFieldError, which is caught and leaves its slot 0, so class initialization still succeeds.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType;

public abstract class AttachmentUploadResultOrdinals {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$messageUpdated$AttachmentUploadResultType;

    static {
        int[] iArr = new int[AttachmentUploadResultType.values().length];
        try {
            iArr[AttachmentUploadResultType.CompletedAttachmentUploadResult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AttachmentUploadResultType.PendingAttachmentUploadResult.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AttachmentUploadResultType.ErrorAttachmentUploadResult.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$messageUpdated$AttachmentUploadResultType = iArr;
    }
}
