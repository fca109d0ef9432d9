package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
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

/** Jobs 2 and 7: the information tab's selected list (banner and articles) and its "other" list (articles and adverts). */
@RunWith(RobolectricTestRunner.class)
public class InformationListsTest {

    @Test
    public void selectedShowsTheBannerAndArticlesAndOpensOne() throws Exception {
        Activity main = Screens.launch();
        View content = Views.tab(main, 2);
        Screens.until(() -> Screens.shownItems(content) >= 3);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        State.Item first, second;
        int comments;
        synchronized (Views.state()) {
            first = Views.state().items("dynamic").get(0);
            second = Views.state().items("dynamic").get(1);
            comments = Views.state().commentCount(first.id);
        }
        // row 0 is the banner; then the articles, newest first, with comment and like counts in their places
        View row = Views.row(list, 1);
        assertEquals(first.title, text(row, R.id.item_content));
        assertEquals(String.valueOf(comments), text(row, R.id.item_pinglun));
        assertEquals(String.valueOf(first.likes.size()), text(row, R.id.item_dianzan));
        assertEquals(second.title, text(Views.row(list, 2), R.id.item_content));

        // a banner picture opens its page
        View banner = Views.row(list, 0).findViewById(R.id.mBanner);
        Views.find(banner, ImageView.class).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http://www.ballnews.example/news/"));

        Views.row(list, 1).performClick();
        Activity details = Screens.next(main);
        assertTrue(details instanceof AllDetailsActivity);
        assertEquals(first.id, details.getIntent().getStringExtra("DetailsID"));
        Screens.untilShows(Views.root(details), first.content.replaceAll("<[^>]*>", ""));
    }

    @Test
    public void otherMixesArticlesAndAdvertsAndOpensEach() throws Exception {
        Activity main = Screens.launch();
        View content = Views.tab(main, 2);
        ((TabLayout) Views.shown(content, R.id.tab)).getTabAt(3).select();
        Screens.until(() -> Screens.shownItems(content) >= 3);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        String first;
        synchronized (Views.state()) {
            first = Views.state().items("dynamic").get(0).title;
        }
        assertEquals(first, text(Views.row(list, 0), R.id.item_content));
        // the third entry is the advert banner
        View banner = Views.row(list, 2).findViewById(R.id.item_mBanner);
        Views.find(banner, ImageView.class).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://ad.example/info/1", ad.getDataString());

        Views.row(list, 3).performClick();
        Activity details = Screens.next(main);
        assertTrue(details instanceof AllDetailsActivity);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
