/*
 * Shows the settings screen and sends both its close button and the system back gesture to
 * backButtonMethod, which starts the problem list with FLAG_ACTIVITY_CLEAR_TOP and finishes this
 * activity.
 */
package com.ralridor.problemsolving.app.decisionmaking.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.ralridor.problemsolving.app.decisionmaking.app.R;

public class SettingsActivity extends AppCompatActivity {
    private ImageButton ib_settingCloseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ib_settingCloseButton = findViewById(R.id.ib_settingCloseButton);
        ib_settingCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonMethod();
            }
        });

        // The callback field is set when the object is built, so it exists here, and tying it to
        // this activity's lifecycle drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * The list finished itself when it opened settings, so it is started again.
     */
    private void backButtonMethod() {
        Intent backIntent = new Intent(SettingsActivity.this, ProblemListActivity.class);
        backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backIntent);
        // Finishing keeps settings off the back stack, so back from the list does not return here.
        finish();
    }

    /**
     * Enabled from the start, so it takes every back press instead of the default finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backButtonMethod();
        }
    };
}
