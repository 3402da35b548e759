/*
 * Top-level link reply whose js object carries the returned cmd.
 */
package com.prisator.x.client.data.net

data class StalkerCreateLinkResp(val js: StalkerCreateLinkJs?)
