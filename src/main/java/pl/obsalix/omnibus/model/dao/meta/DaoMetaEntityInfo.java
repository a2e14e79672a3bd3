package pl.obsalix.omnibus.model.dao.meta;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

public final class DaoMetaEntityInfo implements c_2<DaoMeta> {
    public static final DaoMetaCursor.DaoMetaCursorFactory __CURSOR_FACTORY = new DaoMetaCursor.DaoMetaCursorFactory();
    public static final DaoMetaEntityInfo.DaoMetaIdGetter __ID_GETTER = new DaoMetaEntityInfo.DaoMetaIdGetter();
    public static final DaoMetaEntityInfo __INSTANCE = new DaoMetaEntityInfo();
    /**
     * The id property uses property id 6, while the other properties use 2 and 7. Ordinals 0 to 2
     * follow their position in __ALL_PROPERTIES.
     */
    public static final f<DaoMeta> id = new f<>(__INSTANCE, 0, 6);
    public static final f<DaoMeta> daoId = new f<>(__INSTANCE, 1, 2, "daoId");
    /**
     * lastModificationUnixTime exists only inside this array. Code that needs it must reach it by
     * index 2.
     */
    public static final f<DaoMeta>[] __ALL_PROPERTIES = new f[]{
            id, daoId, new f<>(__INSTANCE, 2, 7, "lastModificationUnixTime")};
    public DaoMetaEntityInfo() {
    }

    @Override
    public f<DaoMeta>[] i() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b_2<DaoMeta> h() {
        return __ID_GETTER;
    }

    @Override
    public a_2<DaoMeta> n() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String l() {
        return "DaoMeta";
    }

    @Override
    public Class<DaoMeta> j() {
        return DaoMeta.class;
    }

    @Override
    public int o() {
        return 1;
    }

    public static final class DaoMetaIdGetter implements b_2<DaoMeta> {
        @Override
        public long a(DaoMeta object) {
            return object.getId();
        }
    }
}
