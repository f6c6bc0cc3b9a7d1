/*
 * Tests the card controls of the problem list: ticking a card's checkbox, deleting a card from its
 * popup menu, and the snackbar undo that restores the row. Each test seeds rows through
 * AppTestBase before startList, then reaches card views by adapter position and checks both the
 * screen and the Realm rows.
 */
package com.ralridor.problemsolving.app.decisionmaking.app;

import static com.ralridor.problemsolving.app.decisionmaking.app.ProblemActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralridor.problemsolving.app.decisionmaking.app.Activity.ProblemListActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class ProblemAdapterTest extends AppTestBase {
    /**
     * Set by startList; card() and delete() need it to have run.
     */
    private ProblemListActivity list;
    private RecyclerView problems;

    private void startList() {
        list = start(ProblemListActivity.class, null);
        problems = list.findViewById(R.id.rv_problemList);
    }

    private View card(int position, int view) {
        return problems.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private boolean struckThrough(int position) {
        // Strike-through is one bit of the paint flags, so it is masked out.
        return (((TextView) card(position, R.id.tv_problemLayoutTitle)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    /** Deletes the card at position through its menu, after the cards at boundMeanwhile were bound again. */
    private void delete(int position, int... boundMeanwhile) {
        card(position, R.id.ib_problemLayoutDelete).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Rebinds the other cards while the menu is open, and idle() lets those binds run before
        // the menu item is chosen.
        for (int other : boundMeanwhile) problems.getAdapter().notifyItemChanged(other);
        idle();
        MenuItem item = menu.getMenu().getItem(0);
        assertEquals(list.getString(R.string.delete), item.getTitle().toString());
        // Calls the menu's listener directly, as a tap on the item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        idle();
    }

    /**
     * Puts all twelve stored values in one list, so a row can be compared field by field after it
     * was deleted and restored.
     */
    private static List<Object> fields(ProblemModel problem) {
        return List.of(problem.get_problem_ID(), problem.get_problem_selectedTextColor(), problem.get_problem_position(),
                problem.is_problem_checked(), problem.get_problem_dateCreated(), problem.get_problem_labelName(),
                problem.get_problem_step1Text(), problem.get_problem_step2Text(), problem.get_problem_step3Text(),
                problem.get_problem_step4Text(), problem.get_problem_step5Text(), problem.get_problem_step6Text());
    }

    @Test
    public void tickingACardStoresItAndStrikesItsTitleThrough() {
        storeProblem(1, 0, "first", "", "", "", "", "");
        storeProblem(2, 1, "second", "", "", "", "", "");
        startList();

        // Adapter position 1 holds problem 1, since the higher position is listed first.
        card(1, R.id.cb_problemLayoutCheck).performClick();
        idle();
        assertTrue(problem(1).is_problem_checked());
        assertFalse(problem(2).is_problem_checked());
        assertTrue(struckThrough(1));
        assertFalse(struckThrough(0));

        card(1, R.id.cb_problemLayoutCheck).performClick();
        idle();
        assertFalse(problem(1).is_problem_checked());
        assertFalse(struckThrough(1));
    }

    @Test
    public void deletedCardLeavesTheListAndUndoRestoresEveryField() {
        storeProblem(1, 0, "a1", "a2", "a3", "a4", "a5", "a6");
        storeProblem(2, 1, "b1", "b2", "b3", "b4", "b5", "b6");
        storeProblem(3, 2, "c1", "c2", "c3", "c4", "c5", "c6");
        // A checked flag that is not the default shows that undo restores it too.
        realm.executeTransaction(realm -> problem(2).set_problem_checked(true));
        // The values are copied out before the delete, since the row object is invalid afterwards.
        List<Object> stored = fields(problem(2));
        startList();
        // Kept so the card can be tapped after it leaves the list.
        View deleted = problems.findViewHolderForAdapterPosition(1).itemView;

        // A bind of another card while the menu is open does not change which card is deleted.
        delete(1, 2);
        assertNull(problem(2));
        assertEquals(2, problems.getAdapter().getItemCount());
        // Taps on the card on its way out (it has no adapter position any more) are ignored.
        for (int view : new int[] {R.id.ib_problemLayoutDelete, R.id.cb_problemLayoutCheck, R.id.ll_problemLayoutClick}) {
            deleted.findViewById(view).performClick();
        }
        assertNull(next(list));
        // The stray checkbox tap changed neither remaining row.
        assertFalse(problem(1).is_problem_checked() || problem(3).is_problem_checked());
        // With problem 2 gone, problem 1 moves up to position 1, below problem 3.
        assertEquals("a1", title(problems, 1));
        TextView message = list.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(list.getString(R.string.problem_deleted), message.getText().toString());
        TextView undo = list.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(list.getString(R.string.undo), undo.getText().toString());

        // Undo puts back every field, its card returns to position 1, and the count is back to
        // three.
        undo.performClick();
        idle();
        assertEquals(stored, fields(problem(2)));
        assertEquals(3, problems.getAdapter().getItemCount());
        assertEquals("b1", title(problems, 1));
    }

    @Test
    public void deletingTheLastCardShowsTheEmptyImageUntilUndo() {
        storeProblem(1, 0, "only", "", "", "", "", "");
        startList();

        delete(0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_problemListEmpty).getVisibility());
        // The list is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, problems.getVisibility());

        // No idle is needed, because the views switch back as soon as undo is tapped.
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(View.INVISIBLE, list.findViewById(R.id.iv_problemListEmpty).getVisibility());
        assertEquals(View.VISIBLE, problems.getVisibility());
    }
}
