/*
 * Holds a cookie and a token together as one immutable value.
 */
package com.prisator.x.client.data.session

data class StalkerAuth(val cookie: String, val token: String)
