/*
 * Declares a single build() step that yields an AppBindingComponent.
 */
package com.brilaria.core.xml_base.binding

interface AppBindingComponentBuilder {
    fun build(): AppBindingComponent
}
