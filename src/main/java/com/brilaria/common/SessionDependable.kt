package com.brilaria.common

/**
 * Marker interface for components tied to the app session.
 */
interface SessionDependable
