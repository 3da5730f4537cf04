/*
 * Robolectric tests of the class screens, reached from the launched main screen through AppHost.
 * The two home shortcuts open a class list with one highlighted title and a grid, and the class
 * overview opens one class per cover. Grids are checked by tapping each item and reading the class
 * of the wallpaper that the details intent carries.
 */
package com.prisanex.exquisite;

import static com.prisanex.exquisite.AppHost.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.exquisite.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassificationTest {

    private static View item(Activity a, int list, int i) {
        return AppHost.item(a.findViewById(list), i);
    }

    /**
     * Passes only if just the title at marked is drawn in orange and the grid holds count items of
     * the given class; for example, count 2 of class X expects the string "X X ".
     */
    private static void shows(Activity d, int marked, String classes, int count) {
        int orange = ContextCompat.getColor(d, R.color.colorOrangeFB7);
        RecyclerView titles = d.findViewById(R.id.rv_title);
        for (int i = 0; i < titles.getAdapter().getItemCount(); i++) {
            TextView title = item(d, R.id.rv_title, i).findViewById(R.id.tv_list_title);
            assertEquals(i == marked, title.getCurrentTextColor() == orange);
        }
        RecyclerView grid = d.findViewById(R.id.recycler);
        String shown = "";
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Each tap consumes its own started details intent, so the next tap reads a fresh one.
            shown += tap(grid, i).getClasses() + " ";
        }
        assertEquals((classes + " ").repeat(count), shown);
    }

    // iv_one and iv_two, the class list with its mark and the grid of the selected class
    @Test
    public void classes() {
        MainActivity main = launch();
        main.findViewById(R.id.iv_one).performClick();
        Activity d = awaitNext();
        shows(d, 0, "风景系列", 4);
        item(d, R.id.rv_title, 1).performClick();
        shows(d, 1, "动漫系列", 2);

        main.findViewById(R.id.iv_two).performClick();
        d = awaitNext();
        shows(d, 0, "可爱头像", 2);
        item(d, R.id.rv_title, 1).performClick();
        shows(d, 1, "情侣头像", 1);
    }

    // iv_class, one cover per class of the three types, a cover opens its class
    @Test
    public void covers() {
        launch().findViewById(R.id.iv_class).performClick();
        Activity c = awaitNext();
        assertEquals("分类", ((TextView) c.findViewById(R.id.tv_tool_bar_title)).getText().toString());
        String covers = "";
        for (int i = 0; i < ((RecyclerView) c.findViewById(R.id.recycler)).getAdapter().getItemCount(); i++) {
            item(c, R.id.recycler, i).performClick();
            // awaitStarted removes each cover's intent from the queue without bringing the screen
            // up, so the intents do not pile up.
            covers += awaitStarted().getStringExtra("classes") + " ";
        }
        assertEquals("风景系列 动漫系列 萌宠系列 搞笑表情 日常表情 可爱头像 情侣头像 ", covers);
        // The fifth cover must open its screen with the second title marked and one matching
        // wallpaper.
        item(c, R.id.recycler, 4).performClick();
        shows(awaitNext(), 1, "日常表情", 1);
    }
}
