/*
 * Shows the saved problems in a staggered grid and runs several flows around them: app locale,
 * consent-gated banner ads, a rate-me dialog, an in-app review prompt and a periodic purchase
 * re-check. One Realm record with ID 0 holds the schedule for these flows as ISO date-time
 * strings. onCreate creates that record if it is missing, reads it and decides which flows run,
 * and the flows write their next times back inside transactions. The banner needs two events that
 * can arrive in either order: the first layout pass and Mobile Ads initialization after consent.
 * Each of those paths calls checkAndLoadBannerAd, and the shared flags decide whether it loads.
 * The purchase check opens a billing connection, scans the owned one-time products, stores the
 * result and closes the connection.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ralridor.problemsolving.app.decisionmaking.app.Adapter.ProblemAdapter;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.NewDataModel;
import com.ralridor.problemsolving.app.decisionmaking.app.Model.ProblemModel;
import com.ralridor.problemsolving.app.decisionmaking.app.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProblemListActivity extends AppCompatActivity {
    /**
     * initialLayoutComplete is set once by the layout listener. isAdsRemoved is read from the
     * stored record in onCreate and not changed afterwards. isAdsRemoved_checkPurchase holds the
     * result of the latest purchase scan. All three start as false.
     */
    private boolean
            initialLayoutComplete = false,
            isAdsRemoved,
            isAdsRemoved_checkPurchase,
            isDarkThemeOn;
    private Dialog rateMeDialog;
    private Locale defaultLocale;
    public static final String LOCALE_SELECTED_LANGUAGE = "LOCALE_SELECTED_LANGUAGE";
    /**
     * Counts banner load failures for the whole life of this screen instance, and is compared
     * against MAX_AD_LOAD_RETRIES.
     */
    private int adLoadRetryCount = 0;
    private Realm realm;
    private NewDataModel newDataModel;
    private LinearLayout
            ll_problemList0,
            ll_problemList1;
    private RecyclerView rv_problemList;
    private FloatingActionButton
            fab_problemListAddProblem;
    private ImageView iv_problemListEmpty;
    private FrameLayout fl_adContainerView1;
    private ConsentInformation consentInformation;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;
    private ImageButton ib_problemListSetting;
    private TextView tv_problemListAppName;
    private AdView adView1;
    private BillingClient billingClient;
    /**
     * Holds the last banner time string read from the record, in LocalDateTime.toString form so
     * that LocalDateTime.parse can read it back.
     */
    private String nextAdBannerAdTime;
    /**
     * With a 2000 ms delay between attempts, 500 retries span about 1000 seconds, roughly 16.7
     * minutes, before the container is hidden for good.
     */
    private static final int MAX_AD_LOAD_RETRIES = 500;
    /**
     * Bound to the main looper so banner retries run on the UI thread, and onDestroy can drop all
     * pending retries in one call.
     */
    private final Handler handlerBannerRetry = new Handler(Looper.getMainLooper());
    /**
     * Becomes true on the first initializeMobileAdsSdk call, and stays true. checkAndLoadBannerAd
     * reads it to tell whether the SDK has been started.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private final String TAG_CONSENT_FORM_ERROR = "CONSENT FORM ERROR";

    /**
     * Refreshes consent status, shows the consent form only when the platform requires it, and
     * starts the ads SDK once ads may be requested. The last check also covers consent saved in an
     * earlier session, so ads can start before the refresh finishes.
     */
    private void requestConsentForm_initializeMobileAdsSdk(){
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The first callback runs after a successful refresh and chains into the form. The second
        // callback only logs, so on a refresh error the SDK starts only through the check below.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        loadAndShowError -> {
                            // A null error means the form step succeeded or was not needed. In
                            // both cases canRequestAds is checked next.
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                Log.w(TAG_CONSENT_FORM_ERROR, String.format("%s: %s",
                                        loadAndShowError.getErrorCode(),
                                        loadAndShowError.getMessage()));
                            }
                            // Consent has been gathered.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            }
                        }
                ),
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG_CONSENT_FORM_ERROR, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value. Of the two places that can call this method, only
        // the first call gets past this line, so the SDK is initialized at most once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // The completion callback is empty, so nothing waits for initialization to finish before
        // the banner check below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Sets ad audio to one tenth of the app volume, on the SDK's 0 to 1 scale.
        MobileAds.setAppVolume(0.1f);
        // A banner whose first layout came before consent is checked now.
        if (initialLayoutComplete) checkAndLoadBannerAd();
    }

    /**
     * Requests the review info early and keeps it for showReviewFlow. If the request fails, or has
     * not finished yet, reviewInfo stays null.
     */
    private void requestReviewInfoObject() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        reviewInfoTask.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> reviewInfoTaskResult) {
                if (reviewInfoTaskResult.isSuccessful()) {
                    reviewInfo = reviewInfoTaskResult.getResult();
                }
            }
        });
    }

    private void showReviewFlow() {
        // With no review info, the prompt is skipped silently. The caller in onCreate still moves
        // the next review time forward by 7 days.
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> reviewFlowTask) {
                    // The flow has finished.
                }
            });
        }
    }

    /**
     * The SharedPreferences file and its key share the same name. When nothing is stored, the
     * device's current language code is returned.
     */
    private String getLocaleLanguage(@NonNull Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(LOCALE_SELECTED_LANGUAGE, Context.MODE_PRIVATE);
        return sp.getString(LOCALE_SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads the stored language through newBase, because this activity's own context is not
        // attached yet at this point. The choice is then applied as the app-wide locale list.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(getLocaleLanguage(newBase)));
        super.attachBaseContext(newBase);
    }

    /**
     * Must run after setContentView so that the IDs resolve. The AdView is built in code and
     * placed into the container, so adView1 is never null after this call.
     */
    private void mFindViewById() {
        ll_problemList0 = findViewById(R.id.ll_problemList0);
        ll_problemList1 = findViewById(R.id.ll_problemList1);
        ib_problemListSetting = findViewById(R.id.ib_problemListSetting);
        tv_problemListAppName = findViewById(R.id.tv_problemListAppName);
        rv_problemList = findViewById(R.id.rv_problemList);
        fab_problemListAddProblem = findViewById(R.id.fab_problemListAddProblem);
        iv_problemListEmpty = findViewById(R.id.iv_problemListEmpty);
        adView1 = new AdView(this);
        fl_adContainerView1 = findViewById(R.id.fl_adContainerView1);
        fl_adContainerView1.addView(adView1);
    }

    /**
     * The record with ID 0 is the single settings and schedule record, created only when no such
     * record exists. For a first launch at 10:00 on day 1, the rate dialog becomes due after 10:00
     * on day 3, the banner after 11:00 on day 1, and the theme flag starts as true.
     */
    private void setupDefaultNewDataModel() {
        NewDataModel queryNewDataModel = realm.where(NewDataModel.class).equalTo("_newData_ID", 0).findFirst();
        if (queryNewDataModel == null) {
            final NewDataModel mNewDataModel = new NewDataModel();
            mNewDataModel.set_newData_ID(0);
            mNewDataModel.set_newData_rateMeDialogButtonClicked(false);
            mNewDataModel.set_newData_nextTimeToShowRateMeDialog1(String.valueOf(LocalDateTime.now().plusDays(2)));
            mNewDataModel.set_newData_adRemoved(false);
            mNewDataModel.set_newData_enableNextTimeToEvaluatePurchase(false);
            mNewDataModel.set_newData_nextInterstitialAdTime(String.valueOf(LocalDateTime.now().plusDays(1)));
            mNewDataModel.set_newData_nextBannerAdTime(String.valueOf(LocalDateTime.now().plusMinutes(60)));
            mNewDataModel.set_newData_darkThemeOn(true);
            // Realm writes must happen inside a transaction. copyToRealm stores the unmanaged
            // object built above.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.copyToRealm(mNewDataModel);
                }
            });
        }
    }

    /**
     * The listener handles purchase updates that the library delivers while the client is alive.
     * Pending one-time products must be enabled for the client to build.
     */
    private void evaluatePurchase(){
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            handlePurchases_evaluate(purchases);
                        }
                    }
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        // Start the connection
        startBillingClientConnection_evaluate();
    }

    private void startBillingClientConnection_evaluate() {
        // A lost connection starts a new connection straight away, with no limit on attempts. A
        // failed setup result is ignored, so no purchase query runs in that case.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    queryPurchases_evaluate();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnect right away when the connection is lost.
                startBillingClientConnection_evaluate();
            }
        });
    }

    private void queryPurchases_evaluate() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        // When the query result is not OK, nothing is stored and the connection is
                        // still ended, so that session leaves the record unchanged.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            handlePurchases_evaluate(purchases);
                        }
                        // The check is done, so the connection is closed and not reconnected.
                        billingClient.endConnection();
                    }
                }
        );
    }
    /**
     * The result is true if at least one purchase is in the PURCHASED state. An empty list, or a
     * list with only pending purchases, stores false, and ads come back on a later launch.
     */
    private void handlePurchases_evaluate(@NonNull List<Purchase> purchases) {
        isAdsRemoved_checkPurchase = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                isAdsRemoved_checkPurchase = true;
                break;
            }
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The record is skipped if it was never loaded, and the scan result is not saved.
                if(newDataModel != null){
                    newDataModel.set_newData_adRemoved(isAdsRemoved_checkPurchase);
                    realm.copyToRealmOrUpdate(newDataModel);
                }
            }
        });
        // isAdsRemoved is not updated here, and this path only runs when it was true at launch, so
        // the banner check returns without change. The stored value takes effect from the next
        // onCreate.
        checkAndLoadBannerAd();
    }

    /**
     * Hides or loads the banner from the stored next-banner time, but only while ads are not
     * removed and the record exists. Otherwise the container keeps its current visibility.
     */
    private void checkAndLoadBannerAd(){
        if (!isAdsRemoved && newDataModel != null) {
            nextAdBannerAdTime = newDataModel.get_newData_nextBannerAdTime();
            Log.i("6Steps 10 ", nextAdBannerAdTime);
            // The banner loads only once the stored time has passed and consent has started the
            // Mobile Ads SDK. Before that, the container is hidden.
            if (isMobileAdsInitializeCalled.get() && LocalDateTime.now().isAfter(LocalDateTime.parse(nextAdBannerAdTime))) {
                loadBannerAds();
                fl_adContainerView1.setVisibility(View.VISIBLE);
            } else {
                fl_adContainerView1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On API 30 and above, the laid-out container width is used, with the window width as a
     * fallback. Older versions use the full display width. For example, 1080 px at density 2.75
     * gives 392 dp, because the cast truncates 392.7, and the anchored adaptive size is then
     * derived for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics;
        // If the API level is at least 30, then compute using Window Metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Get the WindowMetrics instance from the activity.
            windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            // Get the bounds of the window.
            Rect bounds = windowMetrics.getBounds();
            // Retrieve the width of the container that holds the ad.
            float adWidthPixels = fl_adContainerView1.getWidth();
            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                // A width of 0 means the container has not been measured yet, for example when the
                // banner check runs before the first layout pass.
                adWidthPixels = bounds.width();
            }

            // Convert the adWidthPixels to density-independent pixels (dp).
            int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
            // Return the adWidth.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this, adWidth);
        } else {
            // Get the default display.
            Display display = getWindowManager().getDefaultDisplay();
            // Create a DisplayMetrics object.
            DisplayMetrics outMetrics = new DisplayMetrics();
            // Populate the DisplayMetrics object with the metrics of the default display.
            display.getMetrics(outMetrics);
            // Width of the display in pixels.
            float widthPixels = outMetrics.widthPixels;
            // Convert the adWidthPixels to density-independent pixels (dp).
            int adWidth = (int) (widthPixels / getResources().getDisplayMetrics().density);
            // Return the dimensions of an ad using the current orientation for the width value of the ad.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this, adWidth);

        }
    }

    /**
     * The unit ID comes from string resources. The size is computed only while the AdView has
     * none, so later calls reuse the first size. The listener is attached here, and every retry
     * below reuses the same request and listener.
     */
    private void loadBannerAds() {
        adView1.setAdUnitId(getString(R.string.ads_unit_banner));
        AdSize adSize = adView1.getAdSize();
        // If we haven't defined the size of the ad then calculate it.
        if (adSize == null)
            adView1.setAdSize(getAdSize());

        // Start loading the ad without extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the ad.
        adView1.loadAd(adRequest);
        // onAdClicked pushes the next banner time 60 minutes ahead. A click at 14:00 stores 15:00,
        // so the check that follows fails and the container is hidden.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (newDataModel != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            newDataModel.set_newData_nextBannerAdTime(String.valueOf(LocalDateTime.now().plusMinutes(60)));
                            realm.copyToRealmOrUpdate(newDataModel);
                        }
                    });
                    nextAdBannerAdTime = newDataModel.get_newData_nextBannerAdTime();
                    Log.i("6Steps 9 ", nextAdBannerAdTime);
                    // Compares the time just written against now, using the same rule as
                    // checkAndLoadBannerAd.
                    if (LocalDateTime.now().isAfter(LocalDateTime.parse(nextAdBannerAdTime))) {
                        loadBannerAds();
                        fl_adContainerView1.setVisibility(View.VISIBLE);
                    } else {
                        fl_adContainerView1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdClosed() {
                // Hides the container when the user returns from the ad's opened content.
                fl_adContainerView1.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                final String TAG_BANNER_LOAD_ERROR = "AdLoadError B";
                // Builds one log line from the error fields. If building the line throws a
                // NullPointerException, a fixed message is logged instead.
                try {
                    Log.i(TAG_BANNER_LOAD_ERROR, "Failed to load ad: " +
                            "Code: " + adError.getCode() +
                            ", Domain: " + adError.getDomain() +
                            ", Message: " + adError.getMessage() +
                            ", Cause: " + adError.getCause());
                } catch (NullPointerException e) {
                    Log.e(TAG_BANNER_LOAD_ERROR, "Failed to load ad. Cause is null.");
                }
                // Retry after a short delay until the retry limit is reached.
                if (adLoadRetryCount < MAX_AD_LOAD_RETRIES) {
                    adLoadRetryCount++;
                    // Reloads the same AdView after 2 seconds through the main-thread handler, so
                    // onDestroy can cancel the pending retry.
                    handlerBannerRetry.postDelayed(() -> adView1.loadAd(adRequest), 2000);
                } else {
                    // Once the failure count reaches the limit, the container stays hidden. Any
                    // further failure on this screen lands here as well, because the count is
                    // never lowered.
                    fl_adContainerView1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdImpression() { /*Code to be executed when an impression is recorded for an ad.*/ }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() { super.onAdOpened(); }

        });
    }

    /**
     * Order matters here. The views are found before the layout listener is attached. Realm is
     * opened before the record is created and read. The record is read before the rate, review,
     * ads and purchase decisions that depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The code to change color of Status Bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.night_main_activity_color_shade1, null));
        // The code to change color of Navigation Bar.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.night_navigation_bar_color, null));
        //The following method requests the review info for the in-app review flow.
        requestReviewInfoObject();
        //The following method loads the locale language
        String language = getLocaleLanguage(ProblemListActivity.this);
        defaultLocale = new Locale(language);
        //The following method finds view from ID.
        mFindViewById();
        // This instance is shared by every transaction in this class and by the adapter below.
        realm = Realm.getDefaultInstance();
        //The following code setups default NewDataModel if newDataModel doesn't exist.
        setupDefaultNewDataModel();
        // Queried again after setup so the field holds a managed, live Realm object. Changes to
        // that object must happen inside transactions, as they do throughout this class.
        newDataModel = realm.where(NewDataModel.class).equalTo("_newData_ID", 0).findFirst();


        //The following code shows dialog for rating the app
        if (newDataModel != null) {
            String nextTimeToShowRateMeDialog1 = newDataModel.get_newData_nextTimeToShowRateMeDialog1();
            Log.i("6Steps 1 ", nextTimeToShowRateMeDialog1);
            // Stage one of rating: once the first time has passed and the rate button has never
            // been tapped, the dialog is shown. Each dismissal moves that time one day ahead.
            if (LocalDateTime.now().isAfter(LocalDateTime.parse(nextTimeToShowRateMeDialog1))) {
                boolean clicked = newDataModel.is_newData_rateMeDialogButtonClicked();
                Log.i("6Steps 2 ", String.valueOf(clicked));
                if (!clicked) {
                    showRateMeDialog();
                    // showRateMeDialog only builds and wires the dialog, and it is shown here.
                    rateMeDialog.show();
                }
            }
        }
        // Stage two of rating runs after the rate button has been tapped. That tap writes the
        // second time in the same transaction as the clicked flag, so the second time exists
        // whenever the flag is true.
        if (newDataModel != null) {
            boolean clicked = newDataModel.is_newData_rateMeDialogButtonClicked();
            Log.i("6Steps 6 ", String.valueOf(clicked));
            if (clicked) {
                String nextShowRateDialogTime2 = newDataModel.get_newData_nextTimeToShowRateMeDialog2();
                Log.i("6Steps 7 ", nextShowRateDialogTime2);
                if (LocalDateTime.now().isAfter(LocalDateTime.parse(nextShowRateDialogTime2))) {
                    showReviewFlow();
                    // After a prompt attempt, the next one is due 7 days later. For example, an
                    // attempt on day 10 makes the next one due on day 17.
                    String newShowRateDialogTime2 = String.valueOf(LocalDateTime.now().plusDays(7));
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            newDataModel.set_newData_nextTimeToShowRateMeDialog2(newShowRateDialogTime2);
                            realm.copyToRealmOrUpdate(newDataModel);
                        }
                    });
                    Log.i("6Steps 8 ", newShowRateDialogTime2);
                }
            }
        }

        // If the record is missing, both flags keep their default of false, so the consent and ads
        // path runs.
        if (newDataModel != null) {
            isAdsRemoved = newDataModel.is_newData_adRemoved();
            isDarkThemeOn = newDataModel.is_newData_darkThemeOn();
        }
        //The following code requests consent form and initializes mobile ads sdk
        if (!isAdsRemoved)
            requestConsentForm_initializeMobileAdsSdk();
         // On the first launch after ads are removed, the first purchase re-check is scheduled 14
         // days ahead, and the enable flag ensures this happens only once.
         if (newDataModel != null && isAdsRemoved && !newDataModel.is_newData_enableNextTimeToEvaluatePurchase()) {
            final String defaultTimeToCheckPurchase = String.valueOf(LocalDateTime.now().plusDays(14));
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    newDataModel.set_newData_enableNextTimeToEvaluatePurchase(true);
                    //If enableNextTimeToEvaluatePurchase true then set default next time to check purchase.
                    newDataModel.set_newData_nextTimeToEvaluatePurchase(defaultTimeToCheckPurchase);
                    realm.copyToRealmOrUpdate(newDataModel);
                }
            });
        }
         // Runs right after the block above. On the launch that just scheduled the check, the time
         // is 14 days away and nothing happens. Later launches re-check every 14 days.
         if (newDataModel != null && isAdsRemoved && newDataModel.is_newData_enableNextTimeToEvaluatePurchase()) {
            String nextTimeToEvaluatePurchase = newDataModel.get_newData_nextTimeToEvaluatePurchase();
            if (LocalDateTime.now().isAfter(LocalDateTime.parse(nextTimeToEvaluatePurchase))) {
                // The purchase check runs asynchronously, and the next time is written at once. A
                // failed or pending check therefore waits 14 more days.
                evaluatePurchase();
                String nextTimeToCheckPurchase = String.valueOf(LocalDateTime.now().plusDays(14));
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        newDataModel.set_newData_nextTimeToEvaluatePurchase(nextTimeToCheckPurchase);
                        realm.copyToRealmOrUpdate(newDataModel);
                    }
                });
            }
        }


        // Since we're loading the banner based on the adContainerView size, we need to wait until this view is laid out before we can get the width.
        fl_adContainerView1.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener stays registered. This flag limits the banner check to the
                        // first layout pass, when the container width is first known; if consent
                        // comes later, initializeMobileAdsSdk checks again.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            checkAndLoadBannerAd();
                        }
                    }
                });
        // Opens settings and finishes this screen, so the list is rebuilt through onCreate when it
        // is shown again.
        ib_problemListSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProblemListActivity.this, SettingsActivity.class);
                startActivity(intent);
                ProblemListActivity.this.finish();
            }
        });
        // Opens the problem screen with ID 0 in the extra, and finishes this screen.
        fab_problemListAddProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProblemListActivity.this, ProblemActivity.class);
                intent.putExtra("intent_problemID", 0);
                startActivity(intent);
                ProblemListActivity.this.finish();
            }
        });
        int orientation = this.getResources().getConfiguration().orientation;
        // Portrait uses two columns and landscape uses three. Any other value leaves no layout
        // manager set.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //The code to set layout of the RecyclerView when the device is in portrait mode.
            StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rv_problemList.setLayoutManager(staggeredGrid);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //The code to set layout of the RecyclerView when the device is in landscape mode.
            StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            rv_problemList.setLayoutManager(staggeredGrid);
        }
        // The results are live Realm results sorted by ID from highest to lowest. The adapter also
        // receives the realm, the add button, the list and the empty-state image.
        RealmResults<ProblemModel> problemModels = realm.where(ProblemModel.class).sort("_problem_ID", Sort.DESCENDING).findAll();
        ProblemAdapter problemAdapter = new ProblemAdapter(problemModels, ProblemListActivity.this, realm, fab_problemListAddProblem, rv_problemList, iv_problemListEmpty);
        rv_problemList.setAdapter(problemAdapter);
        // The empty state is decided once here, from the result size at creation time.
        if (problemModels.isEmpty()) {
            rv_problemList.setVisibility(View.INVISIBLE);
            iv_problemListEmpty.setVisibility(View.VISIBLE);
        } else {
            rv_problemList.setVisibility(View.VISIBLE);
            iv_problemListEmpty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending banner retries and the banner itself go with this screen.
        handlerBannerRetry.removeCallbacksAndMessages(null);
        // Safe to call without a null check, because mFindViewById always creates adView1 before
        // onCreate returns.
        adView1.destroy();
        super.onDestroy();
    }

    /**
     * Builds the dialog with a custom background at 90 percent of the screen width. On a 1080 px
     * screen the width is 972 px. Back press and outside taps can dismiss it.
     */
    private void showRateMeDialog() {
        rateMeDialog = new Dialog(this);
        rateMeDialog.setContentView(R.layout.dialog_rateme);
        Objects.requireNonNull(rateMeDialog.getWindow()).setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.night_background_rateme_dialog));
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        rateMeDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        rateMeDialog.setCancelable(true);
        ImageButton ib_dismissRateMeDialog = rateMeDialog.findViewById(R.id.ib_dismissRateMeDialog);
        TextView tv_rateMeButton = rateMeDialog.findViewById(R.id.tv_rateMeButton);
        // Runs on every dismissal, including the one each button triggers. Even after the rate
        // button, the first time still moves one day ahead.
        rateMeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        newDataModel.set_newData_nextTimeToShowRateMeDialog1(LocalDateTime.now().plusDays(1).toString());
                        realm.copyToRealmOrUpdate(newDataModel);
                    }
                });
                Log.i("6Steps 3 ", newDataModel.get_newData_nextTimeToShowRateMeDialog1());
                rateMeDialog.dismiss();
            }
        });
        // The close button stores the first time one day ahead, and then dismisses the dialog,
        // which runs the dismiss listener as well.
        ib_dismissRateMeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        newDataModel.set_newData_nextTimeToShowRateMeDialog1(LocalDateTime.now().plusDays(1).toString());
                        realm.copyToRealmOrUpdate(newDataModel);
                    }
                });
                Log.i("6Steps 4 ", newDataModel.get_newData_nextTimeToShowRateMeDialog1());
                rateMeDialog.dismiss();
            }
        });
        // Marks the dialog as answered and schedules the review prompt 3 days later, so stage one
        // stops and stage two in onCreate takes over.
        tv_rateMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        newDataModel.set_newData_rateMeDialogButtonClicked(true);
                        newDataModel.set_newData_nextTimeToShowRateMeDialog2(LocalDateTime.now().plusDays(3).toString());
                        realm.copyToRealmOrUpdate(newDataModel);
                    }
                });
                Log.i("6Steps 5 ", newDataModel.is_newData_rateMeDialogButtonClicked() + " " + newDataModel.get_newData_nextTimeToShowRateMeDialog2());
                // Opens the app's store listing with an ACTION_VIEW intent, and then closes the
                // dialog.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
                rateMeDialog.dismiss();
            }
        });

    }
}
