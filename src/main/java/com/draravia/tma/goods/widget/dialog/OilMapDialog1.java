/*
 * Builds a sheet at the bottom of the screen for one fuel station from a
 * GetJiayouListResponse.DataBean. It shows the name, the address, the straight-line distance from
 * the last known location, a call button, a navigation button and one row per product. create
 * reads everything from poi, taking the station position from a "longitude,latitude" string split
 * on the comma. The call button needs the context to be an Activity, because it asks for
 * CALL_PHONE through that Activity. The navigation button opens an AllMapDialog, and each of its
 * three callbacks builds a URI for one map app and passes the intent to CommentUtil.startMapApp.
 */
package com.draravia.tma.goods.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.GetJiayouListResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class OilMapDialog1 extends Dialog {

    public OilMapDialog1(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * Current position in degrees, copied from the last location in create and used only for
         * the distance text.
         */
        private double latitude;
        private double longitude;

        private Context context;
        /**
         * Made once in the constructor with the MyDialog theme; create configures and returns this
         * same instance.
         */
        private OilMapDialog1 dialog;
        private View layout;
        private DistanceUtil distanceUtil = new DistanceUtil();
        /**
         * The station shown; create reads it, and the call and navigation handlers read it again
         * on each tap.
         */
        private final GetJiayouListResponse.DataBean poi;
        private BDLocation location;

        public Builder(Context context, GetJiayouListResponse.DataBean poi) {
            this.context = context;
            dialog = new OilMapDialog1(this.context, R.style.MyDialog);
            this.poi = poi;

        }

        public Context getContext() {
            return context;
        }

        public OilMapDialog1 create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_oil_map, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            //进入与退出动画
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.FreightAnimation);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The distance view is a TextView despite its iv_ prefix.
            TextView tv_jiayou_address = layout.findViewById(R.id.tv_jiayou_address);
            TextView iv_juli = layout.findViewById(R.id.iv_juli);
            TextView iv_name = layout.findViewById(R.id.tv_jiayou_name);
            ImageView iv_daohang = layout.findViewById(R.id.iv_daohang);
            ImageView iv_call = layout.findViewById(R.id.iv_call);
            LinearLayout ll_container = layout.findViewById(R.id.ll_container);

            // A null or empty address or name leaves the layout's own text in place.
            if (poi.getStationAddress() != null && !poi.getStationAddress().equals("")) {
                tv_jiayou_address.setText(poi.getStationAddress().toString());
            }
            if (poi.getStationName() != null && !poi.getStationName().equals("")) {


                iv_name.setText(poi.getStationName().toString());
            }
            location = LocationService.getLastLocation();
            if (poi.getLongitudeLatitude() != null && location != null) {
                // With no last location, no distance is shown and the layout's default text stays.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                // The stored pair is longitude first: "116.40,39.90" gives longitude 116.40 from
                // index 0 and latitude 39.90 from index 1.
                List<String> inlist = Arrays.asList(poi.getLongitudeLatitude().split(","));
                double otherLat = Double.parseDouble(inlist.get(1));
                double otherLng = Double.parseDouble(inlist.get(0));
                //获取两点间距离
                double mDistance = distanceUtil.GetShortDistance(otherLng, otherLat, longitude, latitude);
                DecimalFormat df = new DecimalFormat("0");
                // Pattern "0" rounds to a whole number with no grouping, so 842.6 becomes "843"
                // and then the int 843.
                int dis = Integer.parseInt(df.format(mDistance));
                // Below 1000 the whole metres are shown with M, e.g. 843 gives "843M".
                if (dis < 1000) {
                    String disStr = "" + dis + "M";
                    iv_juli.setText(disStr);
                } else {
                    // From 1000 m up, the kilometre string is cut, not rounded, to at most two
                    // decimals. For example, 12345.6 m gives about "12.3456", where j is 4, and
                    // the text shown is "12.34KM"; 1500 m gives "1.5", where j is 1, and stays
                    // "1.5KM".
                    String disStr = "" + mDistance / 1000;
                    int j = disStr.length() - 1 - disStr.toString().indexOf(".");
                    if (j > 2) {
                        String disStr1 = (String) disStr.subSequence(0, disStr.toString().indexOf(".") + 3);
                        iv_juli.setText(disStr1 + "KM");
                    } else {
                        iv_juli.setText(disStr + "KM");
                    }
                }
            }

            // Only a null phone gives the toast handler; an empty phone string still takes the
            // dialer path.
            if (poi.getStationPhone() != null) {
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //检查拨打电话权限
                        int checkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                        // Without CALL_PHONE the tap either toasts and opens the dialer, when the
                        // rationale flag is set, or requests the permission with request code 1,
                        // whose result goes to the host Activity. The user must tap again after
                        // granting.
                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
                                ToastUitl.show("未获取拨打电话权限！", 2);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + poi.getStationPhone()));
                                context.startActivity(intent);
                                return;
                            } else {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                        } else {
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in rather than placing the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + poi.getStationPhone()));
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                // With no phone number, every tap only shows a single toast.
                iv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommentUtil.showSingleToast("暂无电话");
                    }
                });
            }

            iv_daohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no coordinates the tap does nothing. Otherwise the same longitude-first
                    // split passes latitude, then longitude and the station name to openMapDialog.
                    if (poi.getLongitudeLatitude() == null) {
                        return;
                    }
                    List<String> inList = Arrays.asList(poi.getLongitudeLatitude().split(","));
                    openMapDialog(Double.valueOf(inList.get(1)),
                            Double.valueOf(inList.get(0)), poi.getStationName());
                }
            });
            // Any children the layout already has in ll_container are removed first, so the list
            // shows only these products; with an empty list the layout's own children stay.
            if (poi.getProducts().size() != 0) {
                ll_container.removeAllViews();
                for (GetJiayouListResponse.DataBean.ProductsBean entity : poi.getProducts()
                        ) {
                    // One item row per product, filled with its type, unit price and unit text in
                    // list order.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_jiayou_goods, null);
                    TextView tv_goods_type = (TextView) view.findViewById(R.id.tv_goods_type);
                    TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_price_unit = (TextView) view.findViewById(R.id.tv_goods_price_unit);
                    tv_goods_type.setText(entity.getProductType());
                    tv_goods_price.setText(entity.getUnitPrice());
                    tv_goods_price_unit.setText(entity.getUnit());
                    ll_container.addView(view);
                }
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Reuses AllMapDialog as a map picker with j_or_d 0 and empty status and freight strings,
         * and sends each of its three choices to one intent builder. The negative button only
         * dismisses the picker, and the chosen destination is kept in the final parameters
         * captured by the callbacks.
         */
        private void openMapDialog(final double daohang_lat, final double daohang_lon, final String daohang_place) {
            AllMapDialog.Builder builder = new AllMapDialog.Builder(context);
            builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
                @Override
                public void gaoDeClick() {
                    goToGaodeMap(daohang_lat, daohang_lon, daohang_place);
                }

                @Override
                public void baiDuClick() {
                    goToBaiduMap(daohang_lat, daohang_lon, daohang_place);

                }

                @Override
                public void tengXunClick() {
                    goToTencentMap(daohang_lat, daohang_lon, daohang_place);

                }
            }).setYunFei("");
            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

        /**
         * The latitude, longitude and URL-encoded name go into a navi URI with dev 0 and style 2.
         * setPackage limits the intent to a single installed app.
         */
        private void goToGaodeMap(double lat, double lon, String addresss) {
            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                    .append("amap").append("&lat=")
                    .append(lat).append("&lon=")
                    .append(lon).append("&keywords=" + Uri.encode(addresss))
                    .append("&dev=").append(0)
                    .append("&style=").append(2);

            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            CommentUtil.startMapApp(context, intent);
        }

        /**
         * The destination is written as latlng:lat,lon with an encoded name, in driving mode, with
         * this app's package name as src. No package is set, so resolution depends only on the URI
         * scheme.
         */
        private void goToBaiduMap(double lat, double lon, String address) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                    + lat + ","
                    + lon + "|name:" + Uri.encode(address)
                    + "&mode=driving&src=" + context.getPackageName()));
            CommentUtil.startMapApp(context, intent);
        }

        /**
         * A drive route plan to tocoord lat,lon, with the encoded name as the destination label;
         * like the previous intent, it sets no package.
         */
        private void goToTencentMap(double lat, double lon, String address) {
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                    .append("&tocoord=")
                    .append(lat).append(",")
                    .append(lon).append("&to=" + Uri.encode(address))
                    .append("&referer=YOUR_QQMAP_KEY");
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            CommentUtil.startMapApp(context, intent);
        }

    }
}
