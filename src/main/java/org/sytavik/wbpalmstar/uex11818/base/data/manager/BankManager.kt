/*
 * Caches withdrawal-method data from the recharge repository as process-wide state, and keeps
 * counts of the user's saved withdrawal accounts. getUwType builds a flow that requests the data,
 * stores the response, totals limits per type, records crypto currencies and the bank-card
 * currency, then calls the listener. getBankCardCurrency returns the cached bank currency, or
 * collects that flow first to fill it. setAlreadyAddData counts a user's saved accounts per type.
 * The getters hand out the cached collections themselves, not copies.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.util.Log
import app.quest2.AppViewModelFactory
import app.ui.util.IoDispatcher
import app.ui.util.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput

object BankManager {

    internal var mGetUwTypeOutput: UwTypeOutput? = null
    internal var mVirtualCurrencyMap: HashMap<String, UwTypeOutput.CurrencyData>? = null
    internal var mVirtualCurrencyList: ArrayList<String>? = null
    /**
     * Holds the sum of num over each type's currencies, keyed by uwType, and is rebuilt on every
     * successful getUwType.
     */
    internal var mLimitMap: HashMap<String, Int>? = HashMap()
    private var mAlreadyAddHashMap: HashMap<String, Int>? = HashMap()


    /**
     * Stays empty until a response with a bankCard row arrives; getBankCardCurrency treats blank
     * as not yet loaded.
     */
    internal var mBankCardCurrency = ""

    var TYPE_BANK = "bankCard"
    var TYPE_CRYPTO = "crypto"
    var TYPE_EWALLET = "ewallet"
    var TYPE_C2CWALLET = "c2cWallet"

    interface OnResponseListener {
        fun onResult(response: UwTypeOutput?)
        fun onError(error: ErrorOutput?)
    }
    /**
     * Listener callbacks run in withContext on Dispatchers.Main combined with IoDispatcher.get().
     * Exceptions thrown while caching in onSuccess are caught and sent to onError instead.
     */
    fun getUwType(onResponseListener: OnResponseListener) = createFlow(
        onError = { _, it ->
            withContext(Dispatchers.Main + IoDispatcher.get()) {
                Log.e("BankManager", "获取 提现方式 失敗!!!")
                onResponseListener.onError(it.toErrorOutput())
            }
        },
        onRequest = {
            AppViewModelFactory.getInstance().getRechargeRepository().getUwType()
        },
        onSuccess = {
            try {
                mGetUwTypeOutput = it
                // A new map is created for each response, so types missing from the new response
                // lose their old totals.
                mLimitMap = HashMap()
                val data = mGetUwTypeOutput?.rows
                data?.forEach {
                    if (!it.uwType.isNullOrBlank()){
                        // Null num counts as zero, so currencies with num 2, null and 3 give a
                        // count of 5.
                        var count = 0
                        it.currencys.forEach {
                            count += it.num ?: 0
                        }
                        // Rows with a null or blank uwType were skipped by the check above, so the
                        // key here is never blank.
                        mLimitMap!![it.uwType ?: ""] = count
                    }
                    if (it.uwType == TYPE_CRYPTO){
                        // The crypto list and map are replaced only when the response has a crypto
                        // row; otherwise the previous values stay. If there are several crypto
                        // rows, the last one wins.
                        mVirtualCurrencyList = arrayListOf()
                        mVirtualCurrencyMap = hashMapOf()
                        it.currencys.forEach { data ->
                            mVirtualCurrencyMap?.put(data.currency.toString(), data)
                            data.currency?.let { currency -> mVirtualCurrencyList?.add(currency) }
                        }

                    } else if (it.uwType == TYPE_BANK) {
                        // Only the first currency is kept. An empty currencys list throws here,
                        // and the catch below reports it as an error after the earlier fields were
                        // already updated.
                        mBankCardCurrency = it.currencys[0].currency.toString()
                    } else if (it.uwType == TYPE_EWALLET) {
                    }
                }

                withContext(Dispatchers.Main + IoDispatcher.get()) {
                    onResponseListener.onResult(mGetUwTypeOutput)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main + IoDispatcher.get()) {
                    Log.e("BankManager", "获取 提现方式 失敗!!!")
                    onResponseListener.onError(e.toErrorOutput())
                }
            }
        }
    )

    interface OnGetCurrencyListener {
        fun onSuccess(currency: String?)
    }

    /**
     * Suspends until the flow finishes. The error path also calls onSuccess, with whatever
     * mBankCardCurrency holds, which may still be empty.
     */
    suspend fun getBankCardCurrency(onGetCurrencyListener: OnGetCurrencyListener) {
        if (mBankCardCurrency.isNotBlank()) {
            onGetCurrencyListener.onSuccess(mBankCardCurrency)
        } else {
            getUwType(object : OnResponseListener {
                override fun onResult(response: UwTypeOutput?) {
                    onGetCurrencyListener.onSuccess(mBankCardCurrency)
                }

                override fun onError(error: ErrorOutput?) {
                    onGetCurrencyListener.onSuccess(mBankCardCurrency)
                }
            }).collect()
        }
    }

    fun setAlreadyAddData(rows: List<UserUwListOutput.BankList>?){
        // A null or empty list leaves the previous counts in place.
        if (rows == null || rows.isEmpty())
            return

        mAlreadyAddHashMap = hashMapOf()

        var bankCount = 0
        var cryptoCount = 0
        var eWalletCount = 0
        var c2cWalletCount = 0

        // Types other than the four known ones are ignored. All four keys are always written, so
        // two bank rows and one crypto row give bankCard=2, crypto=1, ewallet=0 and c2cWallet=0.
        rows.forEach {
            when(it.uwType){
                TYPE_BANK -> {
                    bankCount++
                }
                TYPE_CRYPTO -> {
                    cryptoCount++
                }
                TYPE_EWALLET -> {
                    eWalletCount++
                }
                TYPE_C2CWALLET -> {
                    c2cWalletCount++
                }
            }
        }

        mAlreadyAddHashMap?.put(TYPE_BANK, bankCount)
        mAlreadyAddHashMap?.put(TYPE_CRYPTO, cryptoCount)
        mAlreadyAddHashMap?.put(TYPE_EWALLET, eWalletCount)
        mAlreadyAddHashMap?.put(TYPE_C2CWALLET, c2cWalletCount)
    }

    /**
     * Returns the per-type limit totals filled in by getUwType.
     */
    fun getUwTypeMap() = mLimitMap

    fun getUwTypeOutput() = mGetUwTypeOutput

    /** [getUwTypeOutput] in the property form the withdraw pages read. */
    @get:JvmName("uwTypeOutputValue")
    val uwTypeOutput: UwTypeOutput?
        get() = mGetUwTypeOutput

    fun getVirtualCurrencyMap() = mVirtualCurrencyMap

    fun getVirtualCurrencyList() = mVirtualCurrencyList

    fun getAlreadyAddMap() = mAlreadyAddHashMap
}
