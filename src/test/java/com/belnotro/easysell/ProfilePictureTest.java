/*
 * Robolectric tests of the profile picture flow. A tap on the profile area either requests three
 * permissions or opens a picker dialog. The dialog's gallery choice starts an image GET_CONTENT
 * pick, and its camera choice starts an image capture with an output URI. Permissions are granted
 * on the application shadow before the activity starts, because the tap checks them. The answer
 * helper plays the system permission dialog: it takes the request the activity started and feeds a
 * result back into it.
 */
package com.belnotro.easysell;

import static com.belnotro.easysell.Host.click;
import static com.belnotro.easysell.Host.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile picture: with the permissions granted, the picker dialog, the gallery or the camera,
 * and the picked picture shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {

    @Test
    public void aPickedPictureFromTheGalleryShowsAsTheProfilePicture() throws Exception {
        // All three permissions are granted so the tap opens the picker at once; with only storage
        // granted, the tap asks for permissions instead, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity activity = start(ProfileActivity.class);

        click(activity, R.id.relProfile);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        click(picker.findViewById(R.id.gallery_choose));
        // Choosing the gallery dismisses the dialog as well as starting the pick.
        assertFalse(picker.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A real 40x30 red PNG is written to the cache directory so the returned file URI points
        // at an image the activity can actually read and decode.
        File file = new File(activity.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the file URI back as the pick's result, as the gallery app would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The picture appears some time after the result arrives, so this polls until the
        // ImageView holds a BitmapDrawable before the toast and bitmap are checked.
        Host.await(() -> activity.imgProfile.getDrawable() instanceof BitmapDrawable);
        assertEquals("Image Uploaded", ShadowToast.getTextOfLatestToast());
        // Only a non-zero width is required, so the check still passes if the shown bitmap is
        // scaled from the 40-pixel source.
        assertTrue(((BitmapDrawable) activity.imgProfile.getDrawable()).getBitmap().getWidth() > 0);
    }

    /** Answers the app's last permission request as the system's dialog does; null cancels it. */
    private static void answer(ProfileActivity activity, Integer grant) {
        // Robolectric records the permission request as an activity started for result, so each
        // call uses up one pending request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A null answer sends an empty names array, which is how the platform reports a request
        // that was cancelled; asked then has length 0 and so does grants.
        String[] asked = grant == null ? new String[0] : request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] grants = new int[asked.length];
        // Every asked permission gets the same answer; the 0 used for null is never stored,
        // because that array is empty.
        Arrays.fill(grants, grant == null ? 0 : grant);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants));
    }

    /**
     * Only storage is granted, so the first tap must ask rather than open the picker. After that,
     * a cancelled request and then a denied one each leave the picker closed, and only a grant
     * opens it.
     */
    @Test
    public void withoutThePermissionsTheyAreAskedForFirst() {
        // Storage alone is not enough: the picker offers the camera too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ProfileActivity activity = start(ProfileActivity.class);
        click(activity, R.id.relProfile);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // All three permissions go in one request with code 100, even though storage is already
        // granted.
        assertEquals(100, asked.requestCode);
        assertEquals(3, asked.requestedPermissions.length);
        assertFalse(activity.dialogPicker.isShowing());

        answer(activity, null);
        click(activity, R.id.relProfile);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // A denial must not start another request; the activity asks again only when the user taps
        // again.
        assertNull(shadowOf(activity).getNextStartedActivityForResult()); // asked again only on the next tap
        assertFalse(activity.dialogPicker.isShowing());

        // A third tap starts a fresh request, and granting it opens the picker without any further
        // tap.
        click(activity, R.id.relProfile);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.dialogPicker.isShowing());
    }

    @Test
    public void theCameraChoiceAsksForAPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity activity = start(ProfileActivity.class);

        click(activity, R.id.relProfile);
        // With every permission granted, the picker is already showing, so its camera button can
        // be pressed straight away.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera_choose));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent must carry EXTRA_OUTPUT, so the camera writes the photo to a URI the
        // activity supplied.
        assertTrue(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
    }
}
