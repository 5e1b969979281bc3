/*
 * Exposes one shared flow of weak references; with no replay, emissions nobody is collecting are
 * dropped.
 */
package com.brilaria.core.xml_base

import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow

class OnBackPressedObserver {

    val flow = MutableSharedFlow<WeakReference<Any>>()

}
