/*
 * Edits one six-step problem record stored in Realm and handles the ads shown when the screen is
 * left. onCreate reads the settings record (ID 0) for the ad and theme flags and starts loading an
 * interstitial ad. If the intent carries no problem ID, it inserts a new ProblemModel; otherwise
 * it loads the existing one into the six fields. Either way, one TextWatcher per field writes
 * every edit straight into the bound record inside a transaction. The back button and system back
 * both go through backButtonMethod, which returns to ProblemListActivity, deletes an all-empty
 * record, or refuses to leave when step 1 is empty but later steps are not.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.UserMessagingPlatform;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.NewDataModel;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;
import com.ralridor.problemsolving.app.decisionmaking.app.R;

import io.realm.Realm;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Objects;

public class ProblemActivity extends AppCompatActivity {
    /**
     * Views bound by mFindViewById; they stay null until it runs after setContentView.
     */
    private LinearLayout ll_problem0, ll_problem1;
    private ImageButton ib_problemBackButton, ib_problemDialog1, ib_problemDialog2, ib_problemDialog3, ib_problemDialog4, ib_problemDialog5, ib_problemDialog6;
    private EditText et_problemEdit1, et_problemEdit2, et_problemEdit3, et_problemEdit4, et_problemEdit5, et_problemEdit6;
    /**
     * Copied from the settings record in onCreate; both stay false when that record is missing, so
     * ads are then treated as not removed.
     */
    private boolean isAdsRemoved, isDarkThemeOn;
    private Realm realm;
    /**
     * Problem being edited, taken from the intent; 0 means a new record is created instead of an
     * existing one being loaded.
     */
    private long problemID;
    /**
     * Set by createNewProblemDBTable so onCreate can query back the record it has just inserted.
     */
    private int nextProblemID;
    private NewDataModel newDataModel;
    /**
     * Which of the two is used depends on the mode chosen in onCreate; the watchers for each mode
     * check their own field for null before writing.
     */
    private ProblemModel newProblemModel, updateProblemModel;
    private Locale defaultLocale;
    /**
     * Used both as the SharedPreferences file name and as the key inside it.
     */
    public static final String LOCALE_SELECTED_LANGUAGE = "LOCALE_SELECTED_LANGUAGE";
    /**
     * Counts failed loads for this activity instance and is never reset, so the retry budget
     * covers its whole lifetime, not each load.
     */
    private int interstitialAdLoadRetryCount = 0;
    /**
     * With retries spaced 500 ms apart, 100 retries add up to about 50 seconds of waiting on top
     * of the load attempts themselves.
     */
    private static final int MAX_INTERSTITIAL_AD_LOAD_RETRIES = 100;
    private InterstitialAd interstitialGoogleAd;
    /**
     * Set only by a successful load; showInterstitialGoogleAd reads it so it never calls show on a
     * null ad.
     */
    private boolean isInterstitialAdLoaded = false;
    private final String TAG_INTERSTITIAL_RETRY = "INTERSTITIAL LOADED";
    private final String TAG_INTERSTITIAL_LOAD_ERROR = "AdLoadError I";
    /**
     * Bound to the main looper, so the delayed ad display runs on the UI thread.
     */
    private final Handler handlerAds = new Handler(Looper.getMainLooper());

    /**
     * Returns the saved language code, or the device's default language (for example "en") when
     * none has been saved.
     */
    private String getLocaleLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LOCALE_SELECTED_LANGUAGE, Context.MODE_PRIVATE);

        return sharedPreferences.getString(LOCALE_SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    private void mFindViewById() {
        ll_problem0 = findViewById(R.id.ll_problem0);
        ll_problem1 = findViewById(R.id.ll_problem1);

        ib_problemBackButton = findViewById(R.id.ib_problemBackButton);
        ib_problemDialog1 = findViewById(R.id.ib_problemDialog1);
        ib_problemDialog2 = findViewById(R.id.ib_problemDialog2);
        ib_problemDialog3 = findViewById(R.id.ib_problemDialog3);
        ib_problemDialog4 = findViewById(R.id.ib_problemDialog4);
        ib_problemDialog5 = findViewById(R.id.ib_problemDialog5);
        ib_problemDialog6 = findViewById(R.id.ib_problemDialog6);

        et_problemEdit1 = findViewById(R.id.et_problemEdit1);
        et_problemEdit2 = findViewById(R.id.et_problemEdit2);
        et_problemEdit3 = findViewById(R.id.et_problemEdit3);
        et_problemEdit4 = findViewById(R.id.et_problemEdit4);
        et_problemEdit5 = findViewById(R.id.et_problemEdit5);
        et_problemEdit6 = findViewById(R.id.et_problemEdit6);
    }

    /**
     * Ads are only requested when the stored settings have not removed them and consent, which the
     * list asks for, allows them.
     */
    private void checkAndLoadInterstitialAd() {
        if (!isAdsRemoved && UserMessagingPlatform.getConsentInformation(this).canRequestAds()) loadInterstitialGoogleAd();
    }

    /** Load an interstitial Google Ad
     If loading failed, it retries so many times before giving up.*/
    private void loadInterstitialGoogleAd() {
        // Loading is asynchronous; exactly one of the two callbacks below runs for each attempt.
        InterstitialAd.load(this, getString(R.string.ads_unit_interstitial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Kept for showInterstitialGoogleAd, which also checks the flag set on the next
                // line.
                interstitialGoogleAd = interstitialAd;
                isInterstitialAdLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The log message concatenates the error's fields; the catch handles a null
                // pointer raised while building it, so logging can't stop the retry step below.
                try {
                    Log.i(TAG_INTERSTITIAL_LOAD_ERROR, "Failed to load ad: " +
                            "Code: " + loadAdError.getCode() +
                            ", Domain: " + loadAdError.getDomain() +
                            ", Message: " + loadAdError.getMessage() +
                            ", Cause: " + loadAdError.getCause());
                } catch (NullPointerException e) {
                    Log.e(TAG_INTERSTITIAL_LOAD_ERROR, "Failed to load ad. Cause is null.");
                }
                // Retries while the counter is below the cap: counts 0 to 99 each schedule another
                // attempt, so at most 100 retries follow the first load.
                if (interstitialAdLoadRetryCount < MAX_INTERSTITIAL_AD_LOAD_RETRIES) {
                    interstitialAdLoadRetryCount++;
                    Log.i(TAG_INTERSTITIAL_RETRY, "Count " + interstitialAdLoadRetryCount);
                    // Waits 500 ms, then runs the whole load again with a new callback; a later
                    // success still sets the ad fields.
                    new Handler().postDelayed(ProblemActivity.this::loadInterstitialGoogleAd, 500);
                } else {
                    // After the last retry fails, the ad state is cleared so no show is attempted.
                    interstitialGoogleAd = null;
                    isInterstitialAdLoaded = false;
                }
            }
        });
    }

    /**
     * Posts the show 500 ms later on the main-looper handler; backButtonMethod calls this right
     * after finish(), so the ad appears as the list screen takes over.
     */
    private void delayAndShowInterstitialGoogleAdBreak() {
        if (!isAdsRemoved) {
            handlerAds.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInterstitialGoogleAd();
                }
            }, 500);
        }
    }

    /** Show an interstitial Google Ad
     once the stored next ad time has passed.*/
    private void showInterstitialGoogleAd() {
        // Needs both the settings record, which holds the next allowed ad time, and a loaded ad;
        // otherwise nothing is shown.
        if (newDataModel != null && isInterstitialAdLoaded) {
            String nextAdTime = newDataModel.get_newData_nextInterstitialAdTime();
            // Expects the ISO-8601 text written by updateNextInterstitialAdTime; a string
            // LocalDateTime.parse can't read throws DateTimeParseException here.
            LocalDateTime adTime = LocalDateTime.parse(nextAdTime);
            LocalDateTime currentTime = LocalDateTime.now();
            // Strictly after: with a stored time of 10:20, the ad shows at 10:20:01 but not at
            // 10:19.
            if (currentTime.isAfter(adTime)) {
                interstitialGoogleAd.show(ProblemActivity.this);
                // Pushes the next allowed time forward: dismissing the ad at 10:00 sets it to
                // 10:20, while a click sets it to 11:00.
                interstitialGoogleAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        updateNextInterstitialAdTime(20);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        updateNextInterstitialAdTime(60);
                    }
                });
            }
        }
    }

    /**
     * Stores now plus the given minutes as the string form of LocalDateTime, the same format
     * showInterstitialGoogleAd parses, inside a write transaction on the activity's Realm.
     */
    private void updateNextInterstitialAdTime(int minutesToAdd) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                newDataModel.set_newData_nextInterstitialAdTime(String.valueOf(LocalDateTime.now().plusMinutes(minutesToAdd)));
                realm.copyToRealmOrUpdate(newDataModel);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before mFindViewById, or every findViewById call returns null.
        setContentView(R.layout.activity_problem);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Status and navigation bar colours come from fixed night colour resources.
        getWindow().setStatusBarColor(getResources().getColor(R.color.night_main_activity_color_shade1, null));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.night_navigation_bar_color, null));

        // The Locale is built only from the saved language code, with no country part.
        String selectedLocaleLanguage = getLocaleLanguage(ProblemActivity.this);
        defaultLocale = new Locale(selectedLocaleLanguage);

        mFindViewById();

        // This one Realm instance serves every query and transaction on this screen.
        realm = Realm.getDefaultInstance();
        // The app-wide settings live in the NewDataModel row whose ID is 0.
        newDataModel = realm.where(NewDataModel.class).equalTo("_newData_ID", 0).findFirst();
        if (newDataModel != null) {
            isAdsRemoved = newDataModel.is_newData_adRemoved();
            isDarkThemeOn = newDataModel.is_newData_darkThemeOn();
        }

        // Runs after the flags are read, because checkAndLoadInterstitialAd skips loading when
        // isAdsRemoved is true.
        checkAndLoadInterstitialAd();

        ib_problemBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonMethod();
            }
        });

        // Routes system back through the same checks as the on-screen back button.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // getIntExtra returns 0 when the extra is absent, which selects the new-record branch.
        problemID = getIntent().getIntExtra("intent_problemID", 0);

        if (problemID == 0) {
            // Inserts a blank record and sets nextProblemID; the query below then gets the managed
            // copy, which the watchers change inside transactions.
            createNewProblemDBTable();

            newProblemModel = realm.where(ProblemModel.class).equalTo("_problem_ID", nextProblemID).findFirst();
            if (newProblemModel != null) {
                // Watchers are added to empty fields, so each later keystroke is written to the
                // new record.
                newStep1Text();
                newStep2Text();
                newStep3Text();
                newStep4Text();
                newStep5Text();
                newStep6Text();
            }
        } else {
            updateProblemModel = realm.where(ProblemModel.class).equalTo("_problem_ID", problemID).findFirst();
            if (updateProblemModel != null) {
                // Each field is filled before its watcher is attached, so loading the stored text
                // doesn't write it straight back to the database.
                et_problemEdit1.setText(updateProblemModel.get_problem_step1Text());
                updateStep1Text();
                et_problemEdit2.setText(updateProblemModel.get_problem_step2Text());
                updateStep2Text();
                et_problemEdit3.setText(updateProblemModel.get_problem_step3Text());
                updateStep3Text();
                et_problemEdit4.setText(updateProblemModel.get_problem_step4Text());
                updateStep4Text();
                et_problemEdit5.setText(updateProblemModel.get_problem_step5Text());
                updateStep5Text();
                et_problemEdit6.setText(updateProblemModel.get_problem_step6Text());
                updateStep6Text();
            }
        }

        ib_problemDialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each step button builds a fresh dialog on every click with its own layout; the
                // five handlers below follow the same pattern with different layouts.
                final Dialog step1Dialog = new Dialog(ProblemActivity.this);
                step1Dialog.setContentView(R.layout.dialog_step1);
                Objects.requireNonNull(step1Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                // Dialog width is 90% of the screen: a 1080 px wide display gives (int)(1080 ×
                // 0.90) = 972 px, and the height wraps the content.
                int width = (int) (screenWidth * 0.90);

                step1Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step1Dialog.setCancelable(true);
                step1Dialog.show();

                // Looked up only after show(), once the dialog's content view exists; the close
                // button just dismisses the dialog, and tapping outside it works too because it is
                // cancelable.
                View ib_dismissStep1Dialog = step1Dialog.findViewById(R.id.ib_dismissStep1Dialog);
                ib_dismissStep1Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step1Dialog.dismiss();
                    }
                });
            }
        });

        ib_problemDialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog step2Dialog = new Dialog(ProblemActivity.this);
                step2Dialog.setContentView(R.layout.dialog_step2);
                Objects.requireNonNull(step2Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int width = (int) (screenWidth * 0.90);

                step2Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step2Dialog.setCancelable(true);
                step2Dialog.show();

                View ib_dismissStep2Dialog = step2Dialog.findViewById(R.id.ib_dismissStep2Dialog);
                ib_dismissStep2Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step2Dialog.dismiss();
                    }
                });
            }
        });

        ib_problemDialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog step3Dialog = new Dialog(ProblemActivity.this);
                step3Dialog.setContentView(R.layout.dialog_step3);
                Objects.requireNonNull(step3Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int width = (int) (screenWidth * 0.90);

                step3Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step3Dialog.setCancelable(true);
                step3Dialog.show();

                View ib_dismissStep6Dialog = step3Dialog.findViewById(R.id.ib_dismissStep6Dialog);
                ib_dismissStep6Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step3Dialog.dismiss();
                    }
                });
            }
        });

        ib_problemDialog4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog step4Dialog = new Dialog(ProblemActivity.this);
                step4Dialog.setContentView(R.layout.dialog_step4);
                Objects.requireNonNull(step4Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int width = (int) (screenWidth * 0.90);

                step4Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step4Dialog.setCancelable(true);
                step4Dialog.show();

                View ib_dismissStep6Dialog = step4Dialog.findViewById(R.id.ib_dismissStep6Dialog);
                ib_dismissStep6Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step4Dialog.dismiss();
                    }
                });
            }
        });

        ib_problemDialog5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog step5Dialog = new Dialog(ProblemActivity.this);
                step5Dialog.setContentView(R.layout.dialog_step5);
                Objects.requireNonNull(step5Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int width = (int) (screenWidth * 0.90);

                step5Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step5Dialog.setCancelable(true);
                step5Dialog.show();

                View ib_dismissStep6Dialog = step5Dialog.findViewById(R.id.ib_dismissStep6Dialog);
                ib_dismissStep6Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step5Dialog.dismiss();
                    }
                });
            }
        });

        ib_problemDialog6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog step6Dialog = new Dialog(ProblemActivity.this);
                step6Dialog.setContentView(R.layout.dialog_step6);
                Objects.requireNonNull(step6Dialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(ProblemActivity.this, R.drawable.night_background_problem_dialog_step));

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int width = (int) (screenWidth * 0.90);

                step6Dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                step6Dialog.setCancelable(true);
                step6Dialog.show();

                View ib_dismissStep6Dialog = step6Dialog.findViewById(R.id.ib_dismissStep6Dialog);
                ib_dismissStep6Dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        step6Dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Inserts a blank problem with the next free ID and position. IDs start at 1 when the table is
     * empty, keeping them apart from the 0 that means new in the intent; with IDs 1, 2 and 5
     * stored, the next is 6. Position starts at 0 and likewise goes one above the current maximum.
     */
    private void createNewProblemDBTable() {
        Number maxProblemID = realm.where(ProblemModel.class).max("_problem_ID");
        if (maxProblemID == null) nextProblemID = 1;
        else nextProblemID = maxProblemID.intValue() + 1;

        Number maxPosition = realm.where(ProblemModel.class).max("_problem_position");
        int nextPosition = (maxPosition == null) ? 0 : maxPosition.intValue() + 1;

        ProblemModel problemModel = new ProblemModel();
        problemModel.set_problem_ID(nextProblemID);
        problemModel.set_problem_position(nextPosition);
        problemModel.set_problem_checked(false);
        // The creation time is stored as the ISO-8601 string form of LocalDateTime.now().
        problemModel.set_problem_dateCreated(String.valueOf(LocalDateTime.now()));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(problemModel);
            }
        });
    }

    /**
     * Every change to field 1 runs one write transaction that stores the field's whole current
     * text, not just the change, so clearing the field stores an empty string; nothing waits for
     * the user to leave.
     */
    private void newStep1Text() {
        et_problemEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step1Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Same write-on-every-change pattern as step 1, for field 2 of the new record.
     */
    private void newStep2Text() {
        et_problemEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step2Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Same write-on-every-change pattern, for field 3 of the new record.
     */
    private void newStep3Text() {
        et_problemEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step3Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same write-on-every-change pattern, for field 4 of the new record.
     */
    private void newStep4Text() {
        et_problemEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step4Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same write-on-every-change pattern, for field 5 of the new record.
     */
    private void newStep5Text() {
        et_problemEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step5Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same write-on-every-change pattern, for field 6 of the new record.
     */
    private void newStep6Text() {
        et_problemEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (newProblemModel != null) {
                            newProblemModel.set_problem_step6Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(newProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Writes field 1's full text to the existing record on every change; onCreate attaches it
     * after filling the field, so only user edits trigger a write.
     */
    private void updateStep1Text() {
        et_problemEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step1Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Same pattern for field 2 of the existing record.
     */
    private void updateStep2Text() {
        et_problemEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step2Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same pattern for field 3 of the existing record.
     */
    private void updateStep3Text() {
        et_problemEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step3Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same pattern for field 4 of the existing record.
     */
    private void updateStep4Text() {
        et_problemEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step4Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same pattern for field 5 of the existing record.
     */
    private void updateStep5Text() {
        et_problemEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step5Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same pattern for field 6 of the existing record.
     */
    private void updateStep6Text() {
        et_problemEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        if (updateProblemModel != null) {
                            updateProblemModel.set_problem_step6Text(String.valueOf(charSequence));
                            realm.copyToRealmOrUpdate(updateProblemModel);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Step 1 decides whether the screen may close. Text is already saved by the watchers, so
     * leaving needs no save step. Trimming makes whitespace-only fields count as empty. For
     * example, step 1 "Rent" leaves; all fields empty deletes and leaves; step 1 empty with step 3
     * "Budget" stays and shows an error.
     */
    private void backButtonMethod() {
        String problem1Check = et_problemEdit1.getText().toString().trim();
        if (!TextUtils.isEmpty(problem1Check)) {
            Intent backIntent = new Intent(ProblemActivity.this, ProblemListActivity.class);
            // CLEAR_TOP brings back an existing list screen and removes any activities above it,
            // rather than stacking a second list.
            backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backIntent);
            finish();
            // isAdsRemoved is checked here and again inside delayAndShowInterstitialGoogleAdBreak.
            if (!isAdsRemoved) delayAndShowInterstitialGoogleAdBreak();
        } else {
            String problem2Check = et_problemEdit2.getText().toString().trim();
            String problem3Check = et_problemEdit3.getText().toString().trim();
            String problem4Check = et_problemEdit4.getText().toString().trim();
            String problem5Check = et_problemEdit5.getText().toString().trim();
            String problem6Check = et_problemEdit6.getText().toString().trim();

            // All six fields are blank, so the record holds nothing worth keeping.
            if (problem2Check.isEmpty() && problem3Check.isEmpty() && problem4Check.isEmpty() && problem5Check.isEmpty() && problem6Check.isEmpty()) {
                // Deletes whichever record this screen is bound to, chosen by the same ID test as
                // onCreate, so new and existing empty problems are both removed.
                if (problemID == 0) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            if (newProblemModel != null) newProblemModel.deleteFromRealm();
                        }
                    });
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            if (updateProblemModel != null) updateProblemModel.deleteFromRealm();
                        }
                    });
                }
                Intent exitIntent = new Intent(ProblemActivity.this, ProblemListActivity.class);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(exitIntent);
                finish();
                if (!isAdsRemoved) delayAndShowInterstitialGoogleAdBreak();
            } else {
                // Some later step has text while step 1 is empty; the screen stays open so the
                // text isn't lost or saved without a first step.
                String emptyMessage = getString(R.string.empty_problem_message);
                Snackbar snackbar = Snackbar.make(ll_problem0, emptyMessage, Snackbar.LENGTH_SHORT);
                snackbar.setActionTextColor(getResources().getColor(R.color.snackbar_undo_text_color, null));
                snackbar.setTextColor(getResources().getColor(R.color.snackbar_text_color, null));
                snackbar.setBackgroundTint(getResources().getColor(R.color.night_rvlayout_background_progressbar_color, null));
                snackbar.show();

                // Puts the error marker on the step 1 field, the one that must be filled before
                // leaving.
                et_problemEdit1.setError(emptyMessage);
            }
        }
    }

    /**
     * Created enabled (true), so it takes every system back press while this activity is shown.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backButtonMethod();
        }
    };
}
