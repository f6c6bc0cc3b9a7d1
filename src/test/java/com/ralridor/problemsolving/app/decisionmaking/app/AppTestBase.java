/*
 * Gives each test a Realm handle opened before it runs and helpers that write settings and problem
 * rows in transactions and read them back by ID. Static helpers start an activity, take the intent
 * it started, drain the main looper and compare stored times.
 */
package com.ralridor.problemsolving.app.decisionmaking.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralridor.problemsolving.app.decisionmaking.app.Model.NewDataModel;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;

import io.realm.Realm;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the tests share: the app's store, its settings row, and starting and following activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Realm realm;

    @Before
    public void openStore() {
        // getDefaultInstance needs Realm.init to have run first.
        realm = Realm.getDefaultInstance();
    }

    /** Stores the settings row before the app starts: every time a day ahead, then the change. */
    protected void storeSettings(Consumer<NewDataModel> change) {
        NewDataModel settings = new NewDataModel();
        // Times are stored as LocalDateTime.toString text, the form that assertNear parses back.
        String later = String.valueOf(LocalDateTime.now().plusDays(1));
        settings.set_newData_nextTimeToShowRateMeDialog1(later);
        settings.set_newData_nextInterstitialAdTime(later);
        settings.set_newData_nextBannerAdTime(later);
        settings.set_newData_darkThemeOn(true);
        // The change runs after the defaults, so it can override any of them.
        change.accept(settings);
        realm.executeTransaction(realm -> realm.copyToRealm(settings));
    }

    protected NewDataModel settings() {
        return realm.where(NewDataModel.class).equalTo("_newData_ID", 0).findFirst();
    }

    protected void storeProblem(int id, int position, String... steps) {
        // steps needs at least six entries, and the creation text takes the id as its day digit,
        // so it stays a valid date only for ids 1 to 9.
        ProblemModel problem = new ProblemModel(id, "white", position, false, "2026-01-0" + id + "T10:00", "label",
                steps[0], steps[1], steps[2], steps[3], steps[4], steps[5]);
        realm.executeTransaction(realm -> realm.copyToRealm(problem));
    }

    protected ProblemModel problem(int id) {
        return realm.where(ProblemModel.class).equalTo("_problem_ID", id).findFirst();
    }

    protected static String past() {
        return String.valueOf(LocalDateTime.now().minusMinutes(1));
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    protected static Intent next(Activity activity) {
        // Removes the intent from Robolectric's queue of started activities and returns null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void idle() {
        // Runs only the tasks that are already due; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void assertNear(LocalDateTime expected, String stored) {
        // Passes when the gap is under 60 seconds either way: a time 59 seconds late passes and
        // one 60 seconds late fails.
        assertTrue(stored + " is not " + expected, Duration.between(expected, LocalDateTime.parse(stored)).abs().getSeconds() < 60);
    }
}
