/*
 * Stores app-wide settings and scheduling state as a single Realm-persisted record. It holds a
 * rate-me click flag with two next-show times, a selected label, ad-removal and dark-theme flags,
 * a purchase-evaluation flag with its time, and the next interstitial and banner ad times. Every
 * member is a plain field with a getter and setter that do no validation, so any parsing,
 * comparison or defaulting is done by callers. On a managed instance, the setters must run inside
 * a Realm write transaction.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm persists each private field as a column; the String fields carry no required annotation,
 * so they can be null until a caller sets them.
 */
public class NewDataModel extends RealmObject {


    /**
     * Realm keeps at most one stored row per key value, so writing another object with the same ID
     * collides with or updates the existing row, depending on the write call used.
     */
    @PrimaryKey
    private int _newData_ID;
    private boolean _newData_rateMeDialogButtonClicked;

    /**
     * Both times are kept as text rather than a date type, so any ordering or "is it due" check
     * depends on the format the caller writes.
     */
    private String _newData_nextTimeToShowRateMeDialog1;
    private String _newData_nextTimeToShowRateMeDialog2;

    private String _newData_selectedLabel;

    /**
     * A newly created object starts with these flags false, so ads are shown and the dark theme is
     * off until a setter records otherwise.
     */
    private boolean _newData_adRemoved;
    private boolean _newData_darkThemeOn;

    /**
     * Realm needs this public no-argument constructor to build instances when reading rows back.
     */
    public NewDataModel() {
    }

    public boolean is_newData_enableNextTimeToEvaluatePurchase() {
        return _newData_enableNextTimeToEvaluatePurchase;
    }

    public void set_newData_enableNextTimeToEvaluatePurchase(boolean _newData_enableNextTimeToEvaluatePurchase) {
        this._newData_enableNextTimeToEvaluatePurchase = _newData_enableNextTimeToEvaluatePurchase;
    }

    /**
     * Declaring these fields after the accessors above them is legal in Java, and Realm includes
     * them in the schema like every other field.
     */
    private boolean _newData_enableNextTimeToEvaluatePurchase;
    private String _newData_nextTimeToEvaluatePurchase;

    public String get_newData_nextTimeToEvaluatePurchase() {
        return _newData_nextTimeToEvaluatePurchase;
    }

    public void set_newData_nextTimeToEvaluatePurchase(String _newData_nextTimeToEvaluatePurchase) {
        this._newData_nextTimeToEvaluatePurchase = _newData_nextTimeToEvaluatePurchase;
    }


    public String get_newData_nextInterstitialAdTime() {
        return _newData_nextInterstitialAdTime;
    }

    public void set_newData_nextInterstitialAdTime(String _newData_nextInterstitialAdTime) {
        this._newData_nextInterstitialAdTime = _newData_nextInterstitialAdTime;
    }

    private String _newData_nextInterstitialAdTime;


    public String get_newData_nextBannerAdTime() {
        return _newData_nextBannerAdTime;
    }

    public void set_newData_nextBannerAdTime(String _newData_nextBannerAdTime) {
        this._newData_nextBannerAdTime = _newData_nextBannerAdTime;
    }

    private String _newData_nextBannerAdTime;

    public int get_newData_ID() {
        return _newData_ID;
    }

    public void set_newData_ID(int _newData_ID) {
        this._newData_ID = _newData_ID;
    }

    public boolean is_newData_rateMeDialogButtonClicked() {
        return _newData_rateMeDialogButtonClicked;
    }

    public void set_newData_rateMeDialogButtonClicked(boolean _newData_rateMeDialogButtonClicked) {
        this._newData_rateMeDialogButtonClicked = _newData_rateMeDialogButtonClicked;
    }

    public String get_newData_nextTimeToShowRateMeDialog1() {
        return _newData_nextTimeToShowRateMeDialog1;
    }

    public void set_newData_nextTimeToShowRateMeDialog1(String _newData_nextTimeToShowRateMeDialog1) {
        this._newData_nextTimeToShowRateMeDialog1 = _newData_nextTimeToShowRateMeDialog1;
    }

    public String get_newData_nextTimeToShowRateMeDialog2() {
        return _newData_nextTimeToShowRateMeDialog2;
    }

    public void set_newData_nextTimeToShowRateMeDialog2(String _newData_nextTimeToShowRateMeDialog2) {
        this._newData_nextTimeToShowRateMeDialog2 = _newData_nextTimeToShowRateMeDialog2;
    }

    public boolean is_newData_adRemoved() {
        return _newData_adRemoved;
    }

    public void set_newData_adRemoved(boolean _newData_adRemoved) {
        this._newData_adRemoved = _newData_adRemoved;
    }

    public boolean is_newData_darkThemeOn() {
        return _newData_darkThemeOn;
    }

    public void set_newData_darkThemeOn(boolean _newData_darkThemeOn) {
        this._newData_darkThemeOn = _newData_darkThemeOn;
    }


    public String get_newData_selectedLabel() {
        return _newData_selectedLabel;
    }

    public void set_newData_selectedLabel(String _newData_selectedLabel) {
        this._newData_selectedLabel = _newData_selectedLabel;
    }

}
