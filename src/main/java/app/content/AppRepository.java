package app.content;

import android.content.Context;
import app.badge.progress.BadgeProgressRepository;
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
import app.progress.SubjectProgressQuery;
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
import app.topicdata.TopicDataRepository;
import app.trophy.BadgeSyncable;
import app.trophy.TrophyDao;
import app.trophy.meta.TrophyCombiner;
import app.user.UserDataSource;
import author.AuthorRepository;
import com.google.android.gms.tasks.Tasks;
import ed.Single;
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
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.model.pojo.FTrophy;
import pl.obsalix.omnibus.model.pojo.ImageSize;
import saved.ui.SavedFragmentTask;
import topicsearch.TopicsSearchResult;
import wc.BoxStoreBuilder;

/**
 * Opens the object store and builds every DAO in dependency order. instance is volatile, so a
 * value written on one thread is visible to readers on other threads.
 */
public final class AppRepository extends SyncTask<RepositoryError> {
    public static volatile AppRepository instance;
    public final LinkedHashMap<Long, EntityRepository> daosById;
    public final ArrayList rootDaos;
    public final ArrayList daos;
    public final ArrayList listenerDaos;
    public final ArrayList syncDaos;
    public final Context context;
    public final OpracowaniaApi api;
    public final BoxStore store;
    public final SchoolTopicSuggestDao schoolTopicSuggestDao;
    public final UserDataSource userDataSource;
    public final StartedOlympiadDao startedOlympiadDao;
    public final FriendTrophyDao friendTrophyDao;
    public final SubjectProgressQuery subjectProgressQuery;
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
    public final BadgeProgressRepository badgeProgressDao;

    public AppRepository(Context context, OpracowaniaApi api) {
        // daosById keeps insertion order, so loadAllDaoData visits entity repositories in
        // registration order.
        this.daosById = new LinkedHashMap<Long, EntityRepository>();
        this.rootDaos = new ArrayList();
        this.daos = new ArrayList();
        this.listenerDaos = new ArrayList();
        this.syncDaos = new ArrayList();
        this.context = context;
        this.api = api;
        // Store settings: name "db" inside the "objectbox" folder of the app's files directory
        BoxStoreBuilder config = ModelFactory.buildModel();
        // A name can only be set while no directory is chosen; a set directory cannot be renamed.
        if (config.b != null) {
            throw new IllegalArgumentException("Already has directory, cannot assign name");
        }
        config.c = "db";
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object appContext;
        try {
            // Called through reflection; any failure, including a non-Context object, becomes a
            // RuntimeException.
            appContext = context.getClass().getMethod("getApplicationContext").invoke(context);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        config.d = appContext;
        File filesDir;
        try {
            Method baseDirMethod = context.getClass().getMethod("getFilesDir");
            filesDir = (File) baseDirMethod.invoke(context);
            // getFilesDir is retried exactly once on null; a second null is rejected below.
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) baseDirMethod.invoke(context);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
        }
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        String name = "objectbox";
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            // The mkdir result is ignored and existence is checked again, so a directory created
            // concurrently still counts as success.
            baseDir.mkdir();
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }

        // An existing plain file with this name is rejected.
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }

        // Always true here, because a set directory threw above. With config.c equal to "db", the
        // store path becomes filesDir/objectbox/db.
        if (config.b == null) {
            String dir = config.c;
            if (dir != null) {
                name = dir;
            }
            config.c = name;
            config.b = new File(baseDir, name);
        }

        // The store must exist before any DAO, since every one of them takes it.
        store = new BoxStore(config);
        TagFactory tagFactory = new TagFactory(store);
        // DAOs outside the entity registry go only into the plain lists. userDataSource is also a
        // root DAO.
        schoolTopicSuggestDao = new SchoolTopicSuggestDao(store);
        daos.add(schoolTopicSuggestDao);
        userDataSource = new UserDataSource(store);
        daos.add(userDataSource);
        rootDaos.add(userDataSource);
        startedOlympiadDao = new StartedOlympiadDao(store);
        friendTrophyDao = new FriendTrophyDao(store);
        subjectProgressQuery = new SubjectProgressQuery(store);
        // Order follows constructor arguments. For example, schoolClassDao needs schoolTypeDao,
        // and handbookDao needs schoolClassDao, subjectDao and authorDao. Moving one above a final
        // field it reads will not compile.
        schoolTypeDao = new SchoolTypeRepository(store, tagFactory, api);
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
        // The flags decide list membership; see registerDao.
        registerDao(activeHandbookDao, true, false);
        diamondDao = new DiamondCountRepository(store, subjectDao, scopeDao, api);
        registerDao(diamondDao, true, false);
        friendDao = new FriendDao(store, api, tagFactory, schoolClassDao);
        registerDao(friendDao, false, true);
        favoriteDao = new FavoriteDao(store, tagFactory, api);
        registerDao(favoriteDao, false, true);
        // imageDao is not added to any list, so registry-wide passes skip it.
        imageDao = new ImageLocationDao(store, api);
        observableDao = new ObservableDao(store, subjectDao);
        registerDao(observableDao, true, false);
        badgeProgressDao = new BadgeProgressRepository(store, badgeDao, api);
        registerDao(badgeProgressDao, false, false);
        ob.g_2.a_2 configBuilder = new ob.g_2.a_2();
        configBuilder.a = 3600L;

        ob.g_2 settings = new ob.g_2(configBuilder);
        ob.f configInstance = ob.f.a();
        Tasks.call(configInstance.b, new ob.d_2(configInstance, settings));
        // Called only after every DAO is built and registered.
        start();
    }

    /**
     * Builds one category lookup per olympiad, in page order, and pairs the list with the original
     * response. An empty page yields an empty list.
     */
    public static sd.c_2 buildCategories(AppRepository repository, ApiResponse response) {
        List items = ((Page) response.getData()).getItems();
        ArrayList pairs = new ArrayList<>(items.size());
        for (OlympiadBase olympiad : (List<OlympiadBase>) items) {
            long olympiadCategoryId = olympiad.getOlympiadCategoryId();
            Single categorySource = repository.categoryDao.loadById(olympiadCategoryId);
            ValueMapper mapper = new ValueMapper(olympiad, 2);
            pairs.add(new sd.k_2(categorySource, mapper));
        }

        nd.m_2 categories = new nd.m_2(pairs);
        sd.n_2 replayedResponse = Single.j(response);
        return new sd.c_2<>(replayedResponse, categories);
    }

    public final sd.a_2 observeItems(OrderParams orderParams, boolean force) {
        FriendDao repository = this.friendDao;
        // Friends are scoped to the user of the current session.
        FriendDao.QueryParams queryParams = new FriendDao.QueryParams(SessionManager.instance.getMyUserId());
        LoadEmitter emitter = new LoadEmitter(repository, force, queryParams, orderParams);
        return new sd.a_2<>(emitter);
    }

    /**
     * A topic must match both the given scope and the session's class.
     */
    public final List<SchoolTopic> getSchoolTopics(long scopeId) {
        BaseDao repository = this.schoolTopicDao;
        long classId = SessionManager.instance.getClassId();
        QueryBuilder queryBuilder = repository.newQuery();

        queryBuilder.g(SchoolTopicInfo.schoolScopeRelation)
                .d(SchoolScopeInfo.idProperty, scopeId);
        queryBuilder.g(SchoolTopicInfo.schoolClassRelation)
                .d(SchoolClassInfo.idProperty, classId);
        Query query = queryBuilder.a();
        List<SchoolTopic> topics = query.k();
        return topics;
    }

    public final sd.j_2 fetchFlashcardsSet(long setId) {
        return ApiException.toSingle(api.apiService.getFlashcardsSet(setId));
    }

    public final sd.j_2 fetchCoverImage(long topicId, ImageSize imageSize) {
        ImageLocationDao.QueryParams queryModel = new ImageLocationDao.QueryParams(topicId, imageSize);
        Single mappedQuery = imageDao.observe(queryModel).singleOrError();
        QuizResponseMapper coverMapper = new QuizResponseMapper(5);
        return new sd.j_2<>(mappedQuery, coverMapper);
    }

    public final sd.j_2 fetchOlympiadsInProgress() {
        sd.j_2 apiSource =
                ApiException.toSingle(api.apiService.getInProgressOlympiads(SessionManager.instance.getClassId()));
        OlympiadsMapper listMapper = new OlympiadsMapper(this, 2);
        return new sd.j_2<>(apiSource, listMapper);
    }

    public final sd.j_2 fetchInvitations() {
        return ApiException.toSingle(api.apiService.getInvitations(SessionManager.instance.getMyUserId()));
    }

    public final ed.q_2<Optional<Long>> observeUnread(long id) {
        return activeHandbookDao.observe(new ActiveHandbookDao.QueryParams(SessionManager.instance.getClassId(), id))
                .flatMap(new ResponseUnwrapper(8));
    }

    public final String getSchoolTypeInitial() {
        // The first character of the school type name, upper-cased; an empty name throws
        // StringIndexOutOfBoundsException.
        return String.valueOf(((SchoolType) getSchoolClass(SessionManager.instance.getClassId()).getSchoolType().a()).getName().charAt(0)).toUpperCase();
    }

    public final boolean hasOlympiad(long olympiadId) {
        BaseDao olympiadDao = this.startedOlympiadDao;
        long userId = SessionManager.instance.getMyUserId();
        QueryBuilder queryBuilder = olympiadDao.newQuery();
        queryBuilder.d(StartedOlympiadInfo.idProperty, olympiadId);
        queryBuilder.d(StartedOlympiadInfo.userIdProperty, userId);
        Query query = queryBuilder.a();
        // True when the current user has this olympiad stored as started.
        return query.m() != null;
    }

    public final boolean isFavorite(long id, ContentType type) {
        BaseDao dao = this.favoriteDao;
        QueryBuilder queryBuilder = dao.newQuery();
        queryBuilder.d(FavoriteEntityInfo.contentIdProperty, id);
        queryBuilder.d(FavoriteEntityInfo.typeProperty, type.getId());
        Query query = queryBuilder.a();
        // Duplicate rows still give true; only a count of zero means absent.
        return query.count() != 0L;
    }

    public final boolean isFriend(long id) {
        BaseDao dao = this.friendDao;
        QueryBuilder queryBuilder = dao.newQuery();
        queryBuilder.d(FriendEntityInfo.idProperty, id);
        Query query = queryBuilder.a();
        return query.count() != 0L;
    }

    public final void saveNotification(Notification notification) {
        // Marked seen before it is stored.
        notification.markSeen();
        userDataSource.put(notification, false);
    }

    /**
     * The server call comes first. The local favorite cache is updated by ActionConsumer kind 0
     * only after success.
     */
    public final sd.h_2 addFavorite(Preview preview) {
        sd.j_2 source = ApiException.toSingle(api.apiService
                .addFavorite(new DataObject<>(new FavoriteMeta(preview.getId(), preview.getType()))));
        ActionConsumer onSuccess = new ActionConsumer(0, this, preview);
        return new sd.h_2<>(source, onSuccess);
    }

    /**
     * Every DAO goes into daos. savedOutput also adds it to listenerDaos, and nomedia adds it to
     * syncDaos. Either flag requires the DAO to be a BadgeSyncable, or the cast throws.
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

    public final void registerEntityDao(EntityRepository repository) {
        // A duplicate daoId is rejected, so one repository cannot replace another in the map.
        if (daosById.containsKey(repository.daoId)) {
            throw new IllegalArgumentException("Already exist DAO with id " + repository.daoId);
        } else {
            daosById.put(repository.daoId, repository);
            return;
        }
    }

    public final sd.j_2 registerUser(RegisterData payload) {
        return ApiException.toSingle(api.apiService.registerUser(new DataObject<>(payload)));
    }

    public final sd.h_2 removeFavorite(long id, ContentType type) {
        sd.j_2 source =
                ApiException.toSingle(api.apiService.removeFavorite(id, type.getSerializedName()));
        // The local entry is removed by FavoriteDeleter after the server call.
        FavoriteDeleter onSuccess = new FavoriteDeleter(this, id, type);
        return new sd.h_2<>(source, onSuccess);
    }

    public final sd.j_2 removeFriend(Friend friend) {
        sd.j_2 source =
                ApiException.toSingle(api.apiService.removeFriend(SessionManager.instance.getMyUserId(), friend.id));
        DispatchFunction mapper = new DispatchFunction(2, this, friend);
        return new sd.j_2<>(source, mapper);
    }

    public final Single<TopicsSearchResult> searchTopics(String query) {
        // Queries shorter than 3 characters return an empty result without a network call. A null
        // query throws NullPointerException.
        if (query.length() < 3) {
            return Single.j(new TopicsSearchResult());
        }
        long classId = SessionManager.instance.getClassId();
        sd.j_2 source = ApiException.toSingle(api.apiService.getTopicsMatching(query, 1, 500));
        SearchResultMapper mapper = new SearchResultMapper(this, classId);
        return new sd.j_2<>(source, mapper);
    }

    public final nd.j_2 loadAllDaoData(boolean forceSync) {
        // Every entity repository is mapped through SyncStarter with the same forceSync flag and
        // collected into one list.
        Single source = ed.q_2.fromIterable(daosById.values()).map(new SyncStarter(forceSync)).toList();
        ResultHandler onResult = new ResultHandler(this, 2);
        sd.j_2 mapped = new sd.j_2<>(source, onResult);
        SavedFragmentTask onComplete = new SavedFragmentTask(this, 2);
        sd.d_2 callback = new sd.d_2<>(mapped, onComplete);
        return new nd.j_2<>(callback);
    }

    public final SchoolClass getSchoolClass(long id) {
        return (SchoolClass) schoolClassDao.findById(id);
    }

    public final SchoolTopic getSchoolTopic(long id) {
        return (SchoolTopic) schoolTopicDao.findById(id);
    }

    public final Single<FTrophy> getTrophy(long userId, TrophyMeta meta) {
        return Single.t(categoryDao.loadById(meta.getOlympiadCategoryId()), trophyDao.loadById(userId),
                new TrophyCombiner(meta, 8));
    }
}
