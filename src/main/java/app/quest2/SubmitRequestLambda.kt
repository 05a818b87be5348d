/*
 * Emits ApiResult.Success carrying the given type to the view model's result collector.
 */
package app.quest2

suspend fun SubmitRequestLambda(vm: DepositViewModel, type: String): Unit = vm.getApiResultCollector().emit(DepositViewModel.ApiResult.Success(type))
