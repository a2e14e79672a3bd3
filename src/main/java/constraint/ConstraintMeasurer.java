/*
 * Drives constraint-layout sizing of a widget tree. layoutContainer sets a container's size and
 * runs layout. measure hands one widget to a BasicMeasure.Measurer through a shared MeasureState
 * and copies the result back, and collectMatchConstraints gathers the children sized by
 * match-constraint. The single MeasureState is reused by every measure call, so calls must not
 * overlap.
 */
package constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;

import java.util.ArrayList;

public final class ConstraintMeasurer {

	/**
	 * Refilled by each collectMatchConstraints call; holds the children with a MATCH_CONSTRAINT
	 * behaviour on either axis.
	 */
	public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();
	public ConstraintWidgetContainer container;
	/**
	 * Reused by every measure call; its fields are overwritten on entry and measureStrategy is
	 * reset to 0 on exit.
	 */
	public MeasureState measureState = new MeasureState();

	public ConstraintMeasurer(ConstraintWidgetContainer container) {
		this.container = container;
	}

	/**
	 * Sets the size of the given container to paddingX by paddingY, then lays out the container
	 * held by this measurer; sizeDependentWidgetsCount is not read.
	 */
	public void layoutContainer(ConstraintWidgetContainer container, int sizeDependentWidgetsCount, int paddingX, int paddingY) {

		// Minimums are read first so they can be put back after the size is set, and a negative
		// one comes back as 0; for example, -3 is restored as 0 while 40 stays 40.
		int prevMinWidth = container.getMinWidth();
		int prevMinHeight = container.getMinHeight();

		// Clear previous measures
		container.setMinWidth(0);
		container.setMinHeight(0);

		// Set final dimension
		container.setWidth(paddingX);
		container.setHeight(paddingY);

		// Restore min dimensions
		if (prevMinWidth < 0) {
			container.setMinWidth(0);
		} else {
			container.setMinWidth(prevMinWidth);
		}
		if (prevMinHeight < 0) {
			container.setMinHeight(0);
		} else {
			container.setMinHeight(prevMinHeight);
		}

		this.container.layout();
	}

	/**
	 * Copies the widget's behaviours and current size into measureState and lets the measurer fill
	 * the measured size and baseline fields. It then applies them to the widget and returns the
	 * measurer's measuredNeedsSolverPass flag; level is passed through as measureStrategy.
	 */
	public boolean measure(int level, ConstraintWidget widget, MeasureListener measurer) {
		// Apply behaviors
		measureState.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
		measureState.verticalBehavior = widget.getVerticalDimensionBehaviour();

		measureState.horizontalDimension = widget.getWidth();
		measureState.verticalDimension = widget.getHeight();

		// Reset flags
		measureState.measuredNeedsSolverPass = false;
		measureState.measureStrategy = level;

		boolean widthWrapContent = measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
		boolean heightWrapContent = measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
		// Both flags test MATCH_CONSTRAINT, not wrap content; together with a positive dimension
		// ratio they mark an axis whose size follows from the ratio.
		boolean horizontalDimensionKnown = widthWrapContent && widget.mDimensionRatio > 0;
		boolean verticalDimensionKnown = heightWrapContent && widget.mDimensionRatio > 0;

		// A ratio-sized axis whose resolved match-constraint default is 4 is reported to the
		// measurer as FIXED, so it is measured at the width or height copied above.
		if (horizontalDimensionKnown && widget.mResolvedMatchConstraintDefault[0] == 4) {
			measureState.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
		}
		if (verticalDimensionKnown && widget.mResolvedMatchConstraintDefault[1] == 4) {
			measureState.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
		}

		((BasicMeasure.Measurer) measurer).measure(widget, measureState);

		// The measurer must be a BasicMeasure.Measurer, or the cast above throws
		// ClassCastException; its results overwrite the widget's size.
		widget.setWidth(measureState.measuredWidth);
		widget.setHeight(measureState.measuredHeight);

		widget.setHasBaseline(measureState.measuredHasBaseline);
		widget.setBaselineDistance(measureState.measuredBaseline);
		// Replaces the flag set from measuredHasBaseline: the widget keeps a baseline only when
		// the distance is positive, so a distance of 0 clears it.
		widget.setHasBaseline(widget.getBaselineDistance() > 0);

		// Release measure state
		measureState.measureStrategy = 0;
		return measureState.measuredNeedsSolverPass;
	}

	/**
	 * Collect matched constraints from known layout
	 */
	public void collectMatchConstraints(ConstraintWidgetContainer layout) {
		// Cleared first so widgets from an earlier layout do not remain in the list.
		matchConstraintWidgets.clear();

		final int size = layout.getChildren().size();
		for (int i = 0; i < size; i++) {
			final ConstraintWidget child = layout.getChildren().get(i);
			if (child.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || child.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
				matchConstraintWidgets.add(child);
			}
		}
		// The container's graph is marked invalid only after the children have been collected.
		layout.invalidateGraph();
	}

	public interface MeasureListener {
	}

	public static final class MeasureState extends BasicMeasure.Measure {
	}
}
