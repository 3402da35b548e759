// Stand-in for com.google.firebase.firestore.FirebaseFirestore, FirebaseFirestoreSettings,
// LocalCacheSettings and MemoryCacheSettings of firebase-firestore (not served here), with the
// members the app calls. The data lives in DocumentStore.
package com.google.firebase.firestore

/**
 * The database. Works whether or not FirebaseApp is initialised: there is no project to reach.
 */
class FirebaseFirestore private constructor() {
    private var settings = FirebaseFirestoreSettings.Builder().build()

    @Volatile
    private var started = false

    fun collection(collectionPath: String): CollectionReference {
        started = true
        return CollectionReference(collectionPath)
    }

    /**
     * As with the real SDK, settings cannot change once the instance is in use. The cache settings
     * change nothing here: the local file stands for the server, not for a cache.
     */
    @Synchronized
    fun setFirestoreSettings(settings: FirebaseFirestoreSettings) {
        if (started && settings != this.settings) {
            throw IllegalStateException(
                "FirebaseFirestore has already been started and its settings can no longer be changed. " +
                    "You can only call setFirestoreSettings() before calling any other methods on a " +
                    "FirebaseFirestore object."
            )
        }
        this.settings = settings
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /**
         * R8's name for the real class's snapshots-in-sync callback, which runs [runnable]; kind 0 of
         * the app's FirestoreEventListener calls it.
         */
        @JvmStatic
        fun h(runnable: Runnable, value: Void?, error: FirebaseFirestoreException?) {
            check(error == null) { "snapshots-in-sync listeners should never get errors" }
            runnable.run()
        }
    }
}

class FirebaseFirestoreSettings private constructor(private val cacheSettings: LocalCacheSettings?) {

    class Builder {
        private var cacheSettings: LocalCacheSettings? = null

        fun setLocalCacheSettings(settings: LocalCacheSettings): Builder = apply { cacheSettings = settings }

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(cacheSettings)
    }

    override fun equals(other: Any?): Boolean =
        other is FirebaseFirestoreSettings && other.cacheSettings == cacheSettings

    override fun hashCode(): Int = cacheSettings.hashCode()
}

interface LocalCacheSettings

class MemoryCacheSettings private constructor() : LocalCacheSettings {

    class Builder {
        fun build(): MemoryCacheSettings = MemoryCacheSettings()
    }

    override fun equals(other: Any?): Boolean = other is MemoryCacheSettings

    override fun hashCode(): Int = MemoryCacheSettings::class.hashCode()

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
