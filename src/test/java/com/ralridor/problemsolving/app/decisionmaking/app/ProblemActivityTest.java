/*
 * Drives the problem editor and the list together through Robolectric. A problem is opened by its
 * intent_problemID extra, where 0 adds a new one. The tests type into the six step fields and
 * check the Realm row after each change, then leave by the back button or the back dispatcher and
 * check the intent that reopens the list. Other tests cover the step info dialogs and when leaving
 * schedules an interstitial ad.
 */
package com.ralridor.problemsolving.app.decisionmaking.app;

import static com.ralridor.problemsolving.app.decisionmaking.app.ProblemListActivityTest.assertOpensList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralridor.problemsolving.app.decisionmaking.app.Activity.ProblemActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Activity.ProblemListActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProblemActivityTest extends AppTestBase {
    /**
     * Index 0 holds the field for step 1; step() subtracts one from the step number.
     */
    private static final int[] STEPS = {R.id.et_problemEdit1, R.id.et_problemEdit2, R.id.et_problemEdit3,
            R.id.et_problemEdit4, R.id.et_problemEdit5, R.id.et_problemEdit6};

    private static Intent open(int problemID) {
        return new Intent(RuntimeEnvironment.getApplication(), ProblemActivity.class).putExtra("intent_problemID", problemID);
    }

    private static EditText step(Activity activity, int step) {
        return activity.findViewById(STEPS[step - 1]);
    }

    private static List<String> steps(ProblemModel problem) {
        return List.of(problem.get_problem_step1Text(), problem.get_problem_step2Text(), problem.get_problem_step3Text(),
                problem.get_problem_step4Text(), problem.get_problem_step5Text(), problem.get_problem_step6Text());
    }

    /**
     * Shared with ProblemAdapterTest; it only works for positions whose holder is laid out, since
     * findViewHolderForAdapterPosition returns null otherwise.
     */
    static String title(RecyclerView list, int position) {
        TextView title = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_problemLayoutTitle);
        return title.getText().toString();
    }

    @Test
    public void addedProblemStoresEachStepAndIsListedNewestFirst() {
        ProblemListActivity list = start(ProblemListActivity.class, null);
        list.findViewById(R.id.fab_problemListAddProblem).performClick();
        Intent add = next(list);
        assertEquals(ProblemActivity.class.getName(), add.getComponent().getClassName());
        // The add button passes 0 as the problem ID.
        assertEquals(0, add.getIntExtra("intent_problemID", -1));
        // The list finishes itself when it opens the editor.
        assertTrue(list.isFinishing());

        ProblemActivity first = start(ProblemActivity.class, add);
        // Opening with ID 0 stores the row at once: the first problem gets ID 1 and position 0,
        // and its creation time is now.
        assertEquals(0, problem(1).get_problem_position());
        assertNear(LocalDateTime.now(), problem(1).get_problem_dateCreated());
        for (int i = 1; i <= 6; i++) step(first, i).setText("step " + i);
        // Each setText reaches the row with no separate save step.
        assertEquals(List.of("step 1", "step 2", "step 3", "step 4", "step 5", "step 6"), steps(problem(1)));
        first.findViewById(R.id.ib_problemBackButton).performClick();
        assertOpensList(next(first));
        assertTrue(first.isFinishing());

        // Reusing the same add intent creates a second row, with ID 2 at position 1.
        ProblemActivity second = start(ProblemActivity.class, add);
        step(second, 1).setText("second");
        // The back dispatcher takes the same exit as the back button.
        second.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(1, problem(2).get_problem_position());

        RecyclerView problems = start(ProblemListActivity.class, next(second)).findViewById(R.id.rv_problemList);
        assertEquals(View.VISIBLE, problems.getVisibility());
        // The list shows the higher position first, so the second problem is on top, titled by its
        // step 1 text.
        assertEquals("second", title(problems, 0));
        assertEquals("step 1", title(problems, 1));
    }

    @Test
    public void newProblemTakesTheNextIDAndPosition() {
        // With IDs 1, 5, 2 and positions 3, 0, 1, the new row takes the highest ID plus one (6)
        // and the highest position plus one (4); using the row count plus one would give ID 4
        // instead.
        storeProblem(1, 3, "a", "", "", "", "", "");
        storeProblem(5, 0, "b", "", "", "", "", "");
        storeProblem(2, 1, "c", "", "", "", "", "");
        start(ProblemActivity.class, open(0));

        assertEquals(4, problem(6).get_problem_position());
    }

    @Test
    public void tappedCardOpensThatProblemAndStoresItsChanges() {
        storeProblem(1, 0, "a1", "a2", "a3", "a4", "a5", "a6");
        storeProblem(2, 1, "b1", "b2", "b3", "b4", "b5", "b6");
        ProblemListActivity list = start(ProblemListActivity.class, null);
        RecyclerView problems = list.findViewById(R.id.rv_problemList);
        // Adapter position 0 holds problem 2, the one with the higher position.
        problems.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_problemLayoutClick).performClick();
        Intent edit = next(list);
        assertEquals(2, edit.getIntExtra("intent_problemID", 0));
        assertTrue(list.isFinishing());

        ProblemActivity problem = start(ProblemActivity.class, edit);
        // The six fields open filled from the stored row.
        for (int i = 1; i <= 6; i++) assertEquals("b" + i, step(problem, i).getText().toString());
        step(problem, 4).setText("changed");
        step(problem, 1).setText("renamed");
        // The two edits land in their own fields, while problem 1 and the row count stay as they
        // were.
        assertEquals(List.of("renamed", "b2", "b3", "changed", "b5", "b6"), steps(problem(2)));
        assertEquals(List.of("a1", "a2", "a3", "a4", "a5", "a6"), steps(problem(1)));
        assertEquals(2, realm.where(ProblemModel.class).findAll().size());
    }

    @Test
    public void leavingWithEveryStepBlankDeletesTheProblem() {
        ProblemActivity added = start(ProblemActivity.class, open(0));
        // Whitespace alone counts as blank.
        step(added, 1).setText("   ");
        added.findViewById(R.id.ib_problemBackButton).performClick();
        assertNull(problem(1));
        assertOpensList(next(added));
        assertTrue(added.isFinishing());

        storeProblem(4, 0, "x", " y", "", "", "", "");
        // An existing problem is removed the same way once every step is blank or whitespace.
        ProblemActivity existing = start(ProblemActivity.class, open(4));
        step(existing, 1).setText("");
        step(existing, 2).setText(" ");
        existing.getOnBackPressedDispatcher().onBackPressed();
        assertNull(problem(4));
        assertOpensList(next(existing));
    }

    @Test
    public void leavingWithStepOneBlankButAnotherStepFilledStaysAndSaysWhy() {
        ProblemActivity added = start(ProblemActivity.class, open(0));
        // Step 5 has text while step 1 is empty.
        step(added, 5).setText("a plan");
        added.findViewById(R.id.ib_problemBackButton).performClick();
        // Lets the snackbar's posted work run.
        idle();

        // The editor stays open, starts nothing and keeps the row, and it shows the same message
        // as the step 1 field error and in a snackbar.
        assertFalse(added.isFinishing());
        assertNull(next(added));
        assertNotNull(problem(1));
        String message = added.getString(R.string.empty_problem_message);
        assertEquals(message, step(added, 1).getError().toString());
        TextView snackbar = added.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(message, snackbar.getText().toString());
    }

    @Test
    public void eachInfoButtonOpensItsStepDialogThatItsCloseButtonDismisses() {
        ProblemActivity problem = start(ProblemActivity.class, open(0));
        int[] infos = {R.id.ib_problemDialog1, R.id.ib_problemDialog2, R.id.ib_problemDialog3,
                R.id.ib_problemDialog4, R.id.ib_problemDialog5, R.id.ib_problemDialog6};
        // The dialogs for steps 3 to 6 are each closed through the view with ID
        // ib_dismissStep6Dialog.
        int[] closes = {R.id.ib_dismissStep1Dialog, R.id.ib_dismissStep2Dialog, R.id.ib_dismissStep6Dialog,
                R.id.ib_dismissStep6Dialog, R.id.ib_dismissStep6Dialog, R.id.ib_dismissStep6Dialog};
        // The expected dialog width is 90% of the screen width, cut to an int: a 1080 pixel screen
        // gives 972.
        int width = (int) (problem.getResources().getDisplayMetrics().widthPixels * 0.90);
        for (int i = 0; i < 6; i++) {
            problem.findViewById(infos[i]).performClick();
            // getLatestDialog returns the dialog that the click just showed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(width, dialog.getWindow().getAttributes().width);
            dialog.findViewById(closes[i]).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void dueInterstitialShowsHalfASecondAfterLeavingAndIsPutOffTwentyMinutes() {
        storeSettings(settings -> settings.set_newData_nextInterstitialAdTime(past()));
        // The list asks for consent first.
        start(ProblemListActivity.class, null);
        ProblemActivity problem = start(ProblemActivity.class, open(0));
        step(problem, 1).setText("a problem");
        // Read before leaving, to show that the time is unchanged until the delay ends.
        String due = settings().get_newData_nextInterstitialAdTime();
        problem.findViewById(R.id.ib_problemBackButton).performClick();

        // At 499 ms the ad has not run. One more millisecond reaches the 500 ms delay, idle() runs
        // the work that posts, and after that the next time is 20 minutes ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(due, settings().get_newData_nextInterstitialAdTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        idle();
        assertNear(LocalDateTime.now().plusMinutes(20), settings().get_newData_nextInterstitialAdTime());
    }

    /**
     * Leaves a non-empty new problem and waits a full second, past the 500 ms delay, so any ad
     * that would show has run.
     */
    private void leaveANewProblem() {
        ProblemActivity problem = start(ProblemActivity.class, open(0));
        step(problem, 1).setText("a problem");
        problem.findViewById(R.id.ib_problemBackButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void interstitialNeverShowsWithoutConsentWithAdsRemovedOrBeforeItsTime() {
        // Three cases leave the due time as it was: no consent answer yet, ads removed, and a time
        // still five minutes ahead.
        String due = past();
        storeSettings(settings -> settings.set_newData_nextInterstitialAdTime(due));
        // The list has not asked for consent yet.
        leaveANewProblem();
        assertEquals(due, settings().get_newData_nextInterstitialAdTime());

        // Starting the list gets the consent answer, so now only the removed-ads flag holds the ad
        // back.
        start(ProblemListActivity.class, null);
        // Stored objects can only change inside a write transaction.
        realm.executeTransaction(realm -> settings().set_newData_adRemoved(true));
        leaveANewProblem();
        assertEquals(due, settings().get_newData_nextInterstitialAdTime());

        String later = String.valueOf(LocalDateTime.now().plusMinutes(5));
        realm.executeTransaction(realm -> {
            settings().set_newData_adRemoved(false);
            settings().set_newData_nextInterstitialAdTime(later);
        });
        leaveANewProblem();
        assertEquals(later, settings().get_newData_nextInterstitialAdTime());
    }
}
