package app.bet

// [GameCategories] checks on the code itself, as the screens call them.

fun String?.isBasicFunnyCode(): Boolean = GameCategories.isBasicFunnyCode(this)
