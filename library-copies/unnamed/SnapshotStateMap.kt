// Library copy of Compose runtime's SnapshotStateMap (snapshot records holding a persistent map and a modification counter), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * A MutableMap whose contents live in a chain of StateMapRecord snapshot records, each holding an
 * immutable PersistentMap and a modification counter; reads take the map from the record
 * SnapshotUtils picks, and writes build a new PersistentMap and swap it into a writable record.
 */
class SnapshotStateMap: ChainedStateObject, MutableMap<Any?, Any?> {
    /**
     * Head of the record chain; it is a var because setFirstStateRecord replaces it from outside.
     */
    private var firstRecord: StateMapRecord

    /**
     * The entries and values views share the SnapshotMapView type and differ only in the integer
     * passed with this map.
     */
    private val entrySetView: SnapshotMapView

    private val keySetView: PersistentMapKeySet

    private val valuesView: SnapshotMapView

    constructor() {
      val empty = PersistentHashMap.EMPTY
      // The first record is stamped with the id of the snapshot current at construction; outside a
      // GlobalSnapshot a second empty record with id 1 is chained behind it, so both records start
      // out holding EMPTY.
      val currentSnapshot: Snapshot = SnapshotUtils.currentSnapshot()
      val initialRecord = StateMapRecord(currentSnapshot.id, empty)
      if (!(currentSnapshot is GlobalSnapshot)) {
        initialRecord.next = StateMapRecord(1, empty)
       }
      this.firstRecord = initialRecord
      this.entrySetView = SnapshotMapView(this, 0)
      this.keySetView = PersistentMapKeySet(this)
      this.valuesView = SnapshotMapView(this, 1)
     }

    /**
     * Every read member goes through this record, while writers fetch theirs with
     * SnapshotUtils.current instead.
     */
    fun currentRecord(): StateMapRecord {
      return SnapshotUtils.readable(this.firstRecord, this) as StateMapRecord
     }

    @Suppress("UNCHECKED_CAST")
    public final override val `entries`: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
          return this.entrySetView as MutableSet<MutableMap.MutableEntry<Any?, Any?>>
         }

    public override val `firstStateRecord`: LinkedTimedNode
        get() {
          return this.firstRecord
         }

    public final override val `keys`: MutableSet<Any?>
        get() {
          return this.keySetView
         }

    public final override val `size`: Int
        get() {
          return this.currentRecord().map.size
         }

    @Suppress("UNCHECKED_CAST")
    public final override val `values`: MutableCollection<Any?>
        get() {
          return this.valuesView as MutableCollection<Any?>
         }

    public final override fun clear() {
      val record = SnapshotUtils.current(this.firstRecord) as StateMapRecord
      val empty = PersistentHashMap.EMPTY
      // Because this is an identity check, clear on a map already holding the EMPTY instance
      // returns without locking, writing or notifying, while a map that is empty but a different
      // instance is still replaced.
      if (empty !== record.map) {
        val start = this.firstRecord
        val currentSnapshot: Snapshot
        // Unlike put, clear bumps the counter without first comparing it with an earlier read.
        synchronized (SnapshotUtils.lock) {
          currentSnapshot = SnapshotUtils.currentSnapshot()
          val writable = SnapshotUtils.writable(start, this, currentSnapshot) as StateMapRecord
          synchronized (DataParser.lock) {
            writable.map = empty
            writable.modification++
           }
         }
        SnapshotUtils.notifyWrite(currentSnapshot, this)
       }
     }

    public final override fun containsKey(key: Any?): Boolean {
      return this.currentRecord().map.containsKey(key)
     }

    public final override fun containsValue(value: Any?): Boolean {
      return this.currentRecord().map.containsValue(value)
     }

    public final override fun get(key: Any?): Any? {
      return this.currentRecord().map.get(key)
     }

    public final override fun isEmpty(): Boolean {
      return this.currentRecord().map.isEmpty()
     }

    public final override fun put(key: Any?, value: Any?): Any? {
      var result: Any?
      var done: Boolean
      // The map and counter are read under DataParser.lock and the new map is built with no lock
      // held. Example: read at modification 4, another writer moves it to 5, attemptUpdate returns
      // false and the loop rebuilds from the map at 5.
      do {
        val oldMap: PersistentMap
        val oldModification: Int
        synchronized (DataParser.lock) {
          val oldRecord = SnapshotUtils.current(this.firstRecord) as StateMapRecord
          oldMap = oldRecord.map
          oldModification = oldRecord.modification
         }
        val builder = oldMap.builder() as PersistentHashMap.Builder
        result = builder.put(key, value)
        val newMap: PersistentMap = builder.build()
        // Putting a value equal to the stored one leaves the map equal, so the previous value
        // returns with no write and no notification.
        if (newMap == oldMap) {
          return result
         }
        val start = this.firstRecord
        val currentSnapshot: Snapshot
        synchronized (SnapshotUtils.lock) {
          currentSnapshot = SnapshotUtils.currentSnapshot()
          done = attemptUpdate(this, SnapshotUtils.writable(start, this, currentSnapshot) as StateMapRecord, oldModification, newMap)
         }
        // notifyWrite runs after each attempt, including one that attemptUpdate rejected.
        SnapshotUtils.notifyWrite(currentSnapshot, this)
       } while (!done)
      return result
     }

    /**
     * Same loop as put; an empty or fully redundant from leaves the map equal and returns at once.
     */
    public final override fun putAll(from: Map<out Any?, Any?>) {
      var done: Boolean
      do {
        val oldMap: PersistentMap
        val oldModification: Int
        synchronized (DataParser.lock) {
          val oldRecord = SnapshotUtils.current(this.firstRecord) as StateMapRecord
          oldMap = oldRecord.map
          oldModification = oldRecord.modification
         }
        val builder = oldMap.builder() as PersistentHashMap.Builder
        builder.putAll(from)
        val newMap: PersistentMap = builder.build()
        if (newMap == oldMap) {
          return
         }
        val start = this.firstRecord
        val currentSnapshot: Snapshot
        synchronized (SnapshotUtils.lock) {
          currentSnapshot = SnapshotUtils.currentSnapshot()
          done = attemptUpdate(this, SnapshotUtils.writable(start, this, currentSnapshot) as StateMapRecord, oldModification, newMap)
         }
        SnapshotUtils.notifyWrite(currentSnapshot, this)
       } while (!done)
     }

    /**
     * Same loop as put; removing an absent key leaves the map equal, so whatever builder.remove
     * returned comes back with no write.
     */
    public final override fun remove(key: Any?): Any? {
      var result: Any?
      var done: Boolean
      do {
        val oldMap: PersistentMap
        val oldModification: Int
        synchronized (DataParser.lock) {
          val oldRecord = SnapshotUtils.current(this.firstRecord) as StateMapRecord
          oldMap = oldRecord.map
          oldModification = oldRecord.modification
         }
        val builder: BuildableMap = oldMap.builder()
        result = builder.remove(key)
        val newMap: PersistentMap = builder.build()
        if (newMap == oldMap) {
          return result
         }
        val start = this.firstRecord
        val currentSnapshot: Snapshot
        synchronized (SnapshotUtils.lock) {
          currentSnapshot = SnapshotUtils.currentSnapshot()
          done = attemptUpdate(this, SnapshotUtils.writable(start, this, currentSnapshot) as StateMapRecord, oldModification, newMap)
         }
        SnapshotUtils.notifyWrite(currentSnapshot, this)
       } while (!done)
      return result
     }

    /**
     * Anything other than a StateMapRecord fails the cast with ClassCastException.
     */
    public override fun setFirstStateRecord(value: LinkedTimedNode) {
      this.firstRecord = value as StateMapRecord
     }

    public final override fun toString(): String {
      // Reads through SnapshotUtils.current rather than readable, and appends the identity hash
      // code.
      return "SnapshotStateMap(value=" + (SnapshotUtils.current(this.firstRecord) as StateMapRecord).map + ")@" + hashCode()
     }

    companion object {
      // Applies the new map only if no other write happened since the old record was read.
      @JvmStatic
      fun attemptUpdate(map: SnapshotStateMap, record: StateMapRecord, currentModification: Int, newMap: PersistentMap): Boolean {
        val updated: Boolean
        // The compare and the write share one DataParser.lock block, the lock the other writers
        // also hold while touching map and modification.
        synchronized (DataParser.lock) {
          val modification = record.modification
          // Example: currentModification 4 with the record at 4 replaces the map, sets the counter
          // to 5 and returns true; with the record at 5 nothing changes and false sends the caller
          // round its loop.
          if (modification == currentModification) {
            record.map = newMap
            updated = true
            record.modification = modification + 1
           } else {
            updated = false
           }
         }
        return updated
       }
     }
}
