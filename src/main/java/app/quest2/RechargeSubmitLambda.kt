package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.RechargeAddInput

/**
 * Arguments map by position: depositBank becomes the parsed date, depositDate the money,
 * depositType the payer, selectedAmount the activity.
 */
suspend fun RechargeSubmitLambda(rechargeActivityId: String?, vm: DepositViewModel, depositBank: String, depositDate: String?, depositType: String?, selectedAmount: String?): NetResult<UpdateRechargeSaveOutput>? = vm.getRechargeRepository().rechargeAdd(RechargeAddInput().setRechCfgId(rechargeActivityId).setDepositDate(DepositViewModel.parseTimeToMillis(vm, depositBank)).setDepositMoney(depositDate).setPayerName(depositType).setRechActId(selectedAmount))
