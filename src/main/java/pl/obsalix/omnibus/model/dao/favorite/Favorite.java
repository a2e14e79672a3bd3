/*
 * Stores a favourited Preview as one row: the constructor copies the preview's id and type id into
 * their own columns and keeps the whole preview as JSON in contentBody, which getContent parses
 * back.
 */
package pl.obsalix.omnibus.model.dao.favorite;

import app.model.response.Preview;

import entity.Result;

import io.objectbox.annotation.Entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@Entity
@NoArgsConstructor
@ToString
public class Favorite implements Result {

    /**
     * Shared by every instance; Preview.DESERIALIZER is registered so that getContent can rebuild
     * a Preview from contentBody.
     */
    private static final Gson GSON;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Preview.class, Preview.DESERIALIZER);
        GSON = builder.create();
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
        contentBody = GSON.toJson(preview);
    }

    /**
     * Parses contentBody on each call, so each call returns a new Preview object, and it also
     * overwrites type with the decoded type id.
     */
    public final Preview getContent() {
        final Preview preview = GSON.fromJson(contentBody, Preview.class);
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
