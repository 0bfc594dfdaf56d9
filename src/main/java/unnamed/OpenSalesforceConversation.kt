package unnamed

import android.content.Intent

/**
 * Event for opening the Salesforce conversation screen
 */
data class OpenSalesforceConversationScreen(val intent: Intent) : OpenScreenEvent()
