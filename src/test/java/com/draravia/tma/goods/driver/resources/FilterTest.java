/*
 * Checks that the home's filter drawer narrows both the grab and the quote lists at once, by
 * loading place, by shipper with a typed destination, and by goods variety. Each round resets the
 * drawer, picks one criterion, confirms, and waits for rows to appear or vanish. A second test
 * checks that the destination picker asks for a province before the city or area tabs.
 */
package com.draravia.tma.goods.driver.resources;

import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceOfferFragment;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer filters both the grab and the quote lists. */
public class FilterTest extends ResourcesTestBase {
    @Test
    public void filterByLoadingPlaceAndVariety() {
        MainActivity m = home();
        View rob = page(m, ResourceRobFragment.class).getView(), offer = page(m, ResourceOfferFragment.class).getView();
        // Waiting for a row in each list first means a later absence comes from the filter, not
        // from lists that had not loaded.
        row(rob, "5001");
        row(offer, "5003");
        click(m, R.id.tv_select);
        assertTrue(drawerOpen(m));
        click(m, R.id.ll_load_address);
        tap(m.findViewById(R.id.rv_screen_address), "山西省");
        tap(m.findViewById(R.id.rv_screen_address), "大同市");
        // 全部 takes the whole city, so the label ends at 山西省大同市.
        tap(m.findViewById(R.id.rv_screen_address), "全部");
        assertEquals("山西省大同市", text(m, R.id.tv_load_address));
        click(m, R.id.tv_screen_detail_sure);
        // 5001 loads in 太原, so only rows loading in 大同, such as 5007, remain.
        waitFor(() -> !shows(rob, "5001") && shows(rob, "5007"));
        waitFor(() -> !shows(offer, "5003") && shows(offer, "暂无数据"));

        click(m, R.id.tv_select);
        // Reset clears the previous round, so only this round's criteria apply.
        click(m, R.id.tv_screen_detail_reset);
        click(m, R.id.ll_company);
        tap(m.findViewById(R.id.rv_screen_name), "华北煤业集团");
        click(m, R.id.ll_end_address);
        // A typed place is accepted as the destination through the confirm view.
        type(m, R.id.et_screen_address, "石家庄");   // typed instead of picked
        click(m, R.id.tv_screen_address);
        assertEquals("石家庄", text(m, R.id.tv_end_address));
        click(m, R.id.tv_screen_detail_sure);
        waitFor(() -> shows(rob, "5001") && !shows(rob, "5007"));

        click(m, R.id.tv_select);
        click(m, R.id.tv_screen_detail_reset);
        click(m, R.id.ll_variety);
        tap(m.findViewById(R.id.rv_screen_name), "矿石");
        assertEquals("矿石", text(m, R.id.tv_variety));
        click(m, R.id.tv_screen_detail_sure);
        // Only 5007 carries the variety 矿石.
        waitFor(() -> !shows(rob, "5001") && shows(rob, "5007"));
    }

    @Test
    public void cityBeforeProvince() {
        MainActivity m = home();
        click(m, R.id.tv_select);
        click(m, R.id.ll_end_address);
        click(m, R.id.tv_screen_city);
        waitForToast("请先选择省");
        click(m, R.id.tv_screen_area);
        waitForToast("请先选择省");
        tap(m.findViewById(R.id.rv_screen_address), "河北省");
        // Toasts are cleared so the next wait cannot match the toast already shown.
        org.robolectric.shadows.ShadowToast.reset();
        // Returning to the province tab makes the area tab ask for a province again.
        click(m, R.id.tv_screen_province);
        click(m, R.id.tv_screen_area);
        waitForToast("请先选择省");
    }
}
