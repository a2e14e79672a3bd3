/*
 * Holds one badge's ownership flag and progress as a stored record, built from an API response and
 * stamped with the current time in seconds. BadgeProgressCursor reads its getters to write it to
 * the store, and BadgeProgressEntityInfo describes its fields to the store.
 */
package pl.obsalix.omnibus.model.dao.badge.progress;

import androidx.appcompat.widget.h0_2;

import app.model.response.BadgeProgress2;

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
import pl.obsalix.omnibus.model.pojo.Progress;

import app.common.CoreUtils;

@Entity
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class BadgeProgress implements Result, TrackedEntity {
	@Getter
	@Setter
	private long id;
	/**
	 * Seconds. Only the response constructor sets it, and clearLastUpdateUnixTime resets it to 0.
	 */
	private long lastUpdateUnixTime;
	@Getter
	private boolean isOwned;
	@Getter
	@Convert(converter = Progress.ProgressConverter.class, dbType = byte[].class)
	private Progress progress = new Progress();

	/**
	 * The id comes from the caller and is kept as given, and BadgeProgressCursor.put passes it
	 * unchanged to the store.
	 */
	public BadgeProgress(long id, final BadgeProgress2 result) {
		this.id = id;
		lastUpdateUnixTime = CoreUtils.currentTimeSeconds();
		isOwned = result.isOwned();
		progress = result.getProgress();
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
		return SubjectConstants.POLL_INTERVAL_SECONDS;
	}

	@Override
	public final boolean isValid() {
		return h0_2.a(this);
	}
}
