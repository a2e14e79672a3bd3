package app.repository;

import buffer.BufferBuilder;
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
import store.DirectoryConfig;
import store.SchemaBuilder;

/**
 * Holds no state: every call builds a fresh SchemaBuilder, serializes the whole model into bytes
 * and returns a new DirectoryConfig.
 */
public final class ModelFactory {
    /**
     * Builds the binary store model (entities, properties, indexes and relations)
     * and registers every entity with the returned builder.
     */
    public static DirectoryConfig buildModel() {
        // A new builder per call, so repeated calls never share buffers or offsets.
        SchemaBuilder model = new SchemaBuilder();
        // Must equal the id/uid pair of the highest entity id in the model, here BadgeProgress
        // (31). Entity ids have gaps (no entity uses 17, 19, 21, 23, 25 or 29), so a new entity
        // takes an id above 31 and this pair changes with it.
        model.lastEntityId = 31;
        model.lastEntityUid = 7239528635593302316L;
        // Index ids are unique across the whole model, not per entity. 16 is the
        // SchoolSearchResult schoolTopicId index with the same uid; 11 to 14 are used by no
        // property here.
        model.lastIndexId = 16;
        model.lastIndexUid = 2873256734028580824L;
        // Points at the SchoolTopic "tags" relation (6, same uid); relation ids 1 to 6 are spread
        // over Handbook, SchoolSubject, SchoolScope and SchoolTopic.
        model.lastRelationId = 6;
        model.lastRelationUid = 5985194881675922313L;

        // Property types and flags are passed as the raw numeric codes of the store model.
        SchemaBuilder.EntityBuilder activeHandbook = model.new EntityBuilder("ActiveHandbook");
        // Each entity is identified by an id/uid pair. Relations and the model's last-id fields
        // repeat the same pair, so changing one means changing every copy.
        activeHandbook.id(14, 5152415817562662370L);
        // Repeats the id and uid of the entity's highest-numbered property, here
        // lastUpdateUnixTime (6). Property ids follow neither declaration order nor a dense range;
        // this entity has no property 2.
        activeHandbook.lastPropertyId(6, 1917659107737355794L);
        activeHandbook.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder activeHandbookId = activeHandbook.property(6, "id", null, null);
        activeHandbookId.id(1, 5291536929078071852L);
        activeHandbookId.flags(1);
        activeHandbook.property(6, "lastUpdateUnixTime", null, null).id(6, 1917659107737355794L);
        activeHandbook.property(6, "classId", null, null).id(3, 6876741927443739696L);
        activeHandbook.property(6, "subjectId", null, null).id(4, 2599996594174898088L);
        SchemaBuilder.PropertyBuilder activeHandbookHandbookId = activeHandbook.property(6, "handbookId", null, null);
        activeHandbookHandbookId.id(5, 5017162736271182051L);
        activeHandbookHandbookId.flags(2);
        activeHandbook.entityDone();

        SchemaBuilder.EntityBuilder author = model.new EntityBuilder("Author");
        // The Handbook "authors" relation targets Author by this exact pair (12 and its uid).
        author.id(12, 4189356852340402175L);
        author.lastPropertyId(4, 1325624697414672269L);
        author.useNoArgConstructor();
        author.property(5, "hash", null, null).id(1, 9106319781579360290L);
        SchemaBuilder.PropertyBuilder authorId = author.property(6, "id", null, null);
        authorId.id(2, 8913688092895581260L);
        authorId.flags(129);
        author.property(9, "name", null, null).id(3, 984642768044601611L);
        author.property(9, "surname", null, null).id(4, 1325624697414672269L);
        author.entityDone();

        SchemaBuilder.EntityBuilder subjectProgress = model.new EntityBuilder("BSubjectProgress");
        subjectProgress.id(27, 6262689312723140775L);
        subjectProgress.lastPropertyId(5, 7322239637077717371L);
        subjectProgress.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder subjectProgressId = subjectProgress.property(6, "id", null, null);
        subjectProgressId.id(1, 7414117247570637461L);
        subjectProgressId.flags(1);
        subjectProgress.property(6, "classId", null, null).id(5, 7322239637077717371L);
        subjectProgress.property(6, "subjectId", null, null).id(2, 7665623341568104442L);
        subjectProgress.property(6, "userId", null, null).id(4, 5672341645210802660L);
        SchemaBuilder.PropertyBuilder subjectProgressProgress = subjectProgress.property(23, "progress", null, null);
        subjectProgressProgress.id(3, 7108339467897027480L);
        subjectProgressProgress.flags(2);
        subjectProgress.entityDone();

        SchemaBuilder.EntityBuilder badge = model.new EntityBuilder("Badge");
        badge.id(11, 4256496717387416488L);
        badge.lastPropertyId(11, 6054161593682987453L);
        badge.useNoArgConstructor();
        badge.property(5, "hash", null, null).id(1, 8940737771588487545L);
        SchemaBuilder.PropertyBuilder badgeId = badge.property(6, "id", null, null);
        badgeId.id(2, 964796548208335484L);
        badgeId.flags(129);
        badge.property(9, "name", null, null).id(3, 7149419484777866727L);
        badge.property(9, "description", null, null).id(4, 8174548717435771446L);
        badge.property(9, "inactiveDescription", null, null).id(11, 6054161593682987453L);
        badge.property(6, "imageId", null, null).id(5, 727389402765265804L);
        badge.property(6, "inactiveImageId", null, null).id(9, 7776895311730759570L);
        SchemaBuilder.PropertyBuilder badgeType = badge.property(5, "type", null, null);
        badgeType.id(10, 2050203114036758017L);
        badgeType.flags(2);
        // A relation property names its target entity and relation; "SchoolSubject" must match an
        // entity built in this method.
        SchemaBuilder.PropertyBuilder badgeSchoolSubject = badge.property(11, "schoolSubjectId", "SchoolSubject", "schoolSubject");
        badgeSchoolSubject.id(6, 5873547006397415362L);
        // propertyFlags is written as a field instead of through a call, so the still-open check
        // runs first.
        badgeSchoolSubject.ensureNotFinished();
        badgeSchoolSubject.propertyFlags = 1544;
        // This index id must not collide with any other index in the model; this entity takes 7, 8
        // and 10.
        badgeSchoolSubject.indexId(7, 7961966656938738260L);
        SchemaBuilder.PropertyBuilder badgeSchoolTopic = badge.property(11, "schoolTopicId", "SchoolTopic", "schoolTopic");
        badgeSchoolTopic.id(7, 3909870846546765430L);
        badgeSchoolTopic.ensureNotFinished();
        badgeSchoolTopic.propertyFlags = 1544;
        badgeSchoolTopic.indexId(8, 6504041283759310244L);
        SchemaBuilder.PropertyBuilder badgeSchoolClass = badge.property(11, "schoolClassId", "SchoolClass", "schoolClass");
        badgeSchoolClass.id(8, 5352351154053631872L);
        badgeSchoolClass.ensureNotFinished();
        badgeSchoolClass.propertyFlags = 1544;
        badgeSchoolClass.indexId(10, 5557571630913444539L);
        badge.entityDone();

        SchemaBuilder.EntityBuilder badgeProgress = model.new EntityBuilder("BadgeProgress");
        // The entity that lastEntityId and lastEntityUid point at; the two must stay equal.
        badgeProgress.id(31, 7239528635593302316L);
        badgeProgress.lastPropertyId(4, 697785153363265046L);
        badgeProgress.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder badgeProgressId = badgeProgress.property(6, "id", null, null);
        badgeProgressId.id(1, 8571216892233148673L);
        badgeProgressId.flags(129);
        badgeProgress.property(6, "lastUpdateUnixTime", null, null).id(2, 6867336669970692353L);
        badgeProgress.property(1, "isOwned", null, null).id(3, 7511269174598577344L);
        SchemaBuilder.PropertyBuilder badgeProgressProgress = badgeProgress.property(23, "progress", null, null);
        badgeProgressProgress.id(4, 697785153363265046L);
        badgeProgressProgress.flags(2);
        badgeProgress.entityDone();

        SchemaBuilder.EntityBuilder daoMeta = model.new EntityBuilder("DaoMeta");
        daoMeta.id(1, 8359622472487786579L);
        daoMeta.lastPropertyId(7, 2601976210940806947L);
        daoMeta.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder daoMetaId = daoMeta.property(6, "id", null, null);
        // The id property carries property id 6 here, not 1; each property keeps its own id
        // regardless of position.
        daoMetaId.id(6, 4988749513150424694L);
        daoMetaId.flags(1);
        daoMeta.property(6, "daoId", null, null).id(2, 4378226805674474450L);
        daoMeta.property(6, "lastModificationUnixTime", null, null).id(7, 2601976210940806947L);
        daoMeta.entityDone();

        SchemaBuilder.EntityBuilder diamondCount = model.new EntityBuilder("DiamondCount");
        diamondCount.id(13, 397689354110519862L);
        diamondCount.lastPropertyId(8, 2404539143523635462L);
        diamondCount.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder diamondCountId = diamondCount.property(6, "id", null, null);
        diamondCountId.id(1, 2179563951683523976L);
        diamondCountId.flags(1);
        diamondCount.property(6, "lastUpdateUnixTime", null, null).id(8, 2404539143523635462L);
        SchemaBuilder.PropertyBuilder diamondCountProgress = diamondCount.property(23, "progress", null, null);
        diamondCountProgress.id(7, 4202201599020805542L);
        diamondCountProgress.flags(2);
        diamondCount.property(6, "classId", null, null).id(4, 6029970757293798271L);
        diamondCount.property(6, "parentId", null, null).id(5, 2493776286980976405L);
        diamondCount.property(5, "parentType", null, null).id(6, 1870127857523207757L);
        diamondCount.entityDone();

        SchemaBuilder.EntityBuilder endpointResponse = model.new EntityBuilder("EndpointResponse");
        endpointResponse.id(30, 8953283688629370047L);
        endpointResponse.lastPropertyId(6, 1020772628773290200L);
        endpointResponse.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder endpointResponseId = endpointResponse.property(6, "id", null, null);
        endpointResponseId.id(1, 1559979545636132089L);
        endpointResponseId.flags(1);
        endpointResponse.property(6, "timestamp", null, null).id(2, 6723680117561437021L);
        endpointResponse.property(9, "jsonResponse", null, null).id(3, 503651108111172878L);
        endpointResponse.property(5, "requestTypeId", null, null).id(5, 5449428290071151295L);
        endpointResponse.property(9, "requestParams", null, null).id(6, 1020772628773290200L);
        endpointResponse.entityDone();

        SchemaBuilder.EntityBuilder favorite = model.new EntityBuilder("Favorite");
        favorite.id(16, 1027376449188879181L);
        favorite.lastPropertyId(5, 737204681323612754L);
        favorite.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder favoriteId = favorite.property(6, "id", null, null);
        favoriteId.id(1, 7719609697199308096L);
        favoriteId.flags(1);
        favorite.property(6, "contentId", null, null).id(3, 3157875594945860796L);
        favorite.property(5, "type", null, null).id(5, 737204681323612754L);
        favorite.property(9, "contentBody", null, null).id(4, 4483422990941917963L);
        favorite.entityDone();

        SchemaBuilder.EntityBuilder friend = model.new EntityBuilder("Friend");
        friend.id(15, 3648672087012455905L);
        friend.lastPropertyId(7, 7472751268896533958L);
        friend.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder friendId = friend.property(6, "id", null, null);
        friendId.id(2, 229375515447342486L);
        friendId.flags(129);
        friend.property(9, "name", null, null).id(3, 2346347450166233152L);
        friend.property(6, "imageId", null, null).id(4, 4116079288164058893L);
        friend.property(6, "lastLearningTogetherUnixTime", null, null).id(6, 6685638034730228383L);
        SchemaBuilder.PropertyBuilder friendType = friend.property(5, "type", null, null);
        friendType.id(7, 7472751268896533958L);
        friendType.flags(2);
        SchemaBuilder.PropertyBuilder friendSchoolClass = friend.property(11, "schoolClassId", "SchoolClass", "schoolClass");
        friendSchoolClass.id(5, 412139831988516009L);
        friendSchoolClass.ensureNotFinished();
        friendSchoolClass.propertyFlags = 1544;
        friendSchoolClass.indexId(9, 6037482739566756462L);
        friend.entityDone();

        SchemaBuilder.EntityBuilder handbook = model.new EntityBuilder("Handbook");
        handbook.id(2, 4646125074615079066L);
        handbook.lastPropertyId(5, 3435434165340275017L);
        handbook.useNoArgConstructor();
        handbook.property(5, "hash", null, null).id(1, 4350940612304223572L);
        SchemaBuilder.PropertyBuilder handbookId = handbook.property(6, "id", null, null);
        handbookId.id(2, 6791547012143937057L);
        handbookId.flags(129);
        handbook.property(9, "title", null, null).id(3, 7463884009918191464L);
        handbook.property(9, "publisher", null, null).id(4, 7683051497284579962L);
        SchemaBuilder.PropertyBuilder handbookSchoolSubject = handbook.property(11, "schoolSubjectId", "SchoolSubject", "schoolSubject");
        handbookSchoolSubject.id(5, 3435434165340275017L);
        handbookSchoolSubject.ensureNotFinished();
        handbookSchoolSubject.propertyFlags = 1544;
        handbookSchoolSubject.indexId(1, 3849861379629359965L);
        // Arguments are relation id, target entity id, relation uid, target entity uid and name. 6
        // and 1504492458445931635 are the SchoolClass pair.
        handbook.relation(1, 6, 3634281860410895515L, 1504492458445931635L, "schoolClasses");
        // Targets Author (12 and its uid).
        handbook.relation(2, 12, 3119454197588514461L, 4189356852340402175L, "authors");
        handbook.entityDone();

        SchemaBuilder.EntityBuilder handbookSection = model.new EntityBuilder("HandbookSection");
        handbookSection.id(3, 1795226754331010268L);
        handbookSection.lastPropertyId(9, 492232037490706908L);
        handbookSection.useNoArgConstructor();
        handbookSection.property(5, "hash", null, null).id(1, 7846828029065152512L);
        SchemaBuilder.PropertyBuilder handbookSectionId = handbookSection.property(6, "id", null, null);
        handbookSectionId.id(2, 3657516727627379043L);
        handbookSectionId.flags(129);
        handbookSection.property(9, "title", null, null).id(3, 9086252547620570708L);
        handbookSection.property(5, "page", null, null).id(4, 5646534426687531768L);
        SchemaBuilder.PropertyBuilder handbookSectionTopicIds = handbookSection.property(9, "topicIds", null, null);
        handbookSectionTopicIds.id(8, 7970239376811874485L);
        handbookSectionTopicIds.flags(2);
        handbookSection.property(5, "order", null, null).id(9, 492232037490706908L);
        // A relation may target the entity being built; HandbookSection points at its own parent
        // section.
        SchemaBuilder.PropertyBuilder handbookSectionParent = handbookSection.property(11, "parentSectionId", "HandbookSection", "parentSection");
        handbookSectionParent.id(6, 7091425683397940108L);
        handbookSectionParent.ensureNotFinished();
        handbookSectionParent.propertyFlags = 1544;
        handbookSectionParent.indexId(2, 4606382016425311904L);
        SchemaBuilder.PropertyBuilder handbookSectionHandbook = handbookSection.property(11, "handbookId", "Handbook", "handbook");
        handbookSectionHandbook.id(7, 5922058989621833940L);
        handbookSectionHandbook.ensureNotFinished();
        handbookSectionHandbook.propertyFlags = 1544;
        handbookSectionHandbook.indexId(3, 4488346729878798104L);
        handbookSection.entityDone();

        SchemaBuilder.EntityBuilder imageLocation = model.new EntityBuilder("ImageLocation");
        imageLocation.id(18, 58985509120232921L);
        imageLocation.lastPropertyId(5, 834684631644126242L);
        imageLocation.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder imageLocationId = imageLocation.property(6, "id", null, null);
        imageLocationId.id(1, 8936206515098411798L);
        imageLocationId.flags(1);
        imageLocation.property(6, "lastUpdateUnixTime", null, null).id(2, 9117590807803168752L);
        imageLocation.property(9, "url", null, null).id(3, 4579692761504010355L);
        SchemaBuilder.PropertyBuilder imageLocationSize = imageLocation.property(5, "size", null, null);
        imageLocationSize.id(4, 7997630219642146854L);
        imageLocationSize.flags(2);
        imageLocation.property(6, "imageId", null, null).id(5, 834684631644126242L);
        imageLocation.entityDone();

        SchemaBuilder.EntityBuilder notification = model.new EntityBuilder("Notification");
        notification.id(22, 791074548394613120L);
        notification.lastPropertyId(11, 2984072186709324131L);
        notification.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder notificationId = notification.property(6, "id", null, null);
        notificationId.id(1, 4410593391814147581L);
        notificationId.flags(1);
        notification.property(6, "receiptTime", null, null).id(9, 5256804385508494318L);
        notification.property(9, "rawData", null, null).id(10, 2102179275273267141L);
        notification.property(1, "seen", null, null).id(5, 1715092107097045640L);
        notification.property(5, "typeId", null, null).id(11, 2984072186709324131L);
        notification.entityDone();

        SchemaBuilder.EntityBuilder olympiadCategory = model.new EntityBuilder("OlympiadCategory");
        olympiadCategory.id(20, 3705835973660362190L);
        olympiadCategory.lastPropertyId(3, 4828037741083676672L);
        olympiadCategory.useNoArgConstructor();
        olympiadCategory.property(5, "hash", null, null).id(1, 4533350219601192696L);
        SchemaBuilder.PropertyBuilder olympiadCategoryId = olympiadCategory.property(6, "id", null, null);
        olympiadCategoryId.id(2, 6144817491178615022L);
        olympiadCategoryId.flags(129);
        olympiadCategory.property(9, "name", null, null).id(3, 4828037741083676672L);
        olympiadCategory.entityDone();

        SchemaBuilder.EntityBuilder schoolClass = model.new EntityBuilder("SchoolClass");
        // SchoolClass is the target of four to-many relations and of several schoolClass relation
        // properties, so renumbering it touches every one of them.
        schoolClass.id(6, 1504492458445931635L);
        schoolClass.lastPropertyId(4, 8321577694106389435L);
        schoolClass.useNoArgConstructor();
        schoolClass.property(5, "hash", null, null).id(1, 3944942445921435790L);
        SchemaBuilder.PropertyBuilder schoolClassId = schoolClass.property(6, "id", null, null);
        schoolClassId.id(2, 1996563258653251835L);
        schoolClassId.flags(129);
        schoolClass.property(9, "name", null, null).id(3, 8927427139386798565L);
        SchemaBuilder.PropertyBuilder schoolClassSchoolType = schoolClass.property(11, "schoolTypeId", "SchoolType", "schoolType");
        schoolClassSchoolType.id(4, 8321577694106389435L);
        schoolClassSchoolType.ensureNotFinished();
        schoolClassSchoolType.propertyFlags = 1544;
        schoolClassSchoolType.indexId(4, 3379572269891799803L);
        schoolClass.entityDone();

        SchemaBuilder.EntityBuilder schoolScope = model.new EntityBuilder("SchoolScope");
        schoolScope.id(7, 7074772754832804536L);
        schoolScope.lastPropertyId(6, 3501031645564597550L);
        schoolScope.useNoArgConstructor();
        schoolScope.property(5, "hash", null, null).id(1, 8547934029230399979L);
        SchemaBuilder.PropertyBuilder schoolScopeId = schoolScope.property(6, "id", null, null);
        schoolScopeId.id(2, 5782734849394497850L);
        schoolScopeId.flags(129);
        schoolScope.property(9, "name", null, null).id(3, 7254385146390400887L);
        schoolScope.property(9, "qName", null, null).id(6, 3501031645564597550L);
        SchemaBuilder.PropertyBuilder schoolScopeSchoolSubject = schoolScope.property(11, "schoolSubjectId", "SchoolSubject", "schoolSubject");
        schoolScopeSchoolSubject.id(4, 412943570626445970L);
        schoolScopeSchoolSubject.ensureNotFinished();
        schoolScopeSchoolSubject.propertyFlags = 1544;
        schoolScopeSchoolSubject.indexId(5, 3266103657282686289L);
        schoolScope.relation(4, 6, 1245743426281864171L, 1504492458445931635L, "schoolClasses");
        schoolScope.entityDone();

        SchemaBuilder.EntityBuilder schoolSearchResult = model.new EntityBuilder("SchoolSearchResult");
        schoolSearchResult.id(26, 5692145496960395124L);
        schoolSearchResult.lastPropertyId(4, 2417249680046062764L);
        schoolSearchResult.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder schoolSearchResultId = schoolSearchResult.property(6, "id", null, null);
        schoolSearchResultId.id(1, 8761242175158648509L);
        schoolSearchResultId.flags(1);
        schoolSearchResult.property(6, "insertUnixTime", null, null).id(2, 6821881875434743448L);
        SchemaBuilder.PropertyBuilder schoolSearchResultClass = schoolSearchResult.property(11, "schoolClassId", "SchoolClass", "schoolClass");
        schoolSearchResultClass.id(3, 344819044384483827L);
        schoolSearchResultClass.ensureNotFinished();
        schoolSearchResultClass.propertyFlags = 1544;
        schoolSearchResultClass.indexId(15, 8858895941745122466L);
        SchemaBuilder.PropertyBuilder schoolSearchResultTopic = schoolSearchResult.property(11, "schoolTopicId", "SchoolTopic", "schoolTopic");
        schoolSearchResultTopic.id(4, 2417249680046062764L);
        schoolSearchResultTopic.ensureNotFinished();
        schoolSearchResultTopic.propertyFlags = 1544;
        // Highest index id in the model; lastIndexId and lastIndexUid repeat this pair.
        schoolSearchResultTopic.indexId(16, 2873256734028580824L);
        schoolSearchResult.entityDone();

        SchemaBuilder.EntityBuilder schoolSubject = model.new EntityBuilder("SchoolSubject");
        schoolSubject.id(4, 8093504345545213982L);
        schoolSubject.lastPropertyId(3, 776347217287397742L);
        schoolSubject.useNoArgConstructor();
        schoolSubject.property(5, "hash", null, null).id(1, 7202344287925434696L);
        SchemaBuilder.PropertyBuilder schoolSubjectId = schoolSubject.property(6, "id", null, null);
        schoolSubjectId.id(2, 3052470406274849479L);
        schoolSubjectId.flags(129);
        schoolSubject.property(9, "name", null, null).id(3, 776347217287397742L);
        // Relation ids are model-wide; this one takes 3 after Handbook's 1 and 2.
        schoolSubject.relation(3, 6, 2278672968742632497L, 1504492458445931635L, "schoolClasses");
        schoolSubject.entityDone();

        SchemaBuilder.EntityBuilder schoolTopic = model.new EntityBuilder("SchoolTopic");
        schoolTopic.id(8, 5011568025715984946L);
        schoolTopic.lastPropertyId(6, 5111806755161008751L);
        schoolTopic.useNoArgConstructor();
        schoolTopic.property(5, "hash", null, null).id(1, 7373565599343390693L);
        SchemaBuilder.PropertyBuilder schoolTopicId = schoolTopic.property(6, "id", null, null);
        schoolTopicId.id(2, 5116881187125419233L);
        schoolTopicId.flags(129);
        schoolTopic.property(9, "name", null, null).id(3, 4400434747333272395L);
        schoolTopic.property(9, "qName", null, null).id(6, 5111806755161008751L);
        SchemaBuilder.PropertyBuilder schoolTopicScope = schoolTopic.property(11, "schoolScopeId", "SchoolScope", "schoolScope");
        schoolTopicScope.id(4, 7955760050187315140L);
        schoolTopicScope.ensureNotFinished();
        schoolTopicScope.propertyFlags = 1544;
        schoolTopicScope.indexId(6, 1897974631832770782L);
        schoolTopic.relation(5, 6, 2630498598309998432L, 1504492458445931635L, "schoolClasses");
        // Highest relation id; lastRelationId and lastRelationUid repeat this pair. The target
        // pair (10 and its uid) is Tag's.
        schoolTopic.relation(6, 10, 5985194881675922313L, 36067299544535838L, "tags");
        schoolTopic.entityDone();

        SchemaBuilder.EntityBuilder schoolType = model.new EntityBuilder("SchoolType");
        schoolType.id(5, 3766037273621073997L);
        schoolType.lastPropertyId(3, 8862242284525162790L);
        schoolType.useNoArgConstructor();
        schoolType.property(5, "hash", null, null).id(1, 4817421512405512836L);
        SchemaBuilder.PropertyBuilder schoolTypeId = schoolType.property(6, "id", null, null);
        schoolTypeId.id(2, 4838752521763889903L);
        schoolTypeId.flags(129);
        schoolType.property(9, "name", null, null).id(3, 8862242284525162790L);
        schoolType.entityDone();

        SchemaBuilder.EntityBuilder shownResultOlympiad = model.new EntityBuilder("ShownResultOlympiad");
        shownResultOlympiad.id(28, 5688653468934171056L);
        shownResultOlympiad.lastPropertyId(3, 1766956779876995211L);
        SchemaBuilder.PropertyBuilder shownResultOlympiadId = shownResultOlympiad.property(6, "id", null, null);
        shownResultOlympiadId.id(1, 3988219770692530418L);
        shownResultOlympiadId.flags(129);
        shownResultOlympiad.property(1, "isResultsAlreadyShown", null, null).id(2, 1677795239742457515L);
        shownResultOlympiad.property(6, "userId", null, null).id(3, 1766956779876995211L);
        shownResultOlympiad.entityDone();

        SchemaBuilder.EntityBuilder startedOlympiad = model.new EntityBuilder("StartedOlympiad");
        startedOlympiad.id(24, 7597679342032418612L);
        startedOlympiad.lastPropertyId(8, 7686628815064975944L);
        startedOlympiad.useNoArgConstructor();
        SchemaBuilder.PropertyBuilder startedOlympiadId = startedOlympiad.property(6, "id", null, null);
        startedOlympiadId.id(1, 8365540211454950999L);
        startedOlympiadId.flags(129);
        startedOlympiad.property(6, "unixStartTime", null, null).id(6, 7341773429676090953L);
        startedOlympiad.property(6, "userId", null, null).id(8, 7686628815064975944L);
        startedOlympiad.entityDone();

        SchemaBuilder.EntityBuilder tag = model.new EntityBuilder("Tag");
        tag.id(10, 36067299544535838L);
        tag.lastPropertyId(6, 1311148994240112788L);
        tag.useNoArgConstructor();
        tag.property(5, "hash", null, null).id(1, 1460720013010818296L);
        SchemaBuilder.PropertyBuilder tagId = tag.property(6, "id", null, null);
        tagId.id(2, 2607626698905931008L);
        tagId.flags(129);
        tag.property(9, "name", null, null).id(3, 5233498850833406495L);
        tag.property(9, "qName", null, null).id(6, 1311148994240112788L);
        tag.entityDone();

        SchemaBuilder.EntityBuilder trophy = model.new EntityBuilder("Trophy");
        trophy.id(9, 4249528434024361080L);
        trophy.lastPropertyId(5, 3909970528660050029L);
        trophy.useNoArgConstructor();
        trophy.property(5, "hash", null, null).id(1, 4452888917883961348L);
        SchemaBuilder.PropertyBuilder trophyId = trophy.property(6, "id", null, null);
        trophyId.id(2, 3001321114087684429L);
        trophyId.flags(129);
        trophy.property(9, "name", null, null).id(3, 70820350517984446L);
        trophy.property(9, "description", null, null).id(4, 8619925881395943118L);
        trophy.property(6, "imageId", null, null).id(5, 3909970528660050029L);
        trophy.entityDone();

        // Model table: name, version, entity list and the last used entity, index and relation ids.
        int modelName = model.buffer.createString("default");
        // The name string and the entity vector are written before startTable because the builder
        // cannot write nested objects while a table is open. This reads entityOffsets after the
        // last entityDone.
        int entityVector = model.createOffsetVector(model.entityOffsets);
        // Reserves 9 field slots; only 0, 1, 2, 3, 4, 5 and 7 get values, and 6 and 8 stay absent.
        // The count has to exceed the highest slot used.
        model.buffer.startTable(9);
        model.buffer.addOffset(1, modelName);
        // Slot 0 holds the int 2.
        model.buffer.addInt(0, (int) 2L);
        BufferBuilder versionBuffer = model.buffer;
        boolean forceDefaults = versionBuffer.forceDefaults;
        // Writes the long for slot 2 by hand. prep(8, 0) pads so the 8 bytes land on an 8-byte
        // boundary, the space -= 8 reserves them, and slot(2) records the current offset for field
        // 2. No comparison with a default is made, so the field is always present.
        versionBuffer.prep(8, 0);
        versionBuffer.byteBuffer.putLong(versionBuffer.space -= 8, 1L);
        versionBuffer.slot(2);
        model.buffer.addOffset(3, entityVector);
        Integer lastEntityId = model.lastEntityId;
        // A null id leaves slot 4 absent; the same holds for slots 5 and 7 below.
        if (lastEntityId != null) {
            // The struct returned here goes straight into addStruct with nothing written in
            // between, because a struct is stored inline in the open table.
            int idUid = com.google.android.play.core.appupdate.c_2.s(model.buffer, lastEntityId.intValue(), model.lastEntityUid);
            model.buffer.addStruct(4, idUid);
        }
        Integer lastIndexId = model.lastIndexId;
        if (lastIndexId != null) {
            int idUid = com.google.android.play.core.appupdate.c_2.s(model.buffer, lastIndexId.intValue(), model.lastIndexUid);
            model.buffer.addStruct(5, idUid);
        }
        Integer lastRelationId = model.lastRelationId;
        if (lastRelationId != null) {
            int idUid = com.google.android.play.core.appupdate.c_2.s(model.buffer, lastRelationId.intValue(), model.lastRelationUid);
            model.buffer.addStruct(7, idUid);
        }
        // Closes the table and returns its offset, measured from the end of the buffer. That
        // offset is the root below.
        int rootTable = model.buffer.endTable();

        // Finish the buffer with the model table as its root.
        BufferBuilder finishBuffer = model.buffer;
        // Pads so that, once the 4-byte root offset is added, the buffer start is aligned to the
        // largest alignment used by any write. That is 8 here, from the long in slot 2.
        finishBuffer.prep(finishBuffer.minAlign, 4);
        // Aligns the 4-byte root offset itself.
        finishBuffer.prep(4, 0);
        // The stored value is the distance from the root offset's own position to the root table,
        // both measured from the buffer end. With offset() at 100 and rootTable at 60, the offset
        // will sit at 104, so 104 - 60 = 44.
        int rootOffset = finishBuffer.offset() - rootTable + 4;
        // Reserves the 4 bytes and writes the root offset at the new start of the used space.
        finishBuffer.byteBuffer.putInt(finishBuffer.space -= 4, rootOffset);
        ((Buffer) finishBuffer.byteBuffer).position(finishBuffer.space);
        // sizedByteArray expects a finished buffer. The position set just above marks where the
        // used bytes begin.
        finishBuffer.finished = true;
        // Copies only the bytes from the current position to the end, the finished model, not the
        // whole backing array.
        byte[] modelBytes = model.buffer.sizedByteArray();

        // The config carries the serialized model; the entity registrations below must describe
        // the same entities.
        DirectoryConfig config = new DirectoryConfig(modelBytes);
        // One registration per entity built above, in the same order. An entity added to the model
        // needs both its builder block and its line here.
        config.entity(ActiveHandbookEntityInfo.INSTANCE);
        config.entity(AuthorEntityInfo.INSTANCE);
        config.entity(BSubjectProgressInfo.INSTANCE);
        config.entity(BadgeEntityInfo.INSTANCE);
        config.entity(BadgeProgressEntityInfo.INSTANCE);
        config.entity(DaoMetaEntityInfo.INSTANCE);
        config.entity(DiamondCountEntityInfo.INSTANCE);
        config.entity(EndpointResponseEntityInfo.INSTANCE);
        config.entity(FavoriteEntityInfo.INSTANCE);
        config.entity(FriendEntityInfo.INSTANCE);
        config.entity(HandbookEntityInfo.INSTANCE);
        config.entity(HandbookSectionEntityInfo.INSTANCE);
        config.entity(ImageLocationEntityInfo.INSTANCE);
        config.entity(NotificationEntityInfo.INSTANCE);
        config.entity(OlympiadCategoryInfo.INSTANCE);
        config.entity(SchoolClassInfo.INSTANCE);
        config.entity(SchoolScopeInfo.INSTANCE);
        config.entity(SchoolSearchResultInfo.INSTANCE);
        config.entity(SchoolSubjectInfo.INSTANCE);
        config.entity(SchoolTopicInfo.INSTANCE);
        config.entity(SchoolTypeInfo.INSTANCE);
        config.entity(ShownResultOlympiadInfo.INSTANCE);
        config.entity(StartedOlympiadInfo.INSTANCE);
        config.entity(TagInfo.INSTANCE);
        config.entity(TrophyEntityInfo.INSTANCE);
        return config;
    }
}
