/*
 * Backs a points-redemption store screen: it loads the store index, exposes its pieces as flows,
 * queries point bills and redemption records, and posts redemptions. The index must load first,
 * because its success handler fills the private product list, emits the category list and then
 * selects the "all" category. After that, `selectCategory` and `updateFilterType` rebuild
 * `filteredProducts` from that list, using `selectedCategory` and `filterState`. The redemption
 * outcome is reported through `result`, and index failures through `errorMessage`.
 */
package brivotia

import androidx.lifecycle.viewModelScope
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ExpiredPoints
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Image
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointRule
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductFilterType
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductIndexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedeemNotify
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MelnoVikRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.brivotia.RedeemRequest
import app.log.Log2
import app.quest2.ApiResultHelper
import app.product.model.ProductCategory
import app.product.model.ProductFilter
import java.util.Calendar

class BrivoTiaViewModel(
    val repository: MelnoVikRepository
) : ApiResultHelper() {
    private val _pointRule = MutableStateFlow<PointRule?>(null)
    val pointRule = _pointRule.asStateFlow()

    private val _points = MutableStateFlow<Long>(0)
    val points = _points.asStateFlow()

    private val _expiredPoints = MutableStateFlow<ExpiredPoints?>(null)
    val expiredPoints = _expiredPoints.asStateFlow()

    /**
     * A shared flow with no replay, so a collector that subscribes after the index loads does not
     * receive the images.
     */
    private val _images = MutableSharedFlow<List<Image>>()
    val images = _images.asSharedFlow()

    private val _limitProducts = MutableStateFlow<List<Product>>(listOf())
    val limitProducts = _limitProducts.asStateFlow()

    private val _redeemNotifies = MutableStateFlow<ArrayList<RedeemNotify>?>(arrayListOf())
    val redeemNotifies = _redeemNotifies.asStateFlow()

    private val _categories = MutableStateFlow<List<ProductCategory>>(arrayListOf())
    val categories = _categories.asStateFlow()
    /**
     * Remembered so that a call to `selectCategory()` with no argument reapplies the filter to the
     * current category.
     */
    var selectedCategory: ProductCategory? = null

    private val _filteredProducts = MutableStateFlow<List<Product?>?>(listOf())
    val filteredProducts = _filteredProducts.asStateFlow()

    private val _pointBills = MutableStateFlow<Any?>(null)
    val pointBills = _pointBills.asStateFlow()

    private val _productRedeems = MutableStateFlow<Any?>(null)
    val productRedeems = _productRedeems.asStateFlow()

    /**
     * Starts as true and is later set only from the index's `blocked` flag.
     */
    private val _loading = MutableStateFlow<Boolean>(true)
    val loading = _loading.asStateFlow()

    private val _result = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val result = _result.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Source list for every filter pass; the filtering builds a new list each time, so only a
     * successful index load clears and refills this one.
     */
    private var allProducts: ArrayList<Product> = arrayListOf()

    /**
     * Has a private setter, so it changes only through `updateFilterType`, which then reruns the
     * category filter.
     */
    var filterState = ProductFilter(
        ProductFilterType.RECOMMEND,
        true,
        true
    )
        private set

    /**
     * Requests one page of 20 records covering the 30 days up to now; `pointQueryType` is sent
     * only when it is non-null.
     */
    fun loadPointBills(page: Int, pointQueryType: Int? = null) {
        val query = mutableMapOf<String, Any>(
            "page" to page,
            "pageSize" to 20,
        )

        val calendar = Calendar.getInstance()

        pointQueryType?.let {
            query["pointQueryType"] = it
        }

        // `endTime` must be read before the calendar is moved back; otherwise both bounds would be
        // 30 days ago.
        query["endTime"] = calendar.timeInMillis

        calendar.add(Calendar.DAY_OF_MONTH, -30)

        query["startTime"] = calendar.timeInMillis

        _pointBills.collectApiResult {
            repository.getPointBill(
                query.toMap()
            )
        }
    }

    /**
     * Same 20-per-page, last-30-days query as the point bills, with an optional `status` filter.
     */
    fun loadProductRedeems(
        page: Int,
        status: Int? = null,
    ) {
        val query = mutableMapOf<String, Any>(
            "page" to page,
            "pageSize" to 20,
        )

        val calendar = Calendar.getInstance()
        status?.let {
            query["status"] = it
        }

        query["endTime"] = calendar.timeInMillis

        calendar.add(Calendar.DAY_OF_MONTH, -30)

        query["startTime"] = calendar.timeInMillis

        _productRedeems.collectApiResult {
            repository.getProductRedeemList(query.toMap())
        }
    }

    fun redeem(
        cateId: Int?,
        address: String? = null,
        phone: String? = null,
        contactName: String? = null
    ) {
        // `RedeemRequest` takes `contactName` before `phone`, which is a different order from this
        // method's parameters. The outcome goes to `result` as Success or Error.
        flow {
            // One item of the product, sent to the given address, name and phone.
            emit(repository.postRedeem(RedeemRequest(cateId, address, contactName, phone, 1)))
        }.flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = ::onRedeemError,
                onSuccess = ::onRedeemSuccess
            )
    }

    private fun onRedeemSuccess(data: BaseResponseData?) = viewModelScope.launch {
        _result.emit(RepoApiResult.Success<Any?>(data))
    }

    private fun onRedeemError(error: ErrorOutput) = viewModelScope.launch {
        _result.emit(RepoApiResult.Error(error))
    }

    /**
     * The default argument is the current selection. A null category leaves `selectedCategory`
     * unchanged but is still passed to the filter below.
     */
    fun selectCategory(category: ProductCategory? = selectedCategory) {
        if (category != null) {
            selectedCategory = category
        }

        val products = allProducts.filter {
            // the "all" category keeps every product
            if(category?.name == AppConfig.context.getString(StringRes.all_categories)){
                true
            }else{
                // `cateId` holds comma-separated ids; for example, "3,7" matches typeCode 7
                // because splitting gives ["3","7"].
                it.cateId?.split(",")?.contains(category?.typeCode.toString()) == true
            }


        }.toMutableList()

        // `compareValues` orders null before any number, so products without `realPoints` come
        // first when ascending and last when descending.
        val ascSort = Comparator<Product> { a, b ->
            compareValues(a.realPoints?.toLong(), b.realPoints?.toLong())
        }
        val descSort = Comparator<Product> { a, b ->
            compareValues(b.realPoints?.toLong(), a.realPoints?.toLong())
        }
        when(filterState.type){
            ProductFilterType.CAN_BUY -> {
                // This removes every product for which `isPurchasable` is true, so the list keeps
                // only items that are in stock, cost no more than the current points and are not
                // purchase-limited.
                products.removeIf {
                    isPurchasable(it)
                }
            }
            ProductFilterType.PRICES -> {
                if(filterState.isAscending){
                    if(products.size > 1)
                        products.sortWith(ascSort)
                }else{
                    if(products.size > 1)
                        products.sortWith(descSort)
                }
            }
            else -> {}
        }
        viewModelScope.launch {
            _filteredProducts.emit(products)
        }
    }

    /**
     * Choosing PRICES flips the sort direction every time, even when PRICES is already active, so
     * repeated taps toggle between ascending and descending.
     */
    fun updateFilterType(productFilterType: ProductFilterType){
        when(productFilterType){
            ProductFilterType.CAN_BUY, ProductFilterType.RECOMMEND -> filterState = filterState.copy(
                type = productFilterType
            )
            ProductFilterType.PRICES ->  filterState = filterState.copy(
                type = productFilterType,
                isAscending =  !filterState.isAscending
            )
        }
        selectCategory()
    }

    /**
     * Returns false only when all three checks pass. For example, stock 5, realPoints 300, points
     * 500 and not limited gives false. A null stock counts as 0 and gives true, and a null price
     * counts as 0 points.
     */
    private fun isPurchasable(product: Product): Boolean{
        if ((product.stock ?: 0) > 0) {
            val price = product.realPoints?.toLong() ?: 0
            if (price <= points.value) {
                if (!product.isLimitPurchase) {
                    return false
                }
            }
        }
        return true
    }

    fun loadIndex() {
        flow {
            emit(
                if(LoginManager.isLogin()){
                    repository.getMelnoVikIndex()
                }else{
                    repository.getMelnoVikIndexByGuest()
                }
            )
        }.flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = ::onIndexError,
                onSuccess = ::onIndexSuccess
            )
    }

    private fun onIndexError(error: ErrorOutput) {
        Log2.Forest.error("Api fail : $error")
        viewModelScope.launch {
            _errorMessage.emit(error.msg)
        }
    }

    private fun onIndexSuccess(data: ProductIndexOutput?) = viewModelScope.launch {
        // If the payload body is null, nothing below is emitted and the previous state stays as it
        // was.
        val data = data?.t ?: return@launch

        _pointRule.emit(data.pointRule)
        // Points are updated before `selectCategory` runs, so a CAN_BUY filter compares prices
        // against the new balance.
        _points.emit(data.points?.toLong() ?: 0)
        _expiredPoints.emit(data.expiredPoints)
        // Banner images are ordered by their `sort` field; a missing list becomes empty.
        _images.emit(data.images?.sortedBy {
            it.sort // 排序顺序
        } ?: listOf())
        _limitProducts.emit(data.limitProducts ?: listOf())
        _redeemNotifies.emit(data.redeemNotifies ?: arrayListOf())
        _loading.emit(data.blocked == 1)
        // A synthetic "all" entry with id -1 comes first, followed by the server's categories in
        // their given order.
        val categories = arrayListOf<ProductCategory>(
            ProductCategory(AppConfig.context.getString(StringRes.all_categories), -1, true),
            *data.productCateVO?.map {
                ProductCategory(
                    it.name,
                    it.id
                )
            }?.toTypedArray() ?: arrayOf()
        )
        _categories.emit(categories)
        allProducts.clear()
        allProducts.addAll(data.products ?: listOf())
        // Every successful load resets the selection to "all" and keeps the current `filterState`.
        selectCategory(categories.first())
    }

    companion object {
    }
}
