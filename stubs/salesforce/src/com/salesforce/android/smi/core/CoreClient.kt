// Stand-in for the Salesforce in-app messaging SDK's core client (the SDK is not served by any
// registry here, and the messaging service is not rebuilt): the client of one messaging
// deployment that the chat screens are handed and pass on to their tasks. Nothing calls a member
// of it directly.
package com.salesforce.android.smi.core

interface CoreClient
