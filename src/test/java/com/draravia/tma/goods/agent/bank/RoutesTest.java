/*
 * Adds a route from two province spinners and deletes it, checking the refusals on the way. The
 * brokerRoutes table is checked after each step.
 */
package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.draravia.tma.goods.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static server.StubServer.str;

/** The broker's carrier routes (承运路线), province to province. */
public class RoutesTest extends BankTestBase {

    @Test
    public void addsAndDeletesRoutes() {
        Activity a = open(me(BROKER), "承运路线").get();
        click(a, R.id.tv_sure);
        waitForToast("请先选择路线！");
        ((Spinner) a.findViewById(R.id.spinner1)).setSelection(4);   // 山西
        ((Spinner) a.findViewById(R.id.spinner2)).setSelection(3);   // 河北
        click(a, R.id.tv_sure);
        waitForToast("承运路线添加成功");
        shown(root(a), "山西省-河北省");
        // The new route is stored under companyId 2001.
        assertEquals("2001", str(server.table("brokerRoutes").get(0), "companyId"));
        // Confirming the same pair again is refused, so the table keeps a single row.
        click(a, R.id.tv_sure);
        waitForToast("该承运路线已存在");
        assertEquals(1, server.table("brokerRoutes").size());

        tap(inRow(root(a), "山西省-河北省", R.id.ll_delete));
        waitForToast("承运路线删除成功");
        waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, server.table("brokerRoutes").size());
    }
}
