package unnamed

import com.prisator.x.client.data.db.MacIdEntity

/**
 * A stored device ID (a MAC address of the form 00:1C:79:xx:xx:xx) as the screens show it: the row of
 * table `mac_ids` itself (MacIdViewModel's list of MacIdEntity is ChangeIdPanel's list of MacIdRecord).
 */
typealias MacIdRecord = MacIdEntity

/** The address under the name the settings forms read it by. */
val MacIdEntity.macAddress: String get() = mac

/** The address under the name the settings footer shows it by. */
val MacIdEntity.macId: String get() = mac

/** Whether this is the one active ID (the badges' and the hero's "ACTIVE"). */
val MacIdEntity.isActive: Boolean get() = active

/** [record] with a new address and label (the Change ID form's edit). */
fun MacIdEntity.Companion.copyWith(record: MacIdEntity, mac: String, label: String?): MacIdEntity =
    record.copy(mac = mac, label = label)
