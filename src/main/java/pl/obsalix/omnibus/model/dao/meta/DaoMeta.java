/*
 * Persisted record holding a lastModificationUnixTime for the entity identified by daoId. Lombok
 * @Data provides the accessors and the setId that its cursor calls after a put.
 */
package pl.obsalix.omnibus.model.dao.meta;

import io.objectbox.annotation.Entity;

import entity.Result;

import lombok.Data;

@Data
@Entity
public class DaoMeta implements Result
{
    private long id;
    private long daoId;
    private long lastModificationUnixTime;

    public DaoMeta()
    {

    }

    public DaoMeta(long daoId, long lastModificationUnixTime)
    {
        this.daoId = daoId;
        this.lastModificationUnixTime = lastModificationUnixTime;
    }
}
