// Stand-in for the Sumsub SDK's SNSSDKState (com.sumsub.sns, not served by Maven): the state the
// session had reached when it ended.
package com.sumsub.sns.core.data.model

sealed class SNSSDKState {
    data object Initial : SNSSDKState()
}
