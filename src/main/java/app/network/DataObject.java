package app.network;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Holds one payload of any type in the field data.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataObject<T> {
    @sb.c_2("data")
    private T data;
}
