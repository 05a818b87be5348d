package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.RechargeAddInput

/**
 * The deposit date is parsed to milliseconds; the other arguments are passed on as they are.
 */
suspend fun RechargeSubmitLambda(rechCfgId: String?, vm: DepositViewModel, depositDate: String, depositMoney: String?, payerName: String?, rechActId: String?): NetResult<UpdateRechargeSaveOutput>? = vm.getRechargeRepository().rechargeAdd(RechargeAddInput().setRechCfgId(rechCfgId).setDepositDate(DepositViewModel.parseTimeToMillis(vm, depositDate)).setDepositMoney(depositMoney).setPayerName(payerName).setRechActId(rechActId))
