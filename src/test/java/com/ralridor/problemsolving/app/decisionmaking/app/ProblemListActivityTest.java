/*
 * Tests the work the problem list does as it starts, mostly measured through the Realm settings
 * row. This covers creating that row on first start, showing and putting off the rate-me dialog
 * and the review, the banner ad, and the purchase check that can bring ads back. It also covers
 * opening settings and applying a saved language. Most tests seed the row with storeSettings,
 * which puts every time a day ahead, so only the field a test sets to past() is due.
 */
package com.ralridor.problemsolving.app.decisionmaking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ralridor.problemsolving.app.decisionmaking.app.Activity.ProblemListActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Activity.SettingsActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.NewDataModel;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ProblemListActivityTest extends AppTestBase {

    @After
    public void unpaid() {
        BillingClient.setOwnedPurchases(List.of());
    }

    /**
     * Shared with ProblemActivityTest; the flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no
     * other bit set.
     */
    static void assertOpensList(Intent intent) {
        assertEquals(ProblemListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void firstStartCreatesTheSettingsRowAndShowsAnEmptyList() {
        ProblemListActivity list = start(ProblemListActivity.class, null);

        NewDataModel settings = settings();
        LocalDateTime now = LocalDateTime.now();
        // First start puts the rate-me dialog two days ahead, the interstitial one day and the
        // banner 60 minutes, with ads not removed and the dark theme on.
        assertNear(now.plusDays(2), settings.get_newData_nextTimeToShowRateMeDialog1());
        assertNear(now.plusDays(1), settings.get_newData_nextInterstitialAdTime());
        assertNear(now.plusMinutes(60), settings.get_newData_nextBannerAdTime());
        assertFalse(settings.is_newData_adRemoved());
        assertTrue(settings.is_newData_darkThemeOn());
        // An empty store shows the empty image and hides the list as INVISIBLE.
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_problemListEmpty).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.rv_problemList).getVisibility());
        // Neither the banner nor the rate-me dialog is due yet.
        assertEquals(View.GONE, list.findViewById(R.id.fl_adContainerView1).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        // With no saved language, the app locale follows the device's default language.
        assertEquals(Locale.getDefault().getLanguage(), AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void settingsOpensFromTheListAndCloseOrBackOpensTheListAgain() {
        ProblemListActivity list = start(ProblemListActivity.class, null);
        list.findViewById(R.id.ib_problemListSetting).performClick();
        Intent toSettings = next(list);
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        // The list finishes itself on the way to settings.
        assertTrue(list.isFinishing());

        SettingsActivity closed = start(SettingsActivity.class, toSettings);
        closed.findViewById(R.id.ib_settingCloseButton).performClick();
        assertOpensList(next(closed));
        assertTrue(closed.isFinishing());

        // A fresh settings instance from the same intent checks the back path.
        SettingsActivity backed = start(SettingsActivity.class, toSettings);
        backed.getOnBackPressedDispatcher().onBackPressed();
        assertOpensList(next(backed));
        assertTrue(backed.isFinishing());
    }

    @Test
    public void dueRateMeDialogShowsAndItsCloseButtonPutsItOffADay() {
        storeSettings(settings -> settings.set_newData_nextTimeToShowRateMeDialog1(past()));
        ProblemListActivity list = start(ProblemListActivity.class, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is 90% of the screen width, cut to an int.
        assertEquals((int) (list.getResources().getDisplayMetrics().widthPixels * 0.90), dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.ib_dismissRateMeDialog).performClick();
        assertFalse(dialog.isShowing());
        // Close puts the next showing one day from now.
        assertNear(LocalDateTime.now().plusDays(1), settings().get_newData_nextTimeToShowRateMeDialog1());
    }

    @Test
    public void anyDismissalOfTheRateMeDialogPutsItOffADay() {
        storeSettings(settings -> settings.set_newData_nextTimeToShowRateMeDialog1(past()));
        start(ProblemListActivity.class, null);

        // cancel() is what back or a touch outside does, and idle() delivers the dismissal so its
        // listener can write the new time.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertNear(LocalDateTime.now().plusDays(1), settings().get_newData_nextTimeToShowRateMeDialog1());
    }

    @Test
    public void rateButtonStoresTheClickSchedulesTheReviewAndOpensTheStore() {
        storeSettings(settings -> settings.set_newData_nextTimeToShowRateMeDialog1(past()));
        ProblemListActivity list = start(ProblemListActivity.class, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_rateMeButton).performClick();
        // Tapping rate stores the click, puts the review three days ahead, starts an ACTION_VIEW
        // intent and closes the dialog.
        assertTrue(settings().is_newData_rateMeDialogButtonClicked());
        assertNear(LocalDateTime.now().plusDays(3), settings().get_newData_nextTimeToShowRateMeDialog2());
        assertEquals(Intent.ACTION_VIEW, next(list).getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dueReviewIsAskedForAndPutOffAWeek() {
        storeSettings(settings -> {
            settings.set_newData_rateMeDialogButtonClicked(true);
            settings.set_newData_nextTimeToShowRateMeDialog1(past());
            settings.set_newData_nextTimeToShowRateMeDialog2(past());
        });
        start(ProblemListActivity.class, null);

        // Once rate was tapped, the rate-me dialog never shows again.
        assertNull(ShadowDialog.getLatestDialog());
        // A due review is asked for and the next one is set a week ahead.
        assertNear(LocalDateTime.now().plusDays(7), settings().get_newData_nextTimeToShowRateMeDialog2());
    }

    @Test
    public void reviewAndPurchaseCheckWaitForTheirTime() {
        // An hour ahead, neither the review nor the purchase check is due, so both times stay
        // exactly as stored.
        String later = String.valueOf(LocalDateTime.now().plusHours(1));
        storeSettings(settings -> {
            settings.set_newData_rateMeDialogButtonClicked(true);
            settings.set_newData_nextTimeToShowRateMeDialog2(later);
            settings.set_newData_adRemoved(true);
            settings.set_newData_enableNextTimeToEvaluatePurchase(true);
            settings.set_newData_nextTimeToEvaluatePurchase(later);
        });
        start(ProblemListActivity.class, null);

        assertEquals(later, settings().get_newData_nextTimeToShowRateMeDialog2());
        assertEquals(later, settings().get_newData_nextTimeToEvaluatePurchase());
        assertTrue(settings().is_newData_adRemoved());
    }

    @Test
    public void dueBannerWaitsForConsentThenShowsAndAClickHidesItForAnHour() {
        storeSettings(settings -> settings.set_newData_nextBannerAdTime(past()));
        // Only create() runs here, so the consent answer has not arrived yet.
        ActivityController<ProblemListActivity> list = Robolectric.buildActivity(ProblemListActivity.class).create();
        ViewGroup container = list.get().findViewById(R.id.fl_adContainerView1);
        // The first layout comes before the consent answer, so no banner is asked for yet.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, container.getVisibility());

        // The rest of the lifecycle and a drained looper let consent arrive and the due banner
        // show.
        list.start().resume().visible();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Clicking the banner view, the container's first child, hides the container and puts the
        // next banner 60 minutes ahead.
        container.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertNear(LocalDateTime.now().plusMinutes(60), settings().get_newData_nextBannerAdTime());
    }

    @Test
    public void removedAdsScheduleThePurchaseCheckTwoWeeksAhead() {
        storeSettings(settings -> settings.set_newData_adRemoved(true));
        start(ProblemListActivity.class, null);

        // With ads removed and no check enabled yet, the list enables the check and sets it 14
        // days ahead.
        assertTrue(settings().is_newData_enableNextTimeToEvaluatePurchase());
        assertNear(LocalDateTime.now().plusDays(14), settings().get_newData_nextTimeToEvaluatePurchase());
        assertTrue(settings().is_newData_adRemoved());
    }

    private void startWithDuePurchaseCheck(Purchase... owned) {
        // Set before the list starts, so its purchase query sees these purchases.
        BillingClient.setOwnedPurchases(List.of(owned));
        storeSettings(settings -> {
            settings.set_newData_adRemoved(true);
            settings.set_newData_enableNextTimeToEvaluatePurchase(true);
            settings.set_newData_nextTimeToEvaluatePurchase(past());
        });
        start(ProblemListActivity.class, null);
    }

    @Test
    public void duePurchaseCheckFindingNoPurchaseBringsAdsBack() {
        startWithDuePurchaseCheck();

        // With no owned purchase, ads come back and the next check is 14 days ahead.
        assertFalse(settings().is_newData_adRemoved());
        assertNear(LocalDateTime.now().plusDays(14), settings().get_newData_nextTimeToEvaluatePurchase());
    }

    @Test
    public void purchaseCheckKeepsAdsRemovedForAPurchasedItem() {
        // One PURCHASED item is enough, even beside a PENDING one.
        startWithDuePurchaseCheck(new Purchase(Purchase.PurchaseState.PENDING), new Purchase(Purchase.PurchaseState.PURCHASED));

        assertTrue(settings().is_newData_adRemoved());
    }

    @Test
    public void purchaseCheckDoesNotCountAPendingPurchase() {
        startWithDuePurchaseCheck(new Purchase(Purchase.PurchaseState.PENDING));

        // A PENDING purchase alone does not keep ads removed.
        assertFalse(settings().is_newData_adRemoved());
    }

    @Test
    public void savedLanguageIsHandedToAppCompat() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The preferences file and the key share the LOCALE_SELECTED_LANGUAGE name, and commit()
        // writes before the list starts.
        context.getSharedPreferences(ProblemListActivity.LOCALE_SELECTED_LANGUAGE, Context.MODE_PRIVATE).edit()
                .putString(ProblemListActivity.LOCALE_SELECTED_LANGUAGE, "fr").commit();
        start(ProblemListActivity.class, null);

        // The saved tag becomes the AppCompat application locale.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
