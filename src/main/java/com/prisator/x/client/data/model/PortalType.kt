/*
 * Lists the three kinds of portal a Portal's type can take.
 */
package com.prisator.x.client.data.model

enum class PortalType { XTREAM, M3U, STALKER }
