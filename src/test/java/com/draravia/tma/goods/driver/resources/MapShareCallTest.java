/*
 * Covers the outward actions of a resource, reached from grab row 5001. The route map checks its
 * labels, centring, full-screen toggle, and the navigation intents for two external map apps at
 * the destination and loading coordinates. The share card is tried first through a share service,
 * which fails, then saved to the gallery through a registered content stream. Calling the shipper
 * starts a dial intent from both the list row and the detail screen, where the call permission is
 * granted by hand.
 */
package com.draravia.tma.goods.driver.resources;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Route map and external navigation, share card, call the shipper (list row and detail). */
public class MapShareCallTest extends ResourcesTestBase {
    /**
     * Opens 5001's detail from the grab page and returns the screen it started.
     */
    private ResourceDetailActivity detail(MainActivity m) {
        tap(row(robPage(m), "5001"));
        return (ResourceDetailActivity) next(ResourceDetailActivity.class);
    }

    @Test
    public void routeMapAndNavigation() {
        ResourceDetailActivity d = detail(home());
        click(d, R.id.linear_see_map);
        BaiduRoutePlanActivity map = (BaiduRoutePlanActivity) next(BaiduRoutePlanActivity.class);
        assertEquals("取：山西省太原市小店区", text(map, R.id.tv_place_qudan));
        assertEquals("终：河北省石家庄市长安区", text(map, R.id.tv_place_end));
        // The hint layout hides once the route is drawn.
        waitFor(() -> map.findViewById(R.id.baidu_map_hint_layout).getVisibility() == View.GONE); // the three legs are drawn
        click(map, R.id.iv_dingwei); // centres on where the driver is
        LatLng here = map.getIntent().getParcelableExtra("startLoc"), centre = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapStatus().target;
        // The map centre must equal the driver position passed in as the startLoc extra.
        assertEquals(here.latitude + "," + here.longitude, centre.latitude + "," + centre.longitude);
        click(map, R.id.iv_quanping);
        assertEquals(View.GONE, map.findViewById(R.id.ll_position_card).getVisibility());
        // The second tap leaves full screen so the place links can be reached again.
        click(map, R.id.iv_quanping);
        click(map, R.id.tv_place_end_see);
        // The app choice dialog picks which navigation intent is built.
        answer("高德地图", "高德地图");
        Intent nav = started();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The decoded URI carries the destination coordinates 38.04,114.51 and its address as the
        // keyword.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://navi?") && Uri.decode(nav.getDataString()).contains("lat=38.04&lon=114.51&keywords=河北省石家庄市长安区"));
        click(map, R.id.tv_place_qudan_see);
        answer("腾讯地图", "腾讯地图");
        // The loading place is at 37.8,112.56, built as a drive route plan.
        assertTrue(Uri.decode(started().getDataString()).startsWith("qqmap://map/routeplan?type=drive&tocoord=37.8,112.56&to=山西省太原市小店区"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the saved card is decoded again by the gallery
    public void shareCard() {
        ResourceDetailActivity d = detail(home());
        click(d, R.id.img_share);
        String[] asked = shadowOf(d).getLastRequestedPermission().requestedPermissions;
        // An int array of zeros means every permission was granted, since PERMISSION_GRANTED is 0.
        d.onRequestPermissionsResult(2, asked, new int[asked.length]);   // the system grants them
        answer("货源单号：5001", "朋友圈");
        // With no share service available, sharing fails with this toast.
        waitForToast("分享失败：无分享服务");   // share stand-in: no share service
        // Saving is asked again through the same permission result before its choice is answered.
        d.onRequestPermissionsResult(2, asked, new int[asked.length]);
        Uri saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(d.getContentResolver()).setNextDatabaseIdForInserts(0);
        // A stream registered at this URI receives the written image, so the insert succeeds.
        shadowOf(d.getContentResolver()).registerOutputStream(saved, new ByteArrayOutputStream());   // the gallery's storage
        answer("货源单号：5001", "保存到相册");
        // The success toast starts with the saved image's URI.
        waitFor(() -> (saved + "图片保存成功，请前往相册查询").equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void callShipper() {
        MainActivity m = home();
        tap(row(robPage(m), "5001").findViewById(R.id.linear_phone_dial));
        answer("确定拨打电话吗？", "确定");
        Intent dial = started();
        // The row dials the shipper through ACTION_DIAL with the number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL + " tel:13900000001", dial.getAction() + " " + dial.getDataString());

        ResourceDetailActivity d = detail(m);
        click(d, R.id.iv_phone_dial);
        // The detail screen waits for request code 1 with CALL_PHONE granted before asking to
        // confirm the call.
        d.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        answer("确定拨打电话吗？", "确定");
        assertEquals("tel:13900000001", started().getDataString());
    }
}
