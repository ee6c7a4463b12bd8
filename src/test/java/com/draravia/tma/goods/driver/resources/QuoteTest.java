/*
 * Opens quote resource 5003 from the quote tab, checks its row and the detail screen's quote mode,
 * enters a unit price that the screen multiplies into a total, submits it, and checks the server's
 * quote record and the row's 已报 mark.
 */
package com.draravia.tma.goods.driver.resources;

import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceOfferFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The quote list, a quote entered on the detail screen, the row then marked as quoted. */
public class QuoteTest extends ResourcesTestBase {
    @Test
    public void quote() {
        MainActivity m = home();
        tab(m, 2);
        View offer = page(m, ResourceOfferFragment.class).getView();
        String r = texts(row(offer, "5003"));
        assertTrue(r, r.contains("介休| → |郑州|螺纹钢(HRB400)|重量(吨):|200|报价|"));
        tap(row(offer, "5003").findViewById(R.id.linear_confirm_robbing));
        ResourceDetailActivity d = (ResourceDetailActivity) next(ResourceDetailActivity.class);
        assertEquals("我要报价", text(d, R.id.btn_submission));
        // 电议 is shown in place of a fixed price on a resource open to quotes.
        assertEquals("电议", text(d, R.id.tv_split_price));

        click(d, R.id.btn_submission);
        // Submitting with no price is refused with a prompt to enter a number.
        waitForToast("上报单价，请输入数字");
        type(d, R.id.et_declaration_unit_price, "150");
        // The total is the unit price times the weight: 150 × 200 = 30000.
        assertEquals("30000", text(d, R.id.tv_total_price_of_quotation));
        click(d, R.id.btn_submission);
        answer("确认报价吗？", "确定");
        waitForToast("您的报价已成功生成物流订单!");
        assertTrue(d.isFinishing());
        JsonObject q = server.where("quotes", "publishId", "5003").get(0);
        // The quote stores the seed driver, the unit price and the resource's full 200 weight.
        assertEquals("1001|150|200", str(q, "userId") + "|" + str(q, "price") + "|" + str(q, "weight"));
        waitFor(() -> texts(row(offer, "5003")).contains("已报"));
    }
}
