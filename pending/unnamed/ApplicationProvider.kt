package unnamed

import com.facebook.FacebookSdk

/** The Facebook SDK's application state (context, app id, executor), from the served facebook-core. */
typealias ApplicationProvider = FacebookSdk
