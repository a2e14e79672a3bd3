/*
 * Builds the app's local object store and the repositories and DAOs over it, links them to each
 * other, and offers the data operations the screens use. The constructor opens the store and
 * creates the DAOs in dependency order. It sorts them into lookup collections by role, sets remote
 * config and then starts installation. Network methods turn API calls into Singles with
 * ApiException.toSingle. On success, small consumer and mapper objects copy the change into the
 * local store. Query methods read the store at once, scoped to the current user or class from
 * SessionManager.
 */
package app.content;

import android.content.Context;
import app.badge.progress.BadgeProgressDao;
import app.inbox.NotificationDao;
import app.callbacks.DispatchFunction;
import app.callbacks.ResponseUnwrapper;
import app.callbacks.ResultHandler;
import app.callbacks.ValueMapper;
import app.common.Optional;
import app.db.search.SchoolTopicSuggestDao;
import app.diamonds.DiamondCountRepository;
import app.endpoint.ObservableDao;
import app.favorites.FavoriteDao;
import app.model.response.Page;
import app.model.response.Preview;
import app.model.school.SchoolTypeRepository;
import app.network.DataObject;
import app.olympiad.OlympiadsMapper;
import app.olympiad.dao.FriendTrophyDao;
import app.olympiad.dao.OlympiadCategoryDao;
import app.olympiad.dao.StartedOlympiadDao;
import app.olympiad.model.OlympiadBase;
import app.progress.SubjectProgressDao;
import app.repository.BaseDao;
import app.repository.EntityRepository;
import app.repository.LoadEmitter;
import app.repository.ModelFactory;
import app.repository.OrderParams;
import app.repository.QueryDao;
import app.school.SchoolScopeRepository;
import app.school.repository.SchoolSubjectRepository;
import app.school.topic.SchoolTopicRepository;
import app.tags.TagFactory;
import school.classes.SchoolClassRepository;
import app.topicdata.TopicDataRepository;
import sync.BadgeSyncable;
import app.trophy.TrophyDao;
import app.trophy.meta.TrophyCombiner;
import app.user.UserDataSource;
import author.AuthorRepository;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.Single;
import friends.dao.FriendDao;
import handbook.dao.ActiveHandbookDao;
import handbook.dao.HandbookDao;
import handbook.dao.HandbookSectionDao;
import imagedata.ImageLocationDao;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import brataren.SessionManager;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.FavoriteMeta;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import pl.obsalix.omnibus.model.dao.badge.BadgeRepository;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;
import pl.obsalix.omnibus.model.dao.favorite.FavoriteEntityInfo;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.dao.friend.FriendEntityInfo;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.dao.olympiad.StartedOlympiadInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScopeInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;
import pl.obsalix.omnibus.model.pojo.FTrophy;
import pl.obsalix.omnibus.model.pojo.ImageSize;
import saved.ui.SavedFragmentTask;
import topicsearch.TopicsSearchResult;
import io.objectbox.BoxStoreBuilder;

/**
 * Extends SyncTask with RepositoryError as its owner type; startInstallation, called at the end of
 * the constructor, comes from there.
 */
public final class AppRepository extends SyncTask<RepositoryError> {
    /**
     * Shared reference to the repository; volatile so that a write on one thread is seen by
     * readers on other threads.
     */
    public static volatile AppRepository instance;
    /**
     * Entity repositories keyed by daoId. registerEntityDao refuses a duplicate id, and
     * LinkedHashMap keeps insertion order, so loadAllDaoData visits them in the order the
     * constructor registers them.
     */
    public final LinkedHashMap<Long, EntityRepository> daosById;
    /**
     * The constructor puts the user data source here.
     */
    public final ArrayList rootDaos;
    /**
     * Plain DAOs: the topic suggestion DAO, the user data source and each DAO given to
     * registerDao; entity repositories go to daosById instead.
     */
    public final ArrayList daos;
    /**
     * DAOs registered with savedOutput true; each is cast to BadgeSyncable on the way in.
     */
    public final ArrayList listenerDaos;
    /**
     * DAOs registered with nomedia true; each is cast to BadgeSyncable on the way in.
     */
    public final ArrayList syncDaos;
    /**
     * Work to run once the store is installed (see SyncTask.onInstallFinished).
     */
    public final ArrayList<SyncSource> pendingItems = new ArrayList<>();
    /** Answers of requests kept by key, e.g. the learning progress of a subject in a class. */
    public final app.cache.RequestCache requestCache = new app.cache.RequestCache();
    public final Context context;
    public final OpracowaniaApi api;
    /**
     * The object store that every DAO here reads and writes; it is built once in the constructor,
     * before any DAO.
     */
    public final BoxStore store;
    public final SchoolTopicSuggestDao schoolTopicSuggestDao;
    public final UserDataSource userDataSource;
    public final StartedOlympiadDao startedOlympiadDao;
    public final FriendTrophyDao friendTrophyDao;
    public final SubjectProgressDao subjectProgressQuery;
    public final SchoolTypeRepository schoolTypeDao;
    public final AuthorRepository authorDao;
    public final TrophyDao trophyDao;
    public final OlympiadCategoryDao categoryDao;
    public final SchoolClassRepository schoolClassDao;
    public final SchoolSubjectRepository subjectDao;
    public final HandbookDao handbookDao;
    public final SchoolScopeRepository scopeDao;
    public final SchoolTopicRepository schoolTopicDao;
    public final HandbookSectionDao handbookSectionDao;
    public final BadgeRepository badgeDao;
    public final ActiveHandbookDao activeHandbookDao;
    public final DiamondCountRepository diamondDao;
    public final FriendDao friendDao;
    public final FavoriteDao favoriteDao;
    public final ImageLocationDao imageDao;
    public final ObservableDao observableDao;
    public final BadgeProgressDao badgeProgressDao;
    /** The signed-in user's profile. */
    public final users.UserManager userManager;

    public AppRepository(Context context, OpracowaniaApi api) {
        this.daosById = new LinkedHashMap<Long, EntityRepository>();
        this.rootDaos = new ArrayList();
        this.daos = new ArrayList();
        this.listenerDaos = new ArrayList();
        this.syncDaos = new ArrayList();
        this.context = context;
        this.api = api;
        // Store settings: name "db" inside the "objectbox" folder of the app's files directory
        BoxStoreBuilder config = ModelFactory.buildModel();
        config.name("db");
        // The store path becomes filesDir/objectbox/db.
        config.androidContext(context);

        // Opening the store must come first, since every DAO below takes it as a constructor
        // argument.
        store = config.build();
        // One TagFactory is shared by all the tagged repositories.
        TagFactory tagFactory = new TagFactory(store);
        schoolTopicSuggestDao = new SchoolTopicSuggestDao(store);
        daos.add(schoolTopicSuggestDao);
        userDataSource = new UserDataSource(store);
        daos.add(userDataSource);
        rootDaos.add(userDataSource);
        startedOlympiadDao = new StartedOlympiadDao(store);
        friendTrophyDao = new FriendTrophyDao(store);
        subjectProgressQuery = new SubjectProgressDao(store);
        // Each repository is created after the ones it takes as arguments. For example,
        // schoolClassDao needs schoolTypeDao, subjectDao needs schoolClassDao, and handbookDao
        // needs both plus authorDao. Moving a line above its dependency reads an unassigned final
        // field and no longer compiles.
        schoolTypeDao = new SchoolTypeRepository(store, tagFactory, api);
        // registerEntityDao throws if two repositories share a daoId, so a new repository needs an
        // id of its own.
        registerEntityDao(schoolTypeDao);
        TopicDataRepository topicDataDao = new TopicDataRepository(store, tagFactory, api);
        registerEntityDao(topicDataDao);
        authorDao = new AuthorRepository(store, tagFactory, api);
        registerEntityDao(authorDao);
        trophyDao = new TrophyDao(store, tagFactory, api);
        registerEntityDao(trophyDao);
        categoryDao = new OlympiadCategoryDao(store, tagFactory, api);
        registerEntityDao(categoryDao);
        schoolClassDao = new SchoolClassRepository(store, tagFactory, schoolTypeDao, api);
        registerEntityDao(schoolClassDao);
        subjectDao = new SchoolSubjectRepository(store, api, tagFactory, schoolClassDao);
        registerEntityDao(subjectDao);
        handbookDao = new HandbookDao(store, tagFactory, schoolClassDao, subjectDao, authorDao, api);
        registerEntityDao(handbookDao);
        scopeDao = new SchoolScopeRepository(store, tagFactory, schoolClassDao, subjectDao, api);
        registerEntityDao(scopeDao);
        schoolTopicDao = new SchoolTopicRepository(store, tagFactory, scopeDao, schoolClassDao, topicDataDao, api);
        registerEntityDao(schoolTopicDao);
        handbookSectionDao = new HandbookSectionDao(store, tagFactory, handbookDao, api);
        registerEntityDao(handbookSectionDao);
        badgeDao = new BadgeRepository(store, tagFactory, schoolTopicDao, subjectDao, schoolClassDao, api);
        registerEntityDao(badgeDao);
        activeHandbookDao = new ActiveHandbookDao(store, subjectDao, api);
        // With (true, false) the DAO goes into daos and listenerDaos, with (false, true) into daos
        // and syncDaos, and with (false, false) into daos only.
        registerDao(activeHandbookDao, true, false);
        diamondDao = new DiamondCountRepository(store, subjectDao, scopeDao, api);
        registerDao(diamondDao, true, false);
        friendDao = new FriendDao(store, api, tagFactory, schoolClassDao);
        registerDao(friendDao, false, true);
        favoriteDao = new FavoriteDao(store, tagFactory, api);
        registerDao(favoriteDao, false, true);
        // imageDao, like the started olympiad, friend trophy and subject progress DAOs above, is
        // kept only in its field and joins no list.
        imageDao = new ImageLocationDao(store, api);
        observableDao = new ObservableDao(store, subjectDao);
        registerDao(observableDao, true, false);
        badgeProgressDao = new BadgeProgressDao(store, badgeDao, api);
        registerDao(badgeProgressDao, false, false);
        // UserManager gets this repository while it is still being built; every DAO field is
        // already assigned at this point.
        userManager = new users.UserManager(this);
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder configBuilder = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder();
        // With 3600 seconds, remote config values are fetched at most once an hour.
        configBuilder.setMinimumFetchIntervalInSeconds(3600L);

        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings = configBuilder.build();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig configInstance = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // The settings are applied asynchronously; the constructor does not wait for them.
        configInstance.setConfigSettingsAsync(settings);
        // Called last, after all DAOs are created and registered.
        startInstallation();
    }

    /**
     * Resolves each olympiad's category before passing the page on. Each item's category comes
     * from the cached lookup and is combined with the olympiad by ValueMapper kind 2. The
     * resulting completables run merged, and the original response is emitted only after all of
     * them complete. An empty page merges nothing and passes through at once; one failed lookup
     * fails the whole Single.
     */
    public static Single buildCategories(AppRepository repository, ApiResponse response) {
        List items = ((Page) response.getData()).getItems();
        // Sized for one completable per item.
        ArrayList pairs = new ArrayList<>(items.size());
        for (OlympiadBase olympiad : (List<OlympiadBase>) items) {
            long olympiadCategoryId = olympiad.getOlympiadCategoryId();
            Single categorySource = repository.categoryDao.getEntityCached(olympiadCategoryId);
            ValueMapper mapper = new ValueMapper(olympiad, 2);
            pairs.add(categorySource.flatMapCompletable(mapper));
        }

        io.reactivex.Completable categories = io.reactivex.Completable.merge(pairs);
        Single replayedResponse = Single.just(response);
        return categories.andThen(replayedResponse);
    }

    /**
     * Loads the current user's friends in the given order; LoadEmitter gets the query and force
     * flag and runs when the Single is subscribed.
     */
    public final Single observeItems(OrderParams orderParams, boolean force) {
        FriendDao repository = this.friendDao;
        FriendDao.QueryParams queryParams = new FriendDao.QueryParams(SessionManager.instance.getMyUserId());
        LoadEmitter emitter = new LoadEmitter(repository, force, queryParams, orderParams);
        return Single.create(emitter);
    }

    /**
     * Finds topics linked both to scope scopeId and to the session's class. The two link
     * conditions are combined with AND, so a topic that is in the scope but not in the class is
     * left out. The query runs right away on the calling thread.
     */
    public final List<SchoolTopic> getSchoolTopics(long scopeId) {
        BaseDao repository = this.schoolTopicDao;
        long classId = SessionManager.instance.getClassId();
        QueryBuilder queryBuilder = repository.newQuery();

        queryBuilder.link(SchoolTopicInfo.SCHOOL_SCOPE_RELATION)
                .equal(SchoolScopeInfo.ID_PROPERTY, scopeId);
        queryBuilder.link(SchoolTopicInfo.SCHOOL_CLASSES_RELATION)
                .equal(SchoolClassInfo.ID_PROPERTY, classId);
        Query query = queryBuilder.build();
        List<SchoolTopic> topics = query.find();
        return topics;
    }

    public final Single fetchFlashcardsSet(long setId) {
        return ApiException.toSingle(api.apiService.getFlashcardsSet(setId));
    }

    /**
     * With singleOrError, the observation must emit exactly one item and complete; none or several
     * make the Single fail. The item is then mapped by QuizResponseMapper kind 5.
     */
    public final Single fetchCoverImage(long topicId, ImageSize imageSize) {
        ImageLocationDao.QueryParams queryModel = new ImageLocationDao.QueryParams(topicId, imageSize);
        Single mappedQuery = imageDao.observe(queryModel).singleOrError();
        QuizResponseMapper coverMapper = new QuizResponseMapper(5);
        return mappedQuery.flatMap(coverMapper);
    }

    /**
     * Olympiads in progress for the session's class, passed through an OlympiadsMapper bound to
     * this repository.
     */
    public final Single fetchOlympiadsInProgress() {
        Single apiSource =
                ApiException.toSingle(api.apiService.getInProgressOlympiads(SessionManager.instance.getClassId()));
        OlympiadsMapper listMapper = new OlympiadsMapper(this, 2);
        return apiSource.flatMap(listMapper);
    }

    public final Single fetchInvitations() {
        return ApiException.toSingle(api.apiService.getInvitations(SessionManager.instance.getMyUserId()));
    }

    /**
     * Watches the active handbook record for the session's class and the given id;
     * ResponseUnwrapper kind 8 unwraps each emission into an Optional of Long.
     */
    public final io.reactivex.Observable<Optional<Long>> observeUnread(long id) {
        return activeHandbookDao.observe(new ActiveHandbookDao.QueryParams(SessionManager.instance.getClassId(), id))
                .flatMap(new ResponseUnwrapper(8));
    }

    /**
     * Upper-cased first letter of the school type name of the session's class, e.g. "technikum"
     * gives "T"; an empty name throws StringIndexOutOfBoundsException.
     */
    public final String getSchoolTypeInitial() {
        return String.valueOf(getSchoolClass(SessionManager.instance.getClassId()).getSchoolType().getTarget().getName().charAt(0)).toUpperCase();
    }

    /**
     * True only when a started olympiad with this id is stored for the current user; both
     * conditions must match.
     */
    public final boolean hasOlympiad(long olympiadId) {
        BaseDao olympiadDao = this.startedOlympiadDao;
        long userId = SessionManager.instance.getMyUserId();
        QueryBuilder queryBuilder = olympiadDao.newQuery();
        queryBuilder.equal(StartedOlympiadInfo.id, olympiadId);
        queryBuilder.equal(StartedOlympiadInfo.userId, userId);
        Query query = queryBuilder.build();
        return query.findFirst() != null;
    }

    /**
     * Counts stored favorites that match both the content id and the type id; a single match gives
     * true.
     */
    public final boolean isFavorite(long id, ContentType type) {
        BaseDao dao = this.favoriteDao;
        QueryBuilder queryBuilder = dao.newQuery();
        queryBuilder.equal(FavoriteEntityInfo.contentIdProperty, id);
        queryBuilder.equal(FavoriteEntityInfo.typeProperty, type.getId());
        Query query = queryBuilder.build();
        return query.count() != 0L;
    }

    /**
     * Matches on the friend id alone, with no owner condition.
     */
    public final boolean isFriend(long id) {
        BaseDao dao = this.friendDao;
        QueryBuilder queryBuilder = dao.newQuery();
        queryBuilder.equal(FriendEntityInfo.idProperty, id);
        Query query = queryBuilder.build();
        return query.count() != 0L;
    }

    /**
     * Stores a user who has become a friend (e.g. one who accepted an invitation) in the friends
     * store, once the user's school class is loaded. Takes the user or the API response holding it.
     */
    public final io.reactivex.Completable saveUserProfile(Object userProfile) {
        // Accepts either the response or the bare user, so callers can pass whichever they hold.
        Object user = userProfile instanceof ApiResponse
                ? ((ApiResponse) userProfile).getData() : userProfile;
        BaseDao dao = friendDao;
        // The user is first turned into a Friend entity; the put runs only after that succeeds,
        // and only once the Completable is subscribed.
        return friendDao.toEntity(user).flatMapCompletable(friend ->
                io.reactivex.Completable.fromAction(() -> dao.put((entity.Result) friend, false)));
    }

    public final void saveNotification(Notification notification) {
        // The notification is marked seen before storing, so the stored copy is already seen.
        notification.markSeen();
        userDataSource.put(notification, false);
    }

    /**
     * Sends the favorite to the server; ActionConsumer kind 0 then stores it locally. The local
     * store changes only on a successful answer and only once the returned Single is subscribed.
     */
    public final Single addFavorite(Preview preview) {
        Single source = ApiException.toSingle(api.apiService
                .addFavorite(new DataObject<>(new FavoriteMeta(preview.getId(), preview.getType()))));
        ActionConsumer onSuccess = new ActionConsumer(0, this, preview);
        return source.doOnSuccess(onSuccess);
    }

    /**
     * Stores the preview as the favorite of its content, in place of the one stored before.
     */
    public final void updateFavorite(Preview preview) {
        favoriteDao.submitTask(new FavoriteDao.QueryData(preview.getId(), preview.getType()), new Favorite(preview));
    }

    /**
     * Every DAO goes into daos. savedOutput also adds it to listenerDaos and nomedia adds it to
     * syncDaos, each with a cast to BadgeSyncable. A DAO that is not a BadgeSyncable fails with
     * ClassCastException when either flag is true, after it has already joined daos.
     */
    public final void registerDao(QueryDao dao, boolean savedOutput, boolean nomedia) {
        daos.add(dao);
        if (savedOutput) {
            listenerDaos.add((BadgeSyncable) dao);
        }

        if (nomedia) {
            syncDaos.add((BadgeSyncable) dao);
        }
    }

    /**
     * A daoId that is already present throws IllegalArgumentException and leaves the map
     * unchanged; otherwise the repository is appended in registration order.
     */
    public final void registerEntityDao(EntityRepository repository) {
        if (daosById.containsKey(repository.daoId)) {
            throw new IllegalArgumentException("Already exist DAO with id " + repository.daoId);
        } else {
            daosById.put(repository.daoId, repository);
            return;
        }
    }

    public final Single registerUser(RegisterData payload) {
        return ApiException.toSingle(api.apiService.registerUser(new DataObject<>(payload)));
    }

    /**
     * Deletes the favorite on the server, then FavoriteDeleter removes it locally on success; a
     * failed call leaves the local favorite in place.
     */
    public final Single removeFavorite(long id, ContentType type) {
        Single source =
                ApiException.toSingle(api.apiService.removeFavorite(id, type.getSerializedName()));
        FavoriteDeleter onSuccess = new FavoriteDeleter(this, id, type);
        return source.doOnSuccess(onSuccess);
    }

    /**
     * Removes the friend on the server for the current user; DispatchFunction kind 2, holding this
     * repository and the friend, maps the answer to the next Single.
     */
    public final Single removeFriend(Friend friend) {
        Single source =
                ApiException.toSingle(api.apiService.removeFriend(SessionManager.instance.getMyUserId(), friend.id));
        DispatchFunction mapper = new DispatchFunction(2, this, friend);
        return source.flatMap(mapper);
    }

    /**
     * Queries under three characters return an empty result at once without a server call; "ab"
     * gives an empty TopicsSearchResult. Longer queries go to the server, and SearchResultMapper
     * maps the answer with the session's class id.
     */
    public final Single<TopicsSearchResult> searchTopics(String query) {
        if (query.length() < 3) {
            return Single.just(new TopicsSearchResult());
        }
        long classId = SessionManager.instance.getClassId();
        Single source = ApiException.toSingle(api.apiService.getTopicsMatching(query, 1, 500));
        SearchResultMapper mapper = new SearchResultMapper(this, classId);
        return source.flatMap(mapper);
    }

    /**
     * Maps each entity repository in daosById through SyncStarter with forceSync and collects the
     * results into a list. ResultHandler kind 2 handles the list, and SavedFragmentTask runs after
     * it ends, on success or on error. The Completable drops the value and only reports completion
     * or the error. DAOs added through registerDao are not visited here.
     */
    public final io.reactivex.Completable loadAllDaoData(boolean forceSync) {
        Single source = io.reactivex.Observable.fromIterable(daosById.values()).map(new SyncStarter(forceSync)).toList();
        ResultHandler onResult = new ResultHandler(this, 2);
        Single mapped = source.flatMap(onResult);
        SavedFragmentTask onComplete = new SavedFragmentTask(this, 2);
        Single callback = mapped.doAfterTerminate(onComplete);
        return io.reactivex.Completable.fromSingle(callback);
    }

    /**
     * Casts the lookup result to SchoolClass.
     */
    public final SchoolClass getSchoolClass(long id) {
        return (SchoolClass) schoolClassDao.findById(id);
    }

    public final SchoolTopic getSchoolTopic(long id) {
        return schoolTopicDao.findById(id);
    }

    /**
     * Zips the category of the olympiad named in the meta with the user's trophy entry through
     * TrophyCombiner; if either lookup fails, the result fails.
     */
    public final Single<FTrophy> getTrophy(long userId, TrophyMeta meta) {
        return Single.zip(categoryDao.getEntityCached(meta.getOlympiadCategoryId()), trophyDao.getEntityCached(userId),
                new TrophyCombiner(meta, 8));
    }

    /**
     * Passes a page of planned olympiads on as a Single, each with its category (as
     * buildCategories); an answer without a page becomes an empty page marked EMPTY, so a paged
     * list built on it ends instead of failing.
     */
    public static Single mapInvitationAsOptionalResponse(AppRepository repository, ApiResponse response) {
        if (response.getData() == null) {
            return Single.just(new ApiResponse<>(ApiResponse.Result.EMPTY,
                    new app.model.response.Page<>(0, java.util.Collections.emptyList())));
        }
        return buildCategories(repository, response);
    }
}
