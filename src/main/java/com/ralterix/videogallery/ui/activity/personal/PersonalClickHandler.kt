/*
 * Drives the personal profile page through one handler class whose integer type chooses between
 * two jobs: filling the profile views from a UserInfoResp, or reacting to a click. Clicks open
 * picker dialogs for gender, birthday and area. Each picker recovers its starting selection from
 * the text currently shown. The picked result goes to a select listener or to
 * PersonalViewModel.requestPage. The profile binder writes the texts and the 请选择 placeholder that
 * the pickers later compare against, so the two paths share state through the activity's
 * data-binding views.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.city.CityHelper
import com.ralterix.videogallery.dialog.DialogClickHandler
import com.ralterix.videogallery.dialog.MultiActionLambda
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import java.util.Calendar
import java.util.Date

// type 为 0 时展示用户信息，其余 type 处理页面点击
class PersonalClickHandler(private val activity: PersonalActivity, private val type: Int) : (Any?) -> Unit {
    /**
     * Overload resolution sends type 0 to the profile binder. Every other type treats the argument
     * as a View, so a non-View argument there fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> invoke(p1 as UserInfoResp?)
            else -> invoke(p1 as View)
        }
    }

    /**
     * Type 1 closes the page, and types 2 and 3 open the gender and birthday pickers. Any other
     * value, including 0 when this overload is called directly, opens the province-city picker.
     */
    operator fun invoke(view: View) {
        when (type) {
            1 -> {
                    activity.finish()
                }

            2 -> {
                    val sexData = listOf("男生", "女生")
                    // Index 0 (男生) is preselected when the text is the placeholder or matches no
                    // entry; for example, 女生 gives index 1.
                    var sexDataIndex = 0
                    if (activity.dataBinding.sexText.text != "请选择") {
                        sexData.forEachIndexed { index, s ->
                            if (s == activity.dataBinding.sexText.text) {
                                sexDataIndex = index
                            }
                        }
                    }
                    // Declared before the custom listener so that the button lambdas capture this
                    // variable and see the picker assigned below; the buttons can only be clicked
                    // after show.
                    var pvOptions: BasePickerView? = null
                    val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
                    pickerOptions.context = activity
                    // The chosen gender reaches PageSelectListener when the confirm button calls
                    // returnData.
                    pickerOptions.optionsSelectListener = PageSelectListener(activity)
                    pickerOptions.option1 = sexDataIndex
                    pickerOptions.layoutRes = R.layout.layout_options_picker
                    // The custom layout supplies its own cancel and confirm buttons, so closing
                    // and confirming are wired here, not by the library.
                    pickerOptions.customListener = CustomListener { view ->
                            view.findViewById<View>(R.id.view_cancel)
                                .setOnClickListener {
                                    pvOptions?.dismiss()
                                }
                            view.findViewById<View>(R.id.view_confirm)
                                .setOnClickListener {
                                    // 获取选择器中当前显示的数据
                                    (pvOptions as OptionsPickerView<*>).returnData()
                                    // 触发完成事件
                                    pvOptions?.dismiss()
                                }
                        }
                    pvOptions = OptionsPickerView<String>(pickerOptions)
                    pvOptions!!.setPicker(sexData, null)
                    pvOptions.show()
                }

            3 -> {
                    val startDate = Calendar.getInstance()
                    // Calendar months are zero-based, so the earliest selectable date is 1
                    // February 1900. endDate stays at the current moment, so a future birthday
                    // cannot be picked.
                    startDate.set(1900, 1, 1)
                    val endDate = Calendar.getInstance()
                    // Without a saved birthday the picker opens on today, and a null parse result
                    // also falls back to today.
                    val selectDate = Calendar.getInstance()
                    if (activity.dataBinding.birthdayText.text != "请选择") {
                        selectDate.time =
                            activity.dateFormat.parse(activity.dataBinding.birthdayText.text.toString())
                                ?: Date()
                    }

                    // Captured by the button listeners below in the same way as pvOptions in the
                    // gender picker.
                    var timerPickerView: TimePickerView? = null
                    val pickerOptions = PickerOptions(2)
                    pickerOptions.context = activity
                    pickerOptions.timeSelectListener = OnTimeSelectListener { date, _ ->
                        // Mask 29: only the birthday is sent, with both default profile callbacks.
                        PersonalViewModel.requestPage(activity.viewModel, null, activity.dateFormat.format(date), null, 29)
                    }
                    pickerOptions.date = selectDate
                    // 起始终止年月日设定
                    pickerOptions.startDate = startDate
                    pickerOptions.endDate = endDate
                    pickerOptions.layoutRes = R.layout.layout_time_picker
                    pickerOptions.customListener = CustomListener { view ->
                            view.findViewById<View>(R.id.view_cancel)
                                .setOnClickListener {
                                    timerPickerView?.dismiss()
                                }
                            view.findViewById<View>(R.id.view_confirm)
                                .setOnClickListener {
                                    // returnData reports the shown date to timeSelectListener,
                                    // which sends the request before the dialog closes.
                                    timerPickerView?.returnData()
                                    timerPickerView?.dismiss()
                                }
                        }
                    timerPickerView = TimePickerView(pickerOptions)
                    timerPickerView.show()
                }

            else -> {
                    val provinceList = CityHelper.INSTANCE.provinceNameList
                    val cityList = CityHelper.INSTANCE.cityNameList
                    // Both indices stay 0 unless the shown area text equals a city name. Province
                    // names are never compared, and if a name appears under several provinces, the
                    // last match wins; a match at province 3, city 2 preselects (3, 2).
                    var provinceIndex = 0
                    var cityIndex = 0
                    if (activity.dataBinding.areaText.text != "请选择") {
                        cityList.forEachIndexed { index, s ->
                            s.forEachIndexed { ciIndex, s1 ->
                                if (activity.dataBinding.areaText.text == s1) {
                                    provinceIndex = index
                                    cityIndex = ciIndex
                                }

                            }
                        }
                    }
                    //条件选择器
                    var pvOptions: BasePickerView? = null
                    pvOptions = OptionsPickerBuilder(
                        activity,
                        CitySelectListener(provinceList, cityList, activity)
                    )
                        .setSelectOptions(provinceIndex, cityIndex)
                        .setLayoutRes(R.layout.layout_options_picker) { view ->
                            view.findViewById<View>(R.id.view_cancel)
                                .setOnClickListener {
                                    pvOptions?.dismiss()
                                }
                            view.findViewById<View>(R.id.view_confirm)
                                .setOnClickListener {
                                    // 获取选择器中当前显示的数据
                                    (pvOptions as OptionsPickerView<*>).returnData()
                                    // 触发完成事件
                                    pvOptions?.dismiss()
                                }
                        }
                        .build<String>()
                    // Passing cityList as the second level ties each province index to its own
                    // city list, which is the same nesting searched above.
                    pvOptions!!.setPicker(provinceList, cityList)
                    pvOptions?.show()
                }
        }
    }

    operator fun invoke(it: UserInfoResp?) {
            // A null response leaves every view as it is.
            if (it == null) return

            //头像
            if (activity.userInfo?.login_type == 2) {
                // Glide is not started for a finishing activity, and a failed image load shows the
                // error drawable instead.
                if (!activity.isFinishing){
                    Glide.with(activity)
                        .load(it.head_img_url)
                        .error(if (isLatestFilm()) R.drawable.icon_app_logo else R.drawable.img_default_head)
                        .into(activity.dataBinding.headImage)
                }
                activity.dataBinding.nameText.text = it.nickname
            } else {
                activity.dataBinding.headImage.setImageResource(if (isHappyFilm()) R.drawable.img_not_login_head else if(isLatestFilm())R.drawable.icon_app_logo else R.drawable.img_default_head)
                // Otherwise the name shows the trimmed mobile number when any of these flags is
                // set, or 影视小主 followed by the user id.
                activity.dataBinding.nameText.text =
                    if (isBtFilm() || isHappyFilm() || isLatestFilm()) it.mobile.trim() else ("影视小主" + it.id)
            }
            if (isHappyFilm()) {
                // These views are looked up by id and used through ?., so any view the layout
                // lacks is skipped.
                val mustPhoneTv = activity.findViewById<TextView>(R.id.must_phone_tv)
                val mustPhoneAnv = activity.findViewById<View>(R.id.must_phone_any)
                val mustWxTv = activity.findViewById<TextView>(R.id.must_wx_tv)
                val mustWeChatAnv = activity.findViewById<View>(R.id.must_wx_any)
                // An empty mobile counts as unbound, and the same rule applies to openid below.
                mustPhoneTv?.text = if (it.mobile.isEmpty()) "未绑定" else "已绑定"
                mustPhoneAnv?.clickDelay { view ->
                    DialogClickHandler(
                        2,
                        it,
                        activity
                    ).invoke(view)
                }
                mustWxTv?.text =
                    if (it.openid.isEmpty()) "未绑定" else "已绑定"
                mustWeChatAnv?.clickDelay { view ->
                    MultiActionLambda(
                        4,
                        it
                    ).invoke(view)
                }
            }

            //性别
            val defaultColor = if (isHappyFilm()) "#999999".toColor() else "#333333".toColor()
            // Filled fields use defaultColor and placeholders use hintColor; when isHappyFilm() is
            // true, both are the same gray.
            val hintColor = "#999999".toColor()

            // The texts written here are the same strings that the gender picker matches to find
            // its starting index.
            when (it.gender) {
                1 -> {
                    activity.dataBinding.sexText.text = "男生"
                    activity.dataBinding.sexText.setTextColor(defaultColor)
                }

                2 -> {
                    activity.dataBinding.sexText.text = "女生"
                    activity.dataBinding.sexText.setTextColor(defaultColor)
                }

                else -> {
                    // With the 请选择 placeholder shown, the gender picker skips its search and
                    // starts at index 0.
                    activity.dataBinding.sexText.text = "请选择"
                    activity.dataBinding.sexText.setTextColor(hintColor)
                }
            }

            //生日
            if (it.birthday != null) {
                // Type 3 parses this text with activity.dateFormat to position the birthday
                // picker.
                activity.dataBinding.birthdayText.text = it.birthday
                activity.dataBinding.birthdayText.setTextColor(defaultColor)
            } else {
                activity.dataBinding.birthdayText.text = "请选择"
                activity.dataBinding.birthdayText.setTextColor(hintColor)
            }
            //地区
            if (it.area_codes.size > 0) {
                // Only the first entry of area_codes is shown, and the area picker looks for this
                // text among the city names.
                activity.dataBinding.areaText.text = it.area_codes[0]
                activity.dataBinding.areaText.setTextColor(defaultColor)
            } else {
                activity.dataBinding.areaText.text = "请选择"
                activity.dataBinding.areaText.setTextColor(hintColor)
            }
        }
}
