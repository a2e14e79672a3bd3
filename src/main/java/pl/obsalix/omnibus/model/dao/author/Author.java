/*
 * Persistent author record holding a name and a surname. The copying constructor reads both from
 * an Author2 and passes the same object to the shared base entity constructor, which fills the
 * inherited id and hash.
 */
package pl.obsalix.omnibus.model.dao.author;

import app.content2.Author2;

import io.objectbox.annotation.Entity;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

@Entity
public class Author extends OpracowaniaEntity {

    private String name;
    private String surname;

    public Author(){}

    public Author(Author2 author){
        super(author);
        this.name = author.getName();
        this.surname = author.getSurname();
    }

    public final String getSurname() {
        return surname;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return "Author(name=" + this.getName() + ", surname=" + this.getSurname() + ")";
    }
}
