/*
 * Pairs a snackbar button label with the code run when it is tapped.
 */
package com.brilaria.core.xml_base.base

data class SnackBarAction(
        val text: String,
        val action: () -> Unit
)
