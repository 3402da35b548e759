package com.prisator.x.client.data.session

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 4-digit device key + SHA-256 hash.
 */
object DeviceKeyGenerator {

    private fun generate4Digit(): String {
        val rng = SecureRandom()
        // The 1000 offset rules out a leading zero, so the key is always 4 characters.
        val n = 1000 + rng.nextInt(9000) // 1000..9999
        return n.toString()
    }

    /**
     * Returns a stable 4-digit key for this device, generating one if needed.
     * Persists via [AppPrefs.setDeviceKey] on first run.
     */
    fun ensureKey(): String {
        val existing = AppPrefs.getDeviceKeyFlow().value
        // A blank, non-numeric or wrong-length stored value is replaced with a fresh key.
        if (!existing.isNullOrBlank() && existing.all { it.isDigit() } && existing.length == 4) {
            return existing
        }
        val fresh = generate4Digit()
        AppPrefs.setDeviceKey(fresh)
        return fresh
    }

    /** One-way SHA-256 hex of the key (lowercase hex). */
    fun hash(key: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(key.toByteArray(Charsets.UTF_8))
        // A 32-byte digest becomes 64 lowercase hex characters.
        return digest.joinToString(separator = "") { b -> "%02x".format(b) }
    }

    /** The hex digits of one byte as [hash] writes them (its joinToString lambda, which the Java calls). */
    @JvmStatic
    fun toHexByte(b: Byte): String = "%02x".format(b)
}
