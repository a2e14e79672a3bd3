/*
 * Persisted record tying an image id and an ImageSize to a URL, plus a timestamp for cache
 * bookkeeping. Lombok @Data supplies the accessors the cursor reads and the setId it calls after
 * each put.
 */
package pl.obsalix.omnibus.model.dao.image;

import androidx.appcompat.widget.h0_2;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import entity.Cacheable;
import entity.Result;

import lombok.Data;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.pojo.ImageSize;

@Data
@Entity
public class ImageLocation implements Result, Cacheable {
    @Id
    private long id;
    private long lastUpdateUnixTime;
    private String url;
    private ImageSize size;

    private long imageId;
    public ImageLocation()
    {

    }

    public ImageLocation(long imageId, ImageSize size, long ttl, String url)
    {
        this.imageId = imageId;
        this.lastUpdateUnixTime = ttl;
        this.url = url;
        this.size = size;
    }

    @Override
    public final void invalidate() {
        lastUpdateUnixTime = 0L;
    }

    @Override
    public long getEntityId() {
        return SubjectConstants.CACHE_TTL_SECONDS;
    }

    @Override
    public final boolean isExpired() {
        return h0_2.a(this);
    }
}
