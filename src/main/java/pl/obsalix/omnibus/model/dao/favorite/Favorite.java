package pl.obsalix.omnibus.model.dao.favorite;

import app.model.response.Preview;

import entity.Result;

import io.objectbox.annotation.Entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import rb.i_2;
import rb.j_2;

/**
 * Also the local database entity. The preview is kept as serialized text in contentBody. contentId
 * and type are copied out so they can be stored beside it.
 */
@Entity
@NoArgsConstructor
@ToString
public class Favorite implements Result {

    private static final i_2 GSON;

    static {
        j_2 builder = new j_2();
        builder.b(Preview.DESERIALIZER, Preview.class);
        GSON = builder.a();
    }

    private long id;
    @Getter
    private long contentId;
    @Getter
    private int type;
    @Getter
    private String contentBody;

    public Favorite(Preview preview) {
        contentId = preview.getId();
        type = preview.getType().getId();
        contentBody = GSON.j(preview);
    }

    public final Preview getContent() {
        final Preview preview = (Preview) GSON.b(Preview.class, contentBody);
        // Reading the content also resets type from the parsed preview, so calling this getter can
        // change the field.
        type = preview.getType().getId();
        return preview;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final void setId(long id) {
        this.id = id;
    }
}
