/*
 * Lists Baidu map search results with address, city, name and distance from the user, recycling
 * rows through a ViewHolder tag. For each item that has a location, it takes the device position
 * from LocationService.getLastLocation(). If that is null, it falls back to the LatLng given at
 * construction. Both points go to DistanceUtil.GetShortDistance. The result is treated as meters:
 * it is shown in whole meters below 1000, and otherwise in kilometers cut to at most two decimals.
 * The latitude, longitude and location fields are overwritten on each such row.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.List;

public class PoiAdapter extends BaseAdapter {
    List<PoiInfo> listPoi = null;
    Context context;
    double latitude;
    double longitude;
    /**
     * Public, and replaced on every row with a location, so it holds the last value
     * getLastLocation returned, possibly null.
     */
    public BDLocation location = new BDLocation();
    private DistanceUtil distanceUtil = new DistanceUtil();
    private LatLng currentLatLng =null;
    /**
     * currentLatLng must be non-null whenever getLastLocation can return null, since the fallback
     * reads its fields directly.
     */
    public PoiAdapter(Context context, List<PoiInfo> listPoi, LatLng currentLatLng) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.poi_list_item, null);
            viewHolder = new ViewHolder();

            viewHolder.poi_address = (TextView)view.findViewById(R.id.poi_address);
            viewHolder.distance = (TextView)view.findViewById(R.id.distance);
            viewHolder.poi_city = (TextView)view.findViewById(R.id.poi_city);
            viewHolder.poi_name = (TextView)view.findViewById(R.id.poi_name);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null or empty address, city or name clears the view's text.
        if(listPoi.get(i).address != null && !listPoi.get(i).address.equals("")){
            viewHolder.poi_address.setText(listPoi.get(i).address.toString());
        } else {
            viewHolder.poi_address.setText("");
        }
        if(listPoi.get(i).city != null && !listPoi.get(i).city.equals("")){
            viewHolder.poi_city.setText(listPoi.get(i).city.toString());
        } else {
            viewHolder.poi_city.setText("");
        }
        if(listPoi.get(i).name != null && !listPoi.get(i).name.equals("")){
            viewHolder.poi_name.setText(listPoi.get(i).name.toString());
        } else {
            viewHolder.poi_name.setText("");
        }

        if(listPoi.get(i).location != null) {
            location = LocationService.getLastLocation();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }else{
                latitude = currentLatLng.latitude;
                longitude = currentLatLng.longitude;
            }
            double businessLatitude = listPoi.get(i).location.latitude;
            double businessLongitude = listPoi.get(i).location.longitude;
            // Coordinates are passed longitude first, then latitude, with the item's point before
            // the device's.
            double distance = distanceUtil.GetShortDistance(businessLongitude, businessLatitude,
                    longitude, latitude);
            // DecimalFormat("0") rounds half-even to a whole number with no grouping, so parseInt
            // succeeds. For example, 999.6 becomes "1000" and takes the kilometer branch, where
            // 0.9996 is cut to "0.99KM".
            String distm = new DecimalFormat("0").format(distance);
            int DIS = Integer.parseInt(distm);
            if (DIS < 1000) {
                viewHolder.distance.setText(DIS + "M");
            } else {
                // This truncates rather than rounds: 1234.5 gives "1.2345", cut to "1.23"; 1500
                // gives "1.5", which has one decimal and is kept.
                String distanceStr = "" + (distance / 1000);
                // cut to two decimal places when there are more than two
                if ((distanceStr.length() - 1 - (distanceStr.toString().indexOf(".")))
                        > 2) {
                    distanceStr = (String) distanceStr.subSequence(0, distanceStr.toString().indexOf(
                            ".")
                            + 3);
                }
                viewHolder.distance.setText(distanceStr + "KM");
            }
        } else {
            viewHolder.distance.setText("");
        }
        return view;
    }

    class ViewHolder {
        TextView poi_address;
        TextView poi_city;
        TextView poi_name;
        TextView distance;

    }
}
