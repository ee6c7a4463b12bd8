/*
 * Drives the driver's personal settings screen through its views against the stub server, then
 * checks the records the server stored. The first test adds a goods category, adds a long-run
 * route with a start, a destination and a company, and deletes that route. The second test checks
 * three refusals: an empty category choice, a route with no start or no destination, and the same
 * route added twice. The place helper waits for loading dialogs to close before and after its
 * taps, so each tap lands on a loaded list.
 */
package com.draravia.tma.goods.driver.settings;

import android.app.Activity;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.AddLongRunRouteActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Preferred goods categories and usual routes (个性设置). */
public class RoutesTest extends SettingsTestBase {

    /** Picks province, city and area in the open address drawer, then waits for the companies of the route as a user does. */
    private void place(Activity a, int row, String... names) {
        // Waiting first keeps the row tap from landing while a loading dialog from an earlier
        // request still covers the screen.
        loaded();
        tap(a.findViewById(row));
        // The names are tapped in order (province, then city, then area), and each one is looked
        // up in the address list after the previous tap.
        for (String n : names) tap(shown(a.findViewById(R.id.rv_screen_address), n));
        loaded();
    }

    /** Waits until no loading dialog shows (the screen's request has answered). */
    private void loaded() {
        // Only dialogs that are showing and hold the common loading text count, so other open
        // dialogs, such as a confirmation, don't hold up the wait.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.commonlib_loading_text) != null));
    }

    @Test
    public void setsCategoriesAndAddsAndDeletesARoute() {
        PersonalSettingActivity p = (PersonalSettingActivity) open(me(), "个性设置");
        // The seed user already has 煤炭 and 钢材 chosen, since the second test unticks both to reach
        // an empty choice, so adding 矿石 gives the three ids asserted below.
        tap(shown(p.findViewById(R.id.rv_tran_type), "矿石"));
        click(p, R.id.tv_commit);
        waitForToast("修改成功");
        assertEquals("[\"1\",\"2\",\"3\"]", server.find("users", "userId", "1001").get("varieties").toString());

        click(p, R.id.tv_add_line);
        AddLongRunRouteActivity a = (AddLongRunRouteActivity) next();
        place(a, R.id.linear_starting_place, "山西省", "太原市", "小店区");
        // Choosing 全部 for city and area keeps only the province, which is why the stored route
        // below has an empty end city.
        place(a, R.id.linear_destination, "山西省", "全部", "全部");
        assertEquals("山西省太原市小店区", text(a, R.id.tv_starting_place));
        click(a, R.id.linear_ascription_company);
        tap(shown(a.findViewById(R.id.rv_screen_name), "华北煤业集团"));
        // The second company only has to be listed, which proves the drawer offered more than one
        // choice.
        shown(a.findViewById(R.id.rv_screen_name), "晋中钢铁有限公司");
        click(a, R.id.tv_screen_detail_sure);
        assertEquals("华北煤业集团", text(a, R.id.tv_company_name));
        click(a, R.id.btn_add_submission);
        waitForToast("添加成功");
        assertTrue(a.isFinishing());
        JsonObject route = server.find("driverRoutes", "userId", "1001");
        // The four fields are joined so that one assert shows them all: start area 小店区, end
        // province 山西省, an empty end city from 全部, and company id 3001.
        assertEquals("小店区|山西省||3001", str(route, "startArea") + "|" + str(route, "endProvince") + "|" + str(route, "endCity") + "|" + str(route, "companyNameId"));

        shown(p.findViewById(R.id.rv_normal_line), "归属公司：华北煤业集团");
        // The delete button is looked up under the parent of the row's text, so it is the button
        // of that route and not of another row.
        tap(((android.view.View) shown(p.findViewById(R.id.rv_normal_line), "山西省太原市小店区").getParent()).findViewById(R.id.tv_delete));
        agree("您确定要删除此条线路吗？");
        waitForToast("删除成功");
        assertEquals(null, server.find("driverRoutes", "userId", "1001"));
    }

    @Test
    public void refusesAnEmptyChoiceAPartRouteAndARouteTwice() {
        PersonalSettingActivity p = (PersonalSettingActivity) open(me(), "个性设置");
        tap(shown(p.findViewById(R.id.rv_tran_type), "煤炭"));
        tap(shown(p.findViewById(R.id.rv_tran_type), "钢材"));
        click(p, R.id.tv_commit);
        // Unticking both seed categories leaves nothing chosen, and the screen answers with this
        // toast.
        waitForToast("请选择货物类型");

        click(p, R.id.tv_add_line);
        AddLongRunRouteActivity a = (AddLongRunRouteActivity) next();
        // With nothing picked, the start check fails first; once a start is picked, the
        // destination check fails next.
        click(a, R.id.btn_add_submission);
        waitForToast("起始地选择不正确!");
        place(a, R.id.linear_starting_place, "北京", "北京", "海淀区");
        click(a, R.id.btn_add_submission);
        waitForToast("目的地选择不正确!");
        place(a, R.id.linear_destination, "上海", "上海", "浦东新区");
        click(a, R.id.btn_add_submission);
        waitForToast("添加成功");
        // Sending the same start and destination again is refused, and the count below shows the
        // server still holds one route.
        click(a, R.id.btn_add_submission);
        waitForToast("该线路已存在");
        assertEquals(1, server.where("driverRoutes", "userId", "1001").size());
    }
}
