package pl.obsalix.omnibus.model.dao.author;

import wc.c_2;
import wc.f;

import yc.b_2;

public final class AuthorEntityInfo implements c_2<Author> {
    public final static AuthorCursor.AuthorCursorFactory cursorFactory = new AuthorCursor.AuthorCursorFactory();
    public final static AuthorIdGetter idGetter = new AuthorIdGetter();
    /**
     * This must stay declared before the static block, which reads instance while building the
     * properties.
     */
    public final static AuthorEntityInfo instance = new AuthorEntityInfo();
    public final static f<Author> idProperty;
    public final static f<Author> properties[];
 
    @Override
    public final b_2<Author> h() {
	return idGetter;
    }
 
    @Override
    public final f<Author>[] i() {
	return properties;
    }
 
    @Override
    public final Class<Author> j() {
	return Author.class;
    }
 
    @Override
    public final String l() {
	return "Author";
    }
 
    @Override
    public final yc.a_2<Author> n() {
	return cursorFactory;
    }
 
    @Override
    public final int o() {
	return 12;
    }
 
    static {
	// The third arguments 1, 3 and 4 match the property id constants in AuthorCursor; the id
	// property takes 2.
	f hash = new f<>(instance, 0, 1, "hash");
	idProperty = new f<>(instance, 1, 2);
	properties = new f[]{hash, idProperty, new f<>(instance, 2, 3, "name"), new f<>(instance, 3, 4, "surname")};
    }
 
    public static final class AuthorIdGetter implements b_2 {
	@Override
	public final long a(Object obj) {
	    Author author = (Author)obj;
	    return author.getId();
	}
    }
}
