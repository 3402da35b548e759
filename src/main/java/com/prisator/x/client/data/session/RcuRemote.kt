package com.prisator.x.client.data.session

/**
 * RCU remote layout. The drawable name is the resource name (without
 * extension) of the layout's image, e.g. `rcu_remote_1`.
 */
enum class RcuRemote(val displayName: String, val description: String, val drawableName: String) {
    /**
     * drawableName must exactly match a drawable resource name without extension, such as
     * rcu_remote_1.
     */
    REMOTE_1("Remote 1", "Default IPTV box layout", "rcu_remote_1"),
    REMOTE_2("Remote 2", "Standard Android TV remote", "rcu_remote_2"),
    REMOTE_3("Remote 3", "Smart TV with number pad", "rcu_remote_3"),
    REMOTE_4("Remote 4", "Compact mini / air remote", "rcu_remote_4")
}
