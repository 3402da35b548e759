/*
 * Keeps keys and values in parallel arrays indexed by slot, with one control byte per slot. A byte
 * below 128 holds the low 7 bits of the key's hash, 128 ends a lookup, 254 is passed over by
 * lookups but reusable by inserts, and 255 marks the table end. Lookups mix the key into an int
 * hash, start at hash>>>7 masked by capacity, and test eight control bytes per round, moving 8,
 * 16, 24… slots further each time. put finds the key or a free slot; when growthLeft is used up it
 * rehashes in place or moves everything into a larger table first. equals, hashCode and toString
 * visit only slots whose byte is below 128.
 */
package unnamed;

/**
 * Open-addressing hash map from long keys to objects. Every slot has a
 * control byte; the control bytes are packed eight to a long.
 */
public final class LongObjectMap {
    /**
     * keys and values share slot indexes; an entry is live only while its slot's control byte is
     * below 128.
     */
    public long[] keys;
    public Object[] values;

    /**
     * Byte for slot s sits at bit (s & 7) * 8 of control[s >> 3]. The array extends past capacity
     * so an eight-byte read starting at any slot stays in bounds.
     */
    public long[] control;

    /**
     * Used both as the mask that wraps probe positions and as the length of keys and values.
     */
    public int capacity;

    public int size;

    /**
     * Inserts into 128 slots left before put must rehash or grow; reusing a 254 slot does not use
     * any up.
     */
    public int growthLeft;

    /**
     * Returns {@code true} if the specified key is present in the map.
     */
    public final boolean containsKey(long key) {
        // Folds the high 32 bits into the low ones and scrambles them. The start slot comes from
        // the bits above the low 7, and the low 7 are compared against control bytes.
        int mixed = (int) (key ^ key >>> 32) * -862048943;
        int hash = mixed ^ mixed << 16;
        int h2 = hash & 0x7F;
        int bucketMask = capacity;
        int probeOffset = hash >>> 7 & bucketMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            // Example: probeOffset 13 gives group 1 and index 40, so word is control[1]>>>40
            // combined with control[2]<<24. When index is 0 the -(long)index>>63 mask is 0 and
            // drops the second term, since Java treats a long shift of 64 as a shift of 0.
            int group = probeOffset >> 3;
            int index = (probeOffset & 7) << 3;
            // Control bytes of the next 8 slots, starting at probeOffset
            long word = (control[group + 1] << 64 - index & -(long) index >> 63) | control[group] >>> index;
            // Copies h2 into all eight bytes and XORs, so bytes holding h2 become zero; the next
            // line sets 0x80 in each zero byte. A borrow can flag an extra byte, which is why
            // every hit is checked against keys.
            long match = ((long) h2) * 0x0101010101010101L ^ word;
            long matches = ~match & match - 0x0101010101010101L & 0x8080808080808080L;
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte offset within the group; adding
                // probeOffset and masking gives the slot.
                int matchIndex = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & bucketMask;
                if (keys[matchIndex] == key) {
                    return true;
                }
                // Clears the lowest flagged byte so the next candidate is tried.
                matches &= matches - 1L;
            }
            // Keeps bytes with the high bit set and bit 1 clear. Only 128 passes, not 254 or 255,
            // so a 128 in the group proves the key is absent.
            long highBits = word & ~word << 6 & 0x8080808080808080L;
            if (highBits != 0L) {
                return false;
            }
            // Offsets run h, h+8, h+24, h+48 and so on, each wrapped by capacity.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & bucketMask;
        }
    }

    /**
     * hash must already be shifted right by 7, as every caller does, since it is masked directly
     * into a start slot.
     */
    public final int findInsertSlot(int hash) {
        int bucketMask = capacity;
        int probeOffset = hash & bucketMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int group = probeOffset >> 3;
            int index = (probeOffset & 7) << 3;
            long word = (control[group + 1] << 64 - index & -(long) index >> 63) | control[group] >>> index;
            // Keeps bytes with the high bit set and bit 0 clear, which matches 128 and 254 but
            // never 255 or a live tag; the first such slot in probe order is returned.
            long slotMask = word & ~word << 7 & 0x8080808080808080L;
            if (slotMask != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(slotMask) >> 3) & bucketMask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & bucketMask;
        }
    }

    /**
     * Returns the value to which {@code key} is mapped, or {@code null}
     * if this map contains no mapping for the key.
     */
    public final Object get(long key) {
        // Probes the same way as containsKey but returns the stored value. null is returned both
        // for a missing key and for a key mapped to null, which is why equals also calls
        // containsKey.
        int mixed = (int) (key ^ key >>> 32) * -862048943;
        int hash = mixed ^ mixed << 16;
        int h2 = hash & 0x7F;
        int bucketMask = capacity;
        int index = hash >>> 7 & bucketMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int slotIndex = (index & 7) << 3;
            long word = (control[group + 1] << 64 - slotIndex & -(long) slotIndex >> 63) | control[group] >>> slotIndex;
            long slot = ((long) h2) * 0x0101010101010101L ^ word;
            long matches = ~slot & slot - 0x0101010101010101L & 0x8080808080808080L;
            while (matches != 0L) {
                int match = (Long.numberOfTrailingZeros(matches) >> 3) + index & bucketMask;
                if (keys[match] == key) {
                    return values[match];
                }
                matches = matches & (matches - 1L);
            }
            long empties = word & ~word << 6 & 0x8080808080808080L;
            if (empties != 0L) {
                return null;
            }
            probeIndex = probeIndex + 8;
            index = index + probeIndex & bucketMask;
        }
    }

    public final void initializeSlots(int capacity) {
        // A requested capacity of 0 keeps the shared HashTableSupport.emptyGroup; any other
        // request is normalized and raised to at least 7.
        int m = capacity > 0 ? Math.max(7, HashTableSupport.normalizeCapacity(capacity)) : 0;
        this.capacity = m;
        long[] control;
        if (m == 0) {
            control = HashTableSupport.emptyGroup;
        } else {
            // Example: m = 7 gives 2 longs and m = 15 gives 3, enough for m slot bytes, the
            // sentinel byte and seven more.
            control = new long[(m + 15 & ~7) >> 3];
            ArrayFill.fillEmpty(control);
        }
        this.control = control;
        // Marks the end of the table with a sentinel control byte
        int index = m >> 3;
        // The sentinel byte goes right after the last slot; for m = 7 it is byte 7 of control[0].
        long sentinel = 255L << ((m & 7) << 3);
        control[index] = control[index] & ~sentinel | sentinel;
        // Uses the current size, so a resize can call this while the map still counts its old
        // entries.
        this.growthLeft = HashTableSupport.loadedCapacity(this.capacity) - this.size;
        // Fresh arrays discard any existing entries; put keeps the old arrays in locals and copies
        // entries back after this call.
        this.keys = new long[m];
        this.values = new Object[m];
    }

    /**
     * An existing key has its value replaced with size unchanged; a new key takes a free slot,
     * growing or rehashing first if needed.
     */
    public final void put(long key, ValueList value) {
        int mixed = (int) (key ^ key >>> 32) * -862048943;
        int hash = mixed ^ mixed << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 0x7F;
        int bucketMask = capacity;
        int probeOffset = h1 & bucketMask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int group = probeOffset >> 3;
            int index = (probeOffset & 7) << 3;
            long word = (-(long) index >> 63 & control[group + 1] << 64 - index) | control[group] >>> index;
            long h2Long = h2;
            long match = word ^ h2Long * 0x0101010101010101L;
            long matches = match - 0x0101010101010101L & ~match & 0x8080808080808080L;
            int slot = -1;
            while (matches != 0L) {
                int matchIndex = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & bucketMask;
                if (this.keys[matchIndex] == key) {
                    slot = matchIndex;
                    break;
                }
                matches &= matches - 1L;
            }
            // With no matching key, probing continues until a group contains a 128 byte, which
            // proves the key is absent.
            if (slot < 0) {
                if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                    probeIndex += 8;
                    probeOffset = probeOffset + probeIndex & bucketMask;
                    continue;
                }
                slot = findInsertSlot(h1);
                // Room is needed only when growthLeft is 0 and the chosen slot is not a 254 byte,
                // since reusing a 254 slot needs no growth.
                if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) != 254L) {
                    // Example: capacity 15 with size 11 gives 352 ≤ 375, so the table rehashes in
                    // place; size 12 gives 384 > 375, so it grows. Tables of capacity 8 or less
                    // always grow.
                    int currentCapacity = this.capacity;
                    // Unsigned comparison of size * 32 and capacity * 25
                    if (currentCapacity > 8
                            && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Rehash in place to reclaim deleted slots
                        long[] metadata = this.control;
                        int tableCapacity = this.capacity;
                        long[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        // After HashTableSupport.prepareRehash updates the control bytes, the loop
                        // treats 128 slots as spare space and relocates the entries marked 254.
                        HashTableSupport.prepareRehash(metadata, tableCapacity);
                        int swapSlot = -1;
                        int i = 0;
                        while (i != tableCapacity) {
                            int groupIndex = i >> 3;
                            long groupWord = metadata[groupIndex];
                            int shift = (i & 7) << 3;
                            long status = groupWord >> shift & 0xFFL;
                            // This free slot becomes the swap space used if a later entry must
                            // trade places.
                            if (status == 128L) {
                                swapSlot = i++;
                                continue;
                            }
                            if (status != 254L) {
                                i++;
                                continue;
                            }
                            long movedKey = keyArray[i];
                            int movedMixed = (int) (movedKey ^ movedKey >>> 32) * -862048943;
                            int movedHash = movedMixed ^ movedMixed << 16;
                            int movedH1 = movedHash >>> 7;
                            int target = findInsertSlot(movedH1);
                            int probeStart = movedH1 & tableCapacity;
                            // If the new slot and the current one fall in the same eight-slot
                            // group, counted from the key's start, the entry stays and only its
                            // tag is written.
                            if ((target - probeStart & tableCapacity) / 8 == (i - probeStart & tableCapacity) / 8) {
                                metadata[groupIndex] = (long) (movedHash & 0x7F) << shift | metadata[groupIndex] & ~(255L << shift);
                                // Copies the first seven control bytes into the last word and puts
                                // 128 in its top byte, keeping the extra bytes past the sentinel
                                // in step with the start of the table.
                                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                                continue;
                            }
                            int current = i;
                            int targetGroup = target >> 3;
                            long targetWord = metadata[targetGroup];
                            int targetShift = (target & 7) << 3;
                            int last;
                            // Target is free: the entry moves there and its old slot becomes 128,
                            // which is the next swap space.
                            if ((targetWord >> targetShift & 0xFFL) == 128L) {
                                metadata[targetGroup] = targetWord & ~(255L << targetShift) | (long) (movedHash & 0x7F) << targetShift;
                                metadata[groupIndex] = metadata[groupIndex] & ~(255L << shift) | 128L << shift;
                                keyArray[target] = keyArray[current];
                                keyArray[current] = 0L;
                                valueArray[target] = valueArray[current];
                                valueArray[current] = null;
                                last = current;
                            } else {
                                metadata[targetGroup] = targetWord & ~(255L << targetShift) | (long) (movedHash & 0x7F) << targetShift;
                                if (swapSlot == -1) {
                                    swapSlot = HashTableSupport.findEmptySlot(metadata, current + 1, tableCapacity);
                                }
                                keyArray[swapSlot] = keyArray[target];
                                keyArray[target] = keyArray[current];
                                keyArray[current] = keyArray[swapSlot];
                                valueArray[swapSlot] = valueArray[target];
                                valueArray[target] = valueArray[current];
                                valueArray[current] = valueArray[swapSlot];
                                last = current - 1;
                                current = swapSlot;
                            }
                            metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            i = last + 1;
                            swapSlot = current;
                        }
                        // Recomputed because an in-place rehash changes which slots count as free.
                        this.growthLeft = HashTableSupport.loadedCapacity(this.capacity) - this.size;
                    } else {
                        int newCapacity = HashTableSupport.nextCapacity(this.capacity);
                        long[] oldControl = this.control;
                        long[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        // initializeSlots swaps in new arrays and a new capacity, so
                        // findInsertSlot in the loop below probes the new table while old data is
                        // read from the locals.
                        initializeSlots(newCapacity);
                        long[] newControl = this.control;
                        long[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newCapacityMask = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            // Only bytes below 128 carry entries; 128 and 254 slots are not
                            // copied.
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                                long key2 = oldKeys[i];
                                int keyMixed = (int) (key2 ^ key2 >>> 32) * -862048943;
                                int keyHash = keyMixed ^ keyMixed << 16;
                                int slot2 = findInsertSlot(keyHash >>> 7);
                                int group2 = slot2 >> 3;
                                int index2 = (slot2 & 7) << 3;
                                // Also updates the cloned control bytes at the end of the table
                                newControl[(slot2 - 7 & newCapacityMask) + (newCapacityMask & 7) >> 3] = newControl[group2] = newControl[group2] & ~(255L << index2)
                                        | (long) (keyHash & 0x7F) << index2;
                                newKeys[slot2] = key2;
                                newValues[slot2] = oldValues[i];
                            }
                        }
                    }
                    // The layout has changed, so the slot found before is no longer valid.
                    slot = findInsertSlot(h1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] metadata = this.control;
                int slotGroup = slot >> 3;
                long slotWord = metadata[slotGroup];
                int slotShift = (slot & 7) << 3;
                // growthLeft drops only if the slot was 128; taking a 254 slot leaves it
                // unchanged.
                this.growthLeft = growth - ((slotWord >> slotShift & 0xFFL) != 128L ? 0 : 1);
                int mask = this.capacity;
                // Example: mask 15 and slot 3 give ((3-7)&15)+7 = 19, and 19>>3 = 2, a word past
                // the sentinel; slot 10 gives 3+7 = 10, and 10>>3 = 1, its own group, so the
                // second store repeats the first.
                metadata[(slot - 7 & mask) + (mask & 7) >> 3] = metadata[slotGroup] = slotWord & ~(255L << slotShift) | h2Long << slotShift;
            }
            // Reached both when overwriting an existing key and after claiming a new slot.
            this.keys[slot] = key;
            this.values[slot] = value;
            return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectMap)) {
            return false;
        }

        LongObjectMap o = (LongObjectMap) other;
        // Equal sizes plus every entry here being found in other means neither map holds extra
        // keys.
        if (o.size != this.size) {
            return false;
        }

        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        // Index of the last group scanned; the final word only repeats earlier bytes.
        int slots = metadata.length - 2;
        if (slots >= 0) {
            for (int i = 0; ; i++) {
                long slotBlock = metadata[i];
                // Skips groups whose eight bytes are all 128 or 254, so they hold no entry.
                if ((~slotBlock << 7 & slotBlock & 0x8080808080808080L) != 0x8080808080808080L) {
                    // 7 slots in the last group, 8 in the others
                    int count = 8 - (~(i - slots) >>> 31);
                    // i - slots is negative before the last group, giving 8 iterations, and 0 at
                    // it, giving 7. With m = 15, group 0 covers slots 0–7 and group 1 covers 8–14.
                    for (int j = 0; j < count; j++) {
                        if ((0xFFL & slotBlock) < 128) {
                            int index = (i << 3) + j;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            // A null value matches only if other maps the key to null, so the get
                            // result alone is not enough.
                            if (value == null) {
                                boolean containsKey = o.get(key) == null && o.containsKey(key);
                                if (!containsKey) {
                                    return false;
                                }
                            } else if (!value.equals(o.get(key))) {
                                return false;
                            }
                        }
                        slotBlock >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == slots) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        int acc = 0;
        int slots = metadata.length - 2;
        if (slots >= 0) {
            for (int i = 0; ; i++) {
                long slotBlock = metadata[i];
                if ((~slotBlock << 7 & slotBlock & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(i - slots) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xFFL & slotBlock) < 128) {
                            int index = (i << 3) + j;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            // Adds each entry's value hash XOR folded key; addition makes the
                            // result independent of slot order, as equals needs.
                            acc += (value != null ? value.hashCode() : 0) ^ (int) (key ^ key >>> 32);
                        }
                        slotBlock >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == slots) {
                    break;
                }
            }
        }
        return acc;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");

        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        int slots = metadata.length - 2;
        int printed = 0;
        if (slots >= 0) {
            for (int i = 0; ; i++) {
                long slotBlock = metadata[i];
                if ((~slotBlock << 7 & slotBlock & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(i - slots) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xFFL & slotBlock) < 128) {
                            int index = (i << 3) + j;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            s.append(key).append("=")
                                    .append((value == this ? "(this)" : value))
                                    .append(++printed < size ? ", " : "");
                        }
                        slotBlock >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == slots) {
                    break;
                }
            }
        }
        String o = s.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(o, "s.append('}').toString()");
        return o;
    }

}
