// Stand-in for the Salesforce in-app messaging SDK's choice-list pre-chat field (the SDK is not
// served by any registry here): a field whose input is picked from the linked choice list.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface ChoiceListField : PreChatField {
    val choiceListId: String
    var choiceList: ChoiceList?
}
