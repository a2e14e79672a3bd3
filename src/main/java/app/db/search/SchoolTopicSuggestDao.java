/*
 * Builds ObjectBox queries for stored SchoolSearchResult records by class and topic. The QueryDao
 * base is given the BoxStore and entity class in the constructor and supplies newQuery. buildQuery
 * adds two equality conditions, so a record must match both ids.
 */
package app.db.search;

import app.repository.QueryDao;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.Data;
import lombok.RequiredArgsConstructor;

import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResultInfo;

public final class SchoolTopicSuggestDao extends QueryDao<SchoolSearchResult, SchoolTopicSuggestDao.QueryParams> {
    @RequiredArgsConstructor
    @Data
    public static final class QueryParams {
        public final long classId;
        public final long topicId;
    }

    @Override
    public final Query<SchoolSearchResult> buildQuery(QueryParams queryParams) {
        QueryBuilder<SchoolSearchResult> builder = newQuery();

        builder.equal(SchoolSearchResultInfo.schoolClassIdProperty, queryParams.classId);
        builder.equal(SchoolSearchResultInfo.schoolTopicIdProperty, queryParams.topicId);

        return builder.build();
    }

    public SchoolTopicSuggestDao(BoxStore boxStore) {
        super(boxStore, SchoolSearchResult.class);
    }
}
