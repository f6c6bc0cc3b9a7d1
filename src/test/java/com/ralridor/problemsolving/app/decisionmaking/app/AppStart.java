/*
 * Resolves the launcher activity from the package manager's launch intent, builds it with
 * Robolectric and drains the main looper. It then walks the content view tree depth first and
 * prints one line per view with its class, resource entry name, any text and its visibility.
 */
package com.ralridor.problemsolving.app.decisionmaking.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): launches the manifest's launcher activity in Robolectric, as Android
 * would, and prints what the screen shows. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a normal launch
        // would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work the activity posted to the main looper, so the printed tree shows its
        // state after that work.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any view that is neither VISIBLE nor GONE is printed as invisible.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " " + visibility);
        if (view instanceof ViewGroup) {
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
