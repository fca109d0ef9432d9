package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.ahead.BigImageActivity;
import com.company.altarball.ui.ahead.Interface.JavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** The ahead tab's category pages, a news item's page and its pictures, the filter popup. */
@RunWith(RobolectricTestRunner.class)
public class AheadNewsTest {

    @Test
    public void footballPageListsItsNewsPageByPageAndOpensOneWithItsPictures() throws Exception {
        Activity main = Screens.launch();
        View content = Views.tab(main, 1);
        Screens.until(() -> Screens.shownItems(content) >= 10);
        RecyclerView list = Views.shown(content, R.id.mRecyclerView);
        // the next page's list may answer first
        Screens.until(() -> list.getAdapter().getItemCount() >= 10);
        Set<String> football = Views.st(s -> s.items("news").stream().filter(n -> n.cat.equals("1")).map(n -> n.title).collect(Collectors.toSet()));
        Views.nextPage(list);
        // both pages, each news of the category once
        assertEquals(football.size(), list.getAdapter().getItemCount());
        assertEquals(football, new HashSet<>(Views.rows(list, R.id.tv_title)));

        // the filter popup fills from the category list: the football leagues; 确定 without one leaves the others' news
        filterOut(content, list, "英超", "西甲");

        String title = Views.rows(list, R.id.tv_title).get(0);
        Views.row(list, 0).performClick();
        Activity news = Screens.next(main);
        // the screen makes its web page when the news arrives
        Screens.until(() -> Views.find(Views.root(news), WebView.class) != null);
        WebView web = Views.find(Views.root(news), WebView.class);
        Screens.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(title));
        // the page's script hands a tapped picture to the "imagelistner" interface
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(html);
        assertTrue(img.find());
        ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("imagelistner")).openImage(img.group(1));
        Activity big = Screens.next(news);
        assertTrue(big instanceof BigImageActivity);
        assertEquals(img.group(1), big.getIntent().getStringExtra("image"));
        big.findViewById(R.id.iv_content).performClick();
        assertTrue(big.isFinishing());
    }

    @Test
    public void basketballPageFiltersByTheBasketballLeagues() throws Exception {
        View content = Views.tab(Screens.launch(), 1);
        // a filter opened first on the football page leaves the basketball page its own
        Views.shown(content, R.id.tv_select).performClick();
        Screens.until(() -> popup() != null && popup().isShowing());
        popup().dismiss();
        ((TabLayout) Views.shown(content, R.id.tabLayout)).getTabAt(2).select();
        Predicate<View> basketball = v -> v.getId() == R.id.mRecyclerView && Screens.text(v).contains("NBA");
        Screens.until(() -> Screens.find(content, basketball) != null);
        filterOut(content, (RecyclerView) Screens.find(content, basketball), "NBA", "CBA");
    }

    /** Opens the page's filter, which offers both classes, unticks the first and confirms; the page then lists the others' news. */
    static void filterOut(View content, RecyclerView list, String out, String kept) throws Exception {
        Views.shown(content, R.id.tv_select).performClick();
        Screens.until(() -> popup() != null && popup().isShowing() && Screens.text(popup().getContentView()).contains(out));
        assertTrue(Screens.text(popup().getContentView()).contains(kept));
        Views.rowWith(Views.find(popup().getContentView(), RecyclerView.class), out).findViewById(R.id.cb_content).performClick();
        popup().getContentView().findViewById(R.id.tv4).performClick();
        assertFalse(popup().isShowing());
        Screens.until(() -> !Views.rows(list, R.id.tv_class).isEmpty() && !Views.rows(list, R.id.tv_class).contains(out));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
