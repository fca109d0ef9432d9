/*
 * Checks two list pages of the information tab against the server's "dynamic" items. The first
 * test uses the page that opening bottom tab 2 shows; the second selects page 3 through
 * Views.info. Rows are reached by adapter position through Views.row, which scrolls the list and
 * lays it out first. Each tap is judged by the intent or activity it starts.
 */
package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.information.AllDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Jobs 2 and 7: the information tab's selected list (banner and articles) and its other list (articles and adverts). */
@RunWith(RobolectricTestRunner.class)
public class InformationListsTest {

    @Test
    public void selectedShowsTheBannerAndArticlesAndOpensOne() throws Exception {
        Activity main = Screens.launch();
        View content = Views.tab(main, 2);
        // At least three rows must be shown: the banner, then the two articles compared below.
        Screens.until(() -> Screens.shownItems(content) >= 3);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        State.Item first = Views.st(s -> s.items("dynamic").get(0)), second = Views.st(s -> s.items("dynamic").get(1));
        // row 0 is the banner; then the articles, newest first, with comment and like counts in their places
        View row = Views.row(list, 1);
        assertEquals(first.title, text(row, R.id.item_content));
        // The counts are compared as text, so "" + n turns each number into the form the row
        // shows. Comments are counted by the server, likes by the item's likes collection.
        assertEquals("" + Views.st(s -> s.commentCount(first.id)), text(row, R.id.item_pinglun));
        assertEquals("" + Views.st(s -> first.likes.size()), text(row, R.id.item_dianzan));
        assertEquals(second.title, text(Views.row(list, 2), R.id.item_content));

        // Views.find returns the first ImageView in the banner. Tapping it starts an ACTION_VIEW
        // intent for a web address rather than an app screen, and Robolectric records that intent
        // without opening it.
        Views.find(Views.row(list, 0).findViewById(R.id.mBanner), ImageView.class).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http://www.ballnews.example/news/"));

        Views.row(list, 1).performClick();
        Activity details = Screens.next(main);
        assertEquals(first.id, details.getIntent().getStringExtra("DetailsID"));
        // The details screen shows the article's content without HTML tags: the pattern removes
        // each <...> run, so "<p>x的正文</p>" becomes "x的正文".
        Screens.untilShows(Views.root(details), first.content.replaceAll("<[^>]*>", ""));
    }

    @Test
    public void otherMixesArticlesAndAdvertsAndOpensEach() throws Exception {
        Activity main = Screens.launch();
        View content = Views.info(main, 3);
        Screens.until(() -> Screens.shownItems(content) >= 3);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        assertEquals(Views.st(s -> s.items("dynamic").get(0).title), text(Views.row(list, 0), R.id.item_content));
        // the third entry is the advert banner
        Views.find(Views.row(list, 2).findViewById(R.id.item_mBanner), ImageView.class).performClick();
        // The advert opens its own fixed address as an ACTION_VIEW intent. The row after it,
        // position 3, is an article again and opens AllDetailsActivity.
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://ad.example/info/1", ad.getDataString());

        Views.row(list, 3).performClick();
        assertTrue(Screens.next(main) instanceof AllDetailsActivity);
    }

    /**
     * Casts without a check: a missing id gives a NullPointerException and a view that is not a
     * TextView gives a ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
