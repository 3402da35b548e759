package unnamed

/**
 * Device class: a TV (leanback, remote control) or a mobile device (touch). The class itself is
 * detected once at start by AppCoreXApp into [DeviceProfile.deviceClass].
 */
enum class DeviceType {
    TV,
    MOBILE;

    companion object {
        val current: DeviceType get() = DeviceProfile.deviceClass

        val isMobile: Boolean get() = current == MOBILE

        fun isTv(): Boolean = current == TV

        fun isTouchDevice(): Boolean = current == MOBILE

        /** A phone-sized screen: a mobile device whose smallest width is under 600 dp. */
        fun isCompact(): Boolean = current == MOBILE && !isTablet()

        @JvmStatic
        fun isTablet(): Boolean = runCatching {
            DeviceProfile.appContext.resources.configuration.smallestScreenWidthDp >= 600
        }.getOrDefault(false)

        /** Resume offers are shown on every class of device. */
        fun supportsResume(): Boolean = true
    }
}
