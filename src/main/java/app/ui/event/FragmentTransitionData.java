/*
 * Bundles a host fragment, a nested fragment and its shared-element view/name pairs for one
 * transition.
 */
package app.ui.event;

import android.util.Pair;
import android.view.View;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTransitionData {
	public final NestedHostFragment container;
	public final NestedFragment fragmentClass;
	public final List<Pair<View, String>> sharedElements;
	
	
	/**
	 * The raw ArrayList is stored uncast and uncopied, so wrong element types fail only when read,
	 * and later caller changes stay visible.
	 */
	public FragmentTransitionData(NestedHostFragment container,
			NestedFragment fragmentClass, ArrayList sharedElements) {
		this.container = container;
		this.fragmentClass = fragmentClass;
		this.sharedElements = sharedElements;
	}
}
