/*
 * Label and id pair for one spinner row; a null id marks the placeholder.
 */
package app.spinner2;

public final class SpinnerItem {
    public final Long id;
    public final String label;

    public SpinnerItem(String label, Long id) {
        this.id = id;
        this.label = label;
    }
}
