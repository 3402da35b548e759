/*
 * One class serves as an animation result, a growable set of longs or a bounded stack pool, and
 * each constructor fixes kind along with what storage and size mean. Every method casts storage to
 * the layout it expects, so pool methods fit kind 4 and long methods fit kind 3. Only toString
 * checks kind, formatting kind 0 specially.
 */
package unnamed

import kotlin.math.max

/**
 * Shared holder whose meaning depends on [kind]:
 * 0 = animation result ([size] is the end reason, [storage] the end state),
 * 3 = growable list of longs, 4 = object pool with a fixed capacity.
 */
class ObjectPool {
    val kind: Int
    var storage: Any? = null
    var size: Int = 0

    constructor() {
        kind = 3
    }

    constructor(size: Int, kind: Int, storage: Any?) {
        this.kind = kind
        this.size = size
        this.storage = storage
    }

    constructor(maxPoolSize: Int) {
        kind = 4
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        storage = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(endReason: Int, endState: AnimationState) {
        kind = 0
        storage = endState
        size = endReason
    }

    /**
     * Pops the last filled slot and clears it so the pool keeps no stale reference. An empty pool
     * yields null.
     */
    fun acquire(): Any? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val pool = storage as Array<Any?>
            val instance = pool[lastPooledIndex] as Any
            pool[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    /**
     * Set semantics: duplicates are ignored. When the array is full, capacity at least doubles;
     * for example, a 4-slot array holding 4 values grows to 8 before the fifth value is written.
     */
    fun addLong(value: Long) {
        if (!containsLong(value)) {
            val index = size
            val current = storage as LongArray
            if (index >= current.size) {
                // Ensure there's at least room to add another element.
                storage = current.copyOf(max(index + 1, current.size * 2))
            }
            (storage as LongArray)[index] = value
            if (index >= size) {
                size = index + 1
            }
        }
    }

    fun containsLong(value: Long): Boolean {
        for (i in 0 until size) {
            if ((storage as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Releasing an instance that is already pooled throws. When the pool is full, the instance is
     * dropped without error.
     */
    fun release(instance: Any) {
        var isInPool = false
        val pool = storage as Array<Any?>
        for (i in 0 until size) {
            if (pool[i] === instance) {
                isInPool = true
                break
            }
        }
        check(!isInPool) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Shifts later values left by one to keep their order. An index at or past size is ignored.
     */
    fun removeLongAt(index: Int) {
        val size = size
        if (index >= size) return

        for (i in index until size - 1) {
            val values = storage as LongArray
            values[i] = values[i + 1]
        }
        this.size--
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "AnimationResult(endReason=${
                when (size) {
                    1 -> "BoundReached"
                    2 -> "Finished"
                    else -> "null"
                }
            }, endState=${storage as AnimationState})"
            else -> super.toString()
        }
    }
}
