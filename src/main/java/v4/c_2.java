package v4;

import android.content.Context;

import app.content.AppRepository;

import learn.scope.SchoolScopeListAdapter;

import pl.obsalix.omnibus.container.learn.LearnItemAdapter;

/**
 * Shrinker-made group of the app's capture-free view factories; the case number picks the view.
 */
public final class c_2 implements LearnItemAdapter.ItemViewFactory<SchoolScopeListAdapter> {
    public final int caseId;

    public c_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final SchoolScopeListAdapter create(Context context, AppRepository options) {
        switch (caseId) {
            case 6:
                // The rows of the school scope list.
                return new SchoolScopeListAdapter(context, options);
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
