/*
 * Builds the schema of the local object database in code and returns a store builder for it. The
 * ModelBuilder receives one entity at a time. Each entity gets its id and uid, its last property
 * id, and its properties with raw numeric type codes and flags; to-one links also carry an index
 * id. Many-to-many relations are added to the owning entity. The finished model is serialised to
 * bytes and handed to a new BoxStoreBuilder. The EntityInfo of each of the 25 entities is then
 * registered in the same order they were declared, so the byte model and the Java bindings cover
 * the same set of entities.
 */
package app.repository;

import io.objectbox.BoxStoreBuilder;
import java.nio.Buffer;
import pl.obsalix.omnibus.model.dao.author.AuthorEntityInfo;
import pl.obsalix.omnibus.model.dao.badge.BadgeEntityInfo;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgressEntityInfo;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCountEntityInfo;
import pl.obsalix.omnibus.model.dao.favorite.FavoriteEntityInfo;
import pl.obsalix.omnibus.model.dao.friend.FriendEntityInfo;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbookEntityInfo;
import pl.obsalix.omnibus.model.dao.handbook.HandbookEntityInfo;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSectionEntityInfo;
import pl.obsalix.omnibus.model.dao.http.EndpointResponseEntityInfo;
import pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo;
import pl.obsalix.omnibus.model.dao.meta.DaoMetaEntityInfo;
import pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategoryInfo;
import pl.obsalix.omnibus.model.dao.olympiad.ShownResultOlympiadInfo;
import pl.obsalix.omnibus.model.dao.olympiad.StartedOlympiadInfo;
import pl.obsalix.omnibus.model.dao.progress.BSubjectProgressInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScopeInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;
import pl.obsalix.omnibus.model.dao.school.type.SchoolTypeInfo;
import pl.obsalix.omnibus.model.dao.tag.TagInfo;
import pl.obsalix.omnibus.model.dao.trophy.TrophyEntityInfo;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResultInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;

/**
 * Holds only the static buildModel method and keeps no state, so every call builds a fresh model
 * and returns a new, separate store builder.
 */
public final class ModelFactory {
    /**
     * Builds the binary store model (entities, properties, indexes and relations)
     * and registers every entity with the returned builder.
     */
    public static BoxStoreBuilder buildModel() {
        // One ModelBuilder collects every entity declared below; it is turned into bytes only
        // once, by model.build() near the end, after the last entity block.
        ModelBuilder model = new ModelBuilder();
        // The three last* calls repeat the highest ids used below, each with its uid. Entity 31 is
        // BadgeProgress, index 16 is the schoolTopicId index of SchoolSearchResult, and relation 6
        // is the tags relation of SchoolTopic. A new entity, index or relation gets the next id,
        // and the matching call here has to move to it.
        model.lastEntityId(31, 7239528635593302316L);
        model.lastIndexId(16, 2873256734028580824L);
        model.lastRelationId(6, 5985194881675922313L);

        // Property types and flags are passed as the raw numeric codes of the store model.
        ModelBuilder.EntityBuilder activeHandbook = model.entity("ActiveHandbook");
        // Each id call pairs a small numeric id with a long uid; together they name this entity in
        // the stored schema, so the pair should not be changed or reused for a different entity.
        activeHandbook.id(14, 5152415817562662370L);
        // lastPropertyId repeats the id and uid of the property with the highest id, here
        // lastUpdateUnixTime with id 6. Declaration order does not follow id order, and no
        // property of this entity uses id 2.
        activeHandbook.lastPropertyId(6, 1917659107737355794L);
        // Every entity below sets this same constructor flag except ShownResultOlympiad, which has
        // no flags call at all.
        activeHandbook.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Type code 6 is used for every id, *Id and *UnixTime column in the model. The id property
        // takes flags(1) here, as in BSubjectProgress, DaoMeta, DiamondCount, EndpointResponse,
        // Favorite, ImageLocation, Notification and SchoolSearchResult; the other entities give
        // their id flags(129).
        ModelBuilder.PropertyBuilder activeHandbookId = activeHandbook.property("id", 6);
        activeHandbookId.id(1, 5291536929078071852L);
        activeHandbookId.flags(1);
        activeHandbook.property("lastUpdateUnixTime", 6).id(6, 1917659107737355794L);
        activeHandbook.property("classId", 6).id(3, 6876741927443739696L);
        activeHandbook.property("subjectId", 6).id(4, 2599996594174898088L);
        // Among the columns of this entity only handbookId carries a flag. It is a plain long
        // column with no link or index, unlike the handbookId link in HandbookSection.
        ModelBuilder.PropertyBuilder activeHandbookHandbookId = activeHandbook.property("handbookId", 6);
        activeHandbookHandbookId.id(5, 5017162736271182051L);
        activeHandbookHandbookId.flags(2);
        activeHandbook.entityDone();

        ModelBuilder.EntityBuilder author = model.entity("Author");
        author.id(12, 4189356852340402175L);
        author.lastPropertyId(4, 1325624697414672269L);
        author.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Author declares hash first with property id 1 and id second with property id 2. Badge,
        // Handbook, HandbookSection, OlympiadCategory, SchoolClass, SchoolScope, SchoolSubject,
        // SchoolTopic, SchoolType, Tag and Trophy all repeat this layout of hash 1, id 2, then a
        // name or title with id 3.
        author.property("hash", 5).id(1, 9106319781579360290L);
        ModelBuilder.PropertyBuilder authorId = author.property("id", 6);
        authorId.id(2, 8913688092895581260L);
        authorId.flags(129);
        author.property("name", 9).id(3, 984642768044601611L);
        author.property("surname", 9).id(4, 1325624697414672269L);
        author.entityDone();

        // Entity blocks are ordered by name as plain character codes, which is why
        // BSubjectProgress, with upper-case S, comes before Badge.
        ModelBuilder.EntityBuilder subjectProgress = model.entity("BSubjectProgress");
        subjectProgress.id(27, 6262689312723140775L);
        subjectProgress.lastPropertyId(5, 7322239637077717371L);
        subjectProgress.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder subjectProgressId = subjectProgress.property("id", 6);
        subjectProgressId.id(1, 7414117247570637461L);
        subjectProgressId.flags(1);
        subjectProgress.property("classId", 6).id(5, 7322239637077717371L);
        subjectProgress.property("subjectId", 6).id(2, 7665623341568104442L);
        subjectProgress.property("userId", 6).id(4, 5672341645210802660L);
        // progress uses type code 23 and flags(2), the same pair as progress in BadgeProgress and
        // DiamondCount.
        ModelBuilder.PropertyBuilder subjectProgressProgress = subjectProgress.property("progress", 23);
        subjectProgressProgress.id(3, 7108339467897027480L);
        subjectProgressProgress.flags(2);
        subjectProgress.entityDone();

        ModelBuilder.EntityBuilder badge = model.entity("Badge");
        badge.id(11, 4256496717387416488L);
        // The highest property id here is 11, inactiveDescription, which is declared in the middle
        // of the block rather than last.
        badge.lastPropertyId(11, 6054161593682987453L);
        badge.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        badge.property("hash", 5).id(1, 8940737771588487545L);
        ModelBuilder.PropertyBuilder badgeId = badge.property("id", 6);
        badgeId.id(2, 964796548208335484L);
        badgeId.flags(129);
        badge.property("name", 9).id(3, 7149419484777866727L);
        badge.property("description", 9).id(4, 8174548717435771446L);
        badge.property("inactiveDescription", 9).id(11, 6054161593682987453L);
        badge.property("imageId", 6).id(5, 727389402765265804L);
        badge.property("inactiveImageId", 6).id(9, 7776895311730759570L);
        ModelBuilder.PropertyBuilder badgeType = badge.property("type", 5);
        badgeType.id(10, 2050203114036758017L);
        badgeType.flags(2);
        // This four-argument overload declares a to-one link: schoolSubjectId is the stored column
        // of type code 11, SchoolSubject is the target entity's name and schoolSubject names the
        // link on the Java side. Every link declared this way in the model carries flags 1544 and
        // its own indexId.
        ModelBuilder.PropertyBuilder badgeSchoolSubject = badge.property("schoolSubjectId", "SchoolSubject", "schoolSubject", 11);
        badgeSchoolSubject.id(6, 5873547006397415362L);
        badgeSchoolSubject.flags(1544);
        // Index ids are numbered across the whole model, not per entity: Badge takes 7, 8 and 10,
        // while 9 belongs to Friend's schoolClassId. A new index therefore takes the id after
        // lastIndexId, not the next number within its own entity.
        badgeSchoolSubject.indexId(7, 7961966656938738260L);
        ModelBuilder.PropertyBuilder badgeSchoolTopic = badge.property("schoolTopicId", "SchoolTopic", "schoolTopic", 11);
        badgeSchoolTopic.id(7, 3909870846546765430L);
        badgeSchoolTopic.flags(1544);
        badgeSchoolTopic.indexId(8, 6504041283759310244L);
        ModelBuilder.PropertyBuilder badgeSchoolClass = badge.property("schoolClassId", "SchoolClass", "schoolClass", 11);
        badgeSchoolClass.id(8, 5352351154053631872L);
        badgeSchoolClass.flags(1544);
        badgeSchoolClass.indexId(10, 5557571630913444539L);
        // entityDone closes the current entity; all property and relation calls for it must come
        // between model.entity and this call, and the next model.entity starts a new one.
        badge.entityDone();

        ModelBuilder.EntityBuilder badgeProgress = model.entity("BadgeProgress");
        // BadgeProgress owns entity id 31, the highest in the model, which is the id and uid
        // repeated by lastEntityId at the top.
        badgeProgress.id(31, 7239528635593302316L);
        badgeProgress.lastPropertyId(4, 697785153363265046L);
        badgeProgress.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder badgeProgressId = badgeProgress.property("id", 6);
        badgeProgressId.id(1, 8571216892233148673L);
        badgeProgressId.flags(129);
        badgeProgress.property("lastUpdateUnixTime", 6).id(2, 6867336669970692353L);
        // Type code 1 is used only for the flag-like columns isOwned, seen and
        // isResultsAlreadyShown.
        badgeProgress.property("isOwned", 1).id(3, 7511269174598577344L);
        ModelBuilder.PropertyBuilder badgeProgressProgress = badgeProgress.property("progress", 23);
        badgeProgressProgress.id(4, 697785153363265046L);
        badgeProgressProgress.flags(2);
        badgeProgress.entityDone();

        ModelBuilder.EntityBuilder daoMeta = model.entity("DaoMeta");
        daoMeta.id(1, 8359622472487786579L);
        daoMeta.lastPropertyId(7, 2601976210940806947L);
        daoMeta.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder daoMetaId = daoMeta.property("id", 6);
        // DaoMeta's id property has property id 6, not 1, and the block uses ids 2, 6 and 7;
        // lastPropertyId points at 7, lastModificationUnixTime.
        daoMetaId.id(6, 4988749513150424694L);
        daoMetaId.flags(1);
        daoMeta.property("daoId", 6).id(2, 4378226805674474450L);
        daoMeta.property("lastModificationUnixTime", 6).id(7, 2601976210940806947L);
        daoMeta.entityDone();

        ModelBuilder.EntityBuilder diamondCount = model.entity("DiamondCount");
        diamondCount.id(13, 397689354110519862L);
        diamondCount.lastPropertyId(8, 2404539143523635462L);
        diamondCount.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder diamondCountId = diamondCount.property("id", 6);
        diamondCountId.id(1, 2179563951683523976L);
        diamondCountId.flags(1);
        // Property ids here run 1, 8, 7, 4, 5, 6 in declaration order; lastPropertyId names 8
        // because it is the largest, not because it comes last.
        diamondCount.property("lastUpdateUnixTime", 6).id(8, 2404539143523635462L);
        ModelBuilder.PropertyBuilder diamondCountProgress = diamondCount.property("progress", 23);
        diamondCountProgress.id(7, 4202201599020805542L);
        diamondCountProgress.flags(2);
        diamondCount.property("classId", 6).id(4, 6029970757293798271L);
        diamondCount.property("parentId", 6).id(5, 2493776286980976405L);
        // classId, parentId and parentType are plain columns with no index id, unlike the to-one
        // link columns in other entities.
        diamondCount.property("parentType", 5).id(6, 1870127857523207757L);
        diamondCount.entityDone();

        ModelBuilder.EntityBuilder endpointResponse = model.entity("EndpointResponse");
        endpointResponse.id(30, 8953283688629370047L);
        endpointResponse.lastPropertyId(6, 1020772628773290200L);
        endpointResponse.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder endpointResponseId = endpointResponse.property("id", 6);
        endpointResponseId.id(1, 1559979545636132089L);
        endpointResponseId.flags(1);
        // EndpointResponse uses property ids 1, 2, 3, 5 and 6; requestParams with id 6 is the one
        // named by lastPropertyId.
        endpointResponse.property("timestamp", 6).id(2, 6723680117561437021L);
        endpointResponse.property("jsonResponse", 9).id(3, 503651108111172878L);
        endpointResponse.property("requestTypeId", 5).id(5, 5449428290071151295L);
        endpointResponse.property("requestParams", 9).id(6, 1020772628773290200L);
        endpointResponse.entityDone();

        ModelBuilder.EntityBuilder favorite = model.entity("Favorite");
        favorite.id(16, 1027376449188879181L);
        favorite.lastPropertyId(5, 737204681323612754L);
        favorite.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder favoriteId = favorite.property("id", 6);
        favoriteId.id(1, 7719609697199308096L);
        favoriteId.flags(1);
        favorite.property("contentId", 6).id(3, 3157875594945860796L);
        favorite.property("type", 5).id(5, 737204681323612754L);
        // contentBody keeps property id 4 although it is declared after type with id 5, so
        // lastPropertyId follows type.
        favorite.property("contentBody", 9).id(4, 4483422990941917963L);
        favorite.entityDone();

        ModelBuilder.EntityBuilder friend = model.entity("Friend");
        friend.id(15, 3648672087012455905L);
        friend.lastPropertyId(7, 7472751268896533958L);
        friend.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder friendId = friend.property("id", 6);
        // Friend's id property uses property id 2, and no column of this entity has id 1.
        friendId.id(2, 229375515447342486L);
        friendId.flags(129);
        friend.property("name", 9).id(3, 2346347450166233152L);
        friend.property("imageId", 6).id(4, 4116079288164058893L);
        friend.property("lastLearningTogetherUnixTime", 6).id(6, 6685638034730228383L);
        ModelBuilder.PropertyBuilder friendType = friend.property("type", 5);
        friendType.id(7, 7472751268896533958L);
        friendType.flags(2);
        // Friend links to SchoolClass through index 9; that index id sits between Badge's indexes
        // 8 and 10.
        ModelBuilder.PropertyBuilder friendSchoolClass = friend.property("schoolClassId", "SchoolClass", "schoolClass", 11);
        friendSchoolClass.id(5, 412139831988516009L);
        friendSchoolClass.flags(1544);
        friendSchoolClass.indexId(9, 6037482739566756462L);
        friend.entityDone();

        ModelBuilder.EntityBuilder handbook = model.entity("Handbook");
        handbook.id(2, 4646125074615079066L);
        handbook.lastPropertyId(5, 3435434165340275017L);
        handbook.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        handbook.property("hash", 5).id(1, 4350940612304223572L);
        ModelBuilder.PropertyBuilder handbookId = handbook.property("id", 6);
        handbookId.id(2, 6791547012143937057L);
        handbookId.flags(129);
        handbook.property("title", 9).id(3, 7463884009918191464L);
        handbook.property("publisher", 9).id(4, 7683051497284579962L);
        ModelBuilder.PropertyBuilder handbookSchoolSubject = handbook.property("schoolSubjectId", "SchoolSubject", "schoolSubject", 11);
        handbookSchoolSubject.id(5, 3435434165340275017L);
        handbookSchoolSubject.flags(1544);
        // The index of Handbook's schoolSubjectId is index 1, the lowest index id in the model.
        handbookSchoolSubject.indexId(1, 3849861379629359965L);
        // relation takes the relation name, the relation id and uid, then the target entity's id
        // and uid. The pair 6 and 1504492458445931635 is SchoolClass's own id pair, so this is the
        // many-to-many relation from Handbook to SchoolClass with relation id 1.
        handbook.relation("schoolClasses", 1, 3634281860410895515L, 6, 1504492458445931635L);
        // Target id 12 with this uid is the Author entity, so each handbook can hold several
        // authors through relation 2.
        handbook.relation("authors", 2, 3119454197588514461L, 12, 4189356852340402175L);
        handbook.entityDone();

        ModelBuilder.EntityBuilder handbookSection = model.entity("HandbookSection");
        handbookSection.id(3, 1795226754331010268L);
        handbookSection.lastPropertyId(9, 492232037490706908L);
        handbookSection.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        handbookSection.property("hash", 5).id(1, 7846828029065152512L);
        ModelBuilder.PropertyBuilder handbookSectionId = handbookSection.property("id", 6);
        handbookSectionId.id(2, 3657516727627379043L);
        handbookSectionId.flags(129);
        handbookSection.property("title", 9).id(3, 9086252547620570708L);
        handbookSection.property("page", 5).id(4, 5646534426687531768L);
        // topicIds uses the string type code 9 like title, but it is the only string column in the
        // model that also carries flags(2).
        ModelBuilder.PropertyBuilder handbookSectionTopicIds = handbookSection.property("topicIds", 9);
        handbookSectionTopicIds.id(8, 7970239376811874485L);
        handbookSectionTopicIds.flags(2);
        handbookSection.property("order", 5).id(9, 492232037490706908L);
        // parentSectionId links HandbookSection to itself, so a section can point at another
        // section of the same entity as its parent.
        ModelBuilder.PropertyBuilder handbookSectionParent = handbookSection.property("parentSectionId", "HandbookSection", "parentSection", 11);
        handbookSectionParent.id(6, 7091425683397940108L);
        handbookSectionParent.flags(1544);
        handbookSectionParent.indexId(2, 4606382016425311904L);
        // A second link from each section to its Handbook, through index 3; the two links here
        // take indexes 2 and 3 right after Handbook's index 1.
        ModelBuilder.PropertyBuilder handbookSectionHandbook = handbookSection.property("handbookId", "Handbook", "handbook", 11);
        handbookSectionHandbook.id(7, 5922058989621833940L);
        handbookSectionHandbook.flags(1544);
        handbookSectionHandbook.indexId(3, 4488346729878798104L);
        handbookSection.entityDone();

        ModelBuilder.EntityBuilder imageLocation = model.entity("ImageLocation");
        imageLocation.id(18, 58985509120232921L);
        imageLocation.lastPropertyId(5, 834684631644126242L);
        imageLocation.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder imageLocationId = imageLocation.property("id", 6);
        imageLocationId.id(1, 8936206515098411798L);
        imageLocationId.flags(1);
        imageLocation.property("lastUpdateUnixTime", 6).id(2, 9117590807803168752L);
        imageLocation.property("url", 9).id(3, 4579692761504010355L);
        // size uses type code 5 with flags(2), the same pair used by the type columns of Badge and
        // Friend.
        ModelBuilder.PropertyBuilder imageLocationSize = imageLocation.property("size", 5);
        imageLocationSize.id(4, 7997630219642146854L);
        imageLocationSize.flags(2);
        imageLocation.property("imageId", 6).id(5, 834684631644126242L);
        imageLocation.entityDone();

        ModelBuilder.EntityBuilder notification = model.entity("Notification");
        notification.id(22, 791074548394613120L);
        notification.lastPropertyId(11, 2984072186709324131L);
        notification.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Notification's properties use ids 1, 5, 9, 10 and 11; lastPropertyId follows typeId with
        // id 11.
        ModelBuilder.PropertyBuilder notificationId = notification.property("id", 6);
        notificationId.id(1, 4410593391814147581L);
        notificationId.flags(1);
        notification.property("receiptTime", 6).id(9, 5256804385508494318L);
        notification.property("rawData", 9).id(10, 2102179275273267141L);
        notification.property("seen", 1).id(5, 1715092107097045640L);
        notification.property("typeId", 5).id(11, 2984072186709324131L);
        notification.entityDone();

        ModelBuilder.EntityBuilder olympiadCategory = model.entity("OlympiadCategory");
        olympiadCategory.id(20, 3705835973660362190L);
        olympiadCategory.lastPropertyId(3, 4828037741083676672L);
        olympiadCategory.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        olympiadCategory.property("hash", 5).id(1, 4533350219601192696L);
        ModelBuilder.PropertyBuilder olympiadCategoryId = olympiadCategory.property("id", 6);
        olympiadCategoryId.id(2, 6144817491178615022L);
        olympiadCategoryId.flags(129);
        olympiadCategory.property("name", 9).id(3, 4828037741083676672L);
        olympiadCategory.entityDone();

        // SchoolClass is the target of every schoolClasses relation in the model, all of which
        // pass its id 6 and uid 1504492458445931635.
        ModelBuilder.EntityBuilder schoolClass = model.entity("SchoolClass");
        schoolClass.id(6, 1504492458445931635L);
        schoolClass.lastPropertyId(4, 8321577694106389435L);
        schoolClass.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        schoolClass.property("hash", 5).id(1, 3944942445921435790L);
        ModelBuilder.PropertyBuilder schoolClassId = schoolClass.property("id", 6);
        schoolClassId.id(2, 1996563258653251835L);
        schoolClassId.flags(129);
        schoolClass.property("name", 9).id(3, 8927427139386798565L);
        // SchoolClass links to SchoolType through index 4.
        ModelBuilder.PropertyBuilder schoolClassSchoolType = schoolClass.property("schoolTypeId", "SchoolType", "schoolType", 11);
        schoolClassSchoolType.id(4, 8321577694106389435L);
        schoolClassSchoolType.flags(1544);
        schoolClassSchoolType.indexId(4, 3379572269891799803L);
        schoolClass.entityDone();

        ModelBuilder.EntityBuilder schoolScope = model.entity("SchoolScope");
        schoolScope.id(7, 7074772754832804536L);
        schoolScope.lastPropertyId(6, 3501031645564597550L);
        schoolScope.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        schoolScope.property("hash", 5).id(1, 8547934029230399979L);
        ModelBuilder.PropertyBuilder schoolScopeId = schoolScope.property("id", 6);
        schoolScopeId.id(2, 5782734849394497850L);
        schoolScopeId.flags(129);
        schoolScope.property("name", 9).id(3, 7254385146390400887L);
        schoolScope.property("qName", 9).id(6, 3501031645564597550L);
        ModelBuilder.PropertyBuilder schoolScopeSchoolSubject = schoolScope.property("schoolSubjectId", "SchoolSubject", "schoolSubject", 11);
        schoolScopeSchoolSubject.id(4, 412943570626445970L);
        schoolScopeSchoolSubject.flags(1544);
        schoolScopeSchoolSubject.indexId(5, 3266103657282686289L);
        // SchoolScope's many-to-many link to SchoolClass is relation id 4, declared before
        // SchoolSubject's relation 3 because of the name ordering of the blocks.
        schoolScope.relation("schoolClasses", 4, 1245743426281864171L, 6, 1504492458445931635L);
        schoolScope.entityDone();

        // SchoolSearchResult is declared with the other School* entities here but registered from
        // a separate pojo package.
        ModelBuilder.EntityBuilder schoolSearchResult = model.entity("SchoolSearchResult");
        schoolSearchResult.id(26, 5692145496960395124L);
        schoolSearchResult.lastPropertyId(4, 2417249680046062764L);
        schoolSearchResult.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder schoolSearchResultId = schoolSearchResult.property("id", 6);
        schoolSearchResultId.id(1, 8761242175158648509L);
        schoolSearchResultId.flags(1);
        schoolSearchResult.property("insertUnixTime", 6).id(2, 6821881875434743448L);
        ModelBuilder.PropertyBuilder schoolSearchResultClass = schoolSearchResult.property("schoolClassId", "SchoolClass", "schoolClass", 11);
        schoolSearchResultClass.id(3, 344819044384483827L);
        schoolSearchResultClass.flags(1544);
        // The two links of this entity take index ids 15 and 16; 16 is the value named by
        // lastIndexId.
        schoolSearchResultClass.indexId(15, 8858895941745122466L);
        ModelBuilder.PropertyBuilder schoolSearchResultTopic = schoolSearchResult.property("schoolTopicId", "SchoolTopic", "schoolTopic", 11);
        schoolSearchResultTopic.id(4, 2417249680046062764L);
        schoolSearchResultTopic.flags(1544);
        schoolSearchResultTopic.indexId(16, 2873256734028580824L);
        schoolSearchResult.entityDone();

        ModelBuilder.EntityBuilder schoolSubject = model.entity("SchoolSubject");
        schoolSubject.id(4, 8093504345545213982L);
        schoolSubject.lastPropertyId(3, 776347217287397742L);
        schoolSubject.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        schoolSubject.property("hash", 5).id(1, 7202344287925434696L);
        ModelBuilder.PropertyBuilder schoolSubjectId = schoolSubject.property("id", 6);
        schoolSubjectId.id(2, 3052470406274849479L);
        schoolSubjectId.flags(129);
        schoolSubject.property("name", 9).id(3, 776347217287397742L);
        // Relation 3 gives each subject its own set of school classes, independent of the sets
        // kept by Handbook, SchoolScope and SchoolTopic.
        schoolSubject.relation("schoolClasses", 3, 2278672968742632497L, 6, 1504492458445931635L);
        schoolSubject.entityDone();

        ModelBuilder.EntityBuilder schoolTopic = model.entity("SchoolTopic");
        schoolTopic.id(8, 5011568025715984946L);
        schoolTopic.lastPropertyId(6, 5111806755161008751L);
        schoolTopic.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        schoolTopic.property("hash", 5).id(1, 7373565599343390693L);
        ModelBuilder.PropertyBuilder schoolTopicId = schoolTopic.property("id", 6);
        schoolTopicId.id(2, 5116881187125419233L);
        schoolTopicId.flags(129);
        schoolTopic.property("name", 9).id(3, 4400434747333272395L);
        schoolTopic.property("qName", 9).id(6, 5111806755161008751L);
        // SchoolTopic links up to SchoolScope, which links in turn to SchoolSubject. Together with
        // the schoolClasses relations of SchoolSubject, SchoolScope and SchoolTopic, each of these
        // levels can be matched to classes.
        ModelBuilder.PropertyBuilder schoolTopicScope = schoolTopic.property("schoolScopeId", "SchoolScope", "schoolScope", 11);
        schoolTopicScope.id(4, 7955760050187315140L);
        schoolTopicScope.flags(1544);
        schoolTopicScope.indexId(6, 1897974631832770782L);
        schoolTopic.relation("schoolClasses", 5, 2630498598309998432L, 6, 1504492458445931635L);
        // Relation 6 is the highest relation id and is the one named by lastRelationId; target 10
        // with this uid is the Tag entity.
        schoolTopic.relation("tags", 6, 5985194881675922313L, 10, 36067299544535838L);
        schoolTopic.entityDone();

        ModelBuilder.EntityBuilder schoolType = model.entity("SchoolType");
        schoolType.id(5, 3766037273621073997L);
        schoolType.lastPropertyId(3, 8862242284525162790L);
        schoolType.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        schoolType.property("hash", 5).id(1, 4817421512405512836L);
        ModelBuilder.PropertyBuilder schoolTypeId = schoolType.property("id", 6);
        schoolTypeId.id(2, 4838752521763889903L);
        schoolTypeId.flags(129);
        schoolType.property("name", 9).id(3, 8862242284525162790L);
        schoolType.entityDone();

        // ShownResultOlympiad has no flags call, unlike every other entity in this model.
        ModelBuilder.EntityBuilder shownResultOlympiad = model.entity("ShownResultOlympiad");
        shownResultOlympiad.id(28, 5688653468934171056L);
        shownResultOlympiad.lastPropertyId(3, 1766956779876995211L);
        ModelBuilder.PropertyBuilder shownResultOlympiadId = shownResultOlympiad.property("id", 6);
        shownResultOlympiadId.id(1, 3988219770692530418L);
        shownResultOlympiadId.flags(129);
        shownResultOlympiad.property("isResultsAlreadyShown", 1).id(2, 1677795239742457515L);
        shownResultOlympiad.property("userId", 6).id(3, 1766956779876995211L);
        shownResultOlympiad.entityDone();

        ModelBuilder.EntityBuilder startedOlympiad = model.entity("StartedOlympiad");
        startedOlympiad.id(24, 7597679342032418612L);
        // StartedOlympiad uses property ids 1, 6 and 8, so lastPropertyId follows userId with id
        // 8.
        startedOlympiad.lastPropertyId(8, 7686628815064975944L);
        startedOlympiad.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder startedOlympiadId = startedOlympiad.property("id", 6);
        startedOlympiadId.id(1, 8365540211454950999L);
        startedOlympiadId.flags(129);
        startedOlympiad.property("unixStartTime", 6).id(6, 7341773429676090953L);
        startedOlympiad.property("userId", 6).id(8, 7686628815064975944L);
        startedOlympiad.entityDone();

        ModelBuilder.EntityBuilder tag = model.entity("Tag");
        // Tag's entity id 10 and uid match the target passed to SchoolTopic's tags relation.
        tag.id(10, 36067299544535838L);
        tag.lastPropertyId(6, 1311148994240112788L);
        tag.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        tag.property("hash", 5).id(1, 1460720013010818296L);
        ModelBuilder.PropertyBuilder tagId = tag.property("id", 6);
        tagId.id(2, 2607626698905931008L);
        tagId.flags(129);
        tag.property("name", 9).id(3, 5233498850833406495L);
        tag.property("qName", 9).id(6, 1311148994240112788L);
        tag.entityDone();

        ModelBuilder.EntityBuilder trophy = model.entity("Trophy");
        trophy.id(9, 4249528434024361080L);
        trophy.lastPropertyId(5, 3909970528660050029L);
        trophy.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        trophy.property("hash", 5).id(1, 4452888917883961348L);
        ModelBuilder.PropertyBuilder trophyId = trophy.property("id", 6);
        trophyId.id(2, 3001321114087684429L);
        trophyId.flags(129);
        trophy.property("name", 9).id(3, 70820350517984446L);
        trophy.property("description", 9).id(4, 8619925881395943118L);
        trophy.property("imageId", 6).id(5, 3909970528660050029L);
        trophy.entityDone();

        // build serialises everything declared above into the binary model, so every entity block
        // has to run before this call.
        byte[] modelBytes = model.build();

        // The store builder starts from the model bytes. The entity calls that follow bind one
        // EntityInfo per declared entity, 25 in all, in the same order as the blocks above. The
        // static field read differs between the info classes: entityInfo, instance, INSTANCE,
        // __INSTANCE or info.
        BoxStoreBuilder config = new BoxStoreBuilder(modelBytes);
        config.entity(ActiveHandbookEntityInfo.entityInfo);
        config.entity(AuthorEntityInfo.instance);
        config.entity(BSubjectProgressInfo.INSTANCE);
        config.entity(BadgeEntityInfo.instance);
        config.entity(BadgeProgressEntityInfo.INSTANCE);
        config.entity(DaoMetaEntityInfo.__INSTANCE);
        config.entity(DiamondCountEntityInfo.INSTANCE);
        config.entity(EndpointResponseEntityInfo.entityInfo);
        config.entity(FavoriteEntityInfo.entityInfo);
        config.entity(FriendEntityInfo.entityInfo);
        config.entity(HandbookEntityInfo.entityInfo);
        config.entity(HandbookSectionEntityInfo.entityInfo);
        config.entity(ImageLocationEntityInfo.__INSTANCE);
        config.entity(NotificationEntityInfo.__INSTANCE);
        config.entity(OlympiadCategoryInfo.INSTANCE);
        config.entity(SchoolClassInfo.INSTANCE);
        config.entity(SchoolScopeInfo.INSTANCE);
        config.entity(SchoolSearchResultInfo.INSTANCE);
        config.entity(SchoolSubjectInfo.INSTANCE);
        config.entity(SchoolTopicInfo.INSTANCE);
        config.entity(SchoolTypeInfo.info);
        config.entity(ShownResultOlympiadInfo.INSTANCE);
        config.entity(StartedOlympiadInfo.INSTANCE);
        config.entity(TagInfo.info);
        config.entity(TrophyEntityInfo.INSTANCE);
        // Nothing here calls build on the store builder, so the caller decides when the store is
        // opened and can add further settings before that.
        return config;
    }
}
