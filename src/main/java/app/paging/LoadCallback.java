/*
 * Listener for page-load failures and for loaded or inserted pages.
 */
package app.paging;

public interface LoadCallback {
    void onError(Exception e);

    void onPageLoaded(int position);

    void onPageInserted(int position);
}
