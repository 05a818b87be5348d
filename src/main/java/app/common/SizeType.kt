/*
 * Three fixed size options, each carrying a lowercase name.
 */
package app.common

sealed class SizeType(val name: String) {
    object BigSize : SizeType("big")

    object MiddleSize : SizeType("middle")

    object SmallSize : SizeType("small")
}
