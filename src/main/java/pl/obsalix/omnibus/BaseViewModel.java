package pl.obsalix.omnibus;

import androidx.lifecycle.ViewModel;

/**
 * Declare base ViewModel class for custom nesting from it.
 *
 */
public abstract class BaseViewModel<T extends BaseViewModel> extends ViewModel {

}
