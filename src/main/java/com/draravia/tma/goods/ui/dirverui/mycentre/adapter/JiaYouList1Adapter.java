/*
 * Shows fuel stations from a server response in a list. getView fills a cached row with the
 * station's address, name, distance and a list of product prices, and wires up a call button and a
 * navigation button. A navigation tap parses the station's coordinates and opens a dialog through
 * openMapDialog. Each of the dialog's three choices routes to one of the goTo...Map methods, which
 * build a URI for one map app and hand it to CommentUtil.startMapApp. The call button opens the
 * system dialer with the station's phone number after checking CALL_PHONE.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.GetJiayouListResponse;
import com.draravia.tma.goods.utils.DistanceUtil;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;

import java.util.Arrays;
import java.util.List;

public class JiaYouList1Adapter extends BaseAdapter {
    Context                   context;
    List<GetJiayouListResponse.DataBean> listPoi     = null;
    public BDLocation         location      = new BDLocation();
    double                    latitude;
    double                    longitude;
    private DistanceUtil      distanceUtil  = new DistanceUtil();
    private LatLng          currentLatLng = null;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up in the rows
     * once the adapter is refreshed.
     */
    public JiaYouList1Adapter(Context context, List<GetJiayouListResponse.DataBean> listPoi, LatLng currentLatLng) {
        this.listPoi = listPoi;
        this.context = context;
        this.currentLatLng = currentLatLng;
    }

    @Override
    public int getCount() {
        return listPoi.size();
    }

    @Override
    public Object getItem(int i) {
        return listPoi.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row slot, not the station, when the
        // list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A row view is inflated only when none is passed in for reuse; its ViewHolder is stored
        // with setTag so later binds of that view skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_jiayou_list1, null);
            holder = new ViewHolder();
            holder.poi_address = (TextView) view.findViewById(R.id.tv_jiayou_address1);
            holder.distance = (TextView) view.findViewById(R.id.iv_juli1);
            holder.poi_name = (TextView) view.findViewById(R.id.tv_jiayou_name1);
            holder.iv_daohang = (ImageView) view.findViewById(R.id.iv_daohang1);
            holder.iv_call = (ImageView) view.findViewById(R.id.iv_call1);
            holder.ll_container = (LinearLayout) view.findViewById(R.id.ll_container1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
         //地址
        if(listPoi.get(i).getStationAddress() !=null && !listPoi.get(i).getStationAddress().equals("")){
            holder.poi_address.setText(listPoi.get(i).getStationAddress()+"");
        }else{
            holder.poi_address.setText("");
        }
        //名字
        if (listPoi.get(i).getStationName() !=null && !listPoi.get(i).getStationName().equals("")){
            holder.poi_name.setText(listPoi.get(i).getStationName()+"");
        }else{
            holder.poi_name.setText("");
        }
        //距离
        if(listPoi.get(i).getDistance() !=null){
            Integer distance = Integer.valueOf(listPoi.get(i).getDistance());
            if(distance<1000){
                //设置距离不保留小数点
                holder.distance.setText(distance+"M");
            }else{
                String s ="";
                s = s + distance/1000;
                holder.distance.setText(s+"KM");
            }
        }else{
            holder.distance.setText("");
        }
        //拨打电话
        if(listPoi.get(i).getStationPhone() !=null){
            // The casts below need context to be an Activity. Without CALL_PHONE, a tap requests
            // it (request code 1), or shows a toast and opens the dialer when a rationale is due.
            holder.iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //权限判断
                    if (ContextCompat.checkSelfPermission(context,Manifest.permission.CALL_PHONE)!=PackageManager.PERMISSION_GRANTED){
                        //权限是否已经 授权 GRANTED---授权  DINIED---拒绝
                        //如果没有权限判断是否有提示弹窗
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,Manifest.permission.CALL_PHONE)){
                            ToastUitl.show("未获取拨打电话权限！",2);
                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                            // The phone number is read from the list at tap time through the
                            // captured position, not at bind time.
                            intent2.setData(Uri.parse("tel:" + listPoi.get(i).getStationPhone()));
                            context.startActivity(intent2);
                        }else{
                            // On this path nothing is dialled; the user must tap again after the
                            // permission result comes back to the Activity.
                            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.CALL_PHONE},1);
                        }
                    }else{
                        // Both dial paths only open the dialer with a tel: URI and leave placing
                        // the call to the user.
                        Intent intent2 = new Intent(Intent.ACTION_DIAL);
                        intent2.setData(Uri.parse("tel:" + listPoi.get(i).getStationPhone()));
                        context.startActivity(intent2);
                    }
                }
            });
        }else {
            // Both branches set a listener, so a reused row never keeps the previous station's
            // call handler.
            holder.iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentUtil.showSingleToast("暂无电话");
                }
            });

        }
        //跳转导航
        holder.iv_daohang.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The string must be "longitude,latitude". For example, "116.40,39.90" gives
                // latitude 39.90 and longitude 116.40, which is why index 1 is passed first.
                if(listPoi.get(i).getLongitudeLatitude() !=null){
                    List<String> data = Arrays.asList(listPoi.get(i).getLongitudeLatitude().split(","));
                    //格式为 "经度,纬度"
                    if(data.size() > 1){
                        openMapDialog(new Double (data.get(1)), new Double(data.get(0)), listPoi.get(i).getStationName());
                    }else{
                        // A value with no comma splits into one element and only produces a toast.
                        CommentUtil.showSingleToast("暂无位置信息");
                    }

                }else{
                    CommentUtil.showSingleToast("暂无位置信息");
                }


            }
        });
        // The price rows are rebuilt on every bind. removeAllViews runs first so a reused row
        // drops the previous station's products, and an empty product list leaves the container
        // empty.
        if(listPoi.get(i).getProducts().size()!=0){
            holder.ll_container.removeAllViews();
            for(GetJiayouListResponse.DataBean.ProductsBean productsBean:listPoi.get(i).getProducts()){
                // Each product gets its own inflated child view showing type, unit price and unit,
                // added in list order.
                View childView = LayoutInflater.from(context).inflate(R.layout.item_jiayou_goods, null);
                TextView tv_goods_type = (TextView) childView.findViewById(R.id.tv_goods_type);
                TextView tv_goods_price = (TextView) childView.findViewById(R.id.tv_goods_price);
                TextView tv_goods_price_unit = (TextView) childView.findViewById(R.id.tv_goods_price_unit);
                tv_goods_type.setText(productsBean.getProductType());
                tv_goods_price.setText(productsBean.getUnitPrice());
                tv_goods_price_unit.setText(productsBean.getUnit());
                holder.ll_container.addView(childView);
            }
        }else{
            holder.ll_container.removeAllViews();
        }


        return view;
    }

    /**
     * Holds one row's views; it is attached to the row view with setTag in getView.
     */
    class ViewHolder{
        TextView poi_address;
        TextView distance;
        TextView poi_name;
        ImageView iv_daohang;
        ImageView iv_call;
        LinearLayout ll_container;
    }
    /**
     * 打开地图dialog
     */
    private void openMapDialog(double lat_daohang, double lon_daohang, String lat_daohang_place) {
        // Copied into final locals so the anonymous dialog listener can capture them.
        final double daohang_lat = lat_daohang;
        final double daohang_lon = lon_daohang;
        final String daohang_place=lat_daohang_place;
        // All three listener callbacks receive the same destination and differ only in which map
        // app they open.
        AllMapDialog.Builder allMapBuilder = new AllMapDialog.Builder(context);
        allMapBuilder.setJ_or_d(0).setmStatus("")
                .setListener(new AllMapDialog.MyItemClickListener() {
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
        // The negative button only dismisses the dialog.
        allMapBuilder.setNegativeButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        // create() builds the dialog from the builder's settings, so every setter above must run
        // before it.
        allMapBuilder.create().show();
    }
    /**
     * 调转高德地图导航
     */
    private void goToGaodeMap(double lat, double lon, String placeName) {
        // Latitude comes before longitude, and the place name is percent-encoded by Uri.encode so
        // spaces or Chinese characters can't break the query. For example, 39.9, 116.4 and "A B"
        // give &lat=39.9&lon=116.4&keywords=A%20B&dev=0&style=2.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap").
                append("&lat=").
                append(lat).
                append("&lon=").
                append(lon).
                append("&keywords="+Uri.encode(placeName)).
                append("&dev=").
                append(0).
                append("&style=").
                append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Bound to one package, so if that app is not installed, only a toast is shown.
        intent.setPackage("com.autonavi.minimap");
        CommentUtil.startMapApp(context, intent);
    }

    /**
     * 调转百度地图导航
     */
    private void goToBaiduMap(double lat, double lon, String placeName) {
        // This intent carries only the URI, with no action or package set, and is passed to
        // startMapApp as is.
        Intent intent = new Intent();
        // The destination is "latlng:lat,lon|name:encoded name". For example, 39.9, 116.4 and "A
        // B" give latlng:39.9,116.4|name:A%20B, with driving mode and src set to this app's
        // package name.
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + lat+","+ lon + "|name:"+Uri.encode(placeName) +
                "&mode=driving&" +          //导航路线方式
                "src=" + context.getPackageName()));
        CommentUtil.startMapApp(context, intent); //启动调用
    }

    /**
     * 调转腾讯地图导航
     */
    private void goToTencentMap(double lat, double lon, String placeName) {
        // tocoord takes latitude then longitude. No package is set, so any app handling the qqmap
        // scheme may open it; with none, only a toast is shown.
        StringBuffer stringBuffer = new StringBuffer( "qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(lat)
                .append(",").append(lon)
                .append("&to="+Uri.encode(placeName))
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        // Opened as a VIEW intent, like the URI built in goToGaodeMap.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        CommentUtil.startMapApp(context, intent);
    }
}
