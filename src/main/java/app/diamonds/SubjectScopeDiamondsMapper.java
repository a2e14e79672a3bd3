/*
 * Turns a class's subject list into one stream of diamond counts. For each subject it observes
 * that subject's count and then the count of each of its scopes through the repository. Every
 * observation runs on the io scheduler, replaces errors via ErrorFallback and is buffered into a
 * Flowable, and the resulting streams are merged.
 */
package app.diamonds;

import app.callbacks.ErrorFallback;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import io.reactivex.Flowable;

@RequiredArgsConstructor
public final class SubjectScopeDiamondsMapper implements Function<List<SchoolSubject>, Flowable<DiamondCount>> {

    public final DiamondCountRepository repository;
    public final long classId;

    @Override
    public Flowable<DiamondCount> apply(final List<SchoolSubject> schoolSubjects) {
        final List<Flowable<DiamondCount>> result = new ArrayList<>();

        for (SchoolSubject subject : schoolSubjects) {
            // parent type 1: subject
            result.add(repository.observe(new DiamondCountRepository.QueryParams(1, classId, subject.getId()))
                               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                               .onErrorResumeNext(new ErrorFallback()).toFlowable(io.reactivex.BackpressureStrategy.BUFFER));

            // parent type 2: scopes of the subject
            for (SchoolScope scope : repository.scopeDao.queryScopes(classId, subject.getId())) {
                result.add(repository.observe(new DiamondCountRepository.QueryParams(2, classId, scope.getId()))
                                   .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                   .onErrorResumeNext(new ErrorFallback()).toFlowable(io.reactivex.BackpressureStrategy.BUFFER));
            }
        }

        // mergeDelayError subscribes to every stream together and holds back any error until the
        // rest finish. An empty subject list gives a Flowable that completes at once.
        return Flowable.mergeDelayError(result);
    }
}
