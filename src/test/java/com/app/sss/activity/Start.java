package com.app.sss.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.raaj.sss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import wordpress.WordPressServer;

/**
 * The app's start on this machine, under Robolectric (the Android host here); not run by the
 * tests. It serves the posts file -Dsss.posts (stubs/posts.json by default) from the WordPress
 * stand-in, launches Main_Activity against it and prints each page's title and rows;
 * -Dsss.screen=demo launches Demo_Activity instead and prints its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        if ("demo".equals(System.getProperty("sss.screen"))) {
            RecyclerView list = Robolectric.setupActivity(Demo_Activity.class).findViewById(R.id.recyclerview);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView row = list.getChildAt(i).findViewById(R.id.recylerview);
                int orientation = ((LinearLayoutManager) row.getLayoutManager()).getOrientation();
                System.out.println("row " + (i + 1) + ": RecyclerView, "
                        + (orientation == LinearLayoutManager.HORIZONTAL ? "horizontal" : "vertical"));
            }
            return;
        }
        WordPressServer server = new WordPressServer(System.getProperty("sss.posts", "stubs/posts.json"));
        Main_Activity activity = launch(server.baseUrl());
        for (int page = 0; page < 4; page++) {
            System.out.println("== " + activity.viewpager.getAdapter().getPageTitle(page));
            for (String row : page(activity, page)) {
                System.out.println(row);
            }
        }
        server.stop();
    }

    /** Points Config at the given base URL and launches the launcher activity. */
    static Main_Activity launch(String baseUrl) {
        System.setProperty("sss.baseUrl", baseUrl);
        // Retrofit calls back on the main thread only when it sees Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        return Robolectric.setupActivity(Main_Activity.class);
    }

    /** Turns to the page and returns its list. */
    static RecyclerView show(Main_Activity activity, int page) {
        activity.viewpager.setCurrentItem(page, false);
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page)
                .getView().findViewById(R.id.recyclerview);
    }

    /** Turns to the page, runs the main looper until its answer is in and returns its rows. */
    static List<String> page(Main_Activity activity, int page) throws InterruptedException {
        RecyclerView list = show(activity, page);
        idleUntil(() -> list.getAdapter() != null);
        return rows(list);
    }

    /** Runs the main looper until done holds, for ten seconds at the most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Each shown row as "title | description". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.titletextview)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.description)).getText().toString().trim());
        }
        return rows;
    }
}
