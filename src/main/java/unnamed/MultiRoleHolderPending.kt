package unnamed

import android.app.Activity
import android.net.Uri
import android.view.View
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup

// MultiRoleHolder's typed kind-19 constructor (the unread-count use case over the conversations loader), as a
// same-form factory: nothing builds it (the component uses the generic (19, null, repository) form).
fun MultiRoleHolder(conversationsRepository: ConversationsLoader, unreadConversationCountRepository: UnreadConversationCountRepository): MultiRoleHolder =
    MultiRoleHolder(kind = 19, primary = conversationsRepository, secondary = unreadConversationCountRepository)
