/*
 * Runs the bottom-tab home screen. initViews picks icons, titles and page fragments by flavour,
 * adds one tab view per page to tabContainer, and feeds the same fragment list to a ViewPager2
 * whose swiping is off. Tab clicks go through selectTab to setCurrentItem, and the page callback
 * records first visits, starts the ad or agreement flow and repaints the tab highlighting.
 * Accepting the agreement leads to initSdks, which sets up analytics and the OAID, then loads
 * cached app data or fetches the ad configuration on the IO dispatcher. The activity listens for
 * teenage mode from initView until onDestroy.
 */
package com.ralterix.videogallery.ui.activity

import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.util.MMKVUtil
import com.hjq.toast.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityMainBinding
import com.ralterix.videogallery.databinding.FragmentChooseBinding
import com.ralterix.videogallery.databinding.ItemMainTabBinding
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.pangle.AdSettings
import com.ralterix.videogallery.pangle.PangleAdManager
import com.ralterix.videogallery.teenage.TeenageFilmActivity
import com.ralterix.videogallery.teenage.TeenageModeHelper
import com.ralterix.videogallery.teenage.TeenageModeListener
import com.ralterix.videogallery.ui.fragment.FindFragment
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.RankingFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.umeng.commonsdk.UMConfigure
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), TeenageModeListener {

    /**
     * The three lists are index-aligned, so entry i of each gives the icon, title and page of tab
     * i. initViews reads icons and titles by fragment index, so each list needs at least as many
     * entries as mTabFragments.
     */
    private lateinit var mTabIconResIds: ArrayList<Int>
    private lateinit var mTabTitles: ArrayList<String>
    private lateinit var mTabFragments: ArrayList<Fragment>
    
    /**
     * Kept so that a later request reuses the same dialog instead of building another one. It is
     * set only in showAgreementDialog.
     */
    private var agreementDialog: AgreementDialog? = null
    
    // Tab index -> whether the tab has been selected, the first tab by default
    private val tabSelectedState = mutableMapOf<Int, Boolean>()
    
    // Tab indices whose page has already been shown once
    private val visitedTabs = mutableListOf<Int>()



    /**
     * onDestroy removes this same listener, so the helper stops holding the activity once it is
     * gone.
     */
    override fun initView() {
        TeenageModeHelper.addListener(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // The latest-film flavour gets four icons for main, ranking, channel and my. Every other
        // flavour gets three.
        mTabIconResIds = if (isLatestFilm()) {
            arrayListOf(
                R.drawable.ic_tab_main,
                R.drawable.ic_tab_ranking,
                R.drawable.ic_tab_choose,
                R.drawable.ic_tab_my
            )
        } else {
            arrayListOf(
                R.drawable.ic_tab_main,
                R.drawable.ic_tab_choose,
                R.drawable.ic_tab_my
            )
        }

        // The first matching flavour check wins, so the order of these branches decides the titles
        // when more than one predicate is true.
        mTabTitles = if (isBtFilm() || isNationalFilm()) {
            arrayListOf("\u9996\u9875",  "\u5206\u7c7b","\u6211\u7684")
        } else if (isHappyFilm()) {
            arrayListOf("\u9996\u9875",  "\u53d1\u73b0","\u6211\u7684")
        } else if (isLatestFilm()) {
            arrayListOf("\u9996\u9875", "\u6392\u884c","\u9891\u9053", "\u6211\u7684")
        } else {
            arrayListOf("\u9996\u9875",  "\u9009\u7247","\u6211\u7684")
        }

        // In every branch MainFragment comes first and MyFragment comes last.
        mTabFragments = if (isNationalFilm()) {
            arrayListOf(
                MainFragment.newInstance(),
                NewClassificationFragment.newInstance(),
                MyFragment.newInstance(),
            )
        } else if (isHappyFilm()) {
            arrayListOf(
                MainFragment.newInstance(),
                FindFragment.newInstance(),
                MyFragment.newInstance(),
            )
        } else if (isLatestFilm()) {
            arrayListOf(
                MainFragment.newInstance(),
                RankingFragment.newInstance(),
                ChannelFragment.newInstance(),
                MyFragment.newInstance(),
            )
        }else{
            arrayListOf(
                MainFragment.newInstance(),
                ChooseFragment.newInstance(),
                MyFragment.newInstance(),
            )
        }
        // After a recreation the pager shows the fragments it restored (tagged "f" + position), so
        // the list takes those in place of the new ones.
        for (index in mTabFragments.indices) {
            supportFragmentManager.findFragmentByTag("f$index")?.let { mTabFragments[index] = it }
        }


        // One bottom tab item per page
        mTabFragments.forEachIndexed { index, _ ->
            val tabItemBinding = ItemMainTabBinding.inflate(
                LayoutInflater.from(this)
            )
            // A width of 0 with weight 1 splits tabContainer evenly. For example, four tabs each
            // take a quarter of the width.
            tabItemBinding.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)

            val drawableId = mTabIconResIds[index]
            val title = mTabTitles[index]

            tabItemBinding.mustIconIv.setImageResource(drawableId)
            tabItemBinding.mustTitleTv.text = title

            // This flavour uses a different title color per tab
            if (isLatestFilm()) {
                // Indices 0 to 3 each get their own colour list, and anything higher falls back to
                // the first one.
                val tabTitleColor = when (index) {
                    0 -> resources.getColorStateList(R.color.color_main_tab_title_1)
                    1 -> resources.getColorStateList(R.color.color_main_tab_title_2)
                    2 -> resources.getColorStateList(R.color.color_main_tab_title_3)
                    3 -> resources.getColorStateList(R.color.color_main_tab_title_4)
                    else -> resources.getColorStateList(R.color.color_main_tab_title_1)
                }
                tabItemBinding.mustTitleTv.setTextColor(tabTitleColor)
            }

            // The first tab is selected by default
            if (index == 0) {
                tabItemBinding.mustIconIv.isSelected = true
                tabItemBinding.mustTitleTv.isSelected = true
            }

            // Clicks go through selectTab, which ignores a click on the tab already shown.
            tabItemBinding.root.setOnClickListener { selectTab(index) }

            binding.tabContainer.addView(tabItemBinding.root)
        }

        if (mTabFragments.isNotEmpty()) {
            // With the limit equal to the page count, no page is torn down when tabs switch, so
            // four tabs give a limit of 4. The isNotEmpty guard matters because ViewPager2 rejects
            // a limit of 0.
            binding.viewPager.offscreenPageLimit = mTabFragments.size
        }

        // Only tab 0 starts as true. The map is private, and after this point entries are only
        // ever set to true, in selectTab.
        mTabTitles.forEachIndexed { index, _ ->
            tabSelectedState[index] = index == 0
        }


        // createFragment returns the prebuilt instance for each position rather than a new one.
        // This way the list and the pager share the fragment objects that selectChooseFragment
        // later reaches into.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mTabFragments[position]
            }

            override fun getItemCount(): Int {
                return mTabFragments.size
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // With swiping disabled, pages change only through setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // visitedTabs makes the ad or agreement flow run at most once per page during this
        // activity instance.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            // Only the first visit of a page triggers the ad / agreement flow
            val isFirstTime = visitedTabs.contains(position).not()
            if (isFirstTime) {
                visitedTabs.add(position)
                // On page 0 the agreement dialog follows the ad when AdSettings.isAccept is true;
                // otherwise it is shown straight away.
                if (position==0){
                    if (AdSettings.isAccept) {
                            if (AdSettings.isAccept){
                                PangleAdManager.instance.showAd(this@MainActivity) { showAgreementDialog() }
                            }else{
                                showAgreementDialog()
                            }
                    }else{
                        showAgreementDialog()
                    }
                }else{
                    // Pages other than 0 show an ad on their first visit and do nothing when it
                    // completes.
                    PangleAdManager.instance.showAd(this@MainActivity) {}
                }
            }
            // This runs on every selection, first visit or not, so the highlighting follows every
            // page change.
            updateTabSelection(position)
        }
        })
    }



    private fun startMainFlow() {
        val userAgent = System.getProperty("http.agent")
        launch(Dispatchers.IO) {
            loadPage("1", Ref.ObjectRef<String>().apply { element = userAgent })
        }
    }

    /**
     * Switches to the given tab and marks it as selected.
     */
    private fun selectTab(position: Int) {
        // Clicking the tab that is already shown does nothing.
        if (position == binding.viewPager.currentItem){
            return
        }
        binding.viewPager.setCurrentItem(position, false)
        // The highlighting is also updated here, so the tab row changes immediately on click.
        updateTabSelection(position)

        if (tabSelectedState[position] != true) {
            tabSelectedState[position] = true
        }
    }


    /**
     * This relies on child i of tabContainer being tab i. That holds when the container has no
     * other children before initViews adds the tabs in fragment order.
     */
    private fun updateTabSelection(selectedPosition: Int) {
        for (index in 0 until mTabFragments.size) {
            val tabItemView = binding.tabContainer.getChildAt(index)
            val tabIcon = tabItemView.findViewById<ImageView>(R.id.must_icon_iv)
            val tabTitle = tabItemView.findViewById<TextView>(R.id.must_title_tv)

            tabIcon.isSelected = (index == selectedPosition)
            tabTitle.isSelected = (index == selectedPosition)
        }
    }
    override fun initDataObserver() {
    }

    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        // elapsedRealtime counts from boot and ignores wall-clock changes. Since lastBackPressTime
        // starts at 0, the first press shows the toast unless the device booted under two seconds
        // ago.
        val currentTimeMillis = SystemClock.elapsedRealtime()
        // A second press within 2 seconds exits
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastUtils.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528")
            // Example: presses at 10000 and 11500 ms differ by 1500, which is not over 2000, so
            // the second press finishes.
            lastBackPressTime = currentTimeMillis
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeHelper.removeListener(this)
    }

    override fun onTeenageModeSkipped() {
    }

    override fun onTeenageModeResult(isTeenageMode: Boolean) {
        // Only a true result acts, opening TeenageFilmActivity and finishing this screen. A false
        // result leaves everything as is.
        if (isTeenageMode) {
            TeenageFilmActivity.start(this)
            finish()
        }
    }

    /**
     * Shows the agreement dialog until the user has accepted it, otherwise initializes the SDKs.
     */
    private fun showAgreementDialog() {
        // is_accept_agreement defaults to false, so a fresh install shows the dialog. The cast
        // assumes MMKVUtil.get returns the type of the default.
        val isAgreeAgreement = MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (!isAgreeAgreement) {
            // Reuse an existing dialog and show it again if it is not visible
            agreementDialog?.let {
                if (!it.showing) {
                    it.show(supportFragmentManager, "agreement")
                }
                // This return is non-local from the inline let and exits showAgreementDialog
                // itself, so a second dialog is never built.
                return
            }

            agreementDialog = AgreementDialog(this).apply {
                // The dialog runs its callback only once the user agreed.
                onAgreeCallback = { initSdks() }
            }
            agreementDialog?.let { dialog ->
                dialog.show(supportFragmentManager, "agreement")
            }
        } else {
            initSdks()
        }
    }

    /**
     * This is reached only from showAgreementDialog, either directly for a user who already agreed
     * or from the dialog's agree callback.
     */
    private fun initSdks() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",null,UMConfigure.DEVICE_TYPE_PHONE,"")
        // A null OAID becomes an empty string, so AdSettings and MMKV both hold a non-null value.
        AdSettings.isOaidData = DeviceIdentifier.getOAID(this) ?: ""
        MMKVUtil.save("is_oaid_data", AdSettings.isOaidData)
        
        val isServeData = MMKVUtil.get("is_serve_url", false) as Boolean
        val isPrivacyData = MMKVUtil.get("is_privacy_url", false) as Boolean
        
        // When no code is set, it falls back to the one saved under mainZtCodeKey, or "0" if none
        // was saved.
        if (AdSettings.baseZtCode.isNullOrEmpty()){
            AdSettings.baseZtCode = MMKVUtil.get(AdSettings.mainZtCodeKey, "0") as String
        }
        
        // Use the cached data when both agreement urls are already stored
        if (isServeData && isPrivacyData) {
            launch(Dispatchers.IO) {
                AdSettings.getAppCacheData(this@MainActivity)
            }
        } else {
            initAppData()
        }
    }
    

    
    private fun initAppData() {
        // This repeats initSdks' fallback so that baseZtCode is set before fetchAdConfig runs on
        // the IO dispatcher.
        if (AdSettings.baseZtCode.isNullOrEmpty()){
            AdSettings.baseZtCode = MMKVUtil.get(AdSettings.mainZtCodeKey, "0") as String
        }
        launch(Dispatchers.IO) {
            fetchAdConfig()
        }
    }

    /**
     * Switches to the choose tab and, unless page is -1, opens the given page in it.
     */
    fun selectChooseFragment(page: Int) {
        // Only a flavour whose list contains a ChooseFragment gets a match. Otherwise the loop
        // finds nothing and the call has no effect.
        for (fragment in mTabFragments) {
            if (fragment is ChooseFragment) {
                selectTab(mTabFragments.indexOf(fragment))
                if (page != -1) {
                    // The cast assumes the ChooseFragment binding is a FragmentChooseBinding.
                    val chooseBinding = fragment.dataBinding as FragmentChooseBinding
                    // Delayed so the fragment is fully set up first
                    chooseBinding.contentView.postDelayed({
                        fragment.getSubFragment(page)
                    }, 500)
                }
                // Only the first ChooseFragment is handled.
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
