/*
 * Shows problem rows stored in Realm as cards. Each card has a title taken from its first step
 * text, a check box and a delete button. Binding sets handlers on each card: tapping the card
 * opens ProblemActivity for that row's ID and finishes the current activity, and the check box
 * writes the checked state back to Realm and strikes the title through. The delete button opens a
 * popup menu whose delete entry copies the row into the t_ fields, removes it from Realm and shows
 * an undo snackbar that writes a rebuilt copy back. The problemModel, isCheck and
 * absoluteAdapterPosition fields are shared by all cards, so each handler sets them again from its
 * own holder before use.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ralridor.problemsolving.app.decisionmaking.app.Activity.ProblemActivity;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;
import com.ralridor.problemsolving.app.decisionmaking.app.R;

import io.realm.Realm;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder> {

    /**
     * Rows in display order: RecyclerView position n is index n here, and getItemCount reports the
     * size of this list.
     */
    private final List<ProblemModel> problemModelList;
    private final Activity activity;
    /**
     * Realm used for every write this adapter makes: the check toggle, the delete and the undo.
     */
    private final Realm realm;
    /**
     * Row of the card last bound or clicked. Each bind and each click handler overwrites it, so it
     * means something only right after being set.
     */
    private ProblemModel problemModel;

    /**
     * Carries the checked state from the click handler into the Realm transaction that saves it.
     */
    private boolean isCheck;
    /**
     * Shared by every row; each click handler re-reads it from its own holder before use, because
     * the value left by the last bind may belong to another row. A card on its way out has
     * NO_POSITION, and its clicks are ignored.
     */
    private int absoluteAdapterPosition;
    /**
     * Delete button last pressed; the undo snackbar is made from this view.
     */
    private View snackBarView;

    /**
     * Plain-value copy of the row being deleted, filled before the Realm object is removed and
     * handed to the undo snackbar so the row can be rebuilt.
     */
    private int t_problem_ID, t_problem_position;
    private String t_problem_selectedTextColor;
    private boolean t_problem_checked;
    private String t_problem_dateCreated;
    private String t_problem_labelName;
    private String t_problem_step1Text, t_problem_step2Text, t_problem_step3Text, t_problem_step4Text, t_problem_step5Text, t_problem_step6Text;
    /**
     * Hidden, with iv_problemListEmpty shown in its place, whenever the list has no rows.
     */
    private final RecyclerView rv_problemList;
    private final ImageView iv_problemListEmpty;

    /**
     * Anchor for the undo snackbar, so the snackbar appears above this button.
     */
    private final FloatingActionButton fab_problemListAddProblem;

    public ProblemAdapter(List<ProblemModel> problemModelList,
                          Activity activity, Realm realm,
                          FloatingActionButton fab_problemListAddProblem,
                          RecyclerView rv_problemList, ImageView iv_problemListEmpty) {

        this.problemModelList = problemModelList;
        this.activity = activity;
        this.realm = realm;
        this.fab_problemListAddProblem = fab_problemListAddProblem;
        this.rv_problemList = rv_problemList;
        this.iv_problemListEmpty = iv_problemListEmpty;
    }

    @NonNull
    @Override
    public ProblemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the layout params from the row XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvlayout_problem, parent, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemViewHolder holder, int position) {

        // Position comes from the holder, not the parameter, and indexes problemModelList for the
        // title and check state.
        absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        problemModel = problemModelList.get(absoluteAdapterPosition);

        holder.tv_problemLayoutTitle.setText(problemModel.get_problem_step1Text());
        holder.cb_problemLayoutCheck.setChecked(problemModel.is_problem_checked());

        // Each bind sets new listeners, replacing any left from a row this holder showed earlier.
        holder.ll_problemLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return;
                problemModel = problemModelList.get(absoluteAdapterPosition);

                Intent intent = new Intent(activity, ProblemActivity.class);
                intent.putExtra("intent_problemID", problemModel.get_problem_ID());
                activity.startActivity(intent);
                activity.finish();
            }
        });

        holder.ib_problemLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return;
                problemModel = problemModelList.get(absoluteAdapterPosition);

                // deleteMenu reads problemModel and absoluteAdapterPosition, so both must be set
                // just above.
                deleteMenu(v);

            }
        });

        holder.cb_problemLayoutCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return;
                problemModel = problemModelList.get(absoluteAdapterPosition);

                // The box has already toggled when the click arrives, so isChecked() gives the new
                // state.
                if (holder.cb_problemLayoutCheck.isChecked()) {
                    isCheck = true;
                    holder.tv_problemLayoutTitle.setPaintFlags(holder.tv_problemLayoutTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    isCheck = false;
                    holder.tv_problemLayoutTitle.setPaintFlags(holder.tv_problemLayoutTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                // executeTransaction runs synchronously and commits before notifyItemChanged
                // rebinds the card. copyToRealmOrUpdate saves the row by its primary key.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        problemModel.set_problem_checked(isCheck);
                        realm.copyToRealmOrUpdate(problemModel);
                    }
                });
                notifyItemChanged(absoluteAdapterPosition);
            }
        });

        // Sets the strike-through from the state just given by setChecked, so a recycled holder
        // drops the line left by its previous row. OR-ing adds the flag, and AND-ing with its
        // complement clears it while keeping the other paint flags.
        if (holder.cb_problemLayoutCheck.isChecked()) {
            isCheck = true;
            holder.tv_problemLayoutTitle.setPaintFlags(holder.tv_problemLayoutTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            isCheck = false;
            holder.tv_problemLayoutTitle.setPaintFlags(holder.tv_problemLayoutTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

    }

    private void deleteMenu(View v) {
        snackBarView = v;
        // The row and position of the card whose menu this is, kept here because a bind of another
        // card while the menu is open overwrites the shared fields.
        final ProblemModel menuProblemModel = problemModel;
        final int menuAdapterPosition = absoluteAdapterPosition;

        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        // setForceShowIcon exists only from API 29 (Q); older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }
        popupMenu.inflate(R.menu.menu_problem);

        // Recolors the full length of the first menu item's title with a span, giving the delete
        // entry the night_add_dialog_color_white color.
        SpannableString spannableString_delete_title = new SpannableString(popupMenu.getMenu().getItem(0).toString());

        Resources resources = v.getResources();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.night_add_dialog_color_white, null));
        spannableString_delete_title.setSpan(foregroundColorSpan, 0, spannableString_delete_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        popupMenu.getMenu().getItem(0).setTitle(spannableString_delete_title);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.popup_problem_delete) {
                    // Uses the row and position taken when this card's menu was opened.
                    deleteProblemMethod(menuProblemModel, menuAdapterPosition);
                }
                // Returns true, marking the click as handled for any item, including ones that do
                // nothing.
                return true;
            }
        });
        popupMenu.show();
    }

    private void deleteProblemMethod(ProblemModel problemModel, int absoluteAdapterPosition) {

        // Order matters here: values are read before the delete, because Realm objects can no
        // longer be read once deleted.
        temp_saveProblemModelMethod(problemModel.get_problem_ID());
        temp_deleteProblemModelMethod(problemModel.get_problem_ID());

        // Example: with 5 rows and a delete at position 2, row 2 is removed. The range call then
        // starts at 2 and uses getItemCount() as its count, so the cards after it rebind with
        // fresh positions.
        notifyItemRemoved(absoluteAdapterPosition);
        notifyItemRangeChanged(absoluteAdapterPosition, getItemCount());

        showUndoSnackBar(snackBarView, absoluteAdapterPosition, t_problem_ID, t_problem_selectedTextColor, t_problem_position, t_problem_checked, t_problem_dateCreated, t_problem_labelName, t_problem_step1Text, t_problem_step2Text, t_problem_step3Text, t_problem_step4Text, t_problem_step5Text, t_problem_step6Text);

    }


    /**
     * Finds the row by _problem_ID and copies every field into the t_ fields as plain values. When
     * no row matches, the fields keep what they held before.
     */
    private void temp_saveProblemModelMethod(int problem_ID) {
        ProblemModel temp_problemModel = realm.where(ProblemModel.class)
                .equalTo("_problem_ID", problem_ID)
                .findFirst();

        if (temp_problemModel != null) {

            t_problem_ID = temp_problemModel.get_problem_ID();
            t_problem_selectedTextColor = temp_problemModel.get_problem_selectedTextColor();
            t_problem_position = temp_problemModel.get_problem_position();
            t_problem_checked = temp_problemModel.is_problem_checked();
            t_problem_dateCreated = temp_problemModel.get_problem_dateCreated();
            t_problem_labelName = temp_problemModel.get_problem_labelName();
            t_problem_step1Text = temp_problemModel.get_problem_step1Text();
            t_problem_step2Text = temp_problemModel.get_problem_step2Text();
            t_problem_step3Text = temp_problemModel.get_problem_step3Text();
            t_problem_step4Text = temp_problemModel.get_problem_step4Text();
            t_problem_step5Text = temp_problemModel.get_problem_step5Text();
            t_problem_step6Text = temp_problemModel.get_problem_step6Text();

        }

    }

    /**
     * The query runs before the transaction and the delete runs inside it; a null result makes the
     * transaction change nothing.
     */
    private void temp_deleteProblemModelMethod(int problem_ID) {
        ProblemModel delete_problemModel = realm.where(ProblemModel.class)
                .equalTo("_problem_ID", problem_ID)
                .findFirst();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                if (delete_problemModel != null) {
                    delete_problemModel.deleteFromRealm();
                }
            }
        });
    }

    private void showUndoSnackBar(View view, int absoluteAdapterPosition, int tProblemID, String tProblemSelectedTextColor, int tProblemPosition, boolean tProblemChecked, String tProblemDateCreated, String tProblemLabelName, String tProblemStep1Text, String tProblemStep2Text, String tProblemStep3Text, String tProblemStep4Text, String tProblemStep5Text, String tProblemStep6Text) {

        // With LENGTH_SHORT, the undo action stays available only for the snackbar's short display
        // time.
        Snackbar snackbar = Snackbar.make(view, activity.getString(R.string.problem_deleted), Snackbar.LENGTH_SHORT);

        snackbar.setAction(activity.getString(R.string.undo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a new unmanaged object with the saved ID. copyToRealmOrUpdate inserts it,
                // or overwrites a row that already has that primary key.
                ProblemModel undoProblemModel = new ProblemModel(tProblemID, tProblemSelectedTextColor, tProblemPosition, tProblemChecked, tProblemDateCreated, tProblemLabelName, tProblemStep1Text, tProblemStep2Text, tProblemStep3Text, tProblemStep4Text, tProblemStep5Text, tProblemStep6Text);

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {

                        realm.copyToRealmOrUpdate(undoProblemModel);
                    }
                });
                // The card returns at the position it had when deleted, taken from the parameter
                // rather than from the shared field.
                notifyItemInserted(absoluteAdapterPosition);
                notifyItemRangeChanged(absoluteAdapterPosition, getItemCount());
                showEmptyListLayout();
            }
        });
        // Resources.getColor with a theme argument requires API 23 or later.
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.snackbar_undo_text_color, null));
        snackbar.setTextColor(activity.getResources().getColor(R.color.snackbar_text_color, null));
        snackbar.setBackgroundTint(activity.getResources().getColor(R.color.night_rvlayout_background_progressbar_color, null));
        snackbar.setAnchorView(fab_problemListAddProblem);
        snackbar.show();
        // Refreshes the empty-state view right after the delete; the undo handler refreshes it
        // again once the row is back.
        showEmptyListLayout();
    }


    @Override
    public int getItemCount() {
        return problemModelList.size();
    }

    /**
     * Switches between the list and the empty image using the current size of problemModelList.
     */
    private void showEmptyListLayout() {
        if (problemModelList.isEmpty()) {
            rv_problemList.setVisibility(View.INVISIBLE);
            iv_problemListEmpty.setVisibility(View.VISIBLE);
        } else {
            rv_problemList.setVisibility(View.VISIBLE);
            iv_problemListEmpty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the views of one card, looked up once when the row is inflated and reused across
     * binds.
     */
    public static class ProblemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout ll_problemLayoutClick;
        private CardView cv_problemLayoutClick;
        private final CheckBox cb_problemLayoutCheck;
        private final ImageButton ib_problemLayoutDelete;
        private final TextView tv_problemLayoutTitle;

        public ProblemViewHolder(@NonNull View itemView) {
            super(itemView);

            cv_problemLayoutClick = itemView.findViewById(R.id.cv_problemLayoutClick);
            ll_problemLayoutClick = itemView.findViewById(R.id.ll_problemLayoutClick);
            cb_problemLayoutCheck = itemView.findViewById(R.id.cb_problemLayoutCheck);
            ib_problemLayoutDelete = itemView.findViewById(R.id.ib_problemLayoutDelete);
            tv_problemLayoutTitle = itemView.findViewById(R.id.tv_problemLayoutTitle);
        }
    }
}
