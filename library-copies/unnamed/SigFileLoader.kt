// Library copy of the InMobile device-security SDK's sigfile lookup for a list type; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InMobileFailedException
import com.inmobile.InvalidParameterException

class SigFileLoader(private val owner: ServiceLocator2, private val listType: String?) {

    suspend fun load(): String {
        // A null listType fails here, before any repository lookup.
        if (listType == null) {
            throw InvalidParameterException("ListType parameter is null or empty")
        }
        val repo = ServiceLocator2.getRepository(owner)
        // A null signature from the repository becomes InMobileFailedException.
        val sig = repo.resolveSignature(listType)
            ?: throw InMobileFailedException("Could not find a valid sigfile")
        return sig
    }
}
