/*
 * Builds a rebate-odds table: a header row of rebate levels and a list with one row per play,
 * where each cell pairs odds with a rebate amount. Callers create the page with newInstance and
 * then pass rebates to setRebateList. Each pass rebuilds the whole table in refreshOdds:
 * RebateOddsBuilder turns the rebates into titles, cells and names, and OddsRow objects go to an
 * OddsRowBinder on rvContent. The signed-in user's rebate for gameCateId sets the column count.
 * Touches on the header and on the list are both fed to the header's scroll view.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.common.DimenUtils
import app.common.NumberUtils
import app.common.NumberUtils2
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentOddsFormRecyclerViewBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import jalmevel.OddsRow
import jalmevel.OddsRowBinder

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.GameRebate

class OddsFormFragment : BaseEventFragment(){



    companion object {
        /**
         * The category id is set straight on the field after construction; it picks which of the
         * user's rebate entries sizes the table.
         */
        fun newInstance(gameCateId: String): OddsFormFragment {
            val fragment = OddsFormFragment()
            return fragment.apply {
                this.gameCateId = gameCateId
            }
        }
    }

    private val binding by FragmentBindingProperty<FragmentOddsFormRecyclerViewBinding> {
        BindingUtils.createBinding(
            this,
            FragmentOddsFormRecyclerViewBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    private var rebateList: List<GameRebate>? = null

    private var adapter: OddsRowBinder? = null

    private var oddsRows: MutableList<OddsRow>? = null

    private var gameCateId = ""

    /**
     * Makes a new builder, header and row set on every call, then scrolls both parts back to the
     * start; with no context it does nothing. If rebateList is null the header stays as it was,
     * and the adapter gets an empty row list because the builder was never loaded.
     */
    private fun refreshOdds() {
        context?.let {
            oddsRows = mutableListOf()

            val builder = RebateOddsBuilder(it, gameCateId)

            // 固定单元格大小
            val width = (((DimenUtils.getScreenWidth() - DimenUtils.toPx(110f, it)).toInt()) / 4)
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            rebateList?.let {
                // Runs on every rebuild, so old title cells never pile up next to new ones.
                binding.includeTitle.llLeft.removeAllViews() // 清空原有子view

                builder.load(it)

                builder.getCateTitles().let {
                    if (it != null) {
                        for (i in it) {
                            // 生成title块view
                            val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_odds_title, null)
                            val tvContent =
                                itemView.findViewById<TextView>(ViewIds.tv_content)
                            val lay = LinearLayout.LayoutParams(width, height)
                            tvContent.text = i
                            tvContent.layoutParams = lay
                            binding.includeTitle.llLeft.addView(itemView)
                        }

                    }
                }


            }

            builder.getPlayNames().let {
                val size = it?.size ?: 0
                // Row j takes play name j and odds list j; both are built from the same rebates in
                // the same order, so the indices line up.
                for (j in 0 until size) {
                    // 生成每行数据
                    val oddRow = OddsRow().apply {
                        playName = it?.get(j)
                        oddsList = builder.getOddsLists()?.get(j)
                        position = j
                    }
                    oddsRows?.add(oddRow)
                }

            }

            adapter = OddsRowBinder(binding.includeTitle.headerScrollView)
            adapter?.rows = oddsRows
            binding.rvContent.adapter = adapter

            binding.includeTitle.headerScrollView.smoothScrollTo(0, 0)
            binding.rvContent.smoothScrollToPosition(0)

        }

    }

    fun resetScroll() {
        // A page the pager has not shown yet has no views; its rows are built when its rebates arrive.
        if (view == null) return
        binding.includeTitle.headerScrollView.scrollTo(0, 0)
        binding.rvContent.smoothScrollToPosition(0)
        refreshOdds()
    }


    /**
     * Each new list replaces the old one and rebuilds the table at once.
     */
    fun setRebateList(list: List<GameRebate>?) {
        this.rebateList = list
        refreshOdds()
    }

    /**
     * Turns a rebate list into three parallel lists: column titles, per-play cell texts and play
     * names; the getters return null until load has run.
     */
    class RebateOddsBuilder(private val context: Context ,private val gameCateId: String) {

        // 返点盘标题
        private var cateTitles: List<String>? = null

        // 玩法名称列表
        private var playNames: List<String>? = null

        // 返点盘赔率
        private var oddsLists: List<List<String>>? = null

        fun load(dataList: List<GameRebate>) {
            // 1、构建返点盘标题
            cateTitles = buildCateTitles()
            // 2、构建赔率列表
            oddsLists = buildOddsLists(dataList)
            // 3、构建玩法名称
            playNames = buildPlayNames(dataList)
        }

        fun getOddsLists(): List<List<String>>? {
            return oddsLists
        }

        fun getCateTitles(): List<String>? {
            return cateTitles
        }

        fun getPlayNames(): List<String>? {
            return playNames
        }


        private fun buildOddsLists(list: List<GameRebate>): List<List<String>> {
            val result = mutableListOf<List<String>>()

            // 1、查找用户对应游戏返点比例
            val userRebateList = UserDataManager.getUserInfo().userRebateList
            // The first entry whose cateId equals gameCateId as a number wins; with no match, or a
            // null rebate, the ratio is 0 and each play gets one column.
            val userInfo  = userRebateList?.firstOrNull{it.cateId == gameCateId.toLong() }
            // 用户赔率返点比例
            val maxRebateRatio = userInfo?.rebate?.toInt() ?: 0

            // 2、循环遍历出玩法
            for (rebate in list) {
                val rebateList = mutableListOf<String>()
                // Counts down from the user's rebate to 0, so a rebate of 3 gives four cells for
                // 3, 2, 1 and 0, the same columns buildCateTitles makes.
                for(i in maxRebateRatio downTo 0)
                {
                    rebateList.add(PlayManager.getOdds(10, i, rebate.odds ?: 0.0)+"\n@"+calcRebateText( i,rebate.rebate ?: 0.0))
                }
                result.add(rebateList)  // 收集每一次玩法的 List<String>
            }
            return result
        }


        private fun buildCateTitles(): List<String>? {
            val result = mutableListOf<String>()

            val userRebateList = UserDataManager.getUserInfo().userRebateList
            val cateId = gameCateId
            // Matches the id as text, while buildOddsLists matches it as a number; both must find
            // the same entry for titles and cells to agree.
            val userInfo  = userRebateList?.firstOrNull{it.cateId.toString() == cateId }
            // 用户赔率返点比例
            val maxRebateRatio = userInfo?.rebate?.toInt() ?: 0
            for(i in maxRebateRatio downTo 0)
            {
                result.add(String.format(context.resources.getString(StringRes.rebate_title_format),i))
            }
            return result
        }

        /**
         * Both names give "name\n(detail)" and one name is used alone. When both are null the
         * entry gets an empty name, so this list has one entry per item of dataList.
         */
        private fun buildPlayNames(dataList: List<GameRebate>): List<String> {
            val result = mutableListOf<String>()

            for (cat in dataList) {
                val name = cat.comCateName
                val detail = cat.comPlayName
                if (name != null && detail != null) {
                    result.add("$name\n($detail)")
                } else if(name == null) {
                    result.add(detail ?: "")
                }
                else
                {
                    name?.let {
                        result.add(name)
                    }
                }
            }

            return result
        }

        /**
         * 计算返点
         */
        private fun calcRebateText(
            index: Int,
            odds:Double
        ): String {
            // 1、查找配置中，配置的全局返点比例
            val rebateRatio = AppConfigManager.getAppConfig().rebateRatio?.toDouble()

            // 计算差额
            var diffValue =  odds - (10 - index) * ((rebateRatio ?: 0.0) /10 * odds)

            // The odds parameter receives the play's rebate value. With a config ratio of 1 and a
            // value of 10, column 8 gives 10 - 2 × (1 / 10 × 10) = 8, while column 0 gives 10 - 10
            // × 1 = 0 and falls to the else branch. A null config ratio leaves the value
            // unchanged.
            return if (diffValue > 0) {
                NumberUtils2.toOddFormat(diffValue).let {
                    //末尾为0.
                    NumberUtils.trimTrailingZeros(it)
                }
            }  else {
                // diff===0 或者小于0都算作0
                 "0"
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header root is made focusable and clickable so it takes touches, and the same
        // listener goes on rvContent, so drags on either part also reach headerScrollView.
        binding.includeTitle.root.apply {
            isFocusable = true
            isClickable = true

            val listener = ScrollSyncTouchListener()
            setOnTouchListener(listener)

            binding.rvContent.setOnTouchListener(listener)
        }

    }

    /**
     * Hands each event it sees to headerScrollView as well, so the touched view and the header
     * both act on it.
     */
    inner class ScrollSyncTouchListener() : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            binding.includeTitle.headerScrollView.onTouchEvent(event)
            return false // 非常关键，不能 return true，否则不会将事件继续分发下去了
        }
    }

}
