/*
 * Marker type with no members, returned by AppBindingComponentBuilder.build().
 */
package com.brilaria.core.xml_base.binding

interface AppBindingComponent
