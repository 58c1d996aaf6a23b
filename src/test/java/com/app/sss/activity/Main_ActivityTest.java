/*
 * Drives the launcher against a local WordPressServer that reads posts from a temporary file, and
 * checks what each page shows. Each test writes its posts as JSON text and launches through Start
 * with the server's base URL. It then turns pages while Start runs the main looper until the
 * answer arrives. Dialog checks read Robolectric's record of shown dialogs, so they count every
 * dialog the activity opened.
 */
package com.app.sss.activity;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import wordpress.WordPressServer;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {
    static final List<String> TITLES = asList("Current Affairs", "History", "Geography", "Politics");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    WordPressServer serve(String... posts) throws Exception {
        File file = folder.newFile();
        // Zero posts give the empty array [], so the server returns no posts for any category.
        Files.write(file.toPath(), ("[" + String.join(",", posts) + "]").getBytes(StandardCharsets.UTF_8));
        return new WordPressServer(file.getPath());
    }

    /**
     * Values go in unescaped, so titles and content must not hold quotes or backslashes. A null
     * content leaves the content key out entirely.
     */
    static String post(int category, String title, String content) {
        return "{\"categories\": [" + category + "], \"title\": {\"rendered\": \"" + title + "\"}"
                + (content == null ? "" : ", \"content\": {\"rendered\": \"" + content + "\"}") + "}";
    }

    /**
     * Also true when no dialog was ever shown.
     */
    static boolean dialogsGone() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    @Test
    public void showsEachCategoryOnItsOwnPageAsPlainText() throws Exception {
        WordPressServer server = serve(post(16, "H", "<i>old</i> times"), post(17, "G", "a <b>map</b> &amp; more"),
                post(18, "P", "votes"), post(19, "C", "<p>news</p>"));
        Main_Activity activity = Start.launch(server.baseUrl());
        // Pages map to categories 19, 16, 17 and 18 in order, and the markup and the &amp; entity
        // come out as plain, trimmed text.
        List<String> rows = asList("C | news", "H | old times", "G | a map & more", "P | votes");
        // In the second round each page's view is made anew, and its fetch replaces the rows.
        for (int round = 0; round < 2; round++) {
            for (int page = 0; page < 4; page++) {
                assertEquals(asList(rows.get(page)), Start.page(activity, page));
            }
        }
        for (int page = 0; page < 4; page++) {
            // Titles come from the page_titles array.
            assertEquals(TITLES.get(page), activity.viewpager.getAdapter().getPageTitle(page));
        }
        // Current affairs and Politics showed their dialogs in each round, and hid them once answered.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        assertTrue(dialogsGone());
        server.stop();
    }

    @Test
    public void withTheServerDownThePagesOpenEmptyAndTheDialogsGo() throws Exception {
        WordPressServer server = serve();
        // A stopped server refuses the connection, so each fetch fails without any answer.
        server.stop();
        opensEmpty(server.baseUrl());
    }

    @Test
    public void anErrorStatusOpensThePagesEmptyAndTheDialogsGo() throws Exception {
        WordPressServer server = serve();
        // The extra segment breaks the server's path match, so it answers 404.
        opensEmpty(server.baseUrl() + "missing/");
        server.stop();
    }

    void opensEmpty(String baseUrl) throws Exception {
        Main_Activity activity = Start.launch(baseUrl);
        for (int page = 0; page < 4; page++) {
            RecyclerView list = Start.show(activity, page);
            // Waits on the dialogs rather than on the adapter, since an empty list reads as no
            // rows either way.
            Start.idleUntil(Main_ActivityTest::dialogsGone);
            assertEquals(emptyList(), Start.rows(list));
        }
        // One dialog each from the current affairs and politics pages, in a single pass.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(dialogsGone());
    }

    @Test
    public void anEmptyCategoryShowsNoRowsAndAnUnreadablePoliticsPostStopsTheLoop() throws Exception {
        // P2 has no content key, so its content object is absent.
        WordPressServer server = serve(post(19, "C", "news"),
                post(18, "P1", "first"), post(18, "P2", null), post(18, "P3", "third"));
        Main_Activity activity = Start.launch(server.baseUrl());
        assertEquals(emptyList(), Start.page(activity, 1));
        // Only P1 shows: P3, though readable, comes after P2 and is not listed.
        assertEquals(asList("P1 | first"), Start.page(activity, 3));
        server.stop();
    }
}
