/*
 * Robolectric test of the individual-business registration opened from the Me page. The form
 * prefills the driver's name and ID number and refuses to continue until the statement box is
 * ticked. After signing, it stores a business record with status "M" on the driver row. Opening
 * the page again shows btn_next_step_false in place of btn_next_step.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The individual-business registration (个体工商), filled from the driver's identity and signed. */
public class BusinessTest extends MeTestBase {

    @Test
    public void registersAndWaitsForReview() {
        MyCentreragment me = me();
        Activity a = open(me, "个体工商");
        // The ID number arrives asynchronously, so the test waits for it before checking the name.
        waitFor(() -> "140105198001010011".equals(text(a, R.id.et_card_num)));
        assertEquals("张师傅", text(a, R.id.et_name));
        assertEquals(View.GONE, a.findViewById(R.id.relative_done_tax).getVisibility());
        click(a, R.id.btn_next_step);
        waitForToast("同意请勾选声明");
        click(a, R.id.checkBox);
        click(a, R.id.btn_next_step);
        // Signing submits the form, and its upload path is then checked among the stub's received
        // files.
        sign(a);
        waitForToast("提交成功，请等待审核");
        JsonObject b = driver().getAsJsonObject("business");
        assertEquals("M", str(b, "status"));
        assertEquals("140105198001010011", str(b.getAsJsonObject("cardInfo"), "idNum"));
        assertTrue(server.files.containsKey(str(b, "cardSignaturePath")));

        // The first screen is finished so that opening the page again builds a fresh screen from
        // the stored record.
        a.finish();
        Activity again = open(me, "个体工商");
        waitFor(() -> again.findViewById(R.id.btn_next_step_false).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.btn_next_step).getVisibility());
    }
}
