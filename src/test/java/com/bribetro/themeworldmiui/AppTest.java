/*
 * Robolectric tests that run the real activities against the local Firebase client, which reads
 * its data from a JSON file. They check the visible text of each screen and the intents that
 * clicks start. The helpers chain together: show builds an activity, item finds a view inside a
 * list row, click presses it and returns the intent it started, and that intent is passed to show
 * to open the next screen.
 */
package com.bribetro.themeworldmiui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bribetro.themeworldmiui.ViewHolder.AppViewHolder;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void start() {
        // This test only prints the main screen's text and asserts nothing.
        System.out.println(texts(show(MainActivity.class, null)));
    }

    private static Activity show(Class<? extends Activity> type, Intent intent) {
        // Picasso.get() takes its context from PicassoProvider, which Robolectric does not start
        // by itself, so the provider is set up before each activity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup runs the activity through create, start and resume. Starting is when the
        // lifecycle-owned adapters begin listening, and the local Query fills them at once, so the
        // lists are populated when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String texts(Activity activity) {
        // innerText joins the text of visible views with spaces; hidden views add nothing, which
        // is how the tests check that the video button is gone.
        return ShadowView.innerText(activity.findViewById(android.R.id.content));
    }

    private static Intent click(View view) {
        view.performClick();
        // Returns null when the click started no activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View item(Activity activity, int list, int position, int id) {
        // position counts the list's current child views, not adapter positions, so the row must
        // already be laid out.
        return activity.<ViewGroup>findViewById(list).getChildAt(position).findViewById(id);
    }

    private static Activity grid(String id) {
        // "gettype" is always "Dark"; only the id decides which category node is read.
        return show(ViewAllActivity.class, new Intent().putExtra("getid", id).putExtra("gettype", "Dark"));
    }

    @Test
    public void mainListsCategoriesAndOpensViewAll() {
        Activity main = show(MainActivity.class, null);
        // The outer query has no ordering, so categories come in key order, and each row's themes
        // come in price order.
        assertEquals("Dark Onyx Coal Night Light Snow", texts(main));
        // Presses the view-all button of the second row (index 1), which is expected to open the
        // Light category.
        assertEquals("Light Themes Snow free", texts(show(ViewAllActivity.class, click(item(main, R.id.categoryRv, 1, R.id.viewAllBtn)))));
    }

    @Test
    public void viewAllShowsCategoryByPriceWithTiers() {
        Activity grid = grid("dark");
        assertEquals("Dark Themes Onyx Premium Coal free Night Paid", texts(grid));
        // The third row, Night, is expected to have a background inflated from the buy drawable.
        assertEquals(R.drawable.buy, shadowOf(item(grid, R.id.viewallRv, 2, R.id.themeType).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, grid.findViewById(R.id.loadingThemes).getVisibility());
        // After the activity is destroyed, its adapter field is expected to hold no items.
        assertEquals(0, Robolectric.buildActivity(ViewAllActivity.class, grid.getIntent()).setup().destroy().get().adapter.getItemCount());
        // The id "none" has no node in the data, so no children arrive and the loading view is
        // expected to stay visible.
        assertEquals(View.VISIBLE, grid("none").findViewById(R.id.loadingThemes).getVisibility());
    }

    @Test
    public void themeFromGridShowsNameAndOpensDownloadAndVideo() {
        Activity grid = grid("dark");
        Activity night = show(ThemeActivity.class, click(item(grid, R.id.viewallRv, 2, R.id.preview)));
        assertEquals("Night Download Watch video", texts(night));
        Intent download = click(night.findViewById(R.id.download));
        // Action and data are compared as one string, so a failure shows both values.
        assertEquals(Intent.ACTION_VIEW + " https://github.com/a/dark/blob/main/Night.mtz?raw=true", download.getAction() + " " + download.getData());
        assertEquals("https://www.youtube.com/watch?v=v1", click(night.findViewById(R.id.video)).getDataString());
        // Coal is expected to show no "Watch video", because the theme activity hides that button
        // when the video id is "no".
        assertEquals("Coal Download", texts(show(ThemeActivity.class, click(item(grid, R.id.viewallRv, 1, R.id.preview)))));
    }

    @Test
    public void appItemHoldsItsIcon() {
        // The layout is inflated with no parent, and the check is that the holder finds its image
        // view.
        assertNotNull(new AppViewHolder(View.inflate(RuntimeEnvironment.getApplication(), R.layout.app_layout, null)).img);
    }

    @Test
    public void loaderKeepsAppNameId() {
        assertEquals("Theme catalogue", RuntimeEnvironment.getApplication().getString(com.norvonia.loader.R.string.app_name));
    }
}
