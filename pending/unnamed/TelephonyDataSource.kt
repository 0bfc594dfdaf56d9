/*
 * Evaluator that runs a TelephonyInfoCollector through the recorder and adds a constraint on the
 * android.hardware.telephony feature to its evaluation context.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyDataSource(
  appContext: Context,
  evaluator: CommandEvaluator
) : AbstractLogIdEvaluator(EncodedStrings.decode(98921), evaluator) {

  /**
   * Null when the system service is absent or is not a TelephonyManager, so users must check it
   * before use.
   */
  val telephonyManager: TelephonyManager? = (appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)

  override suspend fun evaluate(recorder: ScriptRecorder) {
    recorder.execute(TelephonyInfoCollector(this, null))
  }

  override fun createEvaluationContext() = super.createEvaluationContext() + createConstraint("android.hardware.telephony")

  // Reads a system property through the hidden android.os.SystemProperties class
  fun getProp(key: String): String? {
    // Looked up reflectively on each call; a missing class throws, and a returned value that is
    // not a String gives null.
    val systemProperties = Class.forName("android.os.SystemProperties")
    return systemProperties.getMethod("get", String::class.java).invoke(systemProperties, key) as? String
  }
}
