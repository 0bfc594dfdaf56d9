package unnamed

class sc4(ofType: tqc) : tqc() {
  val k: tqc = ofType

  /**
   * Delegates to k, so the wrapper reports whatever the wrapped type reports.
   */
  override fun v(): uc4 = k.v()
}
