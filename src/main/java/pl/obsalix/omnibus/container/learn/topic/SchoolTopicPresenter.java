/*
 * Presents one SchoolTopic row in a learn list, showing the topic name as its title and a live
 * diamond count. subscribe2 observes the diamond count for the current class and the given topic.
 * The query runs on the io scheduler, each update goes to updateCount on the main thread, and
 * errors go to ErrorFallback.
 */
package pl.obsalix.omnibus.container.learn.topic;

import app.callbacks.ErrorFallback;

import android.content.Context;

import app.content.AppRepository;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.learn.LearnItemView;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import app.diamonds.DiamondCountRepository;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SchoolTopicPresenter extends LearnItemView {

    public static final int TYPE = 0;

    public AppRepository repository;

    /**
     * Both title methods cast to SchoolTopic, so passing another OpracowaniaEntity throws
     * ClassCastException.
     */
    @Override
    public void setTitleForItem(OpracowaniaEntity topic) {
        binding.title.setText(((SchoolTopic) topic).getName());
    }

    @Override
    public final String getEntityTitle(OpracowaniaEntity topic) {
        return ((SchoolTopic) topic).getName();
    }

    public SchoolTopicPresenter(Context context, AppRepository options) {
        super(context);
        repository = options;
    }

    @Override
    public final Disposable subscribe2(long topicId) {
        // With delayError set to true, observeOn still delivers already-queued counts before an
        // error reaches ErrorFallback. The returned Disposable is what stops the subscription.
        return repository.diamondDao
                .observe(new DiamondCountRepository.QueryParams(3, SessionManager.instance.getClassId(), topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(this::updateCount, new ErrorFallback(2));
    }

}
