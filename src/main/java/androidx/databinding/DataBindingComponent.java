package androidx.databinding;

/**
 * The app's data binding component: the data binding compiler generates this interface per app,
 * with one getter per class holding instance binding adapters. This app has none.
 */
public interface DataBindingComponent {
}
