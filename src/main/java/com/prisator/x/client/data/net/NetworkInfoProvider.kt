/*
 * Reads the device's current network state once per call and packs it into a NetworkSnapshot.
 * snapshot asks ConnectivityManager for the active network's capabilities and picks the connection
 * type from its transports. Only for Wi-Fi does it query WifiManager through readWifi. The IP
 * address comes from readIpAddress, which scans all interfaces whatever the chosen type. Both
 * helpers catch exceptions and return null, so a failed read leaves those fields null rather than
 * failing the snapshot.
 */
package com.prisator.x.client.data.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Builds a [NetworkSnapshot] from the active network; anything unavailable
 * stays null/NONE.
 */
object NetworkInfoProvider {

    fun snapshot(context: Context): NetworkSnapshot {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        // Transports are tested in this order, so a network reporting both Wi-Fi and cellular is
        // classed as WIFI, and one with none of the three is NONE.
        val type = when {
            caps == null -> ConnType.NONE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnType.ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnType.CELLULAR
            else -> ConnType.NONE
        }

        // An active network may lack the internet capability, so connected can be false even when
        // type is not NONE.
        val connected =
            caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        val wifi = if (type == ConnType.WIFI) readWifi(context) else null

        return NetworkSnapshot(
            connected = connected,
            type = type,
            ssid = wifi?.ssid,
            ipAddress = readIpAddress(),
            linkSpeedMbps = wifi?.linkSpeedMbps,
            signalStrength = wifi?.signalStrength,
        )
    }

    data class WifiInfo(
        val ssid: String?,
        val linkSpeedMbps: Int?,
        val signalStrength: Int?,
    )

    private fun readWifi(context: Context): WifiInfo? = try {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
            as? WifiManager
        val info = wm?.connectionInfo
        val rawSsid = info?.ssid?.trim('"')
        // Blank SSIDs and the "<unknown ssid>" placeholder count as no SSID.
        val ssid = rawSsid?.takeIf { it.isNotBlank() && it != "<unknown ssid>" }
        WifiInfo(
            ssid = ssid,
            linkSpeedMbps = info?.linkSpeed,
            signalStrength = info?.rssi?.let { WifiManager.calculateSignalLevel(it, 5) },
        )
    } catch (_: Exception) {
        null
    }

    /** First non-loopback IPv4 address of any interface, or null if unreadable. */
    private fun readIpAddress(): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.asSequence()
            ?.flatMap { ni ->
                ni.inetAddresses.toList()
                    .asSequence()
                    .filter(::isUsableIpv4Address)
            }
            ?.firstOrNull()
            ?.hostAddress
    } catch (_: Exception) {
        null
    }

    private fun isUsableIpv4Address(address: InetAddress): Boolean =
        !address.isLoopbackAddress && address.hostAddress?.contains(':') == false
}
