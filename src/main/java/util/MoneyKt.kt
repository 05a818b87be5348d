package util

/** An amount as the money string that formatMoney and the other money formatters read. */
fun Int.toMoney(): String = toString()
