// Stand-in for the consent SDK's location model (see OTPublishersHeadlessSDK.kt): the country and
// state codes the consent service gave its data for.
package com.lansano.otpublishers.headless.Public.DataModel

class OTGeolocationModel(val country: String?, val state: String?)
