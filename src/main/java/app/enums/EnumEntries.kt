package app.enums

/** A list of the entries of one enum class, in declaration order. */
interface EnumEntries<E : Enum<E>> : List<E>
