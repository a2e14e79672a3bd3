package requests;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;

/**
 * Server answers of the signed-in user that are kept for offline use, with the type of their data.
 */
public enum Request implements app.endpoint.Request {
    USER_BADGES(1, new TypeToken<List<Long>>() {}.getType()),
    USER_TROPHIES(2, new TypeToken<List<TrophyMeta>>() {}.getType()),
    USER_PROFILE(3, UserProfile.class);

    public final int typeId;
    public final Type dataType;

    Request(int typeId, Type dataType) {
        this.typeId = typeId;
        this.dataType = dataType;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    @Override
    public String getParams() {
        return "";
    }
}
