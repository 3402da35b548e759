package unnamed

/**
 * Minimal stand-in so that AppPrefs compiles until the full DeviceProfile/DeviceType land; this
 * file is a commit of its own, to be dropped then.
 */
object DeviceProfile {
    /** The device class found at start; TV until something says otherwise. */
    @Volatile
    var deviceType: DeviceType = DeviceType.TV
}

/** The device classes the app lays itself out for. */
enum class DeviceType { TV, MOBILE }
