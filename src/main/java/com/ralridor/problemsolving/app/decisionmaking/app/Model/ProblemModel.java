/*
 * Stores one problem entry as a Realm-persisted record. The record holds an integer key, a text
 * colour, a list position, a checked flag, a creation date, a label name and the texts of six
 * fixed steps. The full constructor fills all twelve fields at once for an unmanaged object, and
 * the getter and setter pairs read or change one field each with no validation. Colour and date
 * are plain Strings, so their format is set entirely by the code that writes them.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProblemModel extends RealmObject {

    /**
     * The primary key lets Realm find or update exactly one row per ID, so callers must pick IDs
     * that are unique.
     */
    @PrimaryKey
    private int _problem_ID;
    private String _problem_selectedTextColor;
    /**
     * Position is stored separately from the ID, so an entry's place in a list can change while
     * its key stays the same.
     */
    private int _problem_position;
    private boolean _problem_checked;
    private String _problem_dateCreated;
    private String _problem_labelName;
    /**
     * The step count is fixed at six separate columns; adding a step means adding a field, a
     * constructor parameter and an accessor pair.
     */
    private String _problem_step1Text;
    private String _problem_step2Text;
    private String _problem_step3Text;
    private String _problem_step4Text;
    private String _problem_step5Text;
    private String _problem_step6Text;

    /**
     * Realm needs this public no-argument constructor to build instances when loading rows.
     */
    public ProblemModel(){

    }

    /**
     * The arguments are assigned in field order. Many adjacent parameters are Strings, so passing
     * two step texts in swapped positions still compiles and silently stores them under the wrong
     * steps.
     */
    public ProblemModel(int problem_ID, String problem_selectedTextColor, int problem_position, boolean problem_checked, String problem_dateCreated, String problem_labelName,
                        String problem_step1Text, String problem_step2Text, String problem_step3Text, String problem_step4Text, String problem_step5Text, String problem_step6Text) {
        this._problem_ID = problem_ID;
        this._problem_selectedTextColor = problem_selectedTextColor;
        this._problem_position = problem_position;
        this._problem_checked = problem_checked;
        this._problem_dateCreated = problem_dateCreated;
        this._problem_labelName = problem_labelName;
        this._problem_step1Text = problem_step1Text;
        this._problem_step2Text = problem_step2Text;
        this._problem_step3Text = problem_step3Text;
        this._problem_step4Text = problem_step4Text;
        this._problem_step5Text = problem_step5Text;
        this._problem_step6Text = problem_step6Text;
    }

    public int get_problem_ID() {
        return _problem_ID;
    }

    /**
     * Once the object is managed by Realm, its primary key cannot be changed, and calling this
     * setter then throws, so set the ID before the first write.
     */
    public void set_problem_ID(int _problem_ID) {
        this._problem_ID = _problem_ID;
    }

    public String get_problem_selectedTextColor() {
        return _problem_selectedTextColor;
    }

    /**
     * On a managed object every setter must run inside a write transaction; on an unmanaged one it
     * only changes memory until the object is copied into Realm.
     */
    public void set_problem_selectedTextColor(String _problem_selectedTextColor) {
        this._problem_selectedTextColor = _problem_selectedTextColor;
    }

    public int get_problem_position() {
        return _problem_position;
    }

    public void set_problem_position(int _problem_position) {
        this._problem_position = _problem_position;
    }

    public boolean is_problem_checked() {
        return _problem_checked;
    }

    public void set_problem_checked(boolean _problem_checked) {
        this._problem_checked = _problem_checked;
    }

    public String get_problem_dateCreated() {
        return _problem_dateCreated;
    }

    public void set_problem_dateCreated(String _problem_dateCreated) {
        this._problem_dateCreated = _problem_dateCreated;
    }

    public String get_problem_labelName() {
        return _problem_labelName;
    }

    public void set_problem_labelName(String _problem_labelName) {
        this._problem_labelName = _problem_labelName;
    }

    public String get_problem_step1Text() {
        return _problem_step1Text;
    }

    public void set_problem_step1Text(String _problem_step1Text) {
        this._problem_step1Text = _problem_step1Text;
    }

    public String get_problem_step2Text() {
        return _problem_step2Text;
    }

    public void set_problem_step2Text(String _problem_step2Text) {
        this._problem_step2Text = _problem_step2Text;
    }

    public String get_problem_step3Text() {
        return _problem_step3Text;
    }

    public void set_problem_step3Text(String _problem_step3Text) {
        this._problem_step3Text = _problem_step3Text;
    }

    public String get_problem_step4Text() {
        return _problem_step4Text;
    }

    public void set_problem_step4Text(String _problem_step4Text) {
        this._problem_step4Text = _problem_step4Text;
    }

    public String get_problem_step5Text() {
        return _problem_step5Text;
    }

    public void set_problem_step5Text(String _problem_step5Text) {
        this._problem_step5Text = _problem_step5Text;
    }

    public String get_problem_step6Text() {
        return _problem_step6Text;
    }

    public void set_problem_step6Text(String _problem_step6Text) {
        this._problem_step6Text = _problem_step6Text;
    }


}
