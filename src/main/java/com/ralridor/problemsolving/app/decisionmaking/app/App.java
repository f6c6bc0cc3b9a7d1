package com.ralridor.problemsolving.app.decisionmaking.app;

import android.app.Application;

import io.realm.Realm;

/**
 * Realm.getDefaultInstance needs Realm.init first, so the store is opened once, as the app starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
