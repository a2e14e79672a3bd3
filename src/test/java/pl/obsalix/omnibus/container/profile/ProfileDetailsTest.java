/*
 * Opens profile screens for a signed-in user through taps and checks each action against both the
 * screen and what StandIns.api() or FriendsTest.call report. The avatar cases feed activity
 * results by hand. The gallery case passes a PNG file, and the camera case registers a capture
 * activity and writes a JPEG to the output URI the app passes. The picture helper builds those
 * images, and a noisy one compresses poorly. The last case stops every StandIns service and
 * restarts them in finally, so a failure there does not leave them stopped for other tests.
 */
package pl.obsalix.omnibus.container.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import brataren.SessionManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsTest;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

import standin.StandIns;

/**
 * The own profile (from the Profile header) changes its avatar from the gallery or the camera
 * through the cropper to the server, and shows the server's refusal; another user's profile (from
 * the friends list) opens the user's page, removes and invites the friend and opens the user's
 * badges and trophies, or shows the error screen when it can't be loaded.
 */
public class ProfileDetailsTest extends AppTest {

    /**
     * Signs in and opens the own profile from the header's click zone; the returned activity's
     * decor view is the root each caller searches.
     */
    static MainActivity openOwnProfile() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.byId(root, "showMyProfileClickZone").performClick();
        Screens.idle();
        return activity;
    }

    /** A picture of the given size, in one colour or (noisy) in random ones. */
    static BufferedImage picture(int width, int height, boolean noisy) {
        // TYPE_INT_RGB has no alpha channel, so the same picture can be written as PNG and also as
        // JPEG, which ImageIO's JPEG writer needs.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the noisy picture identical on every run, so the size of its
        // compressed crop does not vary between runs.
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            // When noisy, each pixel gets a random value; otherwise all pixels share one constant
            // colour.
            for (int x = 0; x < width; x++) image.setRGB(x, y, noisy ? random.nextInt() : 0xFFA500);
        }
        return image;
    }

    @Test
    public void ownProfileTakesACroppedAvatarFromTheGallery() throws Exception {
        MainActivity activity = openOwnProfile();
        View root = activity.getWindow().getDecorView();
        assertEquals("Ola", ((TextView) Screens.byId(root, "profile_name")).getText().toString());
        assertEquals("Badges", ((TextView) Screens.byId(root, "profile_badges_text")).getText().toString());
        // An "Add friend" action must not appear on the own profile; the other user's profile case
        // uses it.
        assertNull(Screens.withText(root, "Add friend"));

        Screens.byId(root, "editAvatarFab").performClick();
        Screens.tap(root, "Gallery");
        // Choosing the gallery must start an activity for result; its intent is reused below to
        // deliver the result, with the PNG's file URI as data.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File picked = new File(activity.getCacheDir(), "photo.png");
        // A 120 by 80 picture, so the square crop expected below is 80 by 80, the length of the
        // shorter side.
        ImageIO.write(picture(120, 80, false), "png", picked);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.idle();
        Screens.tap(root, "Crop");

        // The server holds the square crop that the app keeps and shows as the avatar.
        byte[] stored = StandIns.api().avatarOf("ola@example.test");
        BufferedImage avatar = ImageIO.read(new ByteArrayInputStream(stored));
        assertEquals(80, avatar.getWidth());
        assertEquals(80, avatar.getHeight());
        // The shown file must be the session's avatar file and hold the same bytes as the server
        // copy, so screen, local copy and server agree.
        File shown = ((OpracowaniaImageView) Screens.byId(root, "profile_avatar")).boundImage.file;
        assertEquals(SessionManager.instance.offlinePrefs.getAvatarFile(), shown);
        assertArrayEquals(stored, Files.readAllBytes(shown.toPath()));
    }

    @Test
    public void aPhotoTheServerRefusesShowsTheError() throws Exception {
        MainActivity activity = openOwnProfile();
        View root = activity.getWindow().getDecorView();
        // A capture activity is registered with the default category so that the camera intent can
        // be resolved to an activity.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The server avatar and the local avatar file are read before the attempt, so the end of
        // the case can check that a refused upload changed neither.
        byte[] before = StandIns.api().avatarOf("ola@example.test");
        File shown = SessionManager.instance.offlinePrefs.getAvatarFile();

        Screens.byId(root, "editAvatarFab").performClick();
        Screens.tap(root, "Camera");
        // The camera app writes its photo where the app's FileProvider points it.
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        // The output URI comes from EXTRA_OUTPUT; its authority is checked, and the photo is
        // written through the content resolver, as a camera app would.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("pl.obsalix.omnibus", output.getAuthority());
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            // A 900 by 900 JPEG of random pixels keeps the crop large after compression.
            ImageIO.write(picture(900, 900, true), "jpg", out);
        }
        // A null data intent leaves the file at the output URI as the only source of the photo.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        Screens.idle();
        Screens.tap(root, "Crop");

        // The crop of a detailed photo is over the server's 512 KB.
        assertNotNull(Screens.withText(root, "Unknown error (code 8)."));
        // The server copy must be unchanged byte for byte, and the session must still point to the
        // same avatar file.
        assertArrayEquals(before, StandIns.api().avatarOf("ola@example.test"));
        assertEquals(shown, SessionManager.instance.offlinePrefs.getAvatarFile());
    }

    @Test
    public void anotherUsersProfileRemovesInvitesAndOpensTrophies() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "Friends");
        Screens.tap(root, "Kuba");
        assertEquals("Kuba", ((TextView) Screens.byId(root, "profile_name")).getText().toString());

        Screens.tap(root, "More");
        Screens.tap(root, "View profile");
        // "View profile" must start an ACTION_VIEW intent whose data is the home URL followed by
        // the user's path.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(SubjectConstants.HOME_URL + "/uzytkownicy/Kuba,4", page.getDataString());

        // Removal waits under its undo snackbar; the next tap elsewhere carries it out.
        Screens.tap(root, "More");
        Screens.tap(root, "Remove friend");
        assertNotNull(Screens.withText(root, "Undo"));
        // This click is the tap elsewhere that ends the undo wait; only after it must the server's
        // friends list lack the removed friend.
        Screens.byId(root, "userActionListener").performClick();
        Screens.idle();
        // The check is a contains test on what FriendsTest.call returns for the signed-in user's
        // friends endpoint.
        assertFalse(FriendsTest.call("GET", "users/3/friends", "ola@example.test").contains("Kuba"));

        Screens.tap(root, "Add friend");
        // The invitation is checked from the invited user's side: their invitations must contain
        // the sender's name field.
        assertTrue(FriendsTest.call("GET", "users/4/friends/invitations", "kuba@example.test").contains("\"name\":\"Ola\""));
        assertNotNull(Screens.withText(root, "Invitation sent"));

        // Kuba has no badges yet: a toast says so; his trophy opens his trophies.
        Screens.byId(root, "profile_badges_icon").performClick();
        Screens.idle();
        assertNotNull(Screens.withText(root, "No badges yet."));
        // The trophies icon must open the trophies fragment in the visible container, found by its
        // class name used as the tag.
        Screens.byId(root, "profile_trophies_icon").performClick();
        Screens.idle();
        assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                .findFragmentByTag(ProfileMyTrophiesFragment.class.getName()));
        assertNotNull(Screens.withText(root, "Trophies of Kuba"));
    }

    @Test
    public void aProfileThatCannotLoadShowsTheErrorScreen() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "Friends");
        // Services are stopped before the tap so that loading the friend's profile fails; finally
        // restarts them even when an assertion fails.
        StandIns.stopAll();
        try {
            Screens.tap(root, "Kuba");
            // The failure must show as a FullscreenErrorFragment among the visible container's
            // child fragments, tagged with its class name, together with the "No connection" text.
            assertNotNull(activity.navigator.findVisibleContainer().getChildFragmentManager()
                    .findFragmentByTag(FullscreenErrorFragment.class.getName()));
            assertNotNull(Screens.withText(root, "No connection"));
        } finally {
            StandIns.startAll();
        }
    }
}
