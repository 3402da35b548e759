package unnamed

/** Performance tier of the device, from its memory; sizes the image caches and the player buffers. */
enum class ThemeHolder { ULTRA_LOW, LOW, MID, HIGH }
