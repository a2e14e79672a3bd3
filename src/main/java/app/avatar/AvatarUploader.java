/*
 * Holds the Context, repository, access token and user id that avatar uploading needs, with
 * value-based equals, hashCode and toString. The Rx steps in this package read its context field.
 */
package app.avatar;

import android.content.Context;

import app.content.AppRepository;

public final class AvatarUploader {

	public final Context context;
	public final AppRepository service;
	public final String accessToken;
	public final Long userId;

	public AvatarUploader(final Context context, final AppRepository service, final String accessToken, final Long userId) {
		this.context = context;
		this.service = service;
		this.accessToken = accessToken;
		this.userId = userId;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AvatarUploader)) {
			return false;
		}
		final AvatarUploader avatarUploader = (AvatarUploader) o;
		final Long userId = this.userId;
		final Long otherUserId = avatarUploader.userId;
		// Each labelled block treats two nulls as equal and otherwise uses equals. Breaking out
		// means the field matched and the next field is checked, while falling through to return
		// false ends the comparison. Fields are compared in the order user id, context, service,
		// then access token.
		userIdCheck:
		{
			if (userId == null) {
				if (otherUserId == null) {
					break userIdCheck;
				}
			}
			else if (userId.equals(otherUserId)) {
				break userIdCheck;
			}
			return false;
		}
		final Context context = this.context;
		final Context otherContext = avatarUploader.context;
		contextCheck:
		{
			if (context == null) {
				if (otherContext == null) {
					break contextCheck;
				}
			}
			else if (context.equals(otherContext)) {
				break contextCheck;
			}
			return false;
		}
		final AppRepository service = this.service;
		final AppRepository otherService = avatarUploader.service;
		serviceCheck:
		{
			if (service == null) {
				if (otherService == null) {
					break serviceCheck;
				}
			}
			else if (service.equals(otherService)) {
				break serviceCheck;
			}
			return false;
		}
		final String accessToken = this.accessToken;
		final String otherAccessToken = avatarUploader.accessToken;
		// This is the last field, so a match returns true directly instead of breaking out of a
		// block.
		if (accessToken == null) {
			if (otherAccessToken == null) {
				return true;
			}
		}
		else if (accessToken.equals(otherAccessToken)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		final Long userId = this.userId;
		// 43 stands in for every null field, and 59 is the multiplier, so equals and hashCode
		// cover the same four fields and equal objects hash alike.
		int accessTokenHash = 43;
		int userIdHash;
		if (userId == null) {
			userIdHash = 43;
		}
		else {
			userIdHash = userId.hashCode();
		}
		// Worked example with all four fields null: (43+59)=102, 102*59+43=6061,
		// 6061*59+43=357642, and 357642*59+43=21100921 is the result.
		int afterUserId = userIdHash + 59;
		final Context context = this.context;
		int contextHash;
		if (context == null) {
			contextHash = 43;
		}
		else {
			contextHash = context.hashCode();
		}
		int afterContext = afterUserId * 59 + contextHash;
		final AppRepository service = this.service;
		int serviceHash;
		if (service == null) {
			serviceHash = 43;
		}
		else {
			serviceHash = service.hashCode();
		}
		int afterService = afterContext * 59 + serviceHash;
		final String accessToken = this.accessToken;
		if (accessToken != null) {
			accessTokenHash = accessToken.hashCode();
		}
		// The products can overflow int and wrap around. That is harmless for a hash value.
		return afterService * 59 + accessTokenHash;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = android.support.v4.media.c_2.b("AvatarUploader(context=");
		sb.append(context);
		sb.append(", service=");
		sb.append(service);
		sb.append(", accessToken=");
		sb.append(accessToken);
		sb.append(", userId=");
		sb.append(userId);
		sb.append(")");
		return sb.toString();
	}
}
