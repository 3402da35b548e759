package com.prisator.x.client.data.shortcode

/**
 * Strongly typed mapping of the short code error taxonomy, so the UI can
 * render one consistent message instead of leaking server strings.
 */
enum class ShortCodeError(val wire: String) {
    INVALID_FORMAT("INVALID_FORMAT"),
    VALIDATION("VALIDATION"),
    CODE_NOT_FOUND("CODE_NOT_FOUND"),
    /**
     * The wire value differs from the constant name, so look errors up through from, never
     * valueOf.
     */
    CODE_REVOKED("REVOKED"),
    CODE_EXPIRED("CODE_EXPIRED"),
    DEVICE_LIMIT("DEVICE_LIMIT"),
    DEVICE_BLOCKED("DEVICE_BLOCKED"),
    SIGNATURE_INVALID("SIGNATURE_INVALID"),
    RATE_LIMITED("RATE_LIMITED"),
    INTERNAL("INTERNAL"),
    NETWORK_UNREACHABLE("NETWORK_UNREACHABLE"),
    NO_API_ENDPOINTS("NO_API_ENDPOINTS"),
    /**
     * Fallback for any wire value not listed above.
     */
    UNKNOWN("UNKNOWN");

    /**
     * `true` when this is a [SIGNATURE_INVALID] whose [serverMessage]
     * reads like a clock-skew failure. All other errors ignore
     * [serverMessage].
     */
    fun isClockSkew(serverMessage: String? = null): Boolean =
        this == SIGNATURE_INVALID && isClockSkewMessage(serverMessage)

    /**
     * User-visible message shown when activation / refresh fails, so we never
     * leak raw server strings. Pass [serverMessage] for [SIGNATURE_INVALID]
     * disambiguation — for any other code it is ignored.
     */
    fun userMessage(serverMessage: String? = null): String =
        if (isClockSkew(serverMessage)) {
            "Your device's date or time is incorrect. Open Settings → Date & Time, " +
                "turn on \"Automatic date & time\", then try again."
        } else when (this) {
            // The when is exhaustive over the enum, so a new constant needs its own message here.
            INVALID_FORMAT        -> "Invalid code format. Please contact your service provider."
            VALIDATION            -> "Code was rejected by the server. Please contact your service provider."
            CODE_NOT_FOUND        -> "This code was not found. Please contact your service provider."
            CODE_REVOKED          -> "This code has been revoked. Please contact your service provider."
            CODE_EXPIRED          -> "This code has expired. Please contact your service provider."
            DEVICE_LIMIT          -> "Device limit reached for this code. Please contact your service provider."
            DEVICE_BLOCKED        -> "This device has been blocked. Please contact your service provider."
            // Only reached when the message doesn't read as clock skew; that case gets the
            // date/time hint above.
            SIGNATURE_INVALID     -> "App could not authenticate with the service. Please update the app or contact your service provider."
            RATE_LIMITED          -> "Too many attempts. Please wait a moment and try again."
            INTERNAL              -> "The service is having trouble right now. Please contact your service provider."
            NETWORK_UNREACHABLE   -> "Cannot reach the activation service. Please check your internet connection."
            NO_API_ENDPOINTS      -> "Activation service is not configured yet. Please contact your service provider."
            UNKNOWN               -> "Unexpected error. Please contact your service provider."
        }

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unrecognised values give UNKNOWN instead
         * of throwing.
         */
        fun from(wire: String?): ShortCodeError {
            return values().firstOrNull { it.wire == wire } ?: UNKNOWN
        }
    }
}
