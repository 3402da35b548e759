// Stand-in for com.google.firebase.auth.FirebaseAuth, FirebaseUser and AuthResult of firebase-auth
// (not served here), with the members the app calls: anonymous and e-mail sign-in against accounts
// kept on this machine; sign-in state listeners.
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.prisator.x.stubs.LocalJson
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The signed-in user and the accounts live in the file named by the system property
 * `appcore.auth.file`, else `firebase-auth.json` in the app's files dir: `currentUid`,
 * `anonymousUid` (the device's one anonymous user, kept across sign-outs) and `accounts` by e-mail
 * (`uid`, `salt`, `hash`: PBKDF2 of the password). Works whether or not FirebaseApp is initialised.
 */
class FirebaseAuth private constructor() {
    private var state = JSONObject()
    private var loadedFrom: File? = null
    private val random = SecureRandom()

    private val authStateListeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    val currentUser: FirebaseUser?
        @Synchronized get() {
            load()
            return state.optString("currentUid").takeIf { it.isNotEmpty() }?.let(::user)
        }

    /** Called now and after every sign-in or sign-out, on the main thread, as with the real SDK. */
    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners += listener
        post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners -= listener
    }

    @Synchronized
    fun signOut() {
        load()
        state.remove("currentUid")
        save()
        notifyListeners()
    }

    /** Signs in the device's anonymous user, made on first use. */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> = complete {
        val uid = state.optString("anonymousUid").ifEmpty { newUid() }
        state.put("anonymousUid", uid)
        signIn(uid)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = complete {
        val account = accounts().optJSONObject(checkedKey(email, password))
            ?: throw FirebaseException(
                "There is no user record corresponding to this identifier. The user may have been deleted."
            )
        val hash = hash(password, account.getString("salt").hexBytes())
        if (!MessageDigest.isEqual(hash, account.getString("hash").hexBytes())) {
            throw FirebaseException("The password is invalid or the user does not have a password.")
        }
        signIn(account.getString("uid"))
    }

    /** Makes the account and signs it in; e-mails are matched case-insensitively. */
    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = complete {
        val key = checkedKey(email, password)
        if (password.length < 6) {
            throw FirebaseException("The given password is invalid. [ Password should be at least 6 characters ]")
        }
        if (accounts().has(key)) throw FirebaseException("The email address is already in use by another account.")
        val salt = ByteArray(16).also(random::nextBytes)
        val uid = newUid()
        accounts().put(
            key,
            JSONObject().put("uid", uid).put("salt", salt.hex()).put("hash", hash(password, salt).hex()),
        )
        signIn(uid)
    }

    /** The account key of [email]; empty arguments throw at once, as with the real SDK. */
    private fun checkedKey(email: String, password: String): String {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        val key = email.lowercase()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(key)) {
            throw FirebaseException("The email address is badly formatted.")
        }
        return key
    }

    /** Runs [block] on the loaded state: its result, or its [FirebaseException], as a finished task. */
    private fun complete(block: () -> AuthResult): Task<AuthResult> {
        load()
        return try {
            Tasks.forResult(block())
        } catch (e: FirebaseException) {
            Tasks.forException(e)
        }
    }

    private fun signIn(uid: String): AuthResult {
        state.put("currentUid", uid)
        save()
        notifyListeners()
        val user = user(uid)
        return object : AuthResult {
            override val user = user
        }
    }

    private fun save() {
        try {
            LocalJson.write(load(), state)
        } catch (e: Exception) {
            Log.w(TAG, "sign-in state not saved: ${e.message}")
        }
    }

    /** The user [uid]; the device's anonymous user is anonymous. */
    private fun user(uid: String) = FirebaseUser(uid, isAnonymous = uid == state.optString("anonymousUid"))

    private fun notifyListeners() {
        for (listener in authStateListeners) post { listener.onAuthStateChanged(this) }
    }

    private fun post(block: () -> Unit) {
        val looper = android.os.Looper.getMainLooper()
        if (looper == null || looper.isCurrentThread) block() else android.os.Handler(looper).post(block)
    }

    /** Listener for sign-in and sign-out. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private fun accounts(): JSONObject =
        state.optJSONObject("accounts") ?: JSONObject().also { state.put("accounts", it) }

    /** Reads the file when the setting names another one than the state came from. */
    private fun load(): File {
        val file = LocalJson.file(FILE_PROPERTY, "firebase-auth.json")
        if (file != loadedFrom) {
            state = LocalJson.read(file) ?: JSONObject()
            loadedFrom = file
        }
        return file
    }

    /** 28 letters and digits, the form of a Firebase uid. */
    private fun newUid(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return String(CharArray(28) { chars[random.nextInt(chars.length)] })
    }

    private fun hash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256))
            .encoded

    private fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

    private fun String.hexBytes(): ByteArray = ByteArray(length / 2) { substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    companion object {
        private const val TAG = "FirebaseAuthStandIn"
        private const val FILE_PROPERTY = "appcore.auth.file"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean = false)

interface AuthResult {
    val user: FirebaseUser?
}
