/*
 * Declares the string constant used as the auth route.
 */
package com.brilaria.feature.auth.shared_data.util

const val AUTHROUTE = "auth_route"
