package pl.obsalix.omnibus;

import androidx.lifecycle.h0_2;

/**
 * Declare base ViewModel class for custom nesting from it.
 *
 */
public abstract class BaseViewModel<T extends BaseViewModel> extends h0_2 {

}
