/*
 * Holds one endpoint's JSON reply as an ObjectBox entity, together with the request's type id, its
 * parameters and the time it was saved. Lombok gives getters for every field but a setter only for
 * id.
 */
package pl.obsalix.omnibus.model.dao.http;

import entity.Result;

import io.objectbox.annotation.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import app.endpoint.Request;

@SuppressWarnings({"Lombok", "unused"})
@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@Entity
public class EndpointResponse implements Result {

    @Setter
    private long id;
    private long timestamp;
    private String jsonResponse;
    private int requestTypeId;
    private String requestParams;

    // Stamps the current epoch milliseconds; request must be non-null since its getters are called
    // directly.
    public EndpointResponse(String jsonResponse, Request request) {
        this.timestamp = System.currentTimeMillis();
        this.jsonResponse = jsonResponse;
        this.requestTypeId = request.getTypeId();
        this.requestParams = request.getParams();
    }
}
