package pl.obsalix.rodo.tcf;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * One IAB TCF value to store in the host app's default preferences: its key (IABTCF_...), its
 * JSON value and the value's type ("String" or "Number").
 */
public final class ConsentItem {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private JsonElement value;
    @SerializedName("type")
    private String type;

    public String getKey() {
        return key;
    }

    public JsonElement getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ConsentItem(key=" + key + ", value=" + value + ", type=" + type + ")";
    }
}
