/*
 * Creates the livegame2 view models for the lifecycle framework. HomeCateViewModel and
 * JackpotViewModel are built by reflection with repositories and a DAO taken from the base
 * factory's getters, LiveGameViewModel is built with no arguments, and any other class is handed
 * to AppViewModelFactory.
 */
package app.livegame2

import androidx.lifecycle.ViewModel
import dao.DzGameDao as DzGameRecordDao
import org.sytavik.wbpalmstar.uex11818.base.model.repository.JackpotRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import app.quest2.AppViewModelFactory

class HomeCateViewModelFactory : AppViewModelFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run in order, and a requested supertype of HomeCateViewModel also matches
        // this first branch.
        if (modelClass.isAssignableFrom(HomeCateViewModel::class.java)) {
            return modelClass.getDeclaredConstructor(LotteryRepository::class.java, DzGameRecordDao::class.java)
                .newInstance(getGameRepository(), getGameDatabaseDao()) as T
        } else if (modelClass.isAssignableFrom(JackpotViewModel::class.java)) {
            return modelClass.getDeclaredConstructor(JackpotRepository::class.java)
                .newInstance(getCouponRepository()) as T
        } else if (modelClass.isAssignableFrom(LiveGameViewModel::class.java)) {
            return LiveGameViewModel() as T
        } else {
            return super.create(modelClass)
        }
    }
}
