// Stand-in for the Salesforce in-app messaging SDK's chat activity (the SDK is not served by any
// registry here, and its messaging service is an outside service that is not rebuilt). It opens as
// an empty screen that the user or the app closes: no conversation is shown.
package com.salesforce.android.smi.ui

import androidx.activity.ComponentActivity

class MessagingInappActivity : ComponentActivity()
