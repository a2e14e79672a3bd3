/*
 * Turns a page of topic ids from a search API call into a TopicsSearchResult grouped by class.
 * apply loads the topics from the school topic DAO, waiting until they arrive. For each topic it
 * looks for a linked class whose id equals searchId. A match yields one myClassItems entry for
 * that class; otherwise every linked class yields an otherItems entry. The result is wrapped in
 * Single.just.
 */
package app.content;

import app.network.DataObject;

import io.reactivex.Single;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

import app.model.response.PagePrimitiveLong;

import topicsearch.TopicsSearchResult;
import io.objectbox.internal.IdGetter;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

public final class SearchResultMapper implements io.reactivex.functions.Function {

    public final AppRepository owner;
    public final long searchId;

    public SearchResultMapper(AppRepository owner, long searchId) {
        this.owner = owner;
        this.searchId = searchId;
    }

    @Override
    public final Object apply(Object res) {
        AppRepository install = owner;
        long searchId = this.searchId;
        DataObject searchResponse = (ApiResponse) res;
        // blockingGet holds whatever thread runs this mapper until the entities are loaded.
        final ArrayList topics = (ArrayList) install.schoolTopicDao.getEntities(((PagePrimitiveLong) searchResponse.getData()).getItems()).blockingGet();
        final TopicsSearchResult mySearchResults = new TopicsSearchResult();
        for (SchoolTopic topic : (ArrayList<SchoolTopic>) topics) {
            final ToMany classes = topic.getSchoolClasses();
            Object[] entities = classes.toArray();
            IdGetter idGetter = SchoolClassInfo.INSTANCE.getIdGetter();
            int length = entities.length;
            int i = 0;
            // position of the class whose id equals searchId, -1 if absent
            int index = 0;
            // index and i advance together, so on a match index is the array position of the first
            // class with that id. For example, ids [4, 9, 7] with searchId 9 stop at index 1.
            while (true) {
                if (i >= length) {
                    index = -1;
                    break;
                }
                if (idGetter.getId(entities[i]) == searchId) {
                    break;
                }
                index++;
                i++;
            }
            if (index != -1) {
                // Only the first matching class is used, even if more than one has an id equal to
                // searchId.
                mySearchResults.myClassItems.add(new SchoolSearchResult(topic, (SchoolClass) classes.get(index)));
            } else {
                // no matching class: every class of the topic goes to the other results
                for (SchoolClass clazz : (ToMany<SchoolClass>) classes) {
                    mySearchResults.otherItems.add(new SchoolSearchResult(topic, clazz));
                }
            }
        }
        return Single.just(mySearchResults);
    }
}
