package unnamed

import java.util.Random

/** A random device ID of the form 00:1C:79:xx:xx:xx, for a device whose Android ID can't be read. */
fun randomId(): String {
    val hexByte = RandomHexByte(0, Random())
    return "00:1C:79:" + (0 until 3).joinToString(":") { hexByte.invoke(it) as String }
}
