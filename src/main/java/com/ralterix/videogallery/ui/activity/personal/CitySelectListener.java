/*
 * Joins the picker's chosen province and city names into one string and sends it to the profile
 * view model through requestPage.
 */
package com.ralterix.videogallery.ui.activity.personal;

import android.content.ContextWrapper;

import com.ralterix.videogallery.base.BaseActivity;

import java.util.List;

// The city picker selection on the profile screen.
public final class CitySelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    /**
     * Picker callbacks expect (List, List, PersonalActivity); another pairing throws
     * ClassCastException.
     */
    public final Object provinceNames;
    /**
     * A list of lists parallel to provinceNames: outer index is the province, inner index is the
     * city.
     */
    public final Object cityNames;
    public final ContextWrapper context;

    public CitySelectListener(Object provinceNames, Object cityNames, ContextWrapper context) {
        this.provinceNames = provinceNames;
        this.cityNames = cityNames;
        this.context = context;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
        List provinceNameList = (List) this.provinceNames;
        List cityNameList = (List) this.cityNames;
        BaseActivity activity = (PersonalActivity) this.context;
        // Example: provinces [A, B] and cities [[a1], [b1, b2]] with options1 1 and options2 1
        // give "Bb2", with no separator.
        String cityContent = (String) provinceNameList.get(options1) + (String) ((List) cityNameList.get(options1)).get(options2);

        // Null goes in for two arguments and 27 is fixed; options3 and v are unused.
        PersonalViewModel.requestPage((PersonalViewModel) activity.getViewModel(), null, null, cityContent, 27);
    }
}
