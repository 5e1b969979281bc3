// Stand-in for the Sumsub SDK's SNSCompletionResult (com.sumsub.sns, not served by Maven): how a
// verification session ended.
package com.sumsub.sns.core.data.model

sealed class SNSCompletionResult {
    data class AbnormalTermination(val exception: Exception? = null) : SNSCompletionResult()
}
