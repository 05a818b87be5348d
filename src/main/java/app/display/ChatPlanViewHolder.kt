/*
 * Shows a chat message that carries a lottery plan. bind parses the message's JSON content into a
 * ChatPlanPushOutput, and bindPlan fills the title, sub-play line, skin and credit button from it.
 * The plan's projects appear as a five-column tab grid run by the inner adapter. Picking a tab, or
 * the automatic pick of the first one, fires a callback that refreshes the turn number, detail
 * text, number grid and long-plan section. Each credit click re-checks the bet end time: while
 * betting is open it reports to the ActionListener, and after that it marks the message out of
 * date and shows a notice.
 */
package app.display

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.common.DrawableTinter
import app.common.NumberUtils
import app.common.ViewVisibilityUtils
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.getResourceId
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.ui2.RichDialog
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPlanPushOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.LotteryProject

/**
 * Inflates item_chat_plan without attaching it to the parent; viewGroup is kept because the
 * project grid's layout manager is built from its context.
 */
class ChatPlanViewHolder(
    val viewGroup: ViewGroup,
    itemView: View = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_chat_plan, viewGroup, false)
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Receives credit-button clicks only while betting is open, with the message, the button and
     * the selected project's id, which is empty when nothing is selected.
     */
    interface ActionListener {
        fun onActionClick(msg: ChatMessage, view: Button, planId: String)
    }

    /**
     * Tab adapter for the plan's projects; it holds the current selection and one callback that
     * the outer holder uses to redraw the plan for the chosen project. setDatas replaces mData
     * with the list it is given rather than copying it.
     */
    inner class LotteryProjectAdapter(private var mData: ArrayList<LotteryProject> = arrayListOf()) :
        RecyclerView.Adapter<LotteryProjectAdapter.LotteryProjectViewHolder>() {

        /**
         * Null until notifySelection or a tap; while null no tab is highlighted and getSelectedId
         * returns an empty string.
         */
        private var selectedProject: LotteryProject? = null

        /**
         * Starts as a no-op, so a tap before setOnSelectListener only moves the highlight.
         */
        private var onSelect: ((project: LotteryProject) -> Unit) = {}

        inner class LotteryProjectViewHolder(view: View) :
            RecyclerView.ViewHolder(view), View.OnClickListener {

            val itemContainer: RelativeLayout = view.findViewById(ViewIds.item_container)
            val labelText: TextView = view.findViewById(ViewIds.tv_label)

            init {
                itemContainer.setOnClickListener(this)
            }

            /**
             * Storing the project and redrawing every tab moves the highlight, because
             * onBindViewHolder compares each row against selectedProject.
             */
            fun onItemSelected(position: Int) {
                selectedProject = mData[position]
                notifyDataSetChanged()
            }

            /**
             * The drawable name is built from the lowercased skin style, e.g. style "Red" gives
             * btn_skin_tab_red.
             */
            fun showSelected() {
                val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                itemContainer.setViewBackgroundDrawable("btn_skin_tab_$skinStyle")
                labelText.setTextColor(Color.WHITE)
            }

            fun showUnselected() {
                // Resource id 0 clears the background, so a recycled row drops the selected look.
                itemContainer.setBackgroundResource(0)
                labelText.setTextColor(itemView.context.resources.getColor(ColorRes.secondary_text_color))
            }

            override fun onClick(view: View?) {
                if (view?.id == itemContainer.id) {
                    val project = mData[adapterPosition]
                    // The callback runs first with the tapped project, and only then is the
                    // selection stored and the grid redrawn.
                    onSelect.invoke(project)
                    onItemSelected(adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryProjectViewHolder {
            val itemView = LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.item_plan_tab, parent, false)
            return LotteryProjectViewHolder(itemView)
        }


        /**
         * Tabs are labelled by their 1-based position, and a tab is highlighted when the selected
         * project's planNumberType equals that number as text, so project order must match
         * planNumberType; e.g. planNumberType "2" highlights the second tab.
         */
        override fun onBindViewHolder(holder: LotteryProjectViewHolder, position: Int) {
            holder.labelText.text =
                holder.itemView.context.getString(StringRes.plan_index_format, (position + 1).toString())
            if (selectedProject?.planNumberType == (position + 1).toString()) {
                holder.showSelected()
            } else {
                holder.showUnselected()
            }
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Selects the first project and tells the listener; first() throws on an empty list, so
         * the plan must carry at least one project. The callback runs before selectedProject is
         * set.
         */
        fun notifySelection() {
            onSelect.invoke(mData.first())
            selectedProject = mData.first()
        }

        fun setOnSelectListener(callback: (project: LotteryProject) -> Unit) {
            onSelect = callback
        }

        /**
         * The block is called once and its list becomes the adapter's data; the previous list is
         * cleared before it is replaced.
         */
        fun setDatas(datablock: () -> ArrayList<LotteryProject>) {
            this.mData.clear()
            this.mData = datablock.invoke()
            notifyDataSetChanged()
        }

        fun getSelectedId(): String {
            return selectedProject?.id ?: ""
        }
    }

    val container: ConstraintLayout = itemView.findViewById(ViewIds.plan_container)

    val titleText: TextView = itemView.findViewById(ViewIds.tv_title)
    val turnNumText: TextView = itemView.findViewById(ViewIds.tv_turn_num)
    val detailText: TextView = itemView.findViewById(ViewIds.tv_plan_detail)
    val subPlayText: TextView = itemView.findViewById(ViewIds.tv_sub_play)
    val typeText: TextView = itemView.findViewById(ViewIds.tv_type)

    val projectList: RecyclerView = itemView.findViewById(ViewIds.rv_projects)
    val numberList: RecyclerView = itemView.findViewById(ViewIds.rv_numbers)

    val backgroundView: View = itemView.findViewById(ViewIds.accent_view)

    val longContainer: ConstraintLayout = itemView.findViewById(ViewIds.long_container)
    val creditButton: Button = itemView.findViewById(ViewIds.btn_credit)

    /**
     * Set by bind; when it is null, credit clicks are ignored and setOutOfDate returns false.
     */
    var message: ChatMessage? = null

    /**
     * Parsed from the message content; it stays an empty default when there is no content or
     * parsing yields null.
     */
    var planOutput: ChatPlanPushOutput = ChatPlanPushOutput()

    /**
     * One adapter per holder, reused across binds; setupProjectList reattaches it and replaces its
     * data.
     */
    var projectAdapter = LotteryProjectAdapter()

    private var listener: ActionListener? = null

    /**
     * Reads only the first project's betEndTime and compares it with the current epoch
     * milliseconds, so betting counts as open up to and including that instant. Throws when the
     * plan has no projects.
     */
    private fun isBetOpen(): Boolean {
        val betEndTime = planOutput.lotteryProjects.first().betEndTime
        return NumberUtils.parseLongSafe(betEndTime) >= System.currentTimeMillis()
    }

    private fun appendStyledText(
        builder: SpannableStringBuilder,
        context: Context,
        text: String,
        sizePx: Int,
        colorRes: Int
    ) {
        // Both spans cover the whole piece, and EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // taking on this size or color, so the next piece can carry its own style.
        val styled = SpannableStringBuilder(text).apply {
            setSpan(AbsoluteSizeSpan(sizePx), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(styled)
    }

    private fun updateLongState(project: LotteryProject) {
        // Only the exact string "1" shows the long-plan section; any other value, empty included,
        // hides it.
        val isOpen = project.isLong == "1"
        longContainer.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    /**
     * Order matters: the listener must be set before notifySelection, because that call fires it
     * once for the first project to fill the turn number, detail, numbers and long state on first
     * display.
     */
    private fun setupProjectList() {
        projectList.apply {
            adapter = projectAdapter
            // Five tabs per row; a sixth project starts a second row.
            layoutManager = GridLayoutManager(viewGroup.context, 5)
        }
        projectAdapter.setDatas { planOutput.lotteryProjects }
        projectAdapter.setOnSelectListener { project ->
            turnNumText.text = project.turnNum
            typeText.text = projectList.context.getString(StringRes.plan_type)
            bindPlanDetail(project.planNumberType, project.turnNumType)
            bindNumbers(project.planNumber)
            updateLongState(project)
        }
        projectAdapter.notifySelection()
    }

    /**
     * The game name comes from the play config for gameId and falls back to the name in the plan.
     * The sub-play label is looked up in that game's category config. first{} throws if the config
     * list has no category whose code matches playCate, while a missing sub-play only leaves cfg
     * null.
     */
    fun bindPlan() {
        val playCfg = GameConfigManager.getPlayDataGameByGameId(planOutput.gameId)
        val cateList = GameConfigManager.getVietnamGameConfigDetail(playCfg?.cateCode)
        val name = playCfg?.name ?: planOutput.gameName
        titleText.text = name
        setupProjectList()
        val cfg = cateList?.first { it.cateNameCode == planOutput.playCate }
            ?.subPlayInfoArray
            ?.firstOrNull { it.subPlayNameCode == GameConfigManager.transformVngFun(planOutput.play, planOutput.play) }
            ?.subPlayNameForDisplay
        subPlayText.text =
            GameConfigManager.getFullCateName(planOutput.playCate) + "(${cfg})"
        creditButton.setOnClickListener(this)
        applySkin(SystemSettingsManager.getSkinStyle())
        // The credit button is taken off screen when features are hidden or, by setting GONE, when
        // no user is logged in.
        if (AppConfigManager.isFeaturesHiding()) {
            ViewVisibilityUtils.hide(creditButton)
        }
        if (!LoginManager.isLogin()) {
            creditButton.visibility = View.GONE
        }
    }

    /**
     * The button is enabled only while the message is not out of date. With no message nothing is
     * stored, the button is disabled and false is returned.
     */
    fun setOutOfDate(isOut: Boolean): Boolean {
        message?.isOutOfDate = isOut
        creditButton.isEnabled = message?.isOutOfDate == false
        return message?.isOutOfDate ?: false
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Parses the content with the shared Moshi instance and rebinds the whole item; it must run
     * before any click, since onClick and setOutOfDate read message.
     */
    fun bind(msg: ChatMessage?) {
        message = msg
        val json = msg?.content
        planOutput = json?.let {
            fromJsonString(it, ClassRegistry.moshi, ChatPlanPushOutput::class.java)
        } ?: ChatPlanPushOutput()
        bindPlan()
    }

    /**
     * Builds one line from two formatted strings: the plan number at 14 dp in the plan-number
     * color, then the turn type at 12 dp in the secondary color, with no separator added between
     * them.
     */
    fun bindPlanDetail(planNumberType: String, turnNumType: String) {
        val planNoText = itemView.context.getString(StringRes.plan_number_type_format, planNumberType)
        val planTypeText = itemView.context.getString(StringRes.turn_number_type_format, turnNumType)

        val combined = SpannableStringBuilder()
        appendStyledText(combined, itemView.context, planNoText, DpConverter.dpToPx(14), ColorRes.plan_number_color)
        appendStyledText(combined, itemView.context, planTypeText, DpConverter.dpToPx(12), ColorRes.secondary_text_color)

        detailText.text = combined
    }

    override fun onClick(view: View?) {
        if (view?.id == creditButton.id) {
            // Without a bound message the click is ignored.
            val msg = message?:return
            // Bet status is checked again on each click, so a plan that closed after binding gets
            // the dialog. In that branch isOpen is false, so true is passed.
            val isOpen = isBetOpen()
            if (isOpen) {
                // Passes the selected tab's project id, or an empty string when none is selected.
                listener?.onActionClick(msg, creditButton, projectAdapter.getSelectedId())
            } else {
                setOutOfDate(!isOpen)
                showConfirmDialog()
            }
        }
    }

    /**
     * The number string is comma separated, and the grid gets one column per number so they all
     * fit in one row; e.g. "3,8,15" gives three columns. An empty string splits into one empty
     * item, so a single blank cell appears. A fresh adapter is attached on each call, and its
     * items are set after it is attached.
     */
    fun bindNumbers(numbers: String) {
        val numList = numbers.split(",")
        numberList.layoutManager = GridLayoutManager(AppConfig.context, numList.size)
        val adapter = StringListAdapter(AppConfig.context)
        numberList.adapter = adapter
        adapter.setItems(numList)
    }

    /**
     * The title and negative text are set to null, and the positive click only dismisses the
     * dialog.
     */
    private fun showConfirmDialog() {
        itemView.context?.let { ctx ->
            val dialog = RichDialog(ctx)
            with(dialog) {
                setDialogTitle(null)
                setBodyText(ctx.getString(StringRes.bet_closed_tip))
                setPositiveClickListener { this.dismiss() }
                setNegativeText(null)
                show()
            }
        }
    }

    /**
     * Resource names are built from the skin style, lowercased for drawables and unchanged for
     * colors; e.g. "Blue" gives bg_blue_corner_top and skinBackgroundBlue. The accent view gets a
     * drawable tinted from accent_base_color and the skinAccent color for the style.
     */
    private fun applySkin(skinStyle: String) {
        container.setViewBackgroundDrawable("bg_${skinStyle.lowercase()}_corner_top")
        projectList.setViewBackgroundColor("skinBackground$skinStyle")
        creditButton.setViewBackgroundDrawable("skin_btn_credit_effect_${skinStyle.lowercase()}")
        backgroundView.let { view ->
            view.background = DrawableTinter.tintSingleColor(
                view.context, view.context.resources.getString(ColorRes.accent_base_color),
                view.context.resources.getString(getResourceId(view.context, "color", "skinAccent$skinStyle"))
            )
        }
    }
}
