/*
 * Emits ApiResult.Failure to the view model's result collector every time it runs.
 */
package app.quest2

suspend fun SettingsLoadLambda(vm: DepositViewModel): Unit = vm.getApiResultCollector().emit(DepositViewModel.ApiResult.Failure)
