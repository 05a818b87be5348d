/*
 * Shows a full-screen dialog offering at most two games to switch to, taken from the game config.
 * onViewCreated first builds the filtered, sorted game list, then sets the current-game label and
 * the close listener, and then binds the first two games to the body and footer rows. Each row
 * holds its game as the view tag, and the row's click handler reads it back from there. A tapped
 * row hands its game to the select listener when the user is logged in, or opens the login prompt
 * otherwise; the dialog is dismissed in both cases.
 */
package app.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callback.OnItemClickListener
import app.callback.ValueCallback
import app.callback.ValueCallback2
import app.common.PopupManager
import app.forgotpassword.EventBusDialogFragment
import app.ui.binding.DialogChangeGameBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.bumptech.glide.Glide
import game.status.getNavGameStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import androidx.viewbinding.ViewBinding

class ChangeGameDialog : EventBusDialogFragment() {
    /**
     * Default listener installed by init. It casts the value to a Game and then does nothing, so a
     * value of any other type throws ClassCastException.
     */
    class NoOpSelectListener : ValueCallback2<Any> {
        override fun accept(value: Any) {
            this.onSelectGame(value as NavGameInfoOutput.Game)
        }

        fun onSelectGame(value: NavGameInfoOutput.Game) {}
    }

    private val tag = ChangeGameDialog::class.java.simpleName

    private val dismissButtonListener = View.OnClickListener { v: View -> this.onCloseClick(v) }
    private val closeButtonListener = View.OnClickListener { view: View ->
        this.onCancelClick(view)
    }

    /**
     * The factory passed here builds the binding from the fragment given to its constructor, not
     * from the fragment the delegate passes in.
     */
    val binding: DialogChangeGameBinding by FragmentBindingProperty(
        FragmentBindingFactory(this, null, false, BindingMode.INFLATE)
    )

    /**
     * Filled by refreshGames; only indexes 0 and 1 are ever shown.
     */
    private var games: MutableList<NavGameInfoOutput.Game> = ArrayList()

    /**
     * Must be set through setNowGameName or setGameName before the view is created, because
     * showNowGameLabel reads it only once, in onViewCreated.
     */
    private var currentGameName: String = ""

    /**
     * Never null in practice: init sets a no-op listener, and the setters only accept non-null
     * listeners, which makes the !! in the click handlers hold.
     */
    private var selectListener: ValueCallback2<Any>? = null

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Returning true consumes the back key, so pressing back does not close the dialog.
     */
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        configureWindow()
        // Together with the back-key listener below, this leaves the dialog closable only through
        // its own controls.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener this.isBackKey(
                dialog, keyCode, event
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window's size is only applied once it is shown; this
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onFirstGameClick(view: View) {
        if (LoginManager.isLogin()) {
            // The tag was set to games[0] by bindGameButtons, which also attaches this handler, so
            // the tag is always present when this runs.
            val game = binding.bodyLayout.getTag() as NavGameInfoOutput.Game
            this.selectListener!!.accept(game)
        } else {
            PopupManager.openLoginOrRegister(this.context)
        }
        this.dismiss()
    }

    private fun onSecondGameClick(view: View) {
        if (LoginManager.isLogin()) {
            // The tag holds games[1], set by bindGameButtons only when at least two games exist.
            val game = binding.footerLayout.getTag() as NavGameInfoOutput.Game
            this.selectListener!!.accept(game)
        } else {
            PopupManager.openLoginOrRegister(this.context)
        }
        this.dismiss()
    }

    // Hot games first; games with the same hot value are ordered by sort
    private fun compareGames(game1: NavGameInfoOutput.Game, game2: NavGameInfoOutput.Game): Int {
        // Example: hot 3 against hot 1 gives 1 - 3 = -2, so the hot-3 game comes first. With equal
        // hot values, sorts 2.0 and 5.0 compare as -1, so the lower sort comes first, and a null
        // sort on either side counts as 0.0.
        val result: Int
        if (game2.hot == game1.hot) {
            if (game1.sort != null) {
                result = game1.sort!!.compareTo(game2.sort ?: 0.0)
            }else{
                result = 0.0.compareTo(game2.sort ?: 0.0)
            }
        } else
        {
            result = (game2.hot ?: 0) - (game1.hot ?: 0)
        }
        return result
    }

    fun loadSortedGames(): List<NavGameInfoOutput.Game>? {
        val sortGameList= Comparator<NavGameInfoOutput.Game> { game1, game2 -> compareGames(game1, game2)  }
        // Returns null only when there is no config data or it has no game list; an empty list
        // gives an empty result.
        val gameInfoList = GameConfigManager.getNavGameInfoData()?.games
        if (gameInfoList == null) {
            return null
        }
        val resultList: MutableList<NavGameInfoOutput.Game> = ArrayList()

        for (game in gameInfoList) {
            // Keeps only games that are explicitly not banned (ban == 0 rather than null) and
            // whose nav status is OPEN; games with id below 110 are also dropped.
            if (game.ban != null && game.ban == 0 && game.getNavGameStatus() == (SwitchStatus.OPEN)) {
                if (game.gameId!! >= 110) {
                    resultList.add(game)
                }
            }
        }

        return resultList.sortedWith(sortGameList)
    }

    fun refreshGames() {
        val sortedGames = this.loadSortedGames()
        if (sortedGames == null) {
            // Falls back to an empty list so bindGameButtons simply shows no rows.
            this.games = ArrayList()
        } else {
            this.games = sortedGames.toMutableList()
        }
    }

    fun bindGameButtons() {
        // Each row is bound only if its game exists; an unbound row keeps no tag and no click
        // listener.
        if (this.games.size >= 1) {
            var game: NavGameInfoOutput.Game = this.games[0]
            binding.bodyLayout.setTag(game)
            val iconUrl = GameConfigManager.getGameLobbyContentIcon(
                game.code, game.selfOpen
            )
            Glide.with(this.requireContext())
                .asBitmap().load(iconUrl).into(binding.iconImage)

            binding.valueText.text = game.name
            binding.bodyLayout.setOnClickListener(this::onFirstGameClick)
        }

        if (this.games.size >= 2) {
            val game = this.games[1]
            binding.footerLayout.setTag(game)
            val iconUrl = GameConfigManager.getGameLobbyContentIcon(
                game.code, game.selfOpen
            )

            Glide.with(this.requireContext())
                .asBitmap().load(iconUrl).into(binding.badgeImage)

            binding.noteText.text = game.name
            binding.footerLayout.setOnClickListener(this::onSecondGameClick)
        }
    }

    fun setNowGameName(nowGameName: String) {
        this.currentGameName = nowGameName
    }

    fun bindCloseListener() {
        binding.titleText.setOnClickListener(this.closeButtonListener)
    }

    fun setOnSelectItemListener(onSelectItemListener: ValueCallback2<Any>) {
        this.selectListener = onSelectItemListener
    }

    fun setGameName(gameName: String) = setNowGameName(gameName)

    /**
     * Adapts a typed callback to the untyped select listener by casting each selected value to
     * Game.
     */
    fun setOnConfirmListener(listener: ValueCallback<NavGameInfoOutput.Game?>) =
        setOnSelectItemListener { listener.accept(it as NavGameInfoOutput.Game?) }

    fun setOnGameSelected(listener: OnItemClickListener<NavGameInfoOutput.Game>) =
        setOnSelectItemListener { listener.onItemClick(it as NavGameInfoOutput.Game) }

    fun showNowGameLabel() {
        // Example: the name "Lotto" gives "Lotto " followed by the F3 string; if no name was set,
        // the label starts with a space.
        val labelString = currentGameName + " " + getString(StringRes.F3)
        binding.labelText.text = labelString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must be refreshed before bindGameButtons reads this.games.
        this.refreshGames()
        this.showNowGameLabel()
        this.bindCloseListener()
        this.bindGameButtons()
    }

    class FragmentBindingFactory (private val fragment: Fragment, private val group: ViewGroup?, private val attachToRoot: Boolean, private val mode: BindingMode) :
        (Fragment) -> DialogChangeGameBinding {
        override fun invoke(p1: Fragment): DialogChangeGameBinding = createBinding(p1)
        /**
         * Uses inflate mode with no parent and no attachment, so binding.root is returned from
         * onCreateView as the dialog's content.
         */
        private fun createBinding(it:Fragment): DialogChangeGameBinding = BindingUtils.createFragmentBinding<DialogChangeGameBinding>(fragment, DialogChangeGameBinding::class.java, group, attachToRoot, mode)
    }
    init {
        this.selectListener = NoOpSelectListener()
    }
}
