package unnamed;

import android.content.ContextWrapper;

import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity;
import com.ralterix.videogallery.ui.activity.personal.PersonalViewModel;

import java.util.List;

// The city picker selection on the profile screen.
public final /* synthetic */ class OaidAndCityHandler implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    /**
     * Picker callbacks expect (List, List, PersonalActivity); another pairing throws
     * ClassCastException.
     */
    public final /* synthetic */ Object provinceNames;
    public final /* synthetic */ Object cityNames;
    public final /* synthetic */ ContextWrapper context;

    public /* synthetic */ OaidAndCityHandler(Object o1, Object o2, ContextWrapper o3) {
        this.provinceNames = o1;
        this.cityNames = o2;
        this.context = o3;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
        List provinceNameList = (List) this.provinceNames;
        List cityNameList = (List) this.cityNames;
        BaseActivity activity = (PersonalActivity) this.context;
        // cityNames is a list of lists parallel to provinceNames, so options2 indexes the city
        // list of province options1.
        String cityContent = TextJoiner.join((String) provinceNameList.get(options1), (String) ((List) cityNameList.get(options1)).get(options2));

        PersonalViewModel.requestPage((PersonalViewModel) activity.getViewModel(), null, null, cityContent, 27);
    }
}
