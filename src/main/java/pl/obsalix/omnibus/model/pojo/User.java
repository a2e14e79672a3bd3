/*
 * Defines what every user exposes (name, image id, type and id) and a Type enum whose numeric ids
 * ObjectBox stores through Type.Converter.
 */
package pl.obsalix.omnibus.model.pojo;

import android.util.SparseArray;

import androidx.annotation.Keep;

import io.objectbox.converter.PropertyConverter;

import com.google.gson.annotations.SerializedName;

public interface User {
	String getName();

	long getImageId();

	Type getType();

	long getId();

	@Keep
	public enum Type {
		@SerializedName("STUDENT")
		STUDENT(1),
		@SerializedName("TEACHER")
		TEACHER(2);

		private final static Type[] lookup = values();
		private final static SparseArray<Type> ids = new SparseArray<>(lookup.length);

		static {
			for (Type type : lookup) {
				// Keys the lookup by id, so the converter maps 1 to STUDENT and 2 to TEACHER.
				ids.put(type.id, type);
			}
		}

		public final int id;

		Type(int id) {
			this.id = id;
		}

		public static SparseArray getIds() {
			return ids;
		}

		public static class Converter implements PropertyConverter<Type, Integer> {

			@Override
			public Integer convertToDatabaseValue(Type entityProperty) {
				return entityProperty == null ? null : entityProperty.id;
			}

			@Override
			public Type convertToEntityProperty(Integer databaseValue) {
				if (databaseValue == null) {
					return null;
				}
				// Any other stored number, such as 0, comes back as null.
				return (Type) getIds().get(databaseValue);
			}
		}
	}
}
