package app.ui.binding

// The same item rows under the names TelteVoBetAdapter inflates them by.
typealias OneLineFourItemBinding = TelteVoItemBinding
typealias OneLineSixItemBinding = FunnyBk3ItemBinding
typealias TelteVoBinding = BetItemBinding
