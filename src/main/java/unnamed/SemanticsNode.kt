/*
 * Wraps a layout node that carries semantics and answers tree queries for it: its coordinates and
 * bounds, its merged configuration, its merging parent and its children. When merging is enabled
 * and a config merges descendants, getChildren and getMergedConfig walk down the layout tree,
 * passing through nodes without semantics, and fold non-merging descendants into the merging node.
 * withFakeNode builds synthetic children that carry a role or the first description. These
 * children are marked isReplacedSemantics and point back through replacedParent.
 */
package unnamed

class SemanticsNode(
    @JvmField val owner: ModifierNodeBase,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: LayoutTreeNode,
    @JvmField val unmergedConfig: SemanticsConfig,
) {
    @JvmField
    val id: Int = layoutNode.id
    @JvmField
    var isReplacedSemantics: Boolean = false
    @JvmField
    var replacedParent: SemanticsNode? = null

    /**
     * Replaced nodes use the coordinates of their merging parent, which is replacedParent when it
     * is set. Other nodes take the coordinator of the outer merging node of their layout node,
     * falling back to owner.
     */
    fun getLayoutCoordinates(): Coordinator? {
        if (isReplacedSemantics) {
            val parent = getMergingParent()
            return parent?.getLayoutCoordinates()
        }

        val outerMergingNode = outerMergingNodeOf(layoutNode)
        return requireCoordinator(outerMergingNode ?: owner, 8)
    }

    /**
     * Missing or detached coordinates yield Bounds.Zero instead of failing, and getBoundsInRoot
     * below does the same.
     */
    fun getBoundsInWindow(): Bounds {
        val coordinates = getLayoutCoordinates()
        return if (coordinates != null && coordinates.isAttached) {
            windowBoundsOf(coordinates)
        } else {
            Bounds.Zero
        }
    }

    fun getBoundsInRoot(): Bounds {
        val coordinates = getLayoutCoordinates()
        return if (coordinates != null && coordinates.isAttached) {
            rootCoordinatorOf(coordinates).boundingBoxOf(coordinates, true)
        } else {
            Bounds.Zero
        }
    }

    fun getUnmergedConfig(): SemanticsConfig = unmergedConfig

    /**
     * The merging branch builds a fresh config, copies the flags and props and then folds
     * descendants in through diff, so the node's own config is left unchanged. The other branch
     * returns the unmerged instance itself.
     */
    fun getMergedConfig(): SemanticsConfig = if (isMergingDescendants()) {
        val config = SemanticsConfig()
        config.isMergingDescendants = unmergedConfig.isMergingDescendants
        config.isClearingSemantics = unmergedConfig.isClearingSemantics
        config.props.putAll(unmergedConfig.props)
        diff(config)
        config
    } else {
        unmergedConfig
    }

    /**
     * Search order: replacedParent first. Then, with merging enabled, the nearest ancestor whose
     * config merges descendants. Failing that, the nearest ancestor with semantics (mask 8). The
     * result is a new wrapper from semanticsNodeOf, or null when no ancestor qualifies.
     */
    fun getMergingParent(): SemanticsNode? {
        val replacedParent = replacedParent
        if (replacedParent != null) return replacedParent

        val effectiveMergingEnabled = mergingEnabled

        var layoutNode = layoutNode.parent
        var ancestor: LayoutTreeNode? = null

        if (effectiveMergingEnabled) {
            while (layoutNode != null) {
                val config = layoutNode.getSemanticsConfiguration()
                if (config != null && config.isMergingDescendants) {
                    ancestor = layoutNode
                    break
                }
                layoutNode = layoutNode.parent
            }
        }

        if (ancestor == null) {
            var node = this.layoutNode.parent

            while (node != null) {
                if (node.nodes.has(8)) {
                    ancestor = node
                    break
                }
                node = node.parent
            }
        }

        val ancestorLayoutNode = ancestor ?: return null
        return semanticsNodeOf(ancestorLayoutNode, effectiveMergingEnabled)
    }

    fun getUnmergedChildren(): List<SemanticsNode> {
        return getChildren(includeReplacedSemantics = false, includeFakeNodes = true)
    }

    /**
     * By default, replaced semantics are included only when merging is off. includeFakeNodes is
     * what controls fake-node creation, because it is passed as collectChildren's
     * includeReplacedSemantics.
     */
    fun getChildren(
        includeReplacedSemantics: Boolean = !mergingEnabled,
        includeFakeNodes: Boolean = false,
        includeDeactivatedSemantics: Boolean = false
    ): List<SemanticsNode> {

        // A clearing node hides its children unless replaced semantics are requested.
        if (!includeReplacedSemantics && unmergedConfig.isClearingSemantics) {
            return emptyList()
        }
        return if (isMergingDescendants()) {
            ArrayList<SemanticsNode>().also(::collectMergedNodes)
        } else {
            collectChildren(includeFakeNodes, includeDeactivatedSemantics)
        }
    }

    /**
     * Gathers the merging nodes below this one. Each merging child is added whole and not entered,
     * other non-clearing children are searched through, and clearing ones contribute nothing.
     */
    fun collectMergedNodes(nodes: MutableList<SemanticsNode>) {
        for (node in collectChildren(includeReplacedSemantics = false, includeDeactivatedSemantics = false)) {
            when {
                node.isMergingDescendants() -> nodes.add(node)
                node.unmergedConfig.isClearingSemantics.not() -> node.collectMergedNodes(nodes)
            }
        }
    }

    fun collectChildren(
        includeReplacedSemantics: Boolean,
        includeDeactivatedSemantics: Boolean
    ): List<SemanticsNode> {
        // Fake nodes are always leaves.
        if (isReplacedSemantics) return emptyList()

        val children = ArrayList<SemanticsNode>()
        collectSemanticsNodes(layoutNode, children, includeDeactivatedSemantics)

        if (includeReplacedSemantics) {

            val config = unmergedConfig

            // A merging node with at least one child gets a fake role node appended after the real
            // children.
            val role = config.getOrNull(SemanticsKeys.NodeRole) as NodeRole?
            if (role != null && config.isMergingDescendants && children.isNotEmpty()) {
                children += withFakeNode(role) { it.props[SemanticsKeys.NodeRole] = role }
            }

            val descriptionKey = SemanticsKeys.Descriptions
            val props = config.props

            // The first description, if present, becomes a fake node inserted at the front so that
            // it precedes the real children; further descriptions are not copied into it.
            if (props.containsKey(descriptionKey) && children.isNotEmpty() && config.isMergingDescendants) {

                val description = props[descriptionKey] as List<*>?
                val headline = description?.firstOrNull() as String?

                if (headline != null) {
                    children.add(0, withFakeNode(null) { it.props[descriptionKey] = listOf(headline) })
                }
            }
        }

        return children
    }

    /**
     * Descends through nodes without semantics to reach the nearest descendants that have them, in
     * z order. A node with semantics is added and not entered, detached nodes are skipped, and
     * deactivated ones pass only when includeChildren is true.
     */
    fun collectSemanticsNodes(
        node: LayoutTreeNode,
        nodes: ArrayList<SemanticsNode>,
        includeChildren: Boolean
    ) {
        // Only the first size entries of content are read.
        for (item in node.zSortedChildren.content.take(node.zSortedChildren.size)) {
            val child = item as LayoutTreeNode
            when {
                child.isAttached().not() -> continue

                includeChildren || child.isDeactivated.not() -> when {
                    // node kind mask 8 marks nodes that carry semantics
                    child.nodes.has(8) -> nodes.add(semanticsNodeOf(child, mergingEnabled))
                    else -> collectSemanticsNodes(child, nodes, includeChildren)
                }
            }
        }
    }

    // Merges the properties of all non-merging descendants into the given configuration.
    fun diff(config: SemanticsConfig) {
        // A clearing node merges nothing from below. A clearing child's own props are still
        // merged, but its recursive diff adds nothing further.
        if (!unmergedConfig.isClearingSemantics) {
            for (child in collectChildren(includeReplacedSemantics = false, includeDeactivatedSemantics = false)) {
                if (!child.isMergingDescendants()) {
                    for ((key, value) in child.unmergedConfig.props) {
                        val props = config.props
                        val existing = props[key]
                        @Suppress("UNCHECKED_CAST")
                        val merged = (key as PropertyKey<Any?>).mergePolicy(existing, value)
                        // A null merge result leaves the existing value, or its absence,
                        // untouched.
                        if (merged != null) {
                            props[key] = merged
                        }
                    }
                    // Recursion goes only through non-merging children, so a merging descendant
                    // and everything under it stay out of this config.
                    child.diff(config)
                }
            }
        }
    }

    /**
     * Both switches are required: with mergingEnabled false, no config is treated as merging.
     */
    fun isMergingDescendants() = mergingEnabled && this.unmergedConfig.isMergingDescendants

    /**
     * True only for a non-replaced node that has no unmerged children, fake ones included, and no
     * ancestor whose config merges descendants.
     */
    fun isUnmergedLeaf(): Boolean {
        if (isReplacedSemantics || getUnmergedChildren().isNotEmpty()) return false
        var node = layoutNode.parent
        while (node != null) {
            val config = node.getSemanticsConfiguration()
            if (config != null && config.isMergingDescendants) break
            node = node.parent
        }
        return node == null
    }

    fun withFakeNode(role: NodeRole?, properties: (SemanticsConfig) -> Unit): SemanticsNode {
        val config = SemanticsConfig()
        config.isMergingDescendants = false
        config.isClearingSemantics = false
        properties(config)
        // fake nodes get ids offset from this node's id so they do not collide with real ones
        val fakeNode = SemanticsNode(
            PropertiesNode(properties), false, LayoutTreeNode(
                true, when (role) {
                    // Example: for id 5, a role node gets 1_000_000_005 and a description node
                    // gets 2_000_000_005.
                    null -> id + 2_000_000_000
                    else -> id + 1_000_000_000
                }
            ), config
        )
        // These two fields send the fake node's getLayoutCoordinates and getMergingParent to this
        // node and make its collectChildren return an empty list.
        fakeNode.isReplacedSemantics = true
        fakeNode.replacedParent = this
        return fakeNode
    }

}
