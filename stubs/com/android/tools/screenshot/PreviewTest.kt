// Stand-in for the Compose Preview Screenshot Testing annotation PreviewTest
// (com.android.tools.screenshot, not served by Maven): marks a preview as a screenshot test.
package com.android.tools.screenshot

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class PreviewTest
