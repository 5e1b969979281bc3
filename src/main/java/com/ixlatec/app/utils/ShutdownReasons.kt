/*
 * Numeric codes attached to the ShutdownReason sent with each Stopped state.
 */
package com.ixlatec.app.utils

enum class ShutdownReasons(val code: Int) {
    SESSION_FINISHED(1001),
    APP_PAUSED(1002),
    CONNECTIVITY_LOST(1003),
}
