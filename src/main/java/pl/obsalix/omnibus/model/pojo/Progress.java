/*
 * Holds a current and a max count. ProgressConverter turns it into an 8-byte array for ObjectBox
 * storage, and Gson reads and writes the fields under the names max and current.
 */
package pl.obsalix.omnibus.model.pojo;

import io.objectbox.converter.PropertyConverter;

import java.nio.ByteBuffer;

import progress.ProgressSlice;

import com.google.gson.annotations.SerializedName;

public final class Progress implements ProgressSlice {
	@SerializedName("max")
	private int max;
	@SerializedName("current")
	private int current;

	public static Progress fromBuffer(final ByteBuffer buffer) {
		final Progress progress = new Progress();
		// Reads current before max, matching writeToBuffer; each getInt advances the position by
		// 4, so 8 bytes must remain.
		progress.current = buffer.getInt();
		progress.max = buffer.getInt();
		return progress;
	}

	public final void writeToBuffer(ByteBuffer buffer) {
		buffer.putInt(this.current);
		buffer.putInt(this.max);
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof Progress)) return false;
		final Progress other = (Progress) o;
		if (this.getMax() != other.getMax()) return false;
		if (this.getCurrent() != other.getCurrent()) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Example: max 10 and current 3 give (59 + 10) * 59 + 3 = 4074.
		result = result * PRIME + this.getMax();
		result = result * PRIME + this.getCurrent();
		return result;
	}

	@Override
	public final String toString() {
		return "Progress(max=" + this.getMax() + ", current=" + this.getCurrent() + ")";
	}

	public Progress() {
	}

	public Progress(int current, int max) {
		this.current = current;
		this.max = max;
	}

	@Override
	public final int getCurrent() {
		return this.current;
	}

	@Override
	public final int getMax() {
		return this.max;
	}

	/** Distance from current */
	public final int distanceTo(ProgressSlice progressSlice) {
		// Only the current values are compared and max is ignored; for example, current 3 against
		// 7 gives 4.
		return Math.abs(current - progressSlice.getCurrent());
	}

	public static class ProgressConverter implements PropertyConverter<Progress, byte[]> {

		@Override
		public byte[] convertToDatabaseValue(Progress entityProperty) {
			if (entityProperty == null) {
				return null;
			}
			// The two ints fill the array exactly, and ByteBuffer's default big-endian order
			// applies on both write and read.
			final ByteBuffer buffer = ByteBuffer.allocate(2 * Integer.BYTES);
			entityProperty.writeToBuffer(buffer);
			return buffer.array();
		}

		@Override
		public Progress convertToEntityProperty(byte[] databaseValue) {
			if (databaseValue == null) {
				return null;
			}
			// A shorter array makes getInt throw BufferUnderflowException.
			return fromBuffer(ByteBuffer.wrap(databaseValue));
		}
	}
}
