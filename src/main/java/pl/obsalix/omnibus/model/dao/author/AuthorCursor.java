/*
 * Writes Author entities into the store through the native cursor. put gathers the entity's id,
 * name, surname and hash into one collect call and copies the returned id back into the entity.
 * The nested factory lets the store build a cursor for each transaction. The property ids here
 * must match those declared in AuthorEntityInfo: hash 1, name 3, surname 4.
 */
package pl.obsalix.omnibus.model.dao.author;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AuthorCursor extends Cursor {
    public final static AuthorEntityInfo.AuthorIdGetter idGetter = AuthorEntityInfo.idGetter;
    public final static
         int hashPropertyId = 1;
 
    public final static
         int namePropertyId = 3;
 
    public final static
         int surnamePropertyId = 4;
 
    @Override
    public final long getId(Object obj) {
	AuthorEntityInfo.AuthorIdGetter idGetter1 = idGetter;
	Author author = (Author)obj;
	idGetter1.getClass(); 
	return author.getId();
    }
 
    @Override
    public final long put(Object obj) {
		Author ent = (Author)obj;
		String colName;
		int colNamePropId;
		colName = ent.getName();
		// A property id of 0 marks a slot as unused, so a null name or surname is left out of the
		// record rather than stored.
		if (colName != null) {
			colNamePropId = AuthorCursor.namePropertyId;
		} else {
			colNamePropId = 0;
		}
 
		String colSurname;
		int colSurnamePropId;
		colSurname = ent.getSurname();
		if (colSurname != null) {
			colSurnamePropId = AuthorCursor.surnamePropertyId;
		} else {
			colSurnamePropId = 0;
		}

		// All four values fit into one call's slots, so this call passes flag 3 together with the
		// entity's own id, unlike the two-call Badge write. Every unused string, byte-array, long,
		// int, float and double slot carries property id 0.
		long collIdOffset = Cursor.collect313311(this.cursor, ent.getId(), 3, colNamePropId, colName, colSurnamePropId, colSurname, 0, (String)null, 0, (byte[])null, hashPropertyId, (long)ent.getHash(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
		// Writing the returned id back lets a newly put Author keep the id it is stored under.
		ent.setId(collIdOffset);
		return collIdOffset;
	}
 
    public AuthorCursor(Transaction transaction, long cursor, BoxStore boxStore) {
	super(transaction, cursor, AuthorEntityInfo.instance, boxStore);
    }
 
    public static final class AuthorCursorFactory implements CursorFactory<Author> {
	@Override
	public final Cursor<Author> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
	    return (Cursor)(new AuthorCursor(transaction, cursor, boxStore));
	}
    }
}
