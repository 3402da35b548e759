/*
 * Lays out one child inside four insets. measure subtracts the summed insets from the incoming
 * constraints and measures the child with what is left. It then adds the insets back to the
 * child's size and passes each result through UG with the original constraints. The four
 * intrinsic-size methods hand this node, the scope and the measurable to IE helpers.
 */
package unnamed;

public final class InsetNode extends N10 implements yP {
	public float start;
	public float top;
	public float end;
	public float bottom;
	public boolean directional;

	@Override
	public final int maxIntrinsicHeight(eN scope, dN measurable, int width) {
		return IE.d(this, scope, measurable, width);
	}

	@Override
	public final int maxIntrinsicWidth(eN scope, dN measurable, int height) {
		return IE.g(this, scope, measurable, height);
	}

	@Override
	public final EZ measure_3p2s80s(FZ scope, AZ measurable, long constraints) {
		// Measure the content with the insets removed, then grow the result by them
		int horizontalInset = scope.Z(this.start) + scope.Z(this.end);
		int verticalInset = scope.Z(this.top) + scope.Z(this.bottom);
		// Negative amounts shrink the constraints. For example, if scope.Z gives 8 for both start
		// and end, horizontalInset is 16, and the child is measured with 16 less room across.
		Oe0 placeable = measurable.v(UG.S(-horizontalInset, constraints, -verticalInset));
		// The example continues: a child 100 wide gives 116 here, before UG.u applies the
		// constraints.
		int horizontal = UG.u(placeable.a + horizontalInset, constraints);
		int vertical = UG.t(placeable.b + verticalInset, constraints);
		MultiCaseLambda block = new MultiCaseLambda(this, placeable, scope, 13);
		return scope.g(horizontal, vertical, kz.a, block);
	}

	@Override
	public final int minIntrinsicHeight(eN scope, dN measurable, int width) {
		return IE.j(this, scope, measurable, width);
	}

	@Override
	public final int minIntrinsicWidth(eN scope, dN measurable, int height) {
		return IE.m(this, scope, measurable, height);
	}
}
