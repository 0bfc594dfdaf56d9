// Library copy of the Salesforce in-app messaging SDK's Room-generated relation map callbacks of its conversation DAO; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

/**
 * Routes the map to one dao method chosen by caseIndex. The map's runtime type must match that
 * case.
 */
class DaoRowMapper(
  private val dao: ConversationMapWriter,

  private val entity: DatabaseConnection,

  private val caseIndex: Int
) : (Any?) -> Unit {
  override fun invoke(_tmpMap: Any?) {
    // Cases 3, 10, 12–17 and every other index cast to LongKeyMap, and the rest cast to
    // ArrayMapStore. A mismatch throws ClassCastException.
    when (caseIndex) {
      0 -> dao.G0(entity, _tmpMap as ArrayMapStore)
      1 -> dao.C0(entity, _tmpMap as ArrayMapStore)
      2 -> dao.o0(entity, _tmpMap as ArrayMapStore)
      3 -> dao.t0(entity, _tmpMap as LongKeyMap)
      4 -> dao.I0(entity, _tmpMap as ArrayMapStore)
      5 -> dao.A0(entity, _tmpMap as ArrayMapStore)
      6 -> dao.F0(entity, _tmpMap as ArrayMapStore)
      7 -> dao.m0(entity, _tmpMap as ArrayMapStore)
      8 -> dao.c1(entity, _tmpMap as ArrayMapStore)
      9 -> dao.W0(entity, _tmpMap as ArrayMapStore)
      10 -> dao.r0(entity, _tmpMap as LongKeyMap)
      11 -> dao.J0(entity, _tmpMap as ArrayMapStore)
      12 -> dao.Q0(entity, _tmpMap as LongKeyMap)
      13 -> dao.a1(entity, _tmpMap as LongKeyMap)
      14 -> dao.O0(entity, _tmpMap as LongKeyMap)
      15 -> dao.y0(entity, _tmpMap as LongKeyMap)
      16 -> dao.e1(entity, _tmpMap as LongKeyMap)
      17 -> dao.s0(entity, _tmpMap as LongKeyMap)
      else -> dao.v0(entity, _tmpMap as LongKeyMap)
    }
  }
}
