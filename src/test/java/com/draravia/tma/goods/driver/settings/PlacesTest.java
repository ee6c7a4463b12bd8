/*
 * Checks two Me-tab screens that look up places around the device, which the setup method puts in
 * Yuci before each test. The gas-station list must order partner stations by distance, open a
 * detail dialog, switch between list and map modes, and change its pager through the tab row. The
 * place search titled 银行 must show its empty message.
 */
package com.draravia.tma.goods.driver.settings;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouZhanMapListActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PoiSeekActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Gas stations and other roadside places near the driver. */
public class PlacesTest extends SettingsTestBase {

    /** The device's position, as the location service the home started reports it: in Yuci, about 1.4 km from one partner station and 19 km from the other. */
    @Before
    public void atYuci() {
        deviceAt(37.70, 112.74);
    }

    @Test
    public void findsPartnerStationsNearestFirstAndShowsOne() {
        JiaYouZhanMapListActivity a = (JiaYouZhanMapListActivity) open(me(), R.id.ll_8);
        ListView stations = (ListView) a.findViewById(R.id.lv_jiayou);
        shown(stations, "中石化太原南站");
        // Distances show as whole kilometres, so the station about 1.4 km away reads 1KM; the
        // price 7.20 is found in the row by its text.
        assertEquals("中石油榆次北站|1KM|7.20", text(stations.getChildAt(0), R.id.tv_jiayou_name1) + "|" + text(stations.getChildAt(0), R.id.iv_juli1)
                + "|" + ((android.widget.TextView) find(stations.getChildAt(0), "7.20", false)).getText());
        assertEquals("19KM", text(stations.getChildAt(1), R.id.iv_juli1));
        // Clicking the second row opens a dialog with the farther station's address and name.
        stations.performItemClick(stations.getChildAt(1), 1, 1);
        shown(dialog("山西省太原市小店区长风街100号").getWindow().getDecorView(), "中石化太原南站");

        assertEquals(View.GONE, a.findViewById(R.id.rel_map).getVisibility());
        // Switching to map mode shows both map containers and relabels the button 列表模式 for
        // switching back.
        click(a, R.id.tv_change_list_type);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_map).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_map1).getVisibility());
        assertEquals("列表模式", text(a, R.id.tv_change_list_type));

        // The TabLayout's first child holds the tab views, so child 1 is the second tab.
        tap(((ViewGroup) ((TabLayout) a.findViewById(R.id.toolbar_tab)).getChildAt(0)).getChildAt(1));
        assertEquals(1, ((android.support.v4.view.ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void looksForRoadsidePlacesOfTheChosenKind() {
        MyCentreragment me = me();
        PoiSeekActivity p = (PoiSeekActivity) open(me, R.id.ll_5);
        assertEquals("银行", p.getTitle().toString());
        shown(p.findViewById(R.id.tv_empty), "附近没有找到银行");
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
