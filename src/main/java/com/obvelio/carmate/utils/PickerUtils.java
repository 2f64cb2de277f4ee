/*
 * Builds option and date pickers from the pickerview library for a given context. The area picker
 * flattens the cached province, city and district tree from assets/city.json into parallel name
 * lists for the linked wheels. It then maps the selected indexes back to AreaBean objects for the
 * listener. The single-list pickers show a fixed string list and return the chosen string. The
 * area tree is parsed once and kept in a static field that LocationUtils also reads through
 * getAreas.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 常用选择器：省市区、性别、民族、准驾车型、日期。
 * 省市区数据来自 assets/city.json（省、市、区三级，code 为行政区划代码）。
 */
public class PickerUtils {

    /**
     * 行政区划：名称、代码和下级区划
     */
    public static class AreaBean {
        public String name;
        public String code;
        /**
         * Null when the JSON node has no children; the code here reads it through childrenOf or
         * checks it for null first.
         */
        public List<AreaBean> children;
    }

    public interface OnAreaPickListener {
        /**
         * @param area 只选到市（level 为 2）时为 null
         */
        void onAreaPick(AreaBean province, AreaBean city, AreaBean area);
    }

    public interface OnSingleStringPickListener {
        void onStringPick(String string);
    }

    private static final List<String> SEXES = Arrays.asList("男", "女");

    private static final List<String> NATIONS = Arrays.asList("汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族",
            "彝族", "壮族", "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族",
            "黎族", "傈僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族",
            "土族", "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族",
            "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族",
            "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族");

    /** 机动车驾驶证准驾车型 */
    private static final List<String> CAR_TYPES = Arrays.asList("A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3",
            "C4", "C5", "D", "E", "F", "M", "N", "P");

    /**
     * Parsed area tree. getAreas loads it lazily under the class lock, and it is kept for the life
     * of the process.
     */
    private static List<AreaBean> sAreas;

    /**
     * Page context used to build the picker dialogs and to open assets.
     */
    private final Context context;

    public PickerUtils(Context context) {
        this.context = context;
    }

    /**
     * 省市区联动选择，level 为 2 时只选到市，为 3 时选到区县
     */
    public void showCityPicker(final OnAreaPickListener listener, final int level) {
        final List<AreaBean> provinces = getAreas(context);
        // Nothing is shown when the assets could not be read.
        if (provinces.isEmpty()) {
            return;
        }
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        List<List<List<String>>> areaNames = new ArrayList<>();
        // The name lists mirror the tree by index: cityNames.get(p) lists the cities of province
        // p, and areaNames.get(p).get(c) lists the districts of city c, which is how the wheels
        // stay linked.
        for (AreaBean province : provinces) {
            provinceNames.add(province.name);
            List<String> cities = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            // A node without children yields an empty list, not null, so index positions stay
            // aligned.
            for (AreaBean city : childrenOf(province)) {
                cities.add(city.name);
                List<String> areas = new ArrayList<>();
                for (AreaBean area : childrenOf(city)) {
                    areas.add(area.name);
                }
                cityAreas.add(areas);
            }
            cityNames.add(cities);
            areaNames.add(cityAreas);
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AreaBean province = provinces.get(options1);
                // itemAt returns null for an out-of-range index, so a province without cities
                // produces no callback.
                AreaBean city = itemAt(childrenOf(province), options2);
                if (city == null) {
                    return;
                }
                // At level 2 the district is never looked up; at level 3 a city without districts
                // delivers a null district.
                AreaBean area = level < 3 ? null : itemAt(childrenOf(city), options3);
                listener.onAreaPick(province, city, area);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Any level below 3 gives the two-wheel picker, and any level from 3 up gives three
        // wheels.
        if (level < 3) {
            pvOptions.setPicker(provinceNames, cityNames);
        } else {
            pvOptions.setPicker(provinceNames, cityNames, areaNames);
        }
        pvOptions.show();
    }

    public void showSexPicker(final OnSingleStringPickListener listener) {
        showStringPicker("性别选择", SEXES, listener);
    }

    public void showNationPicker(final OnSingleStringPickListener listener) {
        showStringPicker("民族选择", NATIONS, listener);
    }

    public void showCarTypePicker(final OnSingleStringPickListener listener) {
        showStringPicker("准驾车型选择", CAR_TYPES, listener);
    }

    public void showDatePick(OnTimeSelectListener listener) {
        new TimePickerBuilder(context, listener)
                .setTitleText("日期选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build()
                .show();
    }

    private void showStringPicker(String title, final List<String> items, final OnSingleStringPickListener listener) {
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list that was passed to setPicker, so it maps straight
                // back to the chosen string.
                listener.onStringPick(items.get(options1));
            }
        }).setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    private static AreaBean itemAt(List<AreaBean> list, int index) {
        // Returns null instead of throwing for a negative index or one past the end.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<AreaBean> childrenOf(AreaBean area) {
        return area.children == null ? Collections.<AreaBean>emptyList() : area.children;
    }

    /**
     * 读取并缓存 assets/city.json，读取失败时为空列表
     */
    static synchronized List<AreaBean> getAreas(Context context) {
        // The lazy load runs under the class lock, so concurrent first callers parse the file
        // once.
        if (sAreas == null) {
            try (InputStream in = context.getAssets().open("city.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                // The whole file is buffered and decoded as UTF-8 before it is parsed.
                sAreas = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), AreaBean.class);
            } catch (IOException e) {
                e.printStackTrace();
                // The failure is not cached: sAreas stays null, so the next call tries to read the
                // file again.
                return Collections.emptyList();
            }
        }
        return sAreas;
    }
}
