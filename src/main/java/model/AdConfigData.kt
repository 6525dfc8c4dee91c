/*
 * Open holder of ad configuration text; clear and reset do nothing unless a subclass overrides
 * them.
 */
package model

open class AdConfigData(
    val label: String? = null,
    val url: String? = null,
    val text: String? = null,
    val tag: String? = null
) {
    val total: Int? = null
    val count: Int? = null
    open fun clear() {
    }

    open fun reset() {
    }
}
