// Joins: names the decompiled coroutine bodies and callbacks give Kotlin's runtime (issue 10's coroutine files).
package unnamed

/** kotlin.Unit under an invented name: `VoidResult.INSTANCE` is Unit itself. */
class VoidResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
