package com.prisator.x.client.platform

/** The device class under its original package (the paywall names it so): unnamed.DeviceType. */
typealias DeviceType = unnamed.DeviceType
