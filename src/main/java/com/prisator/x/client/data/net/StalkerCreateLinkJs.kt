/*
 * Inner js object of a link reply, holding one cmd string.
 */
package com.prisator.x.client.data.net

data class StalkerCreateLinkJs(val cmd: String?)
