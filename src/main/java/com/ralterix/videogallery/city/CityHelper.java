/*
 * Loads the district.json asset into static state and serves province and city name lists built
 * from it. Until init runs, the getters return empty lists and an empty string, and isInit reports
 * false. init strips all whitespace from the text and parses it with Gson into a CountryBean. It
 * then builds the province names and each province's city names, reversing both levels so index i
 * of the province list lines up with index i of the city list.
 */
package com.ralterix.videogallery.city;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CityHelper {

    public static final CityHelper INSTANCE = new CityHelper();

    private static String mDistrictJson = "";
    private static CountryBean mCountryBean = new CountryBean();
    private static List<ProvinceBean> mProvinceBeans = Collections.emptyList();
    private static ArrayList<String> mProvinceNameList = new ArrayList<>();
    private static ArrayList<ArrayList<String>> mCityNameList = new ArrayList<>();

    private CityHelper() {
    }

    /**
     * 城市列表
     */
    public final List<List<String>> getCityNameList() {
        // Returns the live list, not a copy; a later init clears and refills it in place.
        return (List<List<String>>) (List) mCityNameList;
    }

    public final String getDistrictJson() {
        return mDistrictJson;
    }

    /**
     * 省份列表
     */
    public final List<String> getProvinceNameList() {
        return mProvinceNameList;
    }

    public final boolean isInit() {
        // True only once init found at least one province.
        return !mProvinceBeans.isEmpty();
    }

    public static void init(Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are joined with no separator; a read failure is printed and the code goes on with
        // whatever text was read, possibly none.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("district.json")))) {
            String str;
            while ((str = bf.readLine()) != null) {
                sb.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 得到json字符串
        mDistrictJson = sb.toString()
                .replace(" ", "")
                .replace("\t", "")
                .replace("\r", "")
                .replace("\n", "");

        mCountryBean = new Gson().fromJson(mDistrictJson, CountryBean.class);
        List<ProvinceBean> districts = mCountryBean.getDistricts();
        // Null districts become an empty list, so the loops below and isInit see zero provinces.
        mProvinceBeans = districts == null ? Collections.<ProvinceBean>emptyList() : districts;
        initProvinceNameList();
        initCityNameList();
    }

    /**
     * Must run after mProvinceBeans is set. Example: provinces A[a1,a2] and B[b1] give
     * [[b1],[a2,a1]], lining up with the province list [B,A].
     */
    private static void initCityNameList() {
        mCityNameList.clear();
        for (ProvinceBean proBean : mProvinceBeans) {
            ArrayList<String> cityNameBeans = new ArrayList<>();
            List districts = proBean.getDistricts();
            if (districts == null) {
                districts = Collections.emptyList();
            }
            for (CityBean cityBean : (List<CityBean>) districts) {
                String name = cityBean.getName();
                // A null name becomes an empty string so positions within the list stay aligned.
                cityNameBeans.add(name == null ? "" : name);
            }
            Collections.reverse(cityNameBeans);
            mCityNameList.add(cityNameBeans);
        }
        Collections.reverse(mCityNameList);
    }

    private static void initProvinceNameList() {
        // Cleared first so that calling init again replaces the names rather than appending to
        // them.
        mProvinceNameList.clear();
        for (ProvinceBean proBean : mProvinceBeans) {
            String name = proBean.getName();
            mProvinceNameList.add(name == null ? "" : name);
        }
        Collections.reverse(mProvinceNameList);
    }
}
