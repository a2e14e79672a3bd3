/*
 * Embed is the base of the text, link and image blocks of a note. DESERIALIZER reads the JSON
 * "type" member, picks the subclass from TYPE_CLASSES and hands the whole object to the shared
 * Gson.
 */
package pl.obsalix.omnibus.model.api.pojo.note.embed;

import androidx.annotation.Keep;

import app.common.CoreUtils;
import app.log.Logger2;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class Embed {

	public static final JsonDeserializer<Embed> DESERIALIZER;
	/**
	 * The static block below fills this map with all three Type constants.
	 */
	public static final HashMap<Type, Class<? extends Embed>> TYPE_CLASSES = new HashMap<>();

	static {
		TYPE_CLASSES.put(Type.TEXT, TextEmbed.class);
		TYPE_CLASSES.put(Type.LINK, LinkEmbed.class);
		TYPE_CLASSES.put(Type.IMAGE, ImageEmbed.class);

		// Picks the concrete embed class from the "type" member; unknown types yield null.
		DESERIALIZER = (json, typeOfT, context) -> {
			JsonPrimitive embedType = json.getAsJsonObject().getAsJsonPrimitive("type");
			Type typeEnum;
			try {
				// Upper-casing with Locale.ROOT lets "link" and "Link" both match LINK whatever
				// the device locale.
				typeEnum = Type.valueOf(embedType.getAsString().toUpperCase(Locale.ROOT));
			} catch (IllegalArgumentException e) {
				Logger2.forest.error(e, "Unknown embed class for type %s", embedType.getAsString());
				return null;
			}
			Class<? extends Embed> embedClass = TYPE_CLASSES.get(typeEnum);
			// The same JSON is parsed again as the concrete subclass, and Gson fills its type
			// field from the lowercase names on the enum constants.
			return CoreUtils.gson.fromJson(json, embedClass);
		};
	}

	@SerializedName("type")
	public Type type;

	@Keep
	public enum Type {
		@SerializedName("text")	TEXT,
		@SerializedName("link")	LINK,
		@SerializedName("image") IMAGE
	}
}
