/*
 * Declares a Retrofit client interface for the app's REST backend, with one HTTP call per method
 * and no logic of its own. Retrofit builds the implementation, and each call returns an RxJava
 * Single of Response<ApiResponse<T>>, so callers check the HTTP status themselves before
 * unwrapping the payload. Request bodies are wrapped in DataObject and serialized by the converter
 * configured on the Retrofit instance. Reference data such as school types, classes, topics,
 * badges, tags, authors, trophies and olympiad categories follows one pattern: a GET list filtered
 * by an "lmt" timestamp, a HEAD probe that returns only headers, and a GET by id. The
 * elaborationWebViewUrl constant builds a URL for a web view and is not sent through Retrofit.
 */
package pl.obsalix.omnibus.model.api;

import io.reactivex.Single;

import app.model.response.AuthMethodsResponse;
import app.model.response.Page;
import app.model.response.Preview;
import app.model.response.SubjectProgress;
import app.model.response.TimestampNowResponse;
import app.model.response.ActiveHandbookResponse;
import app.model.response.BadgeProgress2;
import app.model.response.ChapterIds;
import app.model.response.IdResponse;
import app.model.response.ImageLocation2;
import app.model.response.LWSInvitation;
import app.model.response.LWSInvitationResponse;
import app.model.response.PagePrimitiveLong;

import app.model.account.AccountActivateData;
import app.model.account.AccountData;
import app.model.account.ChangePasswordData;
import app.model.account.RemindPasswordData;

import app.flashcards.FlashcardsSetTrainingResult;
import app.flashcards.BasicFlashcardsSetData;
import app.flashcards.FlashcardsSet;
import app.flashcards.FlashcardsSetLearning;
import app.flashcards.FlashcardsSetSolution;
import app.flashcards.FlashcardsSetSolutionSummary;

import app.content2.Author2;
import app.content2.Badge2;
import app.content2.Handbook2;
import app.content2.HandbookSection2;
import app.content2.OlympiadCategory2;
import app.content2.SchoolClass2;
import app.content2.SchoolScope2;
import app.content2.SchoolSubject2;
import content.Topic2;
import app.content2.SchoolTypeDto;
import content.Tag2;
import content.Trophy2;

import app.model.elaboration.Elaboration;
import app.model.elaboration.ElaborationPreview;

import app.note.Note;

import app.olympiad.model.OlympiadAnswerResult;
import app.olympiad.model.OlympiadInProgressPreview;
import app.olympiad.model.OlympiadPlannedPreview;
import app.olympiad.model.OlympiadQuestion;
import app.olympiad.model.OlympiadRankingItem;
import app.olympiad.model.OlympiadState;

import elrelia.RemoteUserPreferences;

import omnibus.quiz.model.BasicQuizData;
import omnibus.quiz.model.QuizSolutionSummary;
import omnibus.quiz.model.QuizTrainingResult;

import app.network.DataObject;

import upload.UploadResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.api.pojo.FavoriteMeta;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import pl.obsalix.omnibus.model.api.pojo.auth.SignInData;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadPastPreview;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.api.pojo.upload.UploadMeta;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Silences IDE warnings about members never called; "RedundantSuppression" stops the IDE from
 * flagging this suppression itself when every member is in use.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface OpracowaniaApiService {

    // Interface fields are implicitly static and final, so the system property is read once, when
    // the interface is initialized, and later changes to it have no effect. The template is
    // appended straight to the base with no separator, so the base must end with "/". For example,
    // String.format(elaborationWebViewUrl, 42, 16, 360, 640) gives base +
    // "web-view/elaboration/42?margin=16&width=360&height=640". The arguments must be integral
    // values in the order id, margin, width, height, or format throws.
    String elaborationWebViewUrl = System.getProperty("omnibus.api.url", SubjectConstants.API_BASE_URL) + "web-view/elaboration/%d?margin=%d&width=%d&height=%d";

    // Because the return type wraps Response, a non-2xx reply still succeeds the Single, with a
    // null body and an error body. Only transport or conversion failures reach onError, and the
    // same holds for every method here.
    @GET("/times/now")
    Single<Response<ApiResponse<TimestampNowResponse>>> getServerNowTimestamp();

    // The payload is typed Object, so the converter maps whatever JSON arrives to generic
    // structures. Callers must read the answer from the HTTP status or the envelope, not from a
    // typed body.
    @GET("/accounts/username/check")
    Single<Response<ApiResponse<Object>>> usernameExists(@Query("name") String username);

    // Retrofit URL-encodes the email query value, so characters such as "+" or "@" need no
    // escaping by the caller.
    @GET(("/accounts/auth-methods"))
    Single<Response<ApiResponse<AuthMethodsResponse>>> getEmailAuthMethods(@Query("email") String email);

    // The sign-up data goes inside a DataObject envelope, as do all the other request bodies here,
    // so the server receives the wrapped shape and never a bare RegisterData.
    @POST("/accounts/registered/new")
    Single<Response<ApiResponse<AccountData>>> registerUser(@Body DataObject<RegisterData> data);

    // There is no @Body, so Retrofit sends this POST with an empty request body.
    @POST("/accounts/guest/new")
    Single<Response<ApiResponse<AccountData>>> registerGuest();

    @POST("/accounts/signin")
    Single<Response<ApiResponse<AccountData>>> signInUser(@Body DataObject<SignInData> data);

    @POST("/accounts/activate")
    Single<Response<ApiResponse<AccountData>>> activateAccount(@Body DataObject<AccountActivateData> data);

    // The payload is Void, so success can only be judged from the Response status and the
    // envelope.
    @POST("/accounts/password/remind")
    Single<Response<ApiResponse<Void>>> remindPassword(@Body DataObject<RemindPasswordData> data);

    @POST("/accounts/password/change")
    Single<Response<ApiResponse<AccountData>>> changePassword(@Body DataObject<ChangePasswordData> data);

    @GET("/accounts/configuration")
    Single<Response<ApiResponse<RemoteUserPreferences>>> getRemoteUserPreferences();

    // The body type is the one returned by getRemoteUserPreferences, so a fetched object can be
    // edited and sent back through PATCH.
    @PATCH("/accounts/configuration")
    Single<Response<ApiResponse<Void>>> setRemoteConfiguration(@Body DataObject<RemoteUserPreferences> data);

    // The lmt value goes out as a decimal query string on every call, because a primitive long
    // can't be null. Paths without a leading slash, like this one, resolve relative to the base
    // URL's path, while paths starting with "/" replace that path with the host root. The two
    // forms differ whenever the base URL has a path segment.
    @GET("schools/types")
    Single<Response<ApiResponse<List<SchoolTypeDto>>>> getSchoolTypes(@Query("lmt") long lastModifierTimestamp);

    // Retrofit only accepts Void as the body type of a HEAD method, because a HEAD response has no
    // body. Callers read only the status and headers, for example to decide whether the
    // lmt-filtered GET above is worth making.
    @HEAD("schools/types")
    Single<Response<Void>> getSchoolTypesHeaders();

    // The typeId is put into the path with its toString form.
    @GET("schools/types/{id}")
    Single<Response<ApiResponse<SchoolTypeDto>>> getSchoolType(@Path("id") long typeId);

    @GET("schools/classes")
    Single<Response<ApiResponse<List<SchoolClass2>>>> getSchoolClasses(@Query("lmt") long lastModifierTimestamp);

    @HEAD("schools/classes")
    Single<Response<Void>> getSchoolClassesHeaders();

    @GET("schools/classes/{id}")
    Single<Response<ApiResponse<SchoolClass2>>> getSchoolClass(@Path("id") long classId);

    // This GET, the POST and the DELETE below share the class/subject handbook path. Reading,
    // choosing and clearing the active handbook therefore act on the same server resource, and the
    // handbook id appears only when setting it.
    @GET("/schools/classes/{classId}/subjects/{subjectId}/handbook")
    Single<Response<ApiResponse<ActiveHandbookResponse>>> getSubjectActiveHandbook(@Path("classId") long classId, @Path("subjectId") long subjectId);

    @POST("/schools/classes/{classId}/subjects/{subjectId}/handbook/{handbookId}")
    Single<Response<ApiResponse<Void>>> setSubjectActiveHandbook(@Path("classId") long classId, @Path("subjectId") long subjectId, @Path("handbookId") long handbookId);

    @DELETE("/schools/classes/{classId}/subjects/{subjectId}/handbook")
    Single<Response<ApiResponse<Void>>> removeSubjectActiveHandbook(@Path("classId") long classId, @Path("subjectId") long subjectId);

    // Unlike the calls below, this path has no class id, so the previews depend only on the topic
    // and the signed-in account.
    @GET("/schools/classes/topics/{topicId}/contents/my")
    Single<Response<ApiResponse<List<Preview>>>> getTopicMyContentPreviews(@Path("topicId") long topicId);

    // The internal content calls return whole lists with no page parameters, while the external
    // ones further down take page and size and return a Page.
    @GET("/schools/classes/{classId}/topics/{topicId}/contents/internal/elaborations")
    Single<Response<ApiResponse<List<ElaborationPreview>>>> getTopicInternalElaborationsPreviews(@Path("classId") long classId,
                                                                                                 @Path("topicId") long topicId);

    @GET("/schools/classes/{classId}/topics/{topicId}/contents/internal/flashcard-sets")
    Single<Response<ApiResponse<List<FlashcardsSetPreview>>>> getTopicInternalFlashcardsSetsPreviews(@Path("classId") long classId,
                                                                                                     @Path("topicId") long topicId);

    @GET("/schools/classes/{classId}/topics/{topicId}/contents/internal/quizzes")
    Single<Response<ApiResponse<List<QuizPreview>>>> getTopicInternalQuizzesPreviews(@Path("classId") long classId,
                                                                                     @Path("topicId") long topicId);

    // page and size are primitives and are always sent. Their base and limits are set by the
    // server; this interface adds no default.
    @GET("/schools/classes/{classId}/topics/{topicId}/contents/external/flashcard-sets")
    Single<Response<ApiResponse<Page<FlashcardsSetPreview>>>> getTopicExternalFlashcardsSetsPreviews(@Path("classId") long classId,
                                                                                                     @Path("topicId") long topicId,
                                                                                                     @Query("page") int page,
                                                                                                     @Query("size") int size);

    @GET("/schools/classes/{classId}/topics/{topicId}/contents/external/quizzes")
    Single<Response<ApiResponse<Page<QuizPreview>>>> getTopicExternalQuizzesPreviews(@Path("classId") long classId,
                                                                                     @Path("topicId") long topicId,
                                                                                     @Query("page") int page,
                                                                                     @Query("size") int size);

    // Returns the handbook sections list; the HEAD probe and the by-id call below follow the same
    // lmt pattern.
    @GET("handbooks/sections")
    Single<Response<ApiResponse<List<HandbookSection2>>>> getSchoolHandbookSections(@Query("lmt") long lastModifierTimestamp);

    @HEAD("handbooks/sections")
    Single<Response<Void>> getSchoolHandbooksSectionHeaders();

    @GET("handbooks/sections/{id}")
    Single<Response<ApiResponse<HandbookSection2>>> getSchoolHandbookSection(@Path("id") long sectionId);

    @GET("schools/topics")
    Single<Response<ApiResponse<List<Topic2>>>> getSchoolTopics(@Query("lmt") long lastModifierTimestamp);

    @HEAD("schools/topics")
    Single<Response<Void>> getSchoolTopicsHeaders();

    @GET("schools/topics/{id}")
    Single<Response<ApiResponse<Topic2>>> getSchoolTopic(@Path("id") long topicId);

    @GET("schools/scopes")
    Single<Response<ApiResponse<List<SchoolScope2>>>> getSchoolScopes(@Query("lmt") long lastModifierTimestamp);

    @HEAD("schools/scopes")
    Single<Response<Void>> getSchoolScopesHeaders();

    @GET("schools/scopes/{id}")
    Single<Response<ApiResponse<SchoolScope2>>> getSchoolScope(@Path("id") long scopeId);

    @GET("schools/subjects")
    Single<Response<ApiResponse<List<SchoolSubject2>>>> getSchoolSubjects(@Query("lmt") long lastModifierTimestamp);

    @HEAD("schools/subjects")
    Single<Response<Void>> getSchoolSubjectsHeaders();

    @GET("schools/subjects/{id}")
    Single<Response<ApiResponse<SchoolSubject2>>> getSchoolSubject(@Path("id") long subjectId);

    @GET("schools/handbooks")
    Single<Response<ApiResponse<List<Handbook2>>>> getSchoolHandbooks(@Query("lmt") long lastModifierTimestamp);

    @HEAD("schools/handbooks")
    Single<Response<Void>> getSchoolHandbooksHeaders();

    @GET("schools/handbooks/{id}")
    Single<Response<ApiResponse<Handbook2>>> getSchoolHandbook(@Path("id") long handbookId);

    @GET("badges")
    Single<Response<ApiResponse<List<Badge2>>>> getBadges(@Query("lmt") long lastModifierTimestamp);

    @HEAD("badges")
    Single<Response<Void>> getBadgesHeaders();

    @GET("badges/{id}")
    Single<Response<ApiResponse<Badge2>>> getBadge(@Path("id") long badgeId);

    @GET("tags")
    Single<Response<ApiResponse<List<Tag2>>>> getTags(@Query("lmt") long lastModifierTimestamp);

    @HEAD("tags")
    Single<Response<Void>> getTagsHeaders();

    @GET("tags/{id}")
    Single<Response<ApiResponse<Tag2>>> getTag(@Path("id") long tagId);

    @GET("authors")
    Single<Response<ApiResponse<List<Author2>>>> getAuthors(@Query("lmt") long lastModifierTimestamp);

    @HEAD("authors")
    Single<Response<Void>> getAuthorsHeaders();

    @GET("authors/{id}")
    Single<Response<ApiResponse<Author2>>> getAuthor(@Path("id") long authorId);

    // The path starts with "/author" in the singular, unlike the "authors" list calls above, and
    // the payload is a plain String.
    @GET("/author/{authorId}/biography")
    Single<Response<ApiResponse<String>>> getAuthorBiography(@Path("authorId") long authorId);

    @GET("trophies")
    Single<Response<ApiResponse<List<Trophy2>>>> getTrophies(@Query("lmt") long lastModifierTimestamp);

    @HEAD("trophies")
    Single<Response<Void>> getTrophiesHeaders();

    @GET("trophies/{id}")
    Single<Response<ApiResponse<Trophy2>>> getTrophy(@Path("id") long trophyId);

    @GET("olympiads/categories")
    Single<Response<ApiResponse<List<OlympiadCategory2>>>> getOlympiadCategories(@Query("lmt") long lastModifierTimestamp);

    @HEAD("olympiads/categories")
    Single<Response<Void>> getOlympiadCategoriesHeaders();

    @GET("olympiads/categories/{id}")
    Single<Response<ApiResponse<OlympiadCategory2>>> getOlympiadCategory(@Path("id") long olympiadCategoryId);

    // If size is null, Retrofit leaves the "size" query parameter out of the URL.
    @GET("/image/{imageId}")
    Single<Response<ApiResponse<ImageLocation2>>> getImageLocation(@Path("imageId") long imageId, @Query("size") String size);

    // Removal names the favorite through id and type query parameters, while addFavorite below
    // sends a FavoriteMeta body to the same path.
    @DELETE("/favorites")
    Single<Response<ApiResponse<Void>>> removeFavorite(@Query("id") long id, @Query("type") String type);

    @POST("/favorites")
    Single<Response<ApiResponse<Void>>> addFavorite(@Body DataObject<FavoriteMeta> data);

    @GET("/favorites")
    Single<Response<ApiResponse<List<Preview>>>> getFavorites();

    // Returns only badge ids; the full Badge2 objects come from getBadge or getBadges.
    @GET("/users/{userId}/badges")
    Single<Response<ApiResponse<List<Long>>>> getUserBadgesId(@Path("userId") long userId);

    @GET("/users/{userId}/trophies")
    Single<Response<ApiResponse<List<TrophyMeta>>>> getUserTrophiesId(@Path("userId") long userId);

    // Both ids go in the path; the progress is for one badge of one user.
    @GET("/users/{userId}/badges/{badgeId}/progress")
    Single<Response<ApiResponse<BadgeProgress2>>> getBadgeProgress(@Path("userId") long userId, @Path("badgeId") long badgeId);

    // This is a multipart request. The meta object goes through the converter into a part named
    // "meta". The file part carries its own name and headers, because Retrofit forbids a name in
    // @Part for MultipartBody.Part. Each entry of the header map becomes a request header.
    @Multipart
    @POST("/upload")
    Single<Response<ApiResponse<UploadResponse>>> uploadFile(@Part("meta") UploadMeta meta,
                                                             @Part MultipartBody.Part file,
                                                             @HeaderMap Map<String, String> headers);

    @GET("/flashcard-sets/{flashcardsSetId}/basic")
    Single<Response<ApiResponse<BasicFlashcardsSetData>>> getBasicFlashcardsSetData(@Path("flashcardsSetId") long flashcardsSetId);

    @GET("/flashcard-sets/{flashcardsSetId}/full")
    Single<Response<ApiResponse<FlashcardsSet>>> getFlashcardsSet(@Path("flashcardsSetId") long flashcardsSetId);

    @DELETE("/flashcard-sets/{id}")
    Single<Response<ApiResponse<Void>>> deleteMyFlashcardsSet(@Path("id") long flashcardsSetId);

    @DELETE("/quizzes/{id}")
    Single<Response<ApiResponse<Void>>> deleteMyQuiz(@Path("id") long quizId);

    // The training id, not the set id, selects the result, so the caller must keep the id returned
    // by an earlier step.
    @GET("/flashcard-sets/training/{trainingId}/result")
    Single<Response<ApiResponse<FlashcardsSetTrainingResult>>> getFlashcardsSetLastTrainingResult(@Path("trainingId") long trainingId);

    // The set id is in the path and the learning state goes in the body; the payload is Void.
    @POST("/flashcard-sets/{flashcardsSetId}/learning")
    Single<Response<ApiResponse<Void>>> setFlashcardsSetLearning(@Path("flashcardsSetId") long id, @Body DataObject<FlashcardsSetLearning> flashcardsSetLearning);

    // userId is a boxed Long. When it is null, Retrofit leaves out the "student" query parameter,
    // so one method covers both cases: with or without a student named.
    @POST("/flashcard-sets/{flashcardsSetId}/solution")
    Single<Response<ApiResponse<FlashcardsSetSolutionSummary>>> setFlashcardsSetSolution(@Path("flashcardsSetId") long id,
                                                                                         @Body DataObject<FlashcardsSetSolution> flashcardsSetSolution,
                                                                                         @Query("student") Long userId
    );

    // The body is typed DataObject<Object>, so any serializable set shape is accepted. The
    // returned IdResponse carries the id the server assigned.
    @POST("/flashcard-sets")
    Single<Response<ApiResponse<IdResponse>>> setFlashcardsSet(@Body DataObject<Object> flashcardsSet);

    // A body-less POST that only records an event; nothing is returned.
    @POST("/activities/share/used")
    Single<Response<ApiResponse<Void>>> sendShareUsedActivity();

    @GET("/quizzes/{quizId}/basic")
    Single<Response<ApiResponse<BasicQuizData>>> getBasicQuizData(@Path("quizId") long quizId);

    @GET("/quizzes/{quizId}/full")
    Single<Response<ApiResponse<Quiz>>> getQuiz(@Path("quizId") long quizId);

    // The solution summary returned describes the posted answers for the quiz id in the path.
    @POST("/quizzes/{quizId}/solution")
    Single<Response<ApiResponse<QuizSolutionSummary>>> sendQuizSolution(@Path("quizId") long quizId,
                                                                               @Body DataObject<QuizSolution> solution);

    // Calls are sent to the path exactly as declared here; the trainingId selects which stored
    // result comes back.
    @GET("/quizzess/training/{trainingId}/result")
    Single<Response<ApiResponse<QuizTrainingResult>>> getQuizLastTrainingResult(@Path("trainingId") long trainingId);

    // Returns the elaboration data; web display uses the elaborationWebViewUrl template instead.
    @GET("/elaborations/{elaborationId}")
    Single<Response<ApiResponse<Elaboration>>> getElaboration(@Path("elaborationId") long elaborationId);

    @GET("/schools/classes/{classId}/subjects/{subjectId}/progress")
    Single<Response<ApiResponse<SubjectProgress>>> getSubjectLearningProgress(@Path("classId") long classId, @Path("subjectId") long subjectId);

    // The scope, topic and subject diamond calls all return DiamondsProgress and differ only in
    // the path level, each within one class.
    @GET("/schools/classes/{classId}/scopes/{scopeId}/diamonds")
    Single<Response<ApiResponse<DiamondsProgress>>> getScopeDiamondsStatistic(@Path("classId") long classId, @Path("scopeId") long scopeId);

    @GET("/schools/classes/{classId}/topics/{topicId}/diamonds")
    Single<Response<ApiResponse<DiamondsProgress>>> getTopicDiamondsStatistic(@Path("classId") long classId, @Path("topicId") long topicId);

    @GET("/schools/classes/{classId}/subjects/{subjectId}/diamonds")
    Single<Response<ApiResponse<DiamondsProgress>>> getSubjectDiamondsStatistic(@Path("classId") long classId, @Path("subjectId") long subjectId);

    // The completed elaborations, flashcard sets and quizzes calls return unpaged lists for one
    // subject within one class.
    @GET("/schools/classes/{classId}/subjects/{subjectId}/elaborations/completed")
    Single<Response<ApiResponse<List<ElaborationPreview>>>> getCompletedSubjectElaborations(@Path("classId") long classId, @Path("subjectId") long subjectId);

    @GET("/schools/classes/{classId}/subjects/{subjectId}/flashcard-sets/completed")
    Single<Response<ApiResponse<List<FlashcardsSetPreview>>>> getCompletedSubjectFlashcardsSets(@Path("classId") long classId, @Path("subjectId") long subjectId);

    @GET("/schools/classes/{classId}/subjects/{subjectId}/quizzes/completed")
    Single<Response<ApiResponse<List<QuizPreview>>>> getCompletedSubjectQuizzes(@Path("classId") long classId, @Path("subjectId") long subjectId);

    // Pending and in-progress previews come back as a Page but take no page or size parameters, so
    // only the server's default page is fetched; finished ones below are pageable.
    @GET("/classes/{classId}/olympiads/previews/pending")
    Single<Response<ApiResponse<Page<OlympiadPlannedPreview>>>> getPendingOlympiads(@Path("classId") long classId);

    @GET("/classes/{classId}/olympiads/previews/inprogress")
    Single<Response<ApiResponse<Page<OlympiadInProgressPreview>>>> getInProgressOlympiads(@Path("classId") long classId);

    @GET("/classes/{classId}/olympiads/previews/finished")
    Single<Response<ApiResponse<Page<OlympiadPastPreview>>>> getFinishedOlympiads(@Path("classId") long classId, @Query("page") int page, @Query("size") int size);

    // Every identifier is in the path and the POST has no body. The result reports the outcome of
    // the answer sent.
    @POST("/olympiads/{olympiadId}/questions/{questionId}/answers/{answerId}")
    Single<Response<ApiResponse<OlympiadAnswerResult>>> sendOlympiadAnswer(@Path("olympiadId") long olympiadId, @Path("questionId") long questionId, @Path("answerId") long answerId);

    @POST("/olympiads/{olympiadId}/join")
    Single<Response<ApiResponse<Void>>> sendOlympiadJoin(@Path("olympiadId") long olympiadId);

    // Skipping returns the same result type as answering, so callers can handle both the same way.
    @POST("/olympiads/{olympiadId}/questions/{questionId}/skip")
    Single<Response<ApiResponse<OlympiadAnswerResult>>> skipOlympiadQuestion(@Path("olympiadId") long olympiadId, @Path("questionId") long questionId);

    @GET("/olympiads/{olympiadId}/questions/{questionId}")
    Single<Response<ApiResponse<OlympiadQuestion>>> getOlympiadQuestion(@Path("olympiadId") long olympiadId, @Path("questionId") long questionId);

    // Returns the olympiad's state by olympiad id; getOlympiadSummary below returns the summary
    // for the same id.
    @GET("/olympiads/{olympiadId}/state")
    Single<Response<ApiResponse<OlympiadState>>> getOlympiadState(@Path("olympiadId") long olympiadId);

    @GET("/olympiads/{olympiadId}/summary")
    Single<Response<ApiResponse<OlympiadSummary>>> getOlympiadSummary(@Path("olympiadId") long olympiadId);

    // The ranking is paged by page and size query parameters.
    @GET("/olympiads/{olympiadId}/ranking")
    Single<Response<ApiResponse<Page<OlympiadRankingItem>>>> getOlympiadRanking(@Path("olympiadId") long olympiadId, @Query("page") int page, @Query("size") int size);

    // The chapter ids travel in a DataObject body, so several chapters can be marked read in one
    // request.
    @POST("/elaborations/{elaborationId}/chapters/read")
    Single<Response<ApiResponse<Void>>> setElaborationChapterReaded(@Path("elaborationId") long elaborationId, @Body DataObject<ChapterIds> chapterIds);

    @GET("/users/{userId}/friends")
    Single<Response<ApiResponse<List<AUser>>>> getFriends(@Path("userId") long userId);

    // The search name is URL-encoded into the query; results are paged AUser entries.
    @GET("/searches/friends")
    Single<Response<ApiResponse<Page<AUser>>>> getUsersMatching(@Query("name") String name, @Query("page") int page, @Query("size") int size);

    // The Java parameter is called name but is sent as the "query" parameter. The result holds
    // topic ids as a PagePrimitiveLong and not full topics.
    @GET("/searches/topics")
    Single<Response<ApiResponse<PagePrimitiveLong>>> getTopicsMatching(@Query("query") String name, @Query("page") int page, @Query("size") int size);

    // Both the inviting user and the target are path ids; an invitation id is not needed until
    // accept, reject or cancel.
    @POST("/users/{userId}/friends/{friendId}")
    Single<Response<ApiResponse<Void>>> sendFriendInvitation(@Path("userId") long userId, @Path("friendId") long friendId);

    // Accept, reject and cancel share the same path shape and differ only in the last segment,
    // each acting on one invitation of the user in the path.
    @POST("/users/{userId}/friends/invitations/{invitationId}/accept")
    Single<Response<ApiResponse<Void>>> acceptInvitation(@Path("userId") long id, @Path("invitationId") long invitationId);

    @POST("/users/{userId}/friends/invitations/{invitationId}/reject")
    Single<Response<ApiResponse<Void>>> rejectInvitation(@Path("userId") long id, @Path("invitationId") long invitationId);

    @POST("/users/{userId}/friends/invitations/{invitationId}/cancel")
    Single<Response<ApiResponse<Void>>> cancelInvitation(@Path("userId") long id, @Path("invitationId") long invitationId);

    // A DELETE on the same path that the invitation POST above uses.
    @DELETE("/users/{userId}/friends/{friendId}")
    Single<Response<ApiResponse<Void>>> removeFriend(@Path("userId") long id, @Path("friendId") long friendId);

    @GET("/users/{userId}/friends/invitations")
    Single<Response<ApiResponse<List<Invitation>>>> getInvitations(@Path("userId") long id);

    // The invitation body is wrapped like every other request body; the response holds an
    // LWSInvitationResponse.
    @POST("/users/{userId}/learning/invite")
    Single<Response<ApiResponse<LWSInvitationResponse>>> sendLWSInvitation(@Path("userId") long userId, @Body DataObject<LWSInvitation> invitation);

    // The user's quizzes and flashcard sets are paged by page and size.
    @GET("/users/{userId}/quizzes")
    Single<Response<ApiResponse<Page<QuizPreview>>>> getUserQuizzes(@Path("userId") long userId, @Query("page") int page, @Query("size") int size);

    @GET("/users/{userId}/flashcard-sets")
    Single<Response<ApiResponse<Page<FlashcardsSetPreview>>>> getUserFlashcardSets(@Path("userId") long userId, @Query("page") int page, @Query("size") int size);

    @GET("/users/{userId}")
    Single<Response<ApiResponse<UserProfile>>> getUserProfile(@Path("userId") long userId);

    // The avatar is chosen by an image id in the path, with no upload in this call. The header map
    // adds caller-supplied request headers, as in uploadFile.
    @POST("/users/{userId}/profile/avatar/{imageId}")
    Single<Response<ApiResponse<Void>>> setUserAvatar(@Path("userId") long userId,
                                                      @Path("imageId") long imageId,
                                                      @HeaderMap Map<String, String> headers);

    @GET("/notes/previews")
    Single<Response<ApiResponse<List<NotePreview>>>> getNotesPreviews();

    // POST creates a note and returns the new id in an IdResponse; updateNote below uses PUT with
    // an existing id and returns nothing.
    @POST("/notes")
    Single<Response<ApiResponse<IdResponse>>> saveNote(@Body DataObject<Note> data);

    @DELETE("/notes/{noteId}")
    Single<Response<ApiResponse<Void>>> removeNote(@Path("noteId") long noteId);

    // Returns the full note, whereas getNotesPreviews returns only previews.
    @GET("/notes/{noteId}")
    Single<Response<ApiResponse<Note>>> getNote(@Path("noteId") long noteId);

    // The note id is in the path and the new content goes in the body.
    @PUT("/notes/{noteId}")
    Single<Response<ApiResponse<Void>>> updateNote(@Path("noteId") long noteId, @Body DataObject<Note> data);
}
