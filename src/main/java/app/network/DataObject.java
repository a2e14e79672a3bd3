/*
 * Gson fills the data field from a JSON object's data key; Lombok generates the accessors and both
 * constructors.
 */
package app.network;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataObject<T> {
    @SerializedName("data")
    private T data;
}
