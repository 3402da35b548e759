/*
 * Maps a failure and the portal type to one fixed user-facing sentence. translate checks the
 * exception's simple class name and message against ordered patterns and returns the first match's
 * text, falling back to a generic message. The portal type only changes the wording for 401 and
 * empty-response cases.
 */
package com.prisator.x.client.data.net

import com.prisator.x.client.data.model.PortalType

/**
 * Turns raw network/HTTP failures into short, user-facing messages.
 *
 * Maps technical failures to one plain sentence and never echoes the URL.
 */
object PortalErrors {

    fun translate(throwable: Throwable, type: PortalType): String {
        val msg = throwable.message.orEmpty()
        val cls = throwable.javaClass.simpleName
        // Branches are checked top to bottom and the first match wins, so a message such as
        // "connect timeout" reports a connection failure, not a timeout. Class names are matched
        // as substrings of the simple name.
        return when {
            "UnknownHost" in cls || msg.contains("resolve", true) ->
                "Server not reachable — check internet or URL."

            "ConnectException" in cls || msg.contains("connect", true) ->
                "Can't connect to server. Check URL and try again."

            "SocketTimeout" in cls || msg.contains("timeout", true) ->
                "Server didn't respond in time. Try again."

            msg.contains("CLEARTEXT", true) ->
                "Connection blocked by the app. Please contact support."

            msg.contains("401") -> when (type) {
                PortalType.XTREAM -> "Wrong username or password."
                PortalType.STALKER -> "MAC not authorized for this portal."
                PortalType.M3U -> "This playlist requires authentication."
            }

            msg.contains("403") -> "Access denied by the server."

            msg.contains("404") -> "Portal URL not found on the server."

            // Any standalone 5xx status code in the message.
            Regex("""\b(5\d\d)\b""").containsMatchIn(msg) -> {
                // The regex runs a second time to pull out the matched code, so "HTTP 503 Service
                // Unavailable" yields "Server error (503). Try again later."
                val code = Regex("""\b(5\d\d)\b""").find(msg)?.value
                "Server error ($code). Try again later."
            }

            // End-of-input and EOF messages are treated as an empty reply, with the wording chosen
            // by portal type.
            msg.contains("empty body", true) ||
                msg.contains("End of input", true) ||
                msg.contains("EOFException") -> when (type) {
                PortalType.XTREAM -> "Account not found — check credentials or server."
                PortalType.STALKER ->
                    "Portal didn't respond — MAC may not be registered on the server."
                PortalType.M3U -> "Playlist is empty or the link is wrong."
            }

            msg.contains("handshake failed", true) ->
                "Portal handshake failed — verify MAC and URL."

            msg.contains("M3U fetch failed", true) ->
                "Couldn't download the playlist. Check the link."

            msg.contains("URL is empty", true) ||
                msg.contains("URL scheme", true) ->
                "Please enter a valid portal URL."

            else -> "Couldn't connect. Please check the details and try again."
        }
    }
}
