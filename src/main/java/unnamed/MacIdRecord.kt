package unnamed

/** A stored device ID (a MAC address of the form 00:1C:79:xx:xx:xx) as the screens show it. */
data class MacIdRecord(
    val id: Long,
    val macAddress: String,
    val label: String?,
    val active: Boolean,
) {
    /** The address under the name the settings footer shows it by. */
    val macId: String get() = macAddress
}
