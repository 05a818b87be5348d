/*
 * Shows bet groups for the last selected game in a vertical list and reports list activity to a
 * SignalViewModel that the whole activity shares. After the view is created, refreshList builds
 * the groups with loadBetList. That method parses a JSON asset mapping category codes to play
 * codes and pairs each play with its odds and quota from PlayManager. The groups then go to a
 * single GroupAdapter. Each refresh, and the adapter through its callback, calls requestRefresh,
 * which emits signal one, while touches on the list emit signal four. clearBetInfo and
 * onBetSuccess both rebuild the list, and clearBetInfo first empties VietnamGameManager.funBetMap.
 */
package app.bet.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.GameAssetReader
import app.fragment.BaseEventFragment
import app.network.fromJson
import app.odds.OddsQuotaItem
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import betting.ui.GroupAdapter
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FunPlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentGameVietnamBetFunBinding

class GameVietnamBetFragment : BaseEventFragment() {

    /**
     * Handed to GroupAdapter and also run by every refreshList.
     */
    private val refreshAction: () -> Unit = { this.requestRefresh()  }
    /**
     * Lazy, so refreshList and onResume share one adapter across rebuilds.
     */
    val adapter by lazy { this.createAdapter() }
    private val gameBetViewModelDelegate = FragmentBindingProperty(GameBetViewModelLoader(this, AppViewModelFactory.getInstance())::loadViewModel)
    private val gameBetViewModel by gameBetViewModelDelegate
    /**
     * Inflated without a parent or attachment; the cast exposes the concrete binding's rootView
     * list.
     */
    private val bindingDelegate = FragmentBindingProperty { _: Fragment ->
        BindingUtils.createFragmentBinding(this, FragmentGameVietnamBetFunBinding::class.java, null, false, BindingMode.INFLATE) as FragmentGameVietnamBetFunBinding
    }
    val binding  by bindingDelegate

    /**
     * Data is loaded before the views are set up, so a failed load still attaches the adapter with
     * an empty or partial list.
     */
    private fun refreshList() {
        val allBets = loadBetList()
        val layoutManager = LinearLayoutManager(getContext())
        refreshAction()
        binding.rootView.layoutManager = layoutManager
        binding.rootView.adapter = adapter
        adapter.setData(allBets)
    }

    /**
     * Errors from clearing or rebuilding are printed and swallowed.
     */
    fun clearBetInfo() {
        Log.d("GameVietnamBetFunFrg", "clearBetInfoEvent: ")
        try {
            VietnamGameManager.funBetMap.clear()
            refreshList()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun createAdapter(): GroupAdapter {
        return GroupAdapter(refreshAction)
    }

    fun onBetSuccess() {
        Log.d("GameVietnamBetFunFrg", "betSuccess: ")
        refreshList()
    }


    fun loadBetList(): MutableList<Pair<String?, MutableList<OddsQuotaItem>>>  {
        val allBets = mutableListOf<Pair<String?, MutableList<OddsQuotaItem>>>()
        val lastGameCode = GameConfigManager.lastGameCode
        try {
            // With no context, as when the fragment is detached, the result is empty.
            context?.let { ctx ->
                val text = GameAssetReader.getInterestPlayConfig(ctx)
                val listType = Types.newParameterizedType(
                    List::class.java,
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                    )
                )
                // A null parse gives no groups; an entry like {"A": ["x", "y"]} yields one group
                // for A with two items.
                val routes: List<Map<String, List<String>>> = fromJson(text, listType) ?: emptyList()
                // A null game leaves cateCode null for the name lookups below.
                val game = GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(GameConfigManager.getGameIdByGameCode(lastGameCode)))
                val cateCode = game?.cateCode
                routes.forEach { routeMap ->
                    routeMap.entries.forEach { (routeKey, items) ->
                        val betList = ArrayList<OddsQuotaItem>()
                        val cateName = FunPlayManager.getCateName(routeKey, cateCode)
                        items.forEach { code ->
                            val name = FunPlayManager.getPlayName(code, cateCode)
                            val oddsData = PlayManager.getOddDataByGameName(lastGameCode, routeKey, code)

                            val quotaData: OddsAndQuotaDataPlayQuotaCom? = PlayManager.getPlayQuotaComDataByGameCode(lastGameCode, routeKey, code)
                            // Overwritten for each item, so the last item's quota wins; it falls
                            // back to 1000.0 when that quota is missing.
                            VietnamGameManager.minMoneyEachStroke = quotaData?.minMoney ?: 1000.0
                            betList.add(
                                OddsQuotaItem(
                                    2,
                                    cateName,
                                    name,
                                    oddsData,
                                    quotaData
                                )
                            )
                        }
                        // A route with no codes still adds an empty group.
                        allBets.add(Pair(cateName, betList))
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception stops parsing but keeps the groups already added.
            ex.printStackTrace()
        }

        return allBets
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first access to binding inflates the layout.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the existing rows without reloading data.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshList()
        // Fires on every touch event; returning false leaves the event unconsumed, so the list
        // still scrolls.
        binding.rootView.setOnTouchListener { _, _ ->
            (gameBetViewModel as SignalViewModel).emitSignalFour()
            false
        }
    }

    private fun requestRefresh() {
        (gameBetViewModel as SignalViewModel).emitSignalOne(true)
    }

    companion object
}
