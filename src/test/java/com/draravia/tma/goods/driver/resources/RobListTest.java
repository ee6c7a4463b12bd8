/*
 * Checks the driver's grab page against the stub server. One test reads seeded rows, the two
 * timed-zone panels and one row's detail. The other adds twelve extra resources and turns GPS off
 * before the home screen starts, then scrolls to load a second page and follows the location
 * warning into system settings.
 */
package com.draravia.tma.goods.driver.resources;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The grab list with the timed-zone panels, rows, paging and the location warning. */
public class RobListTest extends ResourcesTestBase {
    @Test
    public void browseAndOpen() {
        MainActivity m = home();
        View rob = robPage(m);
        String r = texts(row(rob, "5001"));
        // The expected text lists the row's fields in view order, joined by |; the freight 2975 is
        // the unit price 85 times the per-truck weight 35.
        assertTrue(r, r.contains("太原| → |石家庄|动力煤(5500大卡)|单价:|85|单车重量|35|运费:|2975|已抢0% , 剩余500吨|抢单|"));
        assertTrue(texts(row(rob, "5007")).contains("不可拆"));
        assertEquals(View.VISIBLE, row(rob, "5007").findViewById(R.id.iv_jiayouzhan).getVisibility());   // part paid as oil points
        String all = texts(rob);
        // Each zone panel shows its state and goods name: one running zone (煤炭) and one upcoming
        // zone (钢材).
        assertTrue(all, all.contains("限时抢单 · 进行中|煤炭|") && all.contains("限时抢单 · 即将开始|钢材|"));
        assertFalse("zone resources stay in their zone", shows(rob, "5002") || shows(rob, "5004") || shows(rob, "5003"));

        tap(row(rob, "5007"));
        ResourceDetailActivity d = (ResourceDetailActivity) next(ResourceDetailActivity.class);
        assertEquals("5007", text(d, R.id.tv_publish_no));
        // The oil-point note appears in the detail of the same resource whose row shows the
        // gas-pump icon.
        assertEquals("注：该货源单运输费用的10%以点卡支付给您，可用于加油加气", text(d, R.id.tv_jiayou_tips));
    }

    /**
     * The fixed screen size keeps the number of visible rows the same on every run, so the scroll
     * steps reach the same rows each time.
     */
    @Test
    @Config(qualifiers = "w411dp-h800dp")
    public void pagesAndLocationWarning() {
        // Copies of 5007 get publish numbers 6000 to 6011 and rising createDate values; the checks
        // below expect 6004 on the first page and 6000 only after the next page loads.
        for (int i = 0; i < 12; i++) {   // more grab resources than one page
            com.google.gson.JsonObject o = server.find("resources", "publishId", "5007").deepCopy();
            o.addProperty("publishId", String.valueOf(6000 + i));
            o.addProperty("createDate", String.valueOf(1000 + i));
            server.table("resources").add(o);
        }
        // The provider is switched off before home() builds the screen, so the grab page is
        // created with GPS already off.
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);   // GPS off
        MainActivity m = home();
        View rob = page(m, ResourceRobFragment.class).getView();
        row(rob, "5001");
        View list = rob.findViewById(R.id.resoure_recycler_view);
        // Each retry scrolls another 2000 pixels until 6004 is bound; 6003 must still be absent,
        // so it lies beyond the first page.
        waitFor(() -> { list.scrollBy(0, 2000); return shows(rob, "6004"); });
        assertFalse(shows(rob, "6003"));
        waitFor(() -> { list.scrollBy(0, 2000); return shows(rob, "6000"); });   // the next page loads at the end

        // GPS off: the warning offers the location settings
        View warning = rob.findViewById(R.id.linear_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("打开定位获取资源精准推送!", ((TextView) rob.findViewById(R.id.tv_warning)).getText().toString());
        tap(rob.findViewById(R.id.tv_setup));
        answer("资源精准推送需要打开高精准定位，是否打开", "确定");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
    }
}
