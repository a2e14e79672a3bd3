package pl.obsalix.omnibus.model.dao.olympiad;

import wc.f;

public final class OlympiadCategoryInfo implements wc.c_2<OlympiadCategory> {

    public static final OlympiadCategoryCursor.Factory cursorFactory = new OlympiadCategoryCursor.Factory();

    public static final OlympiadCategoryIdGetter idGetter = new OlympiadCategoryIdGetter();

    /**
     * Static fields initialize in text order. INSTANCE is assigned before the static block, which
     * passes it to every property, so keep it above.
     */
    public static final OlympiadCategoryInfo INSTANCE = new OlympiadCategoryInfo();

    public static final f<OlympiadCategory> id;

    public static final f<OlympiadCategory>[] properties;

    static {
        f<OlympiadCategory> hash = new f<>(INSTANCE, 0, 1, "hash");
        id = new f<>(INSTANCE, 1, 2);
        // Array order follows the second arguments 0, 1, 2. The third arguments match
        // OlympiadCategoryCursor: hash 1, name 3.
        properties = new f[]{hash, id, new f<>(INSTANCE, 2, 3, "name")};
    }

    // id getter
    @Override
    public yc.b_2<OlympiadCategory> h() {
        return idGetter;
    }

    // all properties
    @Override
    public f<OlympiadCategory>[] i() {
        return properties;
    }

    // entity class
    @Override
    public Class<OlympiadCategory> j() {
        return OlympiadCategory.class;
    }

    // entity name
    @Override
    public String l() {
        return "OlympiadCategory";
    }

    // cursor factory
    @Override
    public yc.a_2<OlympiadCategory> n() {
        return cursorFactory;
    }

    // entity id
    @Override
    public int o() {
        return 20;
    }

    public static final class OlympiadCategoryIdGetter implements yc.b_2<OlympiadCategory> {
        @Override
        public long a(OlympiadCategory object) {
            return object.getId();
        }
    }


}
