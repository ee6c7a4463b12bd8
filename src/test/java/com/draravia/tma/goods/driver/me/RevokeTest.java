/*
 * Opens the revoke history from the Me tab and checks that seed dispatch order 20009 is listed as
 * approved, with the consignor as applicant.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

/** The revoke history (撤单记录) lists the driver's cancelled dispatch orders. */
public class RevokeTest extends MeTestBase {

    @Test
    public void listsRevokes() {
        Activity a = open(me(), "撤单记录");
        android.view.View root = a.getWindow().getDecorView();
        shown(root, "调度单号：20009");
        assertNotNull(find(root, "审核通过", false));
        assertNotNull(find(root, "申请人：货主  (赵调度)", false));
    }
}
