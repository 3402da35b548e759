// Joins: names the decompiled coroutine bodies and callbacks give Kotlin's runtime.
package unnamed

/** kotlin.Unit under an invented name: `VoidResult.INSTANCE` is Unit itself. */
class VoidResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
