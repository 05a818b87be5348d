/*
 * Uploads the file with its MIME type through the recharge repository, then emits that result to
 * the given collector.
 */
package app.quest2

import kotlinx.coroutines.flow.FlowCollector

suspend fun FeedbackImageUploader(vm: DepositViewModel, file: String, mime: String, collector: FlowCollector<NetResult<FeedbackImageUploadOutput?>?>): Unit = vm.getRechargeRepository().uploadFeedbackImage(file, mime).let { collector.emit(it) }
