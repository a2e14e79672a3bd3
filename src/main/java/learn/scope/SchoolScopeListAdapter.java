/*
 * Item view for a school scope in a learning list. It shows the scope's trimmed name as the title.
 * It also subscribes to that scope's diamond progress from the repository's diamond DAO and
 * delivers updates on the main thread.
 */
package learn.scope;

import app.callbacks.DiamondCountErrorReporter;
import app.callbacks.DiamondProgressConsumer;

import android.content.Context;

import app.content.AppRepository;

import app.diamonds.DiamondCountRepository;


import pl.obsalix.omnibus.container.learn.LearnItemView;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;

import brataren.SessionManager;

public final class SchoolScopeListAdapter extends LearnItemView {

    public AppRepository presenter;

    public SchoolScopeListAdapter(Context context, AppRepository presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public final String getEntityTitle(OpracowaniaEntity entity) {
        // The entity must be a SchoolScope; trim drops any whitespace around the stored name.
        return ((SchoolScope) entity).getName().trim();
    }

    /**
     * Progress key is kind 2, the current class id and selectedId. The subscription is returned so
     * the caller can dispose it.
     */
    @Override
    public final io.reactivex.disposables.Disposable subscribe2(long selectedId) {
        DiamondCountRepository schoolScopeRepository = this.presenter.diamondDao;
        final DiamondCountRepository.QueryParams key = new DiamondCountRepository.QueryParams(2, SessionManager.instance.getClassId(), selectedId);
        // Reading runs on the io scheduler. The true flag makes observeOn delay errors, so queued
        // values reach the consumer before any error does.
        return schoolScopeRepository.observe(key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                .subscribe(new DiamondProgressConsumer(this, 5), new DiamondCountErrorReporter(2));
    }

    @Override
    public void setTitleForItem(OpracowaniaEntity entity) {
        binding.title.setText(((SchoolScope) entity).getName().trim());
    }
}
