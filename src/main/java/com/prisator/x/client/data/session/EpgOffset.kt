package com.prisator.x.client.data.session

/**
 * EPG time-shift correction. Lets the user shift the displayed EPG times
 * forward/backward by a whole number of hours.
 */
enum class EpgOffset(val displayName: String, val hours: Int) {
    /**
     * Only hours is applied as the shift; displayName is just the label, and every offset is a
     * whole number of hours.
     */
    MINUS_6("-6:00", -6),
    MINUS_5("-5:00", -5),
    MINUS_4("-4:00", -4),
    MINUS_3("-3:00", -3),
    MINUS_2("-2:00", -2),
    MINUS_1("-1:00", -1),
    ZERO("0:00 (no shift)", 0),
    PLUS_1("+1:00", 1),
    PLUS_2("+2:00", 2),
    PLUS_3("+3:00", 3),
    PLUS_4("+4:00", 4),
    PLUS_5("+5:00", 5),
    PLUS_5_30("+5:30 (India)", 5),
    PLUS_6("+6:00", 6),
    PLUS_7("+7:00", 7),
    PLUS_8("+8:00", 8)
}
