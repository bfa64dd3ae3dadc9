/*
 * Checks navigation from the home screen: the WA and WB buttons open the sub screen with its
 * variant flag and label, and a missing read permission is requested, with a rationale dialog when
 * due, before the click is replayed. The sub screen's buttons open the files screen with type and
 * variant arguments, and back and up count toward the interstitial. The licences screen and exit
 * dialog are covered too. InterstitialManager's static count and ad are cleared before each test.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import androidx.navigation.fragment.NavHostFragment;

import ads.InterstitialManager;
import app.statusfiles.FilesFragmentArgs;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    MainActivity activity;

    @Before
    public void resetCounter() {
        InterstitialManager.clickCount = 0;
        InterstitialManager.interstitialAd = null;
    }

    /**
     * Granting before the activity is built puts the permission in place before any button checks
     * it.
     */
    MainActivity launch(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        return activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling first lets pending navigation finish, so the returned fragment is the destination
     * after the last click.
     */
    Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The label is checked on the nav destination and on the action bar, which shows the same
     * text.
     */
    void assertSubScreen(boolean isWb, String label) {
        MainSubFragment sub = (MainSubFragment) current();
        assertEquals(isWb, sub.isWb);
        assertEquals(label, activity.navController.getCurrentDestination().getLabel());
        assertEquals(label, activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void waAndWbOpenSubScreenWithFlagAndLabel() {
        launch(true);
        ((MainFragment) current()).binding.waStatusButton.performClick();
        assertSubScreen(false, "WA Status Saver");
        activity.navController.popBackStack();
        ((MainFragment) current()).binding.wbStatusButton.performClick();
        assertSubScreen(true, "WB Status Saver");
    }

    @Test
    public void missingPermissionIsRequestedAndGrantReplaysClick() {
        launch(false);
        ((MainFragment) current()).binding.waStatusButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ}, request.requestedPermissions);
        assertTrue(current() instanceof MainFragment);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // Passing the grant back to the activity replays the pending WA click, so the sub screen
        // opens without a second tap.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertSubScreen(false, "WA Status Saver");
    }

    @Test
    public void rationaleDialogProceedsToTheRequest() {
        launch(false);
        // When a rationale is due, the WB click shows an explanation dialog and requests nothing
        // until its positive button is pressed.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        ((MainFragment) current()).binding.wbStatusButton.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The click held through the dialog and the request was WB, so the sub screen opens with
        // isWb true.
        assertSubScreen(true, "WB Status Saver");
    }

    @Test
    public void subButtonsOpenFilesScreenWithTypeAndVariant() {
        launch(true);
        ((MainFragment) current()).binding.wbStatusButton.performClick();
        // Each row is button id, expected type argument and expected title: saved 2, pictures 0,
        // videos 1, all with the business flag because the WB sub screen is open.
        Object[][] cases = {
                {R.id.saved_button, 2, "WB Saved Statuses"},
                {R.id.images_button, 0, "WB Recent Pictures"},
                {R.id.videos_button, 1, "WB Recent Videos"}};
        for (Object[] c : cases) {
            ((MainSubFragment) current()).getView().findViewById((Integer) c[0]).performClick();
            current();
            assertEquals(R.id.filesFragment, activity.navController.getCurrentDestination().getId());
            assertEquals(new FilesFragmentArgs((Integer) c[1], true), FilesFragmentArgs.fromBundle(
                    activity.navController.getCurrentBackStackEntry().getArguments()));
            assertEquals(c[2], activity.getSupportActionBar().getTitle().toString());
            // Popping returns to the WB sub screen, so every case starts from the same place.
            activity.navController.popBackStack();
        }
    }

    @Test
    public void thirdSubClickWithLoadedAdOpensFilesOnlyAfterTheAd() {
        launch(true);
        ((MainFragment) current()).binding.waStatusButton.performClick();
        int[][] cases = {{R.id.images_button, 0}, {R.id.videos_button, 1}};
        for (int[] c : cases) {
            // A count of 2 and a placed ad make this click the third, so the files screen waits
            // behind the ad: the destination stays on the sub screen until two seconds of looper
            // time pass.
            InterstitialManager.clickCount = 2;
            InterstitialManager.interstitialAd = new InterstitialAd();
            ((MainSubFragment) current()).getView().findViewById(c[0]).performClick();
            assertEquals(R.id.mainSubFragment, activity.navController.getCurrentDestination().getId());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            current();
            assertEquals(new FilesFragmentArgs(c[1], false), FilesFragmentArgs.fromBundle(
                    activity.navController.getCurrentBackStackEntry().getArguments()));
            activity.navController.popBackStack();
        }
    }

    @Test
    public void backAndUpOnSubScreenCountAndReturnHome() {
        launch(true);
        ((MainFragment) current()).binding.waStatusButton.performClick();
        current();
        activity.onBackPressed();
        assertTrue(current() instanceof MainFragment);
        // One click plus one back press leaves the count at 2, so back counts like a click; the up
        // button adds the same, reaching 4.
        assertEquals(2, InterstitialManager.clickCount);

        ((MainFragment) current()).binding.waStatusButton.performClick();
        current();
        // android.R.id.home is the action bar's up item; clickMenuItem returns whether the
        // activity handled it.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(current() instanceof MainFragment);
        assertEquals(4, InterstitialManager.clickCount);
    }

    @Test
    public void licencesShowTheirText() {
        launch(true);
        current().getView().findViewById(R.id.license_btn).performClick();
        LicensesFragment licences = (LicensesFragment) current();
        TextView text = licences.getView().findViewById(R.id.license_text_view);
        // The licences text starts with a heading and lists libraries with their links, such as
        // glide.
        assertTrue(text.getText().toString().startsWith("Following Are Some Open Source Libraries"));
        assertTrue(text.getText().toString().contains("glide: https://github.com/bumptech/glide"));
    }

    @Test
    public void backOnStartShowsExitDialogRateNowAndLater() {
        launch(true);
        // Back on the home screen does not finish the activity; it shows a dialog offering to rate
        // now or later.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Rate now opens the market URI, dismisses the dialog and keeps the activity running, so
        // the second back builds a new dialog.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != dialog && exit.isShowing());
        // Only later finishes the activity.
        exit.findViewById(R.id.later).performClick();
        assertTrue(activity.isFinishing());
    }
}
