/*
 * Reads bankName from the input's body parameters as text and returns it paired with the
 * repository's add-card result.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.AddUserBankCardInput

suspend fun AddBankCardLambda(vm: DepositViewModel, bodyParams: AddUserBankCardInput): Any = bodyParams.bodyParams["bankName"].toString().let { bankName -> kotlin.Pair(bankName, vm.getBankRepository().addUserBankCard(bodyParams)) }
