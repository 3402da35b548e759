// Joins: the invented names of the short-code resolver's status pill (ShortCodeInlineResolverKt.kt).
package unnamed

/** SolidColor(color), an icon path's fill. */
typealias VectorPainter = SolidFill
