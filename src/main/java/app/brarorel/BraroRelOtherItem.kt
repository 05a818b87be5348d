/*
 * Holds a category paired with a multiplier, both kept as plain strings.
 */
package app.brarorel

data class BraroRelOtherItem(val category: String, val multiplier: String)
