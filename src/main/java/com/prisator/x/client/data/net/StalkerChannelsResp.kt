/*
 * Top-level reply whose js object carries the channel list data.
 */
package com.prisator.x.client.data.net

data class StalkerChannelsResp(val js: StalkerChannelsData?)
