// Library copy of Apollo's wrapper CompiledType (CompiledNotNullType / CompiledListType: ofType, and the raw named type taken from it), under its shrunk name; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class sc4(ofType: tqc) : tqc() {
  val k: tqc = ofType

  /**
   * Delegates to k, so the wrapper reports whatever the wrapped type reports.
   */
  override fun v(): uc4 = k.v()
}
