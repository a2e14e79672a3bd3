/*
 * Immutable event holding a cropped avatar's file path; Lombok generates its constructor, equality
 * and toString from that path.
 */
package pl.obsalix.omnibus;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@RequiredArgsConstructor
public final class AvatarCropEvent {
    public final String croppedAvatarPath;
}
