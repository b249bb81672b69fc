/*
 * Open-addressing hash map from int keys to Object values. A long[] of control bytes holds one
 * byte per slot: a 7-bit hash tag below 128 for a full slot, 254 for a deleted slot and 128 for an
 * empty one. A 255 sentinel and cloned copies of the first bytes follow, so an eight-byte group
 * can be read past the end. Lookups take a start slot from the upper hash bits and compare the low
 * seven bits against whole groups. put claims a slot through findSlot, which may grow or rehash in
 * place; get removes what it finds through removeAt.
 */
package unnamed;

import java.util.Arrays;

public final class sa5 extends MapBase {
   /**
    * Empty slots that may still be filled before a rehash or resize. Reusing a deleted slot does
    * not lower it, and allocate and clear reset it to growthLimit(capacity) minus size.
    */
   public int growthLeft;

   public sa5() {
      this(6);
   }

   public sa5(int initialCapacity) {
      this.control = CapacityUtils.EMPTY_CONTROL;
      this.keys = EmptyArrays.INT_ARRAY;
      this.values = PanelRegistry.EMPTY_VALUES;
      boolean valid;
      // Zero passes the check; only a negative request reaches Preconditions.fail.
      if (initialCapacity >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         Preconditions.fail("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(CapacityUtils.toCapacity(initialCapacity));
      }
   }

   /**
    * Marks every slot empty, restores the sentinel, nulls all values and resets growthLeft. Keys
    * are left in place because the control bytes alone decide which slots are live. An unallocated
    * table keeps its shared empty control array.
    */
   public final void clear() {
      this.size = 0;
      if (this.control != CapacityUtils.EMPTY_CONTROL) {
         ArrayUtilsKt.fill(this.control, -9187201950435737472L);
         long[] table = this.control;
         // mark the sentinel byte after the last slot
         table[this.capacity >> 3] = table[this.capacity >> 3] & ~((long) 255 << ((this.capacity & 7) << 3)) | (long) 255 << ((this.capacity & 7) << 3);
      }

      Object[] valueArray = this.values;
      ArrayUtilsKt.fillRange(0, this.capacity, (Object) null, valueArray);
      this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
   }

   /**
    * Returns the slot holding key, or claims one for it. The probe stops on a tag match whose key
    * is equal, or at the first group containing an empty byte. A new key takes the first empty or
    * deleted slot from findEmptySlot, after a rehash or resize if needed. The caller must then
    * write keys and values at the returned slot.
    */
   public final int findSlot(int key) {
      // hash1, the top 25 bits, picks the start slot. hash2, the low 7 bits, is the tag written
      // into the control byte, which keeps full bytes below 128.
      int hash = Integer.hashCode(key) * -862048943;
      int mixed = hash ^ hash << 16;
      int hash1 = mixed >>> 7;
      int hash2 = mixed & 0x7f;
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.control;
         int groupIndex = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> shift;
         // eight control bytes starting at probeOffset
         long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long tag = hash2;
         // The XOR zeroes each byte of group equal to the tag, and the bit test below sets the top
         // bit of those bytes. Tags can collide, so the key comparison decides.
         long matches = group ^ tag * 72340172838076673L;

         for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int candidate = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            if (this.keys[candidate] == key) {
               return candidate;
            }
         }

         // an empty slot in this group ends the probe: insert the key
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int index = this.findEmptySlot(hash1);
            int claimed;
            // A deleted slot can be reused without spending growthLeft, so only an empty slot with
            // no growth left forces a rehash or resize.
            if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               // For example, capacity 15 and size 10 give 320 <= 375, so deleted slots are
               // reclaimed in place. Size 12 gives 384 > 375 and the table grows, and capacity 7
               // always grows.
               if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                  // rehash in place to reclaim deleted slots
                  long[] table = this.control;
                  int tableCapacity = this.capacity;
                  int[] keyArray = this.keys;
                  Object[] valueArray = this.values;
                  int groupCount = tableCapacity + 7 >> 3;

                  // Turns every full byte into 254 and every empty or deleted byte into 128, so
                  // 254 now marks entries still waiting to be placed.
                  for (int g = 0; g < groupCount; g++) {
                     long high = table[g] & 0x8080808080808080L;
                     table[g] = 0xfefefefefefefefeL & ~high + (high >>> 7);
                  }

                  int lastIndex = ArrayUtilsKt.arrayLength(table);
                  int beforeLast = lastIndex - 1;
                  table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  table[lastIndex] = table[0];
                  int slot = 0;

                  while (slot != tableCapacity) {
                     int slotGroup = slot >> 3;
                     long slotWord = table[slotGroup];
                     int slotShift = (slot & 7) << 3;
                     long slotByte = slotWord >> slotShift & 0xffL;
                     if (slotByte == 128L || slotByte != 254L) {
                        slot++;
                        continue;
                     }

                     int slotHash = Integer.hashCode(keyArray[slot]) * -862048943;
                     int slotMixed = slotHash ^ slotHash << 16;
                     int slotHash1 = slotMixed >>> 7;
                     int target = this.findEmptySlot(slotHash1);
                     int start = slotHash1 & tableCapacity;
                     // Offsets are measured from the entry's start slot. For example, with start
                     // 4, slot 6 and target 9, both fall in probe group 0, so the entry stays and
                     // only gets its tag back.
                     if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                        table[slotGroup] = (long) (slotMixed & 0x7f) << slotShift | ~(255L << slotShift) & table[slotGroup];
                        table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        slot++;
                        continue;
                     }

                     int targetGroup = target >> 3;
                     long targetWord = table[targetGroup];
                     int targetShift = (target & 7) << 3;
                     // If the target is empty, the entry moves there and its old slot becomes
                     // empty. Otherwise the target still holds an unplaced entry: the two are
                     // swapped and slot steps back, so the swapped-in entry is processed next.
                     if ((targetWord >> targetShift & 0xffL) == 128L) {
                        table[targetGroup] = ~(255L << targetShift) & targetWord | (long) (slotMixed & 0x7f) << targetShift;
                        table[slotGroup] = table[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                        keyArray[target] = keyArray[slot];
                        keyArray[slot] = 0;
                        valueArray[target] = valueArray[slot];
                        valueArray[slot] = null;
                     } else {
                        table[targetGroup] = (long) (slotMixed & 0x7f) << targetShift | ~(255L << targetShift) & targetWord;
                        int swapKey = keyArray[target];
                        keyArray[target] = keyArray[slot];
                        keyArray[slot] = swapKey;
                        Object swapValue = valueArray[target];
                        valueArray[target] = valueArray[slot];
                        valueArray[slot] = swapValue;
                        slot--;
                     }

                     table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     slot++;
                  }

                  claimed = 1;
                  // Deleted slots are empty again, so the growth allowance is recomputed from
                  // size.
                  this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
               } else {
                  claimed = 1;
                  // Reinserts every full slot (byte below 128) into freshly allocated arrays. size
                  // is unchanged, and allocate already subtracted it from growthLeft, so the
                  // reinsertions do not decrement it.
                  int newCapacity = CapacityUtils.nextCapacity(this.capacity);
                  long[] oldTable = this.control;
                  int[] oldKeys = this.keys;
                  Object[] oldValues = this.values;
                  int oldCapacity = this.capacity;
                  this.allocate(newCapacity);
                  long[] newTable = this.control;
                  int[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int newMask = this.capacity;

                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldTable[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int movedKey = oldKeys[i];
                        int movedHash = Integer.hashCode(movedKey) * -862048943;
                        int movedMixed = movedHash ^ movedHash << 16;
                        int target = this.findEmptySlot(movedMixed >>> 7);
                        int targetGroup = target >> 3;
                        int targetShift = (target & 7) << 3;
                        newTable[(target - 7 & newMask) + (newMask & 7) >> 3] = newTable[targetGroup] = newTable[targetGroup] & ~(255L << targetShift)
                              | (long) (movedMixed & 0x7f) << targetShift;
                        newKeys[target] = movedKey;
                        newValues[target] = oldValues[i];
                     }
                  }
               }

               // Slot positions have changed, so the free slot is searched for again.
               index = this.findEmptySlot(hash1);
            } else {
               claimed = 1;
            }

            this.size++;
            int left = this.growthLeft;
            long[] current = this.control;
            int indexGroup = index >> 3;
            long indexWord = current[indexGroup];
            int indexShift = (index & 7) << 3;
            // growthLeft drops only when the claimed slot was empty (128), not when a deleted slot
            // is reused.
            this.growthLeft = left - ((indexWord >> indexShift & 0xffL) != 128L ? 0 : claimed);
            int finalCapacity = this.capacity;
            // The word is also stored at the clone position. For capacity 15, index 3 maps to
            // ((3-7)&15)+7 = 19, slot 3's clone byte, while index 10 maps to itself.
            current[(index - 7 & finalCapacity) + (finalCapacity & 7) >> 3] = current[indexGroup] = indexWord & ~(255L << indexShift) | tag << indexShift;
            return index;
         }

         // Each miss moves 8 slots further than the previous step, wrapping by mask.
         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Returns the first empty or deleted slot on hash1's probe path. The bit test keeps bytes with
    * the top bit set and the low bit clear, which excludes full bytes and the 255 sentinel.
    * Callers depend on the table having such a slot.
    */
   public final int findEmptySlot(int hash1) {
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.control;
         int groupIndex = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> shift;
         long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long empties = group & ~group << 7 & 0x8080808080808080L;
         if (empties != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Positive requests get at least 7 slots after CapacityUtils.roundCapacity, and zero uses the
    * shared empty control array. Control words cover the slots, the sentinel and the cloned bytes,
    * rounded to whole words: capacity 7 gives (22 & -8) >> 3 = 2 words, and capacity 15 gives 3.
    * Keys and values get fresh arrays, so callers copy old entries themselves.
    */
   public final void allocate(int requestedCapacity) {
      int newCapacity;
      if (requestedCapacity > 0) {
         newCapacity = Math.max(7, CapacityUtils.roundCapacity(requestedCapacity));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] table;
      if (newCapacity == 0) {
         table = CapacityUtils.EMPTY_CONTROL;
      } else {
         int wordCount = (newCapacity + 15 & -8) >> 3;
         table = new long[wordCount];
         Arrays.fill(table, 0, wordCount, -9187201950435737472L);
      }

      this.control = table;
      // Byte index capacity gets 255, the sentinel that neither empty test treats as free.
      table[newCapacity >> 3] = table[newCapacity >> 3] & ~((long) 255 << ((newCapacity & 7) << 3)) | (long) 255 << ((newCapacity & 7) << 3);
      this.growthLeft = CapacityUtils.growthLimit(this.capacity) - this.size;
      this.keys = new int[newCapacity];
      this.values = new Object[newCapacity];
   }

   /**
    * Probes like findSlot and, on a match, removes the entry through removeAt and returns its
    * value. It returns null once a group with an empty byte is reached without a match, so a
    * stored null and a missing key look the same.
    */
   public final Object get(int key) {
      int hash = Integer.hashCode(key) * -862048943;
      int mixed = hash ^ hash << 16;
      int hash2 = mixed & 0x7f;
      int mask = this.capacity;
      int probeOffset = mixed >>> 7 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.control;
         int groupIndex = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> shift;
         long group = groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (bits != 0L) {
               index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
               if (this.keys[index] != key) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               // No candidate is left in this group. An empty byte means the key is absent;
               // otherwise the probe moves to the next group.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               return this.removeAt(index);
            }

            return null;
         }
      }
   }

   /**
    * Decrements size, marks the slot deleted and clears its value, returning the old value. The
    * key stays in keys and growthLeft is unchanged, so the slot is reclaimed only by a later
    * insert or an in-place rehash. index must be a full slot.
    */
   public final Object removeAt(int index) {
      --this.size;
      long[] table = this.control;
      int tableCapacity = this.capacity;
      int groupIndex = index >> 3;
      int shift = (index & 7) << 3;
      // mark the slot as deleted, mirroring the cloned bytes
      table[(index - 7 & tableCapacity) + (tableCapacity & 7) >> 3] = table[groupIndex] = table[groupIndex] & ~(255L << shift) | 254L << shift;
      Object[] valueArray = this.values;
      Object previous = valueArray[index];
      valueArray[index] = null;
      return previous;
   }

   /**
    * Overwrites the value when key is already present; otherwise stores both in the slot findSlot
    * claimed.
    */
   public final void put(int key, Object value) {
      int slot = this.findSlot(key);
      this.keys[slot] = key;
      this.values[slot] = value;
   }
}
