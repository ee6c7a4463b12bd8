/*
 * Lists fuel-station search results held as PoiInfo objects from the Baidu map SDK, working out
 * each station's distance from the user at bind time. getView fills a cached row with address,
 * name and distance, and wires up call and navigation buttons. A navigation tap passes the
 * station's coordinates to openMapDialog, whose three choices call the goTo...Map methods; each
 * builds an app URI and hands it to CommentUtil.startMapApp. The fields location, latitude and
 * longitude are overwritten by each bind of a station that has a location, so they hold the values
 * from the last such row.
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
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.utils.DistanceUtil;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;

import java.text.DecimalFormat;
import java.util.List;

public class JiaYouList2Adapter extends BaseAdapter {
    Context                   context;
    List<PoiInfo>           listPoi=null;
    /**
     * Replaced on each such bind by LocationService.getLastLocation(). It is public, so code
     * outside the adapter can read it.
     */
    public BDLocation         location      = new BDLocation();
    double                    latitude;
    double                    longitude;
    private DistanceUtil      distanceUtil  = new DistanceUtil();
    /**
     * Fallback user position used when LocationService has no last location, so it must be
     * non-null whenever that happens.
     */
    private LatLng          currentLatLng = null;

    public JiaYouList2Adapter(Context context, List<PoiInfo> listPoi, LatLng currentLatLng) {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // A row view is inflated only when none is passed in for reuse, and its holder is kept
            // on the view with setTag.
            view = LayoutInflater.from(context).inflate(R.layout.item_jiayou_list_all, null);
            holder = new ViewHolder();
            holder.poi_address = (TextView) view.findViewById(R.id.tv_jiayou_address);
            holder.distance =  (TextView) view.findViewById(R.id.iv_juli);
            holder.poi_name = (TextView) view.findViewById(R.id.tv_jiayou_name);
            holder.iv_daohang = (ImageView) view.findViewById(R.id.iv_daohang);
            holder.iv_call = (ImageView) view.findViewById(R.id.iv_call);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
         //地址
        if(listPoi.get(i).address !=null && !listPoi.get(i).address.equals("")){
            holder.poi_address.setText(listPoi.get(i).address+"");
        }else{
            holder.poi_address.setText("");
        }
        //名字
        if (listPoi.get(i).name !=null && !listPoi.get(i).name.equals("")){
            holder.poi_name.setText(listPoi.get(i).name+"");
        }else{
            holder.poi_name.setText("");
        }
        //距离
        if(listPoi.get(i).location !=null) {
            // The user's position comes from the last known location and falls back to the
            // constructor's currentLatLng.
            location = LocationService.getLastLocation(); //拿到用户的经纬度
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                latitude = currentLatLng.latitude;
                longitude = currentLatLng.longitude;
            }
            double slat = listPoi.get(i).location.latitude; //获取目的地的纬度
            double slon = listPoi.get(i).location.longitude ;  //获取目的地的经度
            // The arguments are the station's longitude and latitude, then the user's. The result
            // is shown as metres.
            double distance = distanceUtil.GetShortDistance(slon, slat, longitude, latitude);
            // DecimalFormat rounds to a whole number, so 999.6 becomes 1000 and takes the KM
            // branch.
            DecimalFormat df = new DecimalFormat("0"); //设置距离不保留小数点
            Integer s = Integer.parseInt(df.format(distance));
            if(s<1000){
                holder.distance.setText(s+"M");
            }else{
                String ss = "";
                // The unrounded distance is divided by 1000; for example, 2345.678 gives
                // "2.345678". More than two digits after the point are cut off, not rounded,
                // giving "2.34"; a value like "2.5" stays as is.
                ss = ss + distance/1000;
                if (ss.length()-1-ss.toString().indexOf(".") > 2) { //设置距离保留两位小数点
                    ss = (String) ss.subSequence(0, ss.toString().indexOf(".") + 3);
                }
                holder.distance.setText(ss+"KM");
            }
        }else{
            holder.distance.setText("");
        }
        //拨打电话
        if(listPoi.get(i).getPhoneNum() !=null){
            // The tap needs context to be an Activity. Without CALL_PHONE it requests the
            // permission, or shows a toast and opens the dialer when a rationale is due.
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
                            intent2.setData(Uri.parse("tel:" + listPoi.get(i).getPhoneNum()));
                            context.startActivity(intent2);
                        }else{
                            // This path only asks for the permission; nothing is dialled until the
                            // user taps again.
                            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.CALL_PHONE},1);
                        }
                    }else{
                        Intent intent2 = new Intent(Intent.ACTION_DIAL);
                        intent2.setData(Uri.parse("tel:" + listPoi.get(i).getPhoneNum()));
                        context.startActivity(intent2);
                    }
                }
            });
        }else {
            // Set even without a phone number, so a reused row never keeps the previous station's
            // call listener.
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
                // The location is read at tap time. A station with no location does nothing, not
                // even a toast.
                LatLng location = listPoi.get(i).getLocation();
                if (location == null) {
                    return;
                }
                double lat =location.latitude;     //目的地维度
                double lon = location.longitude;    //目的地经度
                // The POI name goes to the map apps as the destination label.
                openMapDialog(lat, lon, listPoi.get(i).name);

            }
        });

        return view;
    }

    /**
     * Per-row view cache; unlike the other list's holder, it has no product container.
     */
    class ViewHolder{
        TextView poi_address;
        TextView distance;
        TextView poi_name;
        ImageView iv_daohang;
        ImageView iv_call;
    }
    /**
     * 打开地图dialog
     */
    private void openMapDialog(double lat_daohang, double lon_daohang, String lat_daohang_place) {
        // Final copies so the anonymous listener can capture them.
        final double daohang_lat = lat_daohang;
        final double daohang_lon = lon_daohang;
        final String daohang_place=lat_daohang_place;
        AllMapDialog.Builder allMapBuilder = new AllMapDialog.Builder(context);
        // Each dialog choice navigates to the same destination, each with a different map app.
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
        allMapBuilder.create().show();
    }
    /**
     * 调转高德地图导航
     */
    private void goToGaodeMap(double lat, double lon, String placeName) {
        // The query carries lat, then lon, then the name encoded as keywords; dev and style take
        // the fixed values 0 and 2.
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
        // Bound to one package; only a toast is shown if it is not installed.
        intent.setPackage("com.autonavi.minimap");
        CommentUtil.startMapApp(context, intent);
    }

    /**
     * 调转百度地图导航
     */
    private void goToBaiduMap(double lat, double lon, String placeName) {
        // Only data is set, so startMapApp receives an intent with no action or package.
        Intent intent = new Intent();
        // For example, 39.9, 116.4 and "A B" give
        // destination=latlng:39.9,116.4|name:A%20B&mode=driving, then src set to this app's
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
        // tocoord is latitude then longitude. With no app for the qqmap scheme, only a toast is
        // shown.
        StringBuffer stringBuffer = new StringBuffer( "qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(lat)
                .append(",").append(lon)
                .append("&to="+Uri.encode(placeName))
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        // A VIEW intent with no package, so any app registered for the scheme can receive it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        CommentUtil.startMapApp(context, intent);
    }
}
