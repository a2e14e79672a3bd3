/*
 * Lists the image sizes in ascending width. Each has a numeric id, which ImageSizeConverter uses
 * to store the size in ObjectBox, and a prefix that also serves as its Gson name.
 * adjustImageSizeToWidth picks a size for a requested width.
 */
package pl.obsalix.omnibus.model.pojo;

import android.util.SparseArray;

import androidx.annotation.Keep;

import io.objectbox.converter.PropertyConverter;

import com.google.gson.annotations.SerializedName;

@Keep
public enum ImageSize {
	@SerializedName("a1")
	W150XH(1, 150, "a1"),
	@SerializedName("a2")
	W225XH(2, 225, "a2"),
	@SerializedName("a3")
	W300XH(3, 300, "a3"),
	@SerializedName("a4")
	W450XH(4, 450, "a4"),
	@SerializedName("a5")
	W600XH(5, 600, "a5"),
	@SerializedName("a6")
	W700XH(6, 700, "a6"),
	@SerializedName("a7")
	W900XH(7, 900, "a7"),
	@SerializedName("a8")
	W1200XH(8, 1200, "a8"),
	@SerializedName("a9")
	W1500XH(9, 1500, "a9");

	private final static ImageSize[] lookup = values();
	/**
	 * Maps each id to its constant for the converter and is filled once in the static block below.
	 */
	private final static SparseArray<ImageSize> ids = new SparseArray<>(lookup.length);

	static {
		for (ImageSize size : lookup) {
			ids.put(size.id, size);
		}
	}

	public final int id;
	public final int width;
	public final String prefix;

	ImageSize(int id, int width, String prefix) {
		this.id = id;
		this.width = width;
		this.prefix = prefix;
	}

	public int getId() {
		return id;
	}

	public static SparseArray getIds() {
		return ids;
	}

	public String getPrefix() {
		return prefix;
	}

	public int getWidth() {
		return width;
	}

	public static class ImageSizeConverter implements PropertyConverter<ImageSize, Integer> {

		@Override
		public Integer convertToDatabaseValue(ImageSize entityProperty) {
			return entityProperty == null ? null : entityProperty.id;
		}

		@Override
		public ImageSize convertToEntityProperty(Integer databaseValue) {
			if (databaseValue == null) {
				return null;
			}
			// An id with no matching constant gives null, as SparseArray.get does for a missing
			// key.
			return (ImageSize) getIds().get(databaseValue);
		}
	}

	/**
	 * Returns the first size wider than width, or the widest if none is, which relies on the
	 * declaration order being ascending. Example: 300 gives W450XH because 300 is not above 300,
	 * and 2000 gives W1500XH.
	 */
	public static ImageSize adjustImageSizeToWidth(int width)
	{
		ImageSize imageSize = null;
		for (ImageSize size : lookup) {
			imageSize = size;
			if (size.width > width) {
				break;
			}
		}
		return imageSize;
	}
}
