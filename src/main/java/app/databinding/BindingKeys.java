package app.databinding;

/**
 * Keys the generated bindings use with View.setTag(int, Object): each binding stores itself on its
 * root view under the data-binding library's dataBinding id, where ViewDataBinding looks it up.
 */
public final class BindingKeys {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingKeys() {
    }
}
