/*
 * Stamps event payloads with the current process id and a UUID made once per instance, under a
 * header key computed lazily on first use.
 */
package unnamed

import android.content.Context
import android.os.Process

public class ProcessInfoProvider(
  private val appContext: Context,
  uuidGenerator: UuidGenerator,
) {
  public val headerKey: String by `lazy`(ProcessLazyInitializer(this, 0))

  private val processId: Int = Process.myPid()

  private val processUuid: Lazy<String> = `lazy`(ActionLambda(uuidGenerator, 19))

  private val processName: Lazy<String> = `lazy`(ProcessLazyInitializer(this, 1))

  public var initialized: Boolean = false

  /**
   * Copies the payload, or starts an empty map when it is null, and overwrites any entry already
   * under headerKey.
   */
  public fun addProcessInfo(payload: Map<String, Any?>?): Map<String, Any?> = payload?.toMutableMap()?.apply {
      put(headerKey, ProcessData(pid = Process.myPid(),
          uuid = `processUuid`.value))
    }
          ?.toMap() ?: mapOf(headerKey to ProcessData(pid = Process.myPid(),
          uuid = `processUuid`.value))
}
