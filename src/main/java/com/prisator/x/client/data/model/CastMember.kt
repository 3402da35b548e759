/*
 * Holds one cast entry, where role and photo may be absent.
 */
package com.prisator.x.client.data.model

data class CastMember(val name: String, val role: String?, val photoUrl: String?)
