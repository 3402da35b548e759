@file:JvmName("EpgProgramKt")

package com.prisator.x.client.data.model

import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.EpgOffset

/** Current EPG offset in ms, applied to every displayed EPG time. */
fun epgOffsetMs(): Long = AppPrefs.epgOffsetFlow.value.let {
    // Whole hours become milliseconds, plus half an hour only for PLUS_5_30. For example, hours 5
    // with PLUS_5_30 gives 18,000,000 + 1,800,000 = 19,800,000.
    it.hours * 3_600_000L + if (it == EpgOffset.PLUS_5_30) 1_800_000L else 0L
}
