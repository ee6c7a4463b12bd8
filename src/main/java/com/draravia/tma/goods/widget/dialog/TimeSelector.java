/*
 * Builds a three-level region picker from a province list stored as JSON in the assets. It also
 * shows a bottom wheel dialog for picking one string from a list. initJsonData() reads
 * "province.json", parses it with parseData() and fills three parallel lists. Index i in the first
 * level lines up with list i in the second and third levels, and then the picker opens. A
 * selection writes the joined text into the bound TextView and stores the parts in the public
 * province, city and area fields.
 */
package com.draravia.tma.goods.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.google.gson.Gson;
import com.draravia.tma.goods.bean.responsebean.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TimeSelector {

    private TextView mView;
    private Context mContext;
    /**
     * Province names; options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in province i.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public String province, city, area;

    /**
     * Leaves context and target view null; initJsonData() and the picker need the two-argument
     * constructor, while getWhellDialog() uses only its parameters.
     */
    public TimeSelector() {
    }

    public TimeSelector(Context context, TextView view) {
        mContext = context;
        mView = view;
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String province = options1Items.get(options1);
                String city = options2Items.get(options1).get(option2);
                // Entries equal to "全部" are left out of the shown text; province "A", city "全部"
                // and area "X" give "AX".
                String district = "全部".equals(options2Items.get(options1).get(option2)) ? "" : options2Items.get(options1)
                        .get(option2);
                String area = "全部".equals(options3Items.get(options1).get(option2).get(options3)) ? "" : options3Items.get(
                        options1).get(option2).get(options3);
                String tx = province + district + area;

                mView.setText(tx);// 地址文本值
                TimeSelector.this.province = province;
                TimeSelector.this.city = city;
                // Unlike the shown text, the stored area keeps the raw value, including "全部" or
                // the empty placeholder.
                TimeSelector.this.area = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) // 设置选中项文字颜色
                .setContentTextSize(20).build();

        // The three lists must have the shape built by initJsonData(), since the picker indexes
        // them by the selected positions.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Each call appends to the three lists without clearing them, so calling it twice on one
     * instance lists every province twice.
     */
    public void initJsonData() {// 解析数据
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");// 获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);// 用Gson
        // 转成实体
        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {// 遍历省份
            ArrayList<String> cityList = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {// 遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCity().get(c).getName();
                cityList.add(cityName);// 添加城市
                /**
                 * 添加城市数据
                 */
                ArrayList<String> city_AreaList = new ArrayList<>();// 该城市的所有地区列表
                // 如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);// 添加该省所有地区数据
            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
            options1Items.add(jsonBean.get(i).getName());
        }
        showPickerView();
    }


    /**
     * Parses a JSON array string into JsonBean objects one element at a time. On any exception it
     * prints the stack trace and returns the beans parsed before the failure, so an unparsable
     * string yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {// Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            JsonBean entity;
            for (int i = 0; i < data.length(); i++) {
                entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 底部弹出单选框dialog
     *
     * @param list
     * @param textView
     * @param supportFragmentManager
     */
    public void getWhellDialog(List<String> list, TextView textView, FragmentManager supportFragmentManager) {
        String[] strings = list.toArray(new String[list.size()]);

        // 底部弹出框
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", strings);
        WheelDialogFragment aFragemnt = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        aFragemnt.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int position) {
                // The chosen index is kept as the TextView's tag, so callers can read the position
                // as well as the text; the left button and value changes leave the view untouched.
                textView.setTag(position);
                dialog.dismiss();
                textView.setText(value);
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String value) {

            }
        });
        aFragemnt.show(supportFragmentManager, "");
    }

}
