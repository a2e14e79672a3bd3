/*
 * Describes a requested fragment transition as immutable params, checked on construction, plus
 * optional TransitionOption flags set afterwards.
 */
package app.ui.event;

import java.util.Arrays;
import java.util.List;

import pl.obsalix.omnibus.event.TransitionParams;

public final class FragmentTransition {
	public List<TransitionOption> options;
	public final TransitionParams params;
	
	/**
	 * Fails fast when params carry fragment data for a nested fragment but name no nested class.
	 */
	public FragmentTransition(TransitionParams params) {
		if (params.getFragmentDataForNested() != null && params.getNestedClass() == null) {
			throw new IllegalArgumentException("Define nestedClass for which you want pass fragmentData!");
		}
		this.params = params;
	}
	
	/**
	 * Returns false until setOptions has been called.
	 */
	public boolean containsOption(TransitionOption option) {
		List<TransitionOption> options = this.options;
		return options != null && options.contains(option);
	}
	
	/**
	 * Replaces any earlier options; Arrays.asList keeps duplicates and gives a fixed-size list
	 * backed by the argument array.
	 */
	public void setOptions(TransitionOption... options) {
		this.options = Arrays.asList(options);
	}
	
	
	public enum TransitionOption {
		REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER,
		REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER,
		SAVE_REFERRAL,
		REMOVE_SOURCE_CONTAINER,
		REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION
	}
}
