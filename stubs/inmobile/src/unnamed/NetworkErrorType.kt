package unnamed

import com.inmobile.InMobileException

/** The InMobile SDK's network error kinds are its exception kinds (stand-in; the SDK is not served). */
typealias NetworkErrorType = InMobileException.Type
