/*
 * Describes the Author entity to ObjectBox: its name, its numeric entity id 12, its four
 * properties, how to read an id and which cursor factory writes it. Static fields are initialised
 * top to bottom, so instance already exists when the static block builds the Property objects that
 * point to it.
 */
package pl.obsalix.omnibus.model.dao.author;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

public final class AuthorEntityInfo implements EntityInfo<Author> {
    public final static AuthorCursor.AuthorCursorFactory cursorFactory = new AuthorCursor.AuthorCursorFactory();
    public final static AuthorIdGetter idGetter = new AuthorIdGetter();
    public final static AuthorEntityInfo instance = new AuthorEntityInfo();
    public final static Property<Author> idProperty;
    public final static Property<Author> properties[];
 
    @Override
    public final IdGetter<Author> getIdGetter() {
	return idGetter;
    }
 
    @Override
    public final Property<Author>[] getAllProperties() {
	return properties;
    }
 
    @Override
    public final Class<Author> getEntityClass() {
	return Author.class;
    }
 
    @Override
    public final String getEntityName() {
	return "Author";
    }
 
    @Override
    public final CursorFactory<Author> getCursorFactory() {
	return cursorFactory;
    }
 
    @Override
    public final int getEntityId() {
	return 12;
    }
 
    static {
	// Each Property takes the owning info, its position in the properties array and its property
	// id. Ids 1 to 4 must stay equal to the constants in AuthorCursor.
	Property hash = new Property<>(instance, 0, 1, int.class, "hash");
	// The true argument marks id as the entity's id property, stored under the name "id".
	idProperty = new Property<>(instance, 1, 2, long.class, "id", true, "id");
	properties = new Property[]{hash, idProperty, new Property<>(instance, 2, 3, String.class, "name"), new Property<>(instance, 3, 4, String.class, "surname")};
    }
 
    public static final class AuthorIdGetter implements IdGetter {
	@Override
	public final long getId(Object obj) {
	    Author author = (Author)obj;
	    return author.getId();
	}
    }

    @Override
    public String getDbName() {
        return "Author";
    }

    @Override
    public Property<Author> getIdProperty() {
        return idProperty;
    }
}
