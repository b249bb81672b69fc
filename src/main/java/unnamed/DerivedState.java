/*
 * Caches a value produced by a calculation in snapshot-aware state records and recomputes it only
 * when the cached record is no longer valid for the current snapshot. getValue reports the read to
 * the snapshot's read observer and then calls calculateRecord, which either returns the valid
 * record, optionally replaying its recorded dependency reads, or runs the calculation while a
 * DependencyRecorder collects what it reads. The new value is stored under Snapshots2.lock, and
 * the old record is reused when the equivalence policy says nothing changed. A per-thread counter
 * tracks how deeply derived-state calculations are nested, and observer hooks are started and
 * finished around each calculation or replay.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedState extends StateObject implements StateRecordHolder {

  /**
   * The calculation that getValue and currentRecord pass on, run whenever the record must be
   * recomputed.
   */
  public final Action0 context;
  /**
   * May be null, in which case every recomputation writes a new record even when the value is
   * unchanged.
   */
  public final EquivalencePolicy policy;
  /**
   * Head of the record chain; it starts as a record stamped with the snapshot id current at
   * construction and is replaced through setFirstRecord.
   */
  public StateRecord firstRecord;

  public DerivedState(
      Action0 context,
      EquivalencePolicy policy) {

    super();
    this.context = context;
    this.policy = policy;
    this.firstRecord = new StateRecord(Snapshots2.currentSnapshot().id());
  }

  @Override
  public final void setFirstRecord(StateRecordBase newRecord) {
    StateRecord record = (StateRecord) newRecord;
    this.firstRecord = record;
  }

  @Override
  public final StateRecordBase getFirstRecord() {
    return firstRecord;
  }

  @Override
  public final Object getValue() {
    // The derived state itself is reported as read, and with forceDependencyReads set to true
    // below, its recorded inputs are reported too.
    final Function1 observer = Snapshots2.currentSnapshot().readObserver();
    if (observer != null) {
      observer.invoke(this);
    }

    SnapshotContext snapshot = Snapshots2.currentSnapshot();
    final StateRecord record = calculateRecord(
        (StateRecord) Snapshots2.readable(this.firstRecord, snapshot), snapshot, true, this.context);
    return record.value;
  }

  public final StateRecord calculateRecord(
      StateRecord firstStateRecord,
      SnapshotContext snapshot,
      boolean forceDependencyReads,
      Action0 calculation) {

    StateRecord result = firstStateRecord;
    // A valid cached record is returned as is; the calculation runs only when isValid fails.
    if (firstStateRecord.isValid(this, snapshot)) {
      // When requested, each captured dependency is re-reported to the snapshot's read observer,
      // bracketed by the hooks' start and done calls.
      if (forceDependencyReads) {
        ObserverList observers = ObserverRegistry.current();
        Object[] hooks = observers.content;
        int hookCount = observers.size;
        for (int i = 0; i < hookCount; i++) {
          ((ObserverHook) hooks[i]).start();
        }

        try {
          HashTable capturedDependencies = firstStateRecord.cache;
          ThreadLocalCell threadLocal = SnapshotThreadLocal.threadLocal;
          // Per-thread nesting counter for derived-state calculations, created on first use on
          // each thread.
          IntRef derivedStateObservingCount = (IntRef) threadLocal.get();
          if (derivedStateObservingCount == null) {
            derivedStateObservingCount = new IntRef();
            threadLocal.set(derivedStateObservingCount);
          }
          int currentDerivedStateObservingCount = derivedStateObservingCount.element;
          Object[] keys = capturedDependencies.keys;
          int[] counts = capturedDependencies.counts;
          long[] metadata = capturedDependencies.metadata;
          // The dependency table is walked eight slots per metadata word, and the walk is skipped
          // when metadata has fewer than two words.
          int lastIndex = metadata.length - 2;
          if (lastIndex >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];
              // skip groups that contain no occupied slot
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // Groups before the last examine 8 slots; at group == lastIndex the shift yields 1
                // and only 7 are examined, e.g. ~0 >>> 31 is 1 while ~(-3) >>> 31 is 0.
                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  // Only slots whose low metadata byte has its top bit clear hold a dependency,
                  // found at index group * 8 + slot.
                  if ((slots & 0xffL) < 128L) {
                    int index = (group << 3) + slot;
                    Object key = keys[index];
                    int count = counts[index];
                    ObservedState dependency = (ObservedState) key;
                    // During each report the counter is the saved level plus the count stored with
                    // that dependency; it is reset to the saved level after the loop.
                    derivedStateObservingCount.element = currentDerivedStateObservingCount + count;
                    final Function1 observer = snapshot.readObserver();
                    if (observer != null) {
                      observer.invoke(dependency);
                    }
                  }
                  slots >>= 8;
                }
                // A group that was not fully examined is the last one, so the walk ends.
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastIndex) {
                break;
              }
              group++;
            }
          }
          derivedStateObservingCount.element = currentDerivedStateObservingCount;
        } finally {
          // Runs in finally so that each started hook gets its done call even if an observer
          // throws.
          Object[] doneHooks = observers.content;
          int doneCount = observers.size;
          for (int i = 0; i < doneCount; i++) {
            ((ObserverHook) doneHooks[i]).done();
          }
        }
      }

      return firstStateRecord;
    }

    HashTable newDependencies = new HashTable();
    ThreadLocalCell threadLocal = SnapshotThreadLocal.threadLocal;
    IntRef derivedStateObservingCount = (IntRef) threadLocal.get();
    if (derivedStateObservingCount == null) {
      derivedStateObservingCount = new IntRef();
      threadLocal.set(derivedStateObservingCount);
    }
    int previousObservingCount = derivedStateObservingCount.element;

    ObserverList observers = ObserverRegistry.current();
    Object[] hooks = observers.content;
    int hookCount = observers.size;
    for (int i = 0; i < hookCount; i++) {
      ((ObserverHook) hooks[i]).start();
    }

    // The calculation runs one level deeper than its caller; the DependencyRecorder receives the
    // table, the counter and the outer level so it can record each read.
    int nestedObservingCount = previousObservingCount + 1;
    Object derivedValue;
    try {
      derivedStateObservingCount.element = nestedObservingCount;
      derivedValue = Invoker.observe(
          new DependencyRecorder(this, derivedStateObservingCount, newDependencies, previousObservingCount, 0),
          calculation);
      derivedStateObservingCount.element = previousObservingCount;
    } finally {
      Object[] doneHooks = observers.content;
      int doneCount = observers.size;
      for (int i = 0; i < doneCount; i++) {
        ((ObserverHook) doneHooks[i]).done();
      }
    }

    Object lock = Snapshots2.lock;
    synchronized (lock) {
      SnapshotContext capturedSnapshot = Snapshots2.currentSnapshot();
      Object previousValue = firstStateRecord.value;
      EquivalencePolicy currentPolicy;
      // If a value was already computed and the policy deems the new one equivalent, the old
      // record is kept and only its dependencies and hash are refreshed, so the returned record
      // still holds the old value.
      if (previousValue != StateRecord.UNSET
          && (currentPolicy = this.policy) != null
          && currentPolicy.equivalent(derivedValue, previousValue)) {
        firstStateRecord.cache = newDependencies;
        firstStateRecord.hash = firstStateRecord.computeHash(this, capturedSnapshot);
      } else {
        // Otherwise a writable record is made from the current head, copied from it, stamped with
        // the captured snapshot id, and then given the new dependencies, hash and value.
        StateRecord current = this.firstRecord;
        StateRecordBase writable;
        synchronized (lock) {
          writable = Snapshots2.newWritableRecord(current, this);
          writable.assign(current);
          writable.snapshotId = capturedSnapshot.id();
        }
        result = (StateRecord) writable;
        result.cache = newDependencies;
        result.hash = result.computeHash(this, capturedSnapshot);
        result.value = derivedValue;
      }
    }

    IntRef observingCount = (IntRef) SnapshotThreadLocal.threadLocal.get();
    // At nesting level 0, outside any enclosing derived-state calculation, the current snapshot is
    // committed and the result is marked valid for the latest snapshot id and its invalid set.
    if (observingCount != null && observingCount.element == 0) {
      Snapshots2.currentSnapshot().commit();
      synchronized (lock) {
        SnapshotContext latestSnapshot = Snapshots2.currentSnapshot();
        result.validSnapshotId = latestSnapshot.id();
        result.invalidSnapshot = latestSnapshot.invalid();
      }
      return result;
    }

    return result;
  }

  /**
   * Like getValue, but it neither reports the read nor replays dependency reads.
   */
  public final StateRecord currentRecord() {
    SnapshotContext snapshot = Snapshots2.currentSnapshot();
    StateRecord record = this.firstRecord;
    return calculateRecord(
        (StateRecord) Snapshots2.readable(record, snapshot), snapshot, false, this.context);
  }

  /**
   * Shows the value only when the current record is valid for the current snapshot, otherwise <Not
   * calculated>, followed by @ and hashCode().
   */
  @Override
  public final String toString() {
    StateRecord unusedRecord = (StateRecord) Snapshots2.current(this.firstRecord);
    StringBuilder diff = new StringBuilder("DerivedState(value=");
    {
      StateRecord record = (StateRecord) Snapshots2.current(this.firstRecord);
      diff.append(
          record.isValid(this, Snapshots2.currentSnapshot())
              ? String.valueOf(record.value)
              : "<Not calculated>");
    }
    diff.append(")@");
    diff.append(hashCode());
    return diff.toString();
  }
}
