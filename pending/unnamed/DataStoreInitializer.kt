/*
 * Builds one of two values for owner depending on kind. For kinds other than 0, it canonicalises
 * the file, records its absolute path in rz7.d under the rz7.e lock, and fails if that path is
 * already there. It then creates a uz7 whose last argument removes the path again, so the same
 * file can be opened once more only after that lambda has run.
 */
package unnamed

import java.io.File

// kind 0 reads the coordinator of the already opened connection; any other kind opens the file connection
internal class DataStoreInitializer(private val owner: dr5, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> return (owner.j.value as uz7).c
      else -> {
        val storage = owner.a
        // canonicalFile resolves relative parts and links, so two spellings of the same file give
        // the same absolutePath key in the check below.
        val canonicalFile = (storage.c.invoke() as File).canonicalFile
        synchronized(rz7.e) {
          val absolutePath = canonicalFile.absolutePath
          val activeFiles = rz7.d
          check(!activeFiles.contains(absolutePath)) {
            "There are multiple DataStores active for the same file: " + absolutePath +
                    ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
          }
          activeFiles.add(absolutePath)
        }
        // Until this lambda is called, the path stays registered and a second request for the same
        // file throws from the check above.
        return uz7(canonicalFile, storage.a, storage.b.invoke(canonicalFile) as ez9, {
          synchronized(rz7.e) {
            rz7.d.remove(canonicalFile.absolutePath)
          }
        })
      }
    }
  }

}
