// Stand-in for the bouquet PDF viewer's ResourceType (com.rizzi.bouquet, not served by Maven):
// where the PDF comes from.
package com.rizzi.bouquet

sealed class ResourceType {
    /** A PDF downloaded from [url]. */
    data class Remote(val url: String) : ResourceType()
}
