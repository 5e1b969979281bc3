package com.brilaria.core.util.rx

/**
 * Records the call site of [dropBreadcrumb] so it shows up alongside the original error.
 */
class BreadcrumbException : Exception()
