/*
 * Stores a diamond progress value for one class id under a parent id and parent type, stamped with
 * the current time in seconds when built. DiamondCountCursor writes these fields to the store,
 * DiamondCountEntityInfo describes them, and getCount reads the current value out of the progress
 * object.
 */
package pl.obsalix.omnibus.model.dao.diamond;

import androidx.appcompat.widget.h0_2;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;

import entity.TrackedEntity;
import entity.Result;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import app.common.CoreUtils;

@Entity
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class DiamondCount implements Result, TrackedEntity {
	/**
	 * These values are meant for parentType. The constructor accepts any int and does not check it
	 * against them.
	 */
	public static final int TYPE_SUBJECT = 1;
	public static final int TYPE_SCOPE = 2;
	public static final int TYPE_TOPIC = 3;

	@Getter
	@Setter
	private long id;
	private long lastUpdateUnixTime;
	@Getter
	@Convert(converter = DiamondsProgress.DiamondsStatisticConverter.class, dbType = byte[].class)
	private DiamondsProgress progress;
	@Getter
	private long classId;
	@Getter
	private long parentId;
	@Getter
	private int parentType;

	/**
	 * id stays 0 here, so the store assigns a new id on the first put, and DiamondCountCursor.put
	 * copies that id onto the entity.
	 */
	public DiamondCount(final long classId, final long parentId, final DiamondsProgress progress, final int parentType) {
		lastUpdateUnixTime = CoreUtils.currentTimeSeconds();
		this.progress = progress;
		this.classId = classId;
		this.parentId = parentId;
		this.parentType = parentType;
	}

	@Override
	public final long getLastUpdateUnixTime() {
		return lastUpdateUnixTime;
	}

	@Override
	public final void clearLastUpdateUnixTime() {
		lastUpdateUnixTime = 0L;
	}

	@Override
	public final long getTypeId() {
		return SubjectConstants.SHORT_DELAY_SECONDS;
	}

	@Override
	public final boolean isValid() {
		return h0_2.a(this);
	}

	/**
	 * The number of diamonds collected, over all set types.
	 */
	public final int getCount() {
		// Reads the progress object directly, so progress must be non-null before this is called.
		return progress.getCurrent();
	}
}
