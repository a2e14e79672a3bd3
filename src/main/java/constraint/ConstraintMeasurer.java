package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintMeasurer {

	public final ArrayList<w.e_2> matchConstraintWidgets = new ArrayList<>();
	public w.f container;
	public MeasureState measureState = new MeasureState();

	public ConstraintMeasurer(w.f container) {
		this.container = container;
	}

	public void layoutContainer(w.f container, int sizeDependentWidgetsCount, int paddingX, int paddingY) {

		// Minimums are zeroed while the final dimensions are set and then restored; a negative
		// saved minimum comes back as 0.
		int prevMinWidth = container.e0;
		int prevMinHeight = container.f0;

		// Clear previous measures
		container.e0 = 0;
		container.f0 = 0;

		// Set final dimension
		pl.obsalix.omnibus.R(paddingX);
		container.O(paddingY);

		// Restore min dimensions
		if (prevMinWidth < 0) {
			container.e0 = 0;
		} else {
			container.e0 = prevMinWidth;
		}
		if (prevMinHeight < 0) {
			container.f0 = 0;
		} else {
			container.f0 = prevMinHeight;
		}

		// Set on the measurer's own container, which may differ from the container argument.
		this.container.z0 = sizeDependentWidgetsCount;

		this.container.U();
	}

	/**
	 * Returns needsMeasure as left by the measurer; level is exposed as measureStrategy only for
	 * the duration of the call.
	 */
	public boolean measure(int level, w.e_2 widget, MeasureListener measurer) {
		// Apply behaviors
		measureState.horizontalBehavior = widget.V[0];
		measureState.verticalBehavior = widget.V[1];

		measureState.horizontalDimension = widget.u();
		measureState.verticalDimension = widget.o();

		// Reset flags
		measureState.needsMeasure = false;
		measureState.measureStrategy = level;

		boolean widthWrapContent = measureState.horizontalBehavior == w.e_2.b_2.MATCH_CONSTRAINT;
		boolean heightWrapContent = measureState.verticalBehavior == w.e_2.b_2.MATCH_CONSTRAINT;
		boolean horizontalDimensionKnown = widthWrapContent && widget.Z > 0;
		boolean verticalDimensionKnown = heightWrapContent && widget.Z > 0;

		// A MATCH_CONSTRAINT axis is reported to the measurer as FIXED when Z is positive and that
		// axis's u_3 entry is 4.
		if (horizontalDimensionKnown && widget.u_3[0] == 4) {
			measureState.horizontalBehavior = w.e_2.b_2.FIXED;
		}
		if (verticalDimensionKnown && widget.u_3[1] == 4) {
			measureState.verticalBehavior = w.e_2.b_2.FIXED;
		}

		((ConstraintLayout.c_2) measurer).b(widget, measureState);

		pl.obsalix.omnibus.R(measureState.measuredWidth);
		widget.O(measureState.measuredHeight);

		widget.F = measureState.hasBaseline;
		widget.d0 = measureState.baseline;
		widget.F = widget.d0 > 0;

		// Release measure state
		measureState.measureStrategy = 0;
		return measureState.needsMeasure;
	}

	/**
	 * Collect matched constraints from known layout
	 */
	public void collectMatchConstraints(w.f layout) {
		// Rebuilt from scratch on each call and holds children with MATCH_CONSTRAINT on either
		// axis.
		matchConstraintWidgets.clear();

		final int size = layout.w0.size();
		for (int i = 0; i < size; i++) {
			final w.e_2 child = layout.w0.get(i);
			if (child.V[0] == w.e_2.b_2.MATCH_CONSTRAINT || child.V[1] == w.e_2.b_2.MATCH_CONSTRAINT) {
				matchConstraintWidgets.add(child);
			}
		}
		layout.y0.b = true;
	}

	public interface MeasureListener {
	}

	/**
	 * One instance is reused for every measure call, so any field not overwritten keeps the
	 * previous widget's value.
	 */
	public static final class MeasureState {

		public w.e_2.b_2 horizontalBehavior;

		public w.e_2.b_2 verticalBehavior;

		public int horizontalDimension;

		public int verticalDimension;

		public int measuredWidth;

		public int measuredHeight;

		public boolean needsMeasure;

		public int measureStrategy;

		public int baseline;

		public boolean hasBaseline;
	}
}
