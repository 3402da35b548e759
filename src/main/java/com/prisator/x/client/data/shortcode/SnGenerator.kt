package com.prisator.x.client.data.shortcode

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * The device's serial number (SN), sent with short-code requests and shown on the paywall, the
 * account and network panels and in the footer. It is derived from ANDROID_ID, so it stays the
 * same across reinstalls on one device, and it is lowercase hex: the screens uppercase it and
 * group it by four for display.
 */
object SnGenerator {

    /** Hex digits kept from the digest: 16, shown as four groups of four. */
    private const val LENGTH = 16

    @Volatile
    private var cached: SerialNumber? = null

    fun get(context: Context): SerialNumber {
        cached?.let { return it }
        val androidId = runCatching {
            Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.takeIf { it.isNotBlank() }
        // Like the short-code device id, a missing ANDROID_ID is read as "unknown". The prefix
        // keeps the SN apart from the device MAC, which hashes the bare ANDROID_ID.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("sn:${androidId ?: "unknown"}".toByteArray(Charsets.UTF_8))
        return SerialNumber(digest.joinToString("") { formatByte(it) }.take(LENGTH)).also { cached = it }
    }

    /** Two lowercase hex digits. */
    fun formatByte(b: Byte): String = "%02x".format(b)
}

/** A serial number as [SnGenerator] gives it. */
data class SerialNumber(val value: String)
