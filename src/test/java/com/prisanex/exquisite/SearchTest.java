/*
 * Robolectric tests of the search screen, opened from the main screen's search bar. They cover
 * searching by typed keyword, by hot entry and by history chip, the three result pages, and the
 * stored history. Each page is read by tapping every item of its list and collecting the class of
 * the wallpaper it opens, with "warn" added when the page shows its warning.
 */
package com.prisanex.exquisite;

import static com.prisanex.exquisite.AppHost.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prisanex.exquisite.common.VtbConstants;
import com.prisanex.exquisite.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.exquisite.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static Activity open() {
        launch().findViewById(R.id.con_title_search).performClick();
        return awaitNext();
    }

    private static void search(Activity s, String keyword) {
        ((TextView) s.findViewById(R.id.et_search)).setText(keyword);
        s.findViewById(R.id.tv_search).performClick();
    }

    private static String item(Activity s, int list, int i) {
        // The item view itself is cast to TextView, so each hot and history item is a single text
        // view.
        return ((TextView) AppHost.item(s.findViewById(list), i)).getText().toString();
    }

    private static String shown(Activity s, int i) {
        // The fragment is taken from the pager adapter at index i; an empty page with its warning
        // gives "warn", and a page with two matches of class X gives "X X ".
        View page = ((FragmentPagerAdapter) ((ViewPager) s.findViewById(R.id.viewpager)).getAdapter()).getItem(i).getView();
        RecyclerView list = page.findViewById(R.id.rv_all);
        String shown = page.findViewById(R.id.ll_search_warn).getVisibility() == View.VISIBLE ? "warn" : "";
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            shown += tap(list, p).getClasses() + " ";
        }
        return shown;
    }

    // Keyword, hot entry, no match and empty keyword; the screen rebuilt by the system
    @Test
    public void search() {
        Activity s = open();
        RecyclerView hot = s.findViewById(R.id.rv_hot);
        assertEquals(7, hot.getAdapter().getItemCount());
        // The hot item's text carries three characters before the keyword, so substring(3) is the
        // keyword that history must show.
        String first = item(s, R.id.rv_hot, 0).substring(3);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(first, item(s, R.id.rv_history, 0));
        // Once the hot keyword's results are removed, exactly two warnings remain, so one page
        // holds only that class and the other two are empty.
        assertEquals("warnwarn", (shown(s, 0) + shown(s, 1) + shown(s, 2)).replace(first + " ", ""));

        search(s, "萌宠系列");
        assertEquals("萌宠系列", item(s, R.id.rv_history, 0));
        int chips = ((RecyclerView) s.findViewById(R.id.rv_history)).getAdapter().getItemCount();
        search(s, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // A blank keyword is refused with a toast and adds no chip, and the results of the last
        // search stay.
        assertEquals(chips, ((RecyclerView) s.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertEquals("萌宠系列 萌宠系列 ", shown(s, 0));
        assertEquals("warnwarn", shown(s, 1) + shown(s, 2));

        search(s, "没有这个");
        // A keyword with no match leaves all three pages showing the warning.
        assertEquals("warnwarnwarn", shown(s, 0) + shown(s, 1) + shown(s, 2));

        // A screen rebuilt by recreate must still have exactly three pages.
        Activity turned = Robolectric.buildActivity(SearchActivity.class).setup().recreate().get();
        assertEquals(3, ((ViewPager) turned.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    // History kept once, newest first, a chip searches again, clear leaves the hot records
    @Test
    public void history() {
        Activity s = open();
        search(s, "风景系列");
        assertEquals("风景系列", item(s, R.id.rv_history, 0));
        search(s, "萌宠系列");
        assertEquals("萌宠系列", item(s, R.id.rv_history, 0));
        assertEquals("风景系列", item(s, R.id.rv_history, 1));
        RecyclerView history = s.findViewById(R.id.rv_history);
        // Tapping the older chip searches it again and moves it to the front without adding a
        // duplicate, and its four results fill the first rv_all list.
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("风景系列", item(s, R.id.rv_history, 0));
        assertEquals("萌宠系列", item(s, R.id.rv_history, 1));
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) s.findViewById(R.id.rv_all)).getAdapter().getItemCount());

        s.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        SearchRecordsDao dao = new SearchRecordsDao(s);
        assertEquals(0, dao.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_ORDINARY).size());
        // Clear empties the chips and the ordinary records, while the seven hot records remain.
        assertEquals(7, dao.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_HOT).size());
    }
}
