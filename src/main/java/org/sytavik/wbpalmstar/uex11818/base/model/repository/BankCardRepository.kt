/*
 * Forwards bank-card calls to BankService, adding, deleting, listing, choosing the default card
 * and revealing the account. It holds no state beyond the service, and only revealAccount changes
 * a value before sending it.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.BankService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.AddUserBankCardInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.DeleteUserBankCardInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RevealBankAccountInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateCardDefault
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AddUserBankCardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RevealAccountOutput
import app.common.Md5Utils

class BankCardRepository(private val bankService: BankService) {

    suspend fun addUserBankCard(input: AddUserBankCardInput): AddUserBankCardOutput {
        return bankService.addUserBankCard(input.bodyParams)
    }

    suspend fun deleteUserBankCard(input: DeleteUserBankCardInput): BaseResponseData {
        return bankService.deleteUserBankCard(input.bodyParams)
    }

    suspend fun getUserBankCardInfo(): UserUwListOutput {
        return bankService.getUserBankCardInfo()
    }

    /**
     * fundPwd passes through Md5Utils.MD5Encode before it is set on a new RevealBankAccountInput.
     * Callers therefore pass the value before that encoding; a value that was already encoded
     * would be encoded twice.
     */
    suspend fun revealAccount(fundPwd: String): RevealAccountOutput =
        bankService.revealAccount(RevealBankAccountInput().setFundPwd(Md5Utils.MD5Encode(fundPwd)).bodyParams)

    suspend fun updateDefaultCard(input: UpdateCardDefault): BaseResponseData =
        bankService.updateDefaultCard(input)
}
